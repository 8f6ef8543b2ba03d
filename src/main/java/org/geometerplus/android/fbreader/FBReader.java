package org.geometerplus.android.fbreader;

import android.app.Activity;

/**
 * The reader screen that PreActivity opens.
 */
public class FBReader extends Activity {
}
