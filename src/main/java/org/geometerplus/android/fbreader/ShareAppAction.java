/*
 * Shares a Play Store link to this app as plain text. run ignores its parameters, builds a send
 * intent carrying the package-name link, and wraps it in a chooser titled "Share app".
 */
package org.geometerplus.android.fbreader;

import android.content.Intent;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class ShareAppAction extends FBAndroidAction {
	FBReader baseActivity;
	ShareAppAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
		this.baseActivity = baseActivity;
	}

	@Override
	protected void run(Object ... params) {
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT,
			"https://play.google.com/store/apps/details?id=" + baseActivity.getPackageName());
		baseActivity.startActivity(Intent.createChooser(intent, "Share app"));
	}
}
