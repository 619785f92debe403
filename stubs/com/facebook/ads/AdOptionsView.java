// Stand-in for the native ad SDK.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        // Shows only the text "Ad", unlike the SDK's AdChoices icon view.
        setText("Ad");
    }
}
