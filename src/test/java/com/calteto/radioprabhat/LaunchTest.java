/*
 * Drives the launcher screen in Robolectric and checks what it leaves behind. launch() builds
 * SplashActivity, requires its sound to be playing, waits for the activity to finish, checks that
 * the background ended at no offset and full opacity, and checks that HomeNew is the next activity
 * started. Each test registers the radio service before launching, so requested() can read back
 * the address the app handed to playback. The two tests differ only in whether a stream address is
 * stored before launch.
 */
package com.calteto.radioprabhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calteto.radioprabhat.RadioService.RadioService;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

public class LaunchTest extends AppTest {

    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue("splash sound plays", splash.mediaPlayer.isPlaying());
        // The animation and the hand-over to HomeNew happen during this wait, so the checks after
        // it see the final state.
        assertTrue(Host.idleUntil(splash::isFinishing, 20));
        assertEquals(0f, splash.backgroundLayout.getTranslationY(), 0f);
        assertEquals(1f, splash.backgroundLayout.getAlpha(), 0f);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeNew.class.getName(), next.getComponent().getClassName());
        return splash;
    }

    private static String requested(ServiceController<RadioService> radio) {
        // Reflection reaches the service's private exoPlayer field, and the current media item's
        // URI is the address playback was asked to open.
        SimpleExoPlayer player = ReflectionHelpers.getField(radio.get(), "exoPlayer");
        return player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void firstLaunchResolvesTheStationAndRequestsItsStream() {
        Host.allowSplashSound();
        ServiceController<RadioService> radio = Host.registerRadioService();
        // The preference written here must come back as the pink background drawable checked
        // below.
        prefs.edit().putString("", "Pink").apply();

        SplashActivity splash = launch();

        assertEquals("theme applied", R.drawable.bgpink, backgroundOf(splash.backgroundLayout));
        // No address was stored before launch, so the launch itself must both save an address and
        // pass that same address to the player.
        assertEquals("http://localhost:8000/stream", prefs.getString("streamurl", ""));
        assertEquals("http://localhost:8000/stream", requested(radio));
    }

    @Test
    public void laterLaunchKeepsTheStoredAddress() {
        Host.allowSplashSound();
        ServiceController<RadioService> radio = Host.registerRadioService();
        // as the redirect lookup stores it: the whole stream address
        prefs.edit().putString("streamurl", "http://127.0.0.1:9/radio/live.mp3?listener=1").apply();

        launch();

        assertEquals("http://127.0.0.1:9/radio/live.mp3?listener=1", requested(radio));
        assertEquals("http://127.0.0.1:9/radio/live.mp3?listener=1", prefs.getString("streamurl", ""));
    }
}
