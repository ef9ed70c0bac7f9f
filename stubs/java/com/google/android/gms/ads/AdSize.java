/* Stand-in for the old Google Mobile Ads SDK API that the app calls (no served release has it): no network, loads complete at once. */
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    /** In dp, as a banner measures. */
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
