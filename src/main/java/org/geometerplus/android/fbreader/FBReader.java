/*
 * Builds the reader screen's three menu actions once on creation, shows one menu item per title,
 * and runs the action whose item is chosen. The menu item id is used as the index into both
 * ACTION_TITLES and myActions, so the two arrays must keep the same length and order.
 */
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

/**
 * The reader screen that PreActivity opens; its menu runs the app's actions.
 */
public class FBReader extends Activity {
	private static final String[] ACTION_TITLES = { "Like app", "Share app", "Remove ads" };
	private FBAndroidAction[] myActions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One FBReaderApp instance is shared by all three actions.
		final FBReaderApp fbReader = new FBReaderApp();
		myActions = new FBAndroidAction[] {
			new LikeAppAction(this, fbReader),
			new ShareAppAction(this, fbReader),
			new RemoveAdsAction(this, fbReader)
		};
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		for (int i = 0; i < ACTION_TITLES.length; ++i) {
			menu.add(Menu.NONE, i, Menu.NONE, ACTION_TITLES[i]);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item id is the index given in onCreateOptionsMenu, for example 2 for "Remove ads";
		// an id outside 0 to 2 would throw ArrayIndexOutOfBoundsException.
		myActions[item.getItemId()].run();
		return true;
	}
}
