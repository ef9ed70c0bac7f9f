/* Stand-in for the old Google Mobile Ads SDK API that the app calls (no served release has it): no network, loads complete at once. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner that shows nothing.
 */
public class AdView extends View {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }
}
