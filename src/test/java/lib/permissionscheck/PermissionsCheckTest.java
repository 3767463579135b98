/*
 * Robolectric tests that call PermissionsCheck.CheckPermission on a fresh activity and read its
 * answer from what is printed on standard output. An ungranted storage permission is requested,
 * with the name's index as its request code, and answered false. A granted one is answered true
 * with no request. An unrecognised name is echoed back. Below API 23 the answer carries the SDK
 * level instead.
 */
package lib.permissionscheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionsCheckTest
{
	/**
	 * Each check builds its own activity, so permission grants and the last recorded request never
	 * carry over between loop iterations or tests.
	 */
	private static Activity activity()
	{
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static String answer(Activity activity, String permission)
	{
		// The real stream is kept so the finally block restores it even if CheckPermission throws;
		// otherwise all later output would land in this buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer at once.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try
		{
			new PermissionsCheck().CheckPermission(activity, "Target", permission);
		}
		finally
		{
			System.setOut(out);
		}
		// Trimming drops the line separator that println adds, so the string compares exactly with
		// the expected message.
		return printed.toString(StandardCharsets.UTF_8).trim();
	}

	@Test
	public void requestsAStoragePermissionNotGrantedAndAnswersFalse()
	{
		String[] names = { "WRITE_EXTERNAL_STORAGE", "READ_EXTERNAL_STORAGE" };
		for (int code = 0; code < names.length; code++)
		{
			Activity activity = activity();
			assertEquals("Target.OnRequestPermissions(false)", answer(activity, names[code]));
			PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
			assertArrayEquals(new String[] { "android.permission." + names[code] }, request.requestedPermissions);
			// The request code follows the name's position in the array: 0 for
			// WRITE_EXTERNAL_STORAGE, 1 for READ_EXTERNAL_STORAGE.
			assertEquals(code, request.requestCode);
		}
	}

	@Test
	public void answersTrueWithoutRequestWhenGranted()
	{
		for (String name : new String[] { "WRITE_EXTERNAL_STORAGE", "READ_EXTERNAL_STORAGE" })
		{
			Activity activity = activity();
			shadowOf(activity.getApplication()).grantPermissions("android.permission." + name);
			assertEquals("Target.OnRequestPermissions(true)", answer(activity, name));
			// A null last request shows that no permission dialog was asked for.
			assertNull(shadowOf(activity).getLastRequestedPermission());
		}
	}

	@Test
	public void echoesAnUnrecognisedName()
	{
		// A lower-case name is not recognised and comes back unchanged as the message.
		assertEquals("Target.OnRequestPermissions(write_external_storage)", answer(activity(), "write_external_storage"));
	}

	@Test
	public void answersTheSdkLevelBelowApi23()
	{
		// Robolectric resets Build.VERSION after each test.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
		// With SDK_INT set to 22, the answer is a text that ends with the level after a colon, not
		// true or false.
		assertEquals("Target.OnRequestPermissions(6.0未満:22)", answer(activity(), "WRITE_EXTERNAL_STORAGE"));
	}
}
