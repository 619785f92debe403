/*
 * Robolectric tests for the home screen. They check that the native ad listener fills the ad views
 * from the loaded ad without adding views on later loads. They also check that a picked image
 * opens in the editor and that a cancelled pick opens nothing.
 */
package com.skydev.naturephotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.FirstActivityNativeAdListener;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.skydev.naturephotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    @Test
    public void showsTheLoadedNativeAd() {
        FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);
        // The stub NativeAd posts onAdLoaded to the main looper, so idling the looper runs the
        // listener before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        NativeAd ad = activity.nativeAd;
        // Compares against the stub's fixed texts, so this tests how fields map to views, not real
        // ad content.
        assertEquals(ad.getAdvertiserName(), text(activity, R.id.native_ad_title_lv));
        assertEquals(ad.getAdBodyText(), text(activity, R.id.native_ad_body));
        assertEquals(ad.getAdCallToAction(), text(activity, R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_call_to_action).getVisibility());
        FirstActivityNativeAdListener listener = new FirstActivityNativeAdListener(activity);
        // The child count is taken after a repeated load and must not change after a load with a
        // different ad, so the listener must not stack ad views.
        listener.onAdLoaded(ad);
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        int adViews = container.getChildCount();
        listener.onAdLoaded(new NativeAd(activity, "other"));
        assertEquals(adViews, container.getChildCount());
        ViewGroup adChoices = activity.findViewById(R.id.ad_choices_container);
        // After three loads, the AdChoices container must still hold exactly one AdOptionsView.
        assertEquals(1, adChoices.getChildCount());
        assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
    }

    @Test
    public void opensThePickedPhotoInTheEditor() {
        FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);
        activity.findViewById(R.id.start).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // startActivityForResult is recorded as a started activity, so the picker intent is read
        // back from the shadow.
        Intent pick = shadow.getNextStartedActivity();
        assertEquals("image/*", pick.getType());
        // A cancelled result with null data must start nothing.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
        Uri photo = Uri.parse("content://photos/1");
        // An OK result must pass the picked URI on unchanged as the editor's data.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(photo, edit.getData());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
