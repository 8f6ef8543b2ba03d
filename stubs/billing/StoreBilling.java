/*
 * Imitates a billing service whose purchase returns false for every product, so callers see every
 * purchase as unpaid.
 */
package billing;

import android.app.Activity;

/**
 * Stand-in for the app store's billing service, which cannot be had here: nothing is ever
 * charged, so every purchase answers unpaid.
 */
public class StoreBilling {
	public StoreBilling(Activity activity, String licenseKey) {
	}

	/** Buys the product; true when it is paid. */
	public boolean purchase(String productId) {
		return false;
	}
}
