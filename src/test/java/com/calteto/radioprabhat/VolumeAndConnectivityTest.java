/*
 * Drives the home screen's volume bar and its settings observer, checks that a destroyed home
 * screen leaves no settings observer or call listener behind, and exercises Connection_service's
 * connectivity receiver. setOnline fakes the active network and connectivityChanged delivers the
 * broadcast, so the receiver updates ConnectionHelper's static fields before the assertions read
 * them.
 */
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
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;


public class VolumeAndConnectivityTest extends AppTest {

    /**
     * Online is a connected Wi-Fi NetworkInfo; offline sets the active network to null, which
     * ConnectivityManager reports as no network.
     */
    private void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private void connectivityChanged() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper, so without idling the receiver would not
        // yet have run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void volumeBarSetsTheMusicVolumeAndFollowsAnOutsideChange() {
        HomeNew home = startHome();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

        home.volume.setProgress(5);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Setting the volume directly and notifying the system settings URI stands for a change
        // made outside the app; the observer should copy 3 into the bar and store "yes".
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, home.volume.getProgress());
        assertEquals("yes", prefs.getString("changevolume", ""));
    }

    @Test
    public void destroyedHomeScreenNoLongerFollowsVolumeOrCalls() {
        ActivityController<HomeNew> home = Robolectric.buildActivity(HomeNew.class).setup();
        home.destroy();

        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A settings observer still registered would have written "yes", so the empty default
        // shows it is gone.
        assertEquals("no settings observer left", "", prefs.getString("changevolume", ""));

        // playingflag is static and outlives the activity; a call listener still registered is
        // expected to clear it on ringing, so it staying true shows none is left.
        HomeNew.playingflag = true;
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue("no call listener left", HomeNew.playingflag);
    }

    @Test
    public void connectionServiceRunsInTheForegroundAndTracksDropsWithACooldown() throws InterruptedException {
        // Starting the service twice, with start ids 1 and 2, checks that a repeated start does
        // not register a second receiver.
        ServiceController<Connection_service> controller = Robolectric.buildService(Connection_service.class).create().startCommand(0, 1);
        Connection_service service = controller.startCommand(0, 2).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals("one receiver however often started", 1, connectivityReceivers());

        setOnline(false);
        connectivityChanged();
        assertFalse(ConnectionHelper.isOnline);
        long firstDrop = ConnectionHelper.lastNoConnectionTs;
        assertTrue(firstDrop > 0);

        // This second drop comes at once, inside the 1 s cooldown, so the stored time must not
        // move.
        connectivityChanged();
        assertEquals("a drop within 1 s is ignored", firstDrop, ConnectionHelper.lastNoConnectionTs);

        setOnline(true);
        connectivityChanged();
        assertTrue(ConnectionHelper.isOnline);

        // The cooldown runs on real time, so sleeping 1100 ms lets the next drop record a later
        // timestamp.
        Thread.sleep(1100);
        setOnline(false);
        connectivityChanged();
        assertFalse(ConnectionHelper.isOnline);
        assertTrue(ConnectionHelper.lastNoConnectionTs > firstDrop);

        controller.destroy();
        assertEquals(0, connectivityReceivers());
    }

    /**
     * Counts every receiver the app has registered whose filter includes CONNECTIVITY_ACTION.
     */
    private long connectivityReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)).count();
    }
}
