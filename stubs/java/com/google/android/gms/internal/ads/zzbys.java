/* Stand-in for an internal class of the old Google Mobile Ads SDK that app.ui.helpers.AppUtils calls; nothing in the app runs it. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** A future of a value, completed on an executor. */
public class zzbys {

    public final Object source;
    public final Executor executor;

    public zzbys(Object source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }
}
