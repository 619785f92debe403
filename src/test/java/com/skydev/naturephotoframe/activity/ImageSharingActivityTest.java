/*
 * Robolectric tests for the sharing screen: what the rating dialog records for Rate with and
 * without a network and for Later, and whether the share chooser carries the saved JPEG. Each test
 * opens the screen with an empty temporary .jpg file as the saved image path.
 */
package com.skydev.naturephotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import app.AppUtils;

import com.skydev.naturephotoframe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageSharingActivityTest {
    private ImageSharingActivity sharing;

    @Before
    public void open() throws Exception {
        // The empty file decodes to a null bitmap, which only leaves the image view blank.
        AppUtils.savedImagePath = File.createTempFile("Photo", ".jpg").getPath();
        sharing = Robolectric.setupActivity(ImageSharingActivity.class);
    }

    @Test
    public void rateOpensTheStoreOnce() {
        clickRateDialog(AlertDialog.BUTTON_POSITIVE);
        // The "market" scheme shows that Rate opened a store listing.
        assertEquals("market", shadowOf(sharing).getNextStartedActivity().getData().getScheme());
        assertEquals(2, sharing.sharedPreferences.getInt("ratedia", 0));
        Robolectric.setupActivity(ImageSharingActivity.class);
        // With 2 stored, a second sharing screen adds no dialog, so only the first one has been
        // shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rateWithoutNetworkOnlyRecordsIt() {
        // A null active network makes AppUtils.isNetworkAvailable return false.
        shadowOf((ConnectivityManager) sharing.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        clickRateDialog(AlertDialog.BUTTON_POSITIVE);
        assertNull(shadowOf(sharing).getNextStartedActivity());
        // Without a network, Rate starts nothing and stores 1, which still lets the dialog appear
        // next time.
        assertEquals(1, sharing.sharedPreferences.getInt("ratedia", 0));
    }

    @Test
    public void laterRecordsNothing() {
        clickRateDialog(AlertDialog.BUTTON_NEGATIVE);
        // Later must not write the key at all.
        assertFalse(sharing.sharedPreferences.contains("ratedia"));
    }

    @Test
    public void shareSendsTheSavedJpeg() {
        sharing.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(sharing).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(new File(AppUtils.savedImagePath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static void clickRateDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idles the main looper so any work posted by the button click runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
