/*
 * Checks one storage permission on Android 6.0 and later, asks the user for it when missing, and
 * reports the result to a Unity object through its OnRequestPermissions message.
 */
package lib.permissionscheck;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.unity3d.player.UnityPlayer;

public class PermissionsCheck
{

	// ////////////////////////////////////////////////////
	// ↓ privateメンバ
	// ////////////////////////////////////////////////////

	private String mCallBackValue;
	/**
	 * Name of the Unity GameObject that receives every UnitySendMessage from this class; it is
	 * replaced on each call.
	 */
	private String mSendTarget;
	/**
	 * Request codes given to requestPermissions, so a later result can be told apart by
	 * permission.
	 */
	static final int REQUEST_WRITE_EXTERNAL_STORAGE = 0;
	static final int REQUEST_READ_EXTERNAL_STORAGE = 1;

	// ////////////////////////////////////////////////////
	// ↓ publicメソッド
	// ////////////////////////////////////////////////////
	public void CheckPermission(Activity unityActivity, String sendTarget, String permission)
	{
		mSendTarget = sendTarget;

		// Runtime permission checks begin at API 23 (M); older devices get "6.0未満:" plus the
		// version, e.g. "6.0未満:22".
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion >= Build.VERSION_CODES.M)
		{
			if (permission.equals("WRITE_EXTERNAL_STORAGE"))
			{
				if (unityActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
				{
					unityActivity.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, REQUEST_WRITE_EXTERNAL_STORAGE);
					// "false" is sent as soon as the request starts, before the user answers, so
					// it means "not granted yet" rather than denied.
					UnityPlayer.UnitySendMessage(mSendTarget, "OnRequestPermissions", "false");
				}
				else
				{
					UnityPlayer.UnitySendMessage(mSendTarget, "OnRequestPermissions", "true");
				}
			}
			else if (permission.equals("READ_EXTERNAL_STORAGE"))
			{
				if (unityActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
				{
					unityActivity.requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, REQUEST_READ_EXTERNAL_STORAGE);
					UnityPlayer.UnitySendMessage(mSendTarget, "OnRequestPermissions", "false");
				}
				else
				{
					UnityPlayer.UnitySendMessage(mSendTarget, "OnRequestPermissions", "true");
				}
			}
			else
			{
				// Any other name is sent back unchanged, so Unity gets the name instead of true or
				// false.
				UnityPlayer.UnitySendMessage(mSendTarget, "OnRequestPermissions", permission);
			}
		}
		else
		{
			UnityPlayer.UnitySendMessage(mSendTarget, "OnRequestPermissions", "6.0未満:" + sdkVersion);
		}


	}

}
