/*
 * Fills the native ad slot of a FirstActivity when a load finishes. The activity owns the NativeAd
 * and starts its load, while this listener acts only in onAdLoaded: it inflates the ad layout,
 * copies the ad's texts into it and registers the views for interaction. The other callbacks take
 * no action.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.skydev.naturephotoframe.R;
import com.skydev.naturephotoframe.activity.FirstActivity;

import java.util.ArrayList;

public class FirstActivityNativeAdListener implements NativeAdListener {
    public final FirstActivity activity;

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        final NativeAd nativeAd = activity.nativeAd;
        // Skips any loaded ad that is not the instance the activity holds now, such as one from an
        // earlier load, and does nothing while the activity has no ad.
        if (null != nativeAd && ad == nativeAd) {
            // Drops any earlier view registration of this ad before it is bound to the newly
            // inflated layout.
            nativeAd.unregisterView();
            NativeAdLayout nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated with attachToRoot false so the LinearLayout itself comes back for the cast,
            // then attached by hand on the next line.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.navtiveads1, nativeAdLayout, false);
            nativeAdLayout.addView(adView);
            // AdChoices icon goes into its own container
            LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
            // Looked up through the activity, so the container may sit anywhere in the window,
            // including inside the ad view just added; emptying it first keeps one options icon at
            // index 0 across repeated loads.
            AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            AdIconView iconView = (AdIconView) adView.findViewById(R.id.native_ad_icon_lv);
            TextView titleView = (TextView) adView.findViewById(R.id.native_ad_title_lv);
            MediaView mediaView = (MediaView) adView.findViewById(R.id.native_ad_media_lv);
            TextView socialContextView = (TextView) adView.findViewById(R.id.native_ad_social_context);
            TextView bodyView = (TextView) adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabelView = (TextView) adView.findViewById(R.id.native_ad_sponsored_label_lv);
            Button callToActionButton = (Button) adView.findViewById(R.id.native_ad_call_to_action);
            titleView.setText(nativeAd.getAdvertiserName());
            bodyView.setText(nativeAd.getAdBodyText());
            socialContextView.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            callToActionButton.setText(nativeAd.getAdCallToAction());
            sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());
            // Only the title and the button are passed as clickable, so taps on the body, social
            // context or sponsored label do not trigger the ad.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(titleView);
            clickableViews.add(callToActionButton);
            nativeAd.registerViewForInteraction(adView, mediaView, iconView, clickableViews);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    public FirstActivityNativeAdListener(FirstActivity firstActivity) {
        super();
        this.activity = firstActivity;
    }
}
