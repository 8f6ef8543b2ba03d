/*
 * Robolectric tests for the reader screen's menu. Each test opens FBReader with the intent
 * PreActivity started, clicks an item by title and checks the intent that was started. Like app
 * must view the market link. Share app must offer a chooser around a plain-text send of the store
 * web link. Remove ads must leave ishowads at "true" while purchases answer unpaid.
 */
package org.geometerplus.android.fbreader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.Menu;

import com.service.PreActivity;
import com.service.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class FBReaderTest {
	private FBReader reader;

	@Before
	public void openTheReaderFromTheLauncher() {
		// Both permissions are granted first so that PreActivity starts FBReader at once;
		// otherwise the next started intent would be the permission request.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
			Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
		final PreActivity launcher = Robolectric.setupActivity(PreActivity.class);
		final Intent open = shadowOf(launcher).getNextStartedActivity();
		reader = Robolectric.buildActivity(FBReader.class, open).setup().get();
	}

	/** Clicks the reader's menu item of that title and returns what it started. */
	private Intent click(String title) {
		// The menu is filled by calling onCreateOptionsMenu directly, so its titles and ids are
		// exactly those FBReader adds.
		final Menu menu = new RoboMenu(reader);
		reader.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); ++i) {
			if (title.equals(menu.getItem(i).getTitle().toString())) {
				// Clicking goes through the activity by item id, which FBReader uses as the index
				// of the action to run.
				shadowOf(reader).clickMenuItem(menu.getItem(i).getItemId());
			}
		}
		// If no title matched, nothing was clicked and this gives null, so the test fails on the
		// null intent.
		return shadowOf(reader).getNextStartedActivity();
	}

	@Test
	public void likeAppOpensTheStorePage() {
		final Intent intent = click("Like app");
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + reader.getPackageName(), intent.getDataString());
	}

	@Test
	public void shareAppOffersTheStoreLinkAsText() {
		final Intent chooser = click("Share app");
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=" + reader.getPackageName(),
			send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void removeAdsKeepsAdsOnWhileTheStoreAnswersUnpaid() {
		final Settings settings = new Settings(reader);
		// Sets ishowads to "true" first, so the assertion checks that Remove ads left it
		// unchanged.
		settings.setvalueads();
		click("Remove ads");
		assertEquals("true", settings.getValue("ishowads"));
	}
}
