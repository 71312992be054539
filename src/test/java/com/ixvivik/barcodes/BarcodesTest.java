/*
 * Robolectric tests that launch the app's screens and check the list they show. Each test gets its
 * activity through start, which lets the manifest pick the class. It reads rows through the
 * adapter with assertRow. To filter, type sets the search text and runs the queued work on every
 * looper. The launcher screen is checked for rows, flags and count, and for narrowing and
 * restoring by typing. The screen named ListActivity is checked the same way with Russian names.
 */
package com.ixvivik.barcodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class BarcodesTest {

	/** Starts the activity that the manifest resolves the intent to, as Android would. */
	private static ListView start(Intent intent) throws Exception {
		// A null result means no manifest entry matches the intent, so the test fails here.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		assertNotNull(info);
		Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so its views and adapter
		// exist before the list is looked up.
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		return activity.findViewById(R.id.listView1);
	}

	/** Types into the search field and waits for the filter's thread and its result. */
	private static void type(ListView list, String text) {
		((EditText) list.getRootView().findViewById(R.id.editText1)).setText(text);
		// The filter runs on a looper other than the main one, so every looper is idled first to
		// let it finish.
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			shadowOf(looper).idle();
		}
		// The filter result reaches the adapter through the main looper, so the main looper is
		// idled again after the others.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertRow(ListView list, int position, String code, String name, int flag) {
		// With a null convertView the adapter builds a fresh row, so any position can be checked
		// even if it is off screen.
		View row = list.getAdapter().getView(position, null, list);
		assertEquals(code, ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals(name, ((TextView) row.findViewById(R.id.desc)).getText().toString());
		// A flag of 0 skips the icon check.
		if (flag != 0) {
			ImageView image = row.findViewById(R.id.icon);
			assertEquals(flag, shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void launcherShowsEveryPrefixWithItsNameAndFlag() throws Exception {
		ListView list = start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ixvivik.barcodes"));
		assertTrue(((Activity) list.getContext()).getBaseContext() instanceof CalligraphyContextWrapper);
		assertEquals(97, list.getAdapter().getCount());
		assertRow(list, 0, "00-13", " USA and Canada", R.drawable.usa_canada);
		assertRow(list, 3, "383", " Slovenia", R.drawable.ic_launcher);
		assertRow(list, 7, "45, 49", " Japan", R.drawable.japan);
		assertRow(list, 96, "99", " Coupons", R.drawable.ic_launcher);
	}

	@Test
	public void typingNarrowsTheRowsAndEmptyingRestoresThem() throws Exception {
		ListView list = start(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ixvivik.barcodes"));
		// "bulg" matches only the Bulgaria row, so lowercase input finds a capitalised name.
		type(list, "bulg");
		assertEquals(1, list.getAdapter().getCount());
		assertRow(list, 0, "380", " Bulgaria", R.drawable.bolgary);
		type(list, "xyz");
		assertEquals(0, list.getAdapter().getCount());
		type(list, "");
		assertEquals(97, list.getAdapter().getCount());
	}

	@Test
	public void olderScreenShowsAndFiltersTheRussianNames() throws Exception {
		// An explicit class name reaches this activity without going through the launcher.
		ListView list = start(new Intent().setClassName("com.ixvivik.barcodes", "com.ixvivik.barcodes.ListActivity"));
		assertEquals(97, list.getAdapter().getCount());
		assertRow(list, 0, "00-13", " США и Канада", 0);
		type(list, "Болг");
		assertEquals(1, list.getAdapter().getCount());
		assertRow(list, 0, "380", " Болгария", 0);
		type(list, "");
		assertEquals(97, list.getAdapter().getCount());
	}
}
