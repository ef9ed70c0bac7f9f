package com.calteto.radioprabhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;


public class VolumeAndConnectivityTest extends AppTest {

    private void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private void connectivityChanged() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void volumeBarSetsTheMusicVolumeAndFollowsAnOutsideChange() {
        HomeNew home = startHome();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

        home.volume.setProgress(5);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, home.volume.getProgress());
        assertEquals("yes", prefs.getString("changevolume", ""));
    }

    @Test
    public void connectionServiceRunsInTheForegroundAndTracksDropsWithACooldown() throws InterruptedException {
        Connection_service service = Robolectric.buildService(Connection_service.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        setOnline(false);
        connectivityChanged();
        assertFalse(ConnectionHelper.isOnline);
        long firstDrop = ConnectionHelper.lastNoConnectionTs;
        assertTrue(firstDrop > 0);

        connectivityChanged();
        assertEquals("a drop within 1 s is ignored", firstDrop, ConnectionHelper.lastNoConnectionTs);

        setOnline(true);
        connectivityChanged();
        assertTrue(ConnectionHelper.isOnline);

        Thread.sleep(1100);
        setOnline(false);
        connectivityChanged();
        assertFalse(ConnectionHelper.isOnline);
        assertTrue(ConnectionHelper.lastNoConnectionTs > firstDrop);
    }
}
