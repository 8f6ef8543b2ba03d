/*
 * Runs a "remove_ads" purchase through StoreBilling with the configured license key. Only when
 * purchase returns true does it store "ishowads" as "false" in the shared settings; a false result
 * leaves the settings unchanged.
 */
package org.geometerplus.android.fbreader;

import billing.StoreBilling;
import com.service.Configs;
import com.service.Settings;
import java.util.Collections;

import org.geometerplus.fbreader.fbreader.FBReaderApp;

class RemoveAdsAction extends FBAndroidAction {
	FBReader baseActivity;
	RemoveAdsAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
		this.baseActivity = baseActivity;
	}

	@Override
	protected void run(Object ... params) {
		if (new StoreBilling(baseActivity, Configs.MERCHANT_BASE_64_FREE).purchase("remove_ads")) {
			new Settings(baseActivity).writeSetting(Collections.singletonList(new Settings("ishowads", "false")));
		}
	}
}
