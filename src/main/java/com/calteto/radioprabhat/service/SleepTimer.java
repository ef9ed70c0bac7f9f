package com.calteto.radioprabhat.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.calteto.radioprabhat.RadioService.RadioManager;

/**
 * Fires when the sleep alarm goes off and pauses playback; a stream already paused or stopped
 * stays so.
 */
public class SleepTimer extends BroadcastReceiver {
    public SharedPreferences prefs;

    @Override
    public void onReceive(Context context, Intent intent) {

        // The file name "Prefs" must match the one the rest of the app writes to.
        prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // The stored address is the whole stream address. playOrPause toggles, so it is only
        // called while the station plays.
        if (RadioManager.with(context).isPlaying()) {
            RadioManager.with(context).playOrPause(prefs.getString("streamurl", ""));
        }

    }
}
