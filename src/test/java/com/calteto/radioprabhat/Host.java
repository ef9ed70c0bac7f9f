package com.calteto.radioprabhat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.calteto.radioprabhat.RadioService.RadioService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;

/**
 * The part Android plays on a device and Robolectric leaves to the caller: the splash sound's
 * media, the RadioService that bindService connects to, the services HomeNew starts, and time.
 */
public final class Host {

    private Host() {
    }

    /** Lets MediaPlayer.create prepare the splash sound. */
    public static void allowSplashSound() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Creates RadioService and hands its binder to every bindService for it. */
    public static ServiceController<RadioService> registerRadioService() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<RadioService> radio = Robolectric.buildService(RadioService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RadioService.class), radio.get().onBind(new Intent()));
        return radio;
    }

    /**
     * On a device Retrofit calls back on the main thread; on Robolectric's JVM (not Dalvik) it
     * would call back on OkHttp's thread.
     */
    public static Retrofit.Builder onMainThread(Retrofit.Builder builder) {
        Handler main = new Handler(Looper.getMainLooper());
        return builder.callbackExecutor(main::post);
    }

    /**
     * Tells the activity's views that their window is on screen, as a device does (Robolectric
     * keeps the window hidden, so a Chronometer never ticks); nothing is drawn.
     */
    public static void showWindow(Activity activity) {
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
    }

    /**
     * Moves the main looper and the clock on in small steps, giving real threads (the player,
     * AsyncTasks, HTTP) time to run, until the condition holds; false after the time-out.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutSeconds) {
        long end = System.currentTimeMillis() + timeoutSeconds * 1000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }
}
