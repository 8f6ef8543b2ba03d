/*
 * Robolectric tests for PreActivity's permission gate. It must ask for write and read external
 * storage together. Once both are granted it must start FBReader and finish. After a denial that
 * the system still lets it explain, it must show a toast and ask again. After a denial with no
 * rationale it must stop asking. The answer helper feeds a faked system result back to the
 * activity, and assertOpensReader checks what was started next.
 */
package com.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.geometerplus.android.fbreader.FBReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreActivityTest {
    private static final String[] BOTH = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;

    /** Checks that PreActivity asked for both permissions and hands it the system's answer. */
    private static void answer(PreActivity activity, int... results) {
        // The permission request is started as an activity for result, so taking it here both
        // consumes it and yields the intent that receiveResult matches to route the answer back.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        // The order matters: the request must list write before read, as in BOTH.
        assertArrayEquals(BOTH, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(activity.isFinishing());
        // The results pair with BOTH by index, so results[1] is the answer for read storage.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, BOTH)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    private static void assertOpensReader(PreActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FBReader.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withBothPermissionsItOpensTheReader() {
        // Granted before setup, so the activity finds both permissions held and starts the reader
        // with no request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BOTH);
        assertOpensReader(Robolectric.setupActivity(PreActivity.class));
    }

    @Test
    public void withoutPermissionsItAsksForBothAndOpensTheReaderWhenGranted() {
        PreActivity activity = Robolectric.setupActivity(PreActivity.class);
        answer(activity, GRANTED, GRANTED);
        assertOpensReader(activity);
    }

    @Test
    public void aDenialShowsTheToastAndAsksAgain() {
        // With rationale allowed for read storage, the denial below counts as an ordinary refusal,
        // so a fresh request is expected. The last test leaves this false, which is the
        // never-ask-again case.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(BOTH[1], true);
        PreActivity activity = Robolectric.setupActivity(PreActivity.class);
        answer(activity, GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals("Until you grant the permission, we cannot proceed further", ShadowToast.getTextOfLatestToast());
        // This second answer only works if the denial started a new request; otherwise
        // getNextStartedActivity gives null and answer fails.
        answer(activity, GRANTED, GRANTED);
        assertOpensReader(activity);
    }

    @Test
    public void aDenialWithNeverAskAgainShowsTheToastAndStopsAsking() {
        PreActivity activity = Robolectric.setupActivity(PreActivity.class);
        answer(activity, GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals("Until you grant the permission, we cannot proceed further", ShadowToast.getTextOfLatestToast());
        // Null proves that neither another request nor the reader was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
