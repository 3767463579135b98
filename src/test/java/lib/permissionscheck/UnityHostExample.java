/*
 * Runs PermissionsCheck once as the engine would, driven by system properties. "permission" gives
 * the short name and "target" the receiving object, defaulting to "GameObject". "granted"
 * pre-grants the permission, and "sdk" overrides Build.VERSION.SDK_INT. Any permission request the
 * activity then received is printed with its request code.
 */
package lib.permissionscheck;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the engine script's part, under Robolectric:
 * mvn -q test -Dtest=UnityHostExample -Dpermission=NAME [-Dtarget=GAMEOBJECT] [-Dgranted=true] [-Dsdk=N]
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void run()
	{
		String permission = System.getProperty("permission");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Boolean.getBoolean is true only when the property equals "true", ignoring case; an
		// absent property leaves the permission ungranted.
		if (Boolean.getBoolean("granted"))
		{
			shadowOf(activity.getApplication()).grantPermissions("android.permission." + permission);
		}
		// SDK_INT is overridden only when the sdk property is given, so the default level applies
		// otherwise.
		if (System.getProperty("sdk") != null)
		{
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Integer.getInteger("sdk"));
		}
		new PermissionsCheck().CheckPermission(activity, System.getProperty("target", "GameObject"), permission);
		PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		// There is no request when the permission was already granted, so nothing is printed in
		// that case.
		if (request != null)
		{
			System.out.println("Asked for " + Arrays.toString(request.requestedPermissions) + " with request code " + request.requestCode);
		}
	}
}
