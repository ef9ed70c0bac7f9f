/* Stand-in for an internal class of the old Google Mobile Ads SDK that app.ui.helpers.AppUtils calls; nothing in the app runs it. */
package com.google.android.gms.internal.ads;

import android.util.Log;

/** Registers a future under a label. */
public class zzelu {

    public static void zza(zzbys future, String label) {
        Log.d("Ads", label + ": " + future.source);
    }
}
