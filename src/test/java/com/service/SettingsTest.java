/*
 * Robolectric tests for Settings, which keeps key/value strings and two ad-failure counters in the
 * "ChessPlayer" shared preferences. They check that values survive into a new Settings instance
 * and that a missing key reads as an empty string. They check that the two counters count and
 * reset independently. They check that setvalueads fills the ad defaults from Configs.
 */
package com.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Settings settings = new Settings(context);

    private int count(String key) {
        // Reads the stored counter directly; the default of -1 tells an unwritten key apart from a
        // counter reset to 0.
        return context.getSharedPreferences("ChessPlayer", Context.MODE_PRIVATE).getInt(key, -1);
    }

    @Test
    public void writtenPairsReadBackAndAMissingKeyReadsEmpty() {
        settings.writeSetting(Arrays.asList(new Settings("a", "1"), new Settings("b", "2")));
        assertEquals("1", settings.getValue("a"));
        // A fresh instance proves the value went to preferences rather than staying in memory.
        assertEquals("2", new Settings(context).getValue("b"));
        assertEquals("", settings.getValue("missing"));
    }

    @Test
    public void failedAdLoadsCountUpOnTheirOwnKeysAndClearToZero() {
        settings.writeCountAdsFaile(false);
        settings.writeCountAdsFaile(false);
        settings.writeCountAdsFaile2(false);
        // Two false calls give 2 on the first key, and one call gives 1 on the second.
        assertEquals(2, count(Settings.KEY_ADS_COUNT));
        assertEquals(1, count(Settings.KEY_ADS_COUNT2));

        // A true call clears only its own key: the first counter drops to 0 while the second stays
        // at 1.
        settings.writeCountAdsFaile(true);
        assertEquals(0, count(Settings.KEY_ADS_COUNT));
        assertEquals(1, count(Settings.KEY_ADS_COUNT2));
        settings.writeCountAdsFaile2(true);
        assertEquals(0, count(Settings.KEY_ADS_COUNT2));
    }

    @Test
    public void defaultAdSettingsComeFromConfigsAndLoadFromTheThirdCall() {
        // isLoadSetting stays false after the first and second setvalueads calls and turns true
        // only after the third.
        assertFalse(settings.isLoadSetting());
        settings.setvalueads();
        assertEquals(Configs.ADMOB_BANNER, settings.getValue("ad_unit_home"));
        assertEquals(Configs.ADMOB_BANNER, settings.getValue("ad_unit_play"));
        assertEquals(Configs.ADMOB_INTER_ADS, settings.getValue("ad_unit_inter"));
        assertEquals("true", settings.getValue("ishowads"));
        settings.setvalueads();
        assertFalse(settings.isLoadSetting());
        settings.setvalueads();
        assertTrue(settings.isLoadSetting());
    }
}
