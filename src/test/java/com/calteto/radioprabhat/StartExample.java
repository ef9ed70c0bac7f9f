/*
 * Starts the three stub servers on fixed ports with data from stubs/data. It then runs the app in
 * Robolectric: splash, then HomeNew, with the started services run by hand. It prints what the
 * home screen shows, and the finally block stops the servers. Nothing is asserted. Time limits
 * that expire only change what gets printed, for example the note that the station did not play in
 * time.
 */
package com.calteto.radioprabhat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calteto.radioprabhat.RadioService.RadioService;
import com.calteto.radioprabhat.Retrofit.ApiClient;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;

import stubs.ContentServer;
import stubs.StationServer;
import stubs.StoreServer;

/**
 * The start (README): starts the stand-in servers of stubs/, runs the app in Robolectric from its
 * launcher activity, SplashActivity, until HomeNew shows and the station plays, prints what the
 * home screen shows, and stops the servers. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = PacedAudioTrack.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Path data = Path.of("stubs/data");
        // Port 8000 is the one named by the stream address LaunchTest expects the splash to store.
        StationServer station = new StationServer(8000, data.resolve("playlist.txt"));
        ContentServer content = new ContentServer(8080, data);
        StoreServer store = new StoreServer(8090, data.resolve("store.properties"));
        station.start();
        content.start();
        store.start();
        try {
            run();
        } finally {
            station.stop();
            content.stop();
            store.stop();
        }
    }

    private void run() {
        Application app = RuntimeEnvironment.getApplication();
        Host.allowSplashSound();
        ServiceController<RadioService> radio = Host.registerRadioService();
        ApiClient.retrofit = Host.onMainThread(ApiClient.getClient().newBuilder()).build();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idleUntil(splash::isFinishing, 30);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash: stream address " + splash.prefs.getString("streamurl", "") + ", opens " + next.getComponent().getShortClassName());

        HomeNew home = Robolectric.buildActivity(HomeNew.class, next).setup().get();
        Host.showWindow(home);
        Intent service;
        // Robolectric only records startService calls, so each recorded intent is taken off the
        // queue and started here until none are left.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (service.getComponent().getClassName().equals(Connection_service.class.getName())) {
                // Connection_service gets a fresh controller for each intent. All other services
                // go to the radio service controller registered above, which is the one the app is
                // bound to.
                Robolectric.buildService(Connection_service.class, service).create().startCommand(0, 1);
            } else {
                radio.withIntent(service).startCommand(0, 1);
            }
        }
        boolean playing = Host.idleUntil(() -> home.stateText.getText().toString().startsWith("Playing")
                && home.songText.getText().length() > 0, 60);
        // After playback starts, three more seconds of clock time pass, so the chronometer shows a
        // running time and audio has played.
        long listenedUntil = SystemClock.uptimeMillis() + 3000;
        Host.idleUntil(() -> SystemClock.uptimeMillis() >= listenedUntil, 15);

        System.out.println("Home screen" + (playing ? "" : " (the station did not play in time)"));
        System.out.println("  state: " + home.stateText.getText());
        System.out.println("  song:  " + home.songText.getText());
        System.out.println("  time:  " + home.timeText.getText());
        TabLayout tabs = home.tabLayout;
        StringBuilder titles = new StringBuilder();
        // A separator goes before every title except the first, so titles A, B and C print as "A |
        // B | C".
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("  tabs:  " + titles);
        System.out.println("  Radio tab:");
        ViewPager slider = home.findViewById(R.id.viewPagerr);
        Host.idleUntil(() -> slider.getAdapter() != null, 10);
        // A slider with no adapter after the wait means no house ads arrived, and the Radio tab
        // shows the native ad instead.
        if (slider.getAdapter() == null) {
            System.out.println("    native ad template (no house ads)");
        } else {
            System.out.println("    house ads slider, " + slider.getAdapter().getCount() + " pages");
            // Only the pages the pager currently holds as child views are printed, which can be
            // fewer than the adapter's count.
            for (int i = 0; i < slider.getChildCount(); i++) {
                System.out.println("    page: " + visibleTexts(slider.getChildAt(i)));
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog: " + visibleTexts(dialog.getWindow().getDecorView()));
        }
    }

    /**
     * Walks the view tree depth-first and returns the visible text in child order. A view that is
     * not VISIBLE contributes nothing, and neither do its children. A TextView, or any subclass
     * such as a button, gives its text in brackets unless the text is empty. An ImageView gives
     * "(image)". For example, a group with a TextView "Hi" and an ImageView yields "[Hi] (image)
     * ".
     */
    private static String visibleTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : "[" + text + "] ";
        }
        if (view instanceof ImageView) {
            return "(image) ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
