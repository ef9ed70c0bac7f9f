package com.calteto.radioprabhat.application;

import android.app.Application;
import android.content.Context;

import com.calteto.radioprabhat.ConnectionHelper;

/**
 * The application class named in the manifest.
 */
public class App extends Application {

    public static boolean isOnline(Context context) {
        return ConnectionHelper.isConnectedOrConnecting(context);
    }
}
