package org.geometerplus.fbreader.fbreader;

/**
 * The reader application that each action of the reader screen is handed.
 */
public class FBReaderApp {
}
