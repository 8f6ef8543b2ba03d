/*
 * Base for the reader screen's menu actions; the constructor stores neither argument, and FBReader
 * calls run with no parameters.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

/**
 * An action of the reader screen; its subclasses keep the activity they are handed.
 */
abstract class FBAndroidAction {
	FBAndroidAction(FBReader baseActivity, FBReaderApp fbreader) {
	}

	protected abstract void run(Object ... params);
}
