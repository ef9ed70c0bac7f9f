/* Stand-in for an internal class of the old Google Mobile Ads SDK that app.ui.helpers.AppUtils calls; nothing in the app runs it. */
package com.google.android.gms.internal.ads;

import android.util.Log;

/** Error logging. */
public class zzbbd {

    public static void zzc(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
