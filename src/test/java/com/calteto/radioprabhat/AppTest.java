package com.calteto.radioprabhat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.calteto.radioprabhat.RadioService.RadioManager;
import com.calteto.radioprabhat.Retrofit.ApiClient;
import com.calteto.radioprabhat.util.GooglePlayStoreAppVersionNameLoader;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * The app in Robolectric: each test starts from a fresh application, with the app's own
 * process-wide state (singletons, statics) as a new process has it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public abstract class AppTest {

    protected Application app;
    protected SharedPreferences prefs;

    @Before
    public void newProcess() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        ReflectionHelpers.setStaticField(RadioManager.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ApiClient.retrofit = null;
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        ConnectionHelper.isOnline = true;
        ConnectionHelper.lastNoConnectionTs = -1;
        HomeNew.playingflag = false;
        HomeNew.resultText = "";
        // nothing listens there: the update check finds no store
        GooglePlayStoreAppVersionNameLoader.storeDetailsUrl = "http://127.0.0.1:9/details?id=";
    }

    protected HomeNew startHome() {
        HomeNew home = Robolectric.buildActivity(HomeNew.class).setup().get();
        Host.showWindow(home);
        return home;
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** A phone's window, for tests run with @Config(qualifiers = PHONE): width and height in pixels. */
    protected static final String PHONE = "w411dp-h820dp-xxhdpi";
    protected static final int PHONE_WIDTH = 1233;
    protected static final int PHONE_HEIGHT = 2460;

    /** Measures and lays out the activity's window at the phone's size, as a device does before drawing. */
    protected static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(PHONE_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(PHONE_HEIGHT, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, PHONE_WIDTH, PHONE_HEIGHT);
    }

    /** The view, after layOut, has a size and lies wholly inside the window. */
    protected static void assertShown(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect bounds = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        assertTrue(view + " at " + bounds, !bounds.isEmpty() && new Rect(0, 0, PHONE_WIDTH, PHONE_HEIGHT).contains(bounds));
    }

    protected static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
