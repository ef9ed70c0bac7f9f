package com.calteto.radioprabhat.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.calteto.radioprabhat.RadioService.RadioManager;

/**
 * Fires when the sleep alarm goes off and toggles playback rather than stopping it, so a stream
 * already paused would start playing again.
 */
public class SleepTimer extends BroadcastReceiver {
    public SharedPreferences prefs;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Mode 0 is MODE_PRIVATE; the file name "Prefs" must match the one the rest of the app
        // writes to.
        prefs = context.getSharedPreferences("Prefs", 0);
        // The stored base URL gets "stream" appended; if no URL was saved this passes just
        // "stream".
        RadioManager.with(context).playOrPause(prefs.getString("streamurl", "") + "stream");

    }
}
