package com.calteto.radioprabhat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity state shared by Connection_service's receiver, which sets isOnline with a cooldown
 * on drops, and HomeNew, which reads it to pick the connection dialog.
 */
public class ConnectionHelper {

    public static boolean isOnline = true;
    public static long lastNoConnectionTs = -1;

    public static boolean isConnectedOrConnecting(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
