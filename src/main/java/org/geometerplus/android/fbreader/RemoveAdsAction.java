package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class RemoveAdsAction extends FBAndroidAction {
	/**
	 * The same activity is also passed to the superclass constructor.
	 */
	FBReader baseActivity;
	RemoveAdsAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
		this.baseActivity = baseActivity;
	}

	@Override
	protected void run(Object ... params) {
	
	}
}
