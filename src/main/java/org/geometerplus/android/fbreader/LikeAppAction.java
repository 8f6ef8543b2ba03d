package org.geometerplus.android.fbreader;

import android.content.Intent;
import android.net.Uri;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class LikeAppAction extends FBAndroidAction {
	/**
	 * The same activity is also passed to the superclass constructor.
	 */
	FBReader baseActivity;
	LikeAppAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
		this.baseActivity = baseActivity;
	}

	@Override
	protected void run(Object ... params) {
		baseActivity.startActivity(new Intent(Intent.ACTION_VIEW,
			Uri.parse("market://details?id=" + baseActivity.getPackageName())));
	}
}
