/*
 * Tests for HomeNew's share buttons, options menu, exit dialog, banners and store update check.
 * Each test starts the home screen with startHome and clicks a view. It then reads what happened
 * from Robolectric's records: the next started intent, the latest toast or dialog, or unbound
 * service connections. Fallback paths are reached by making the primary target unresolvable, and
 * the update check is driven by a LocalServer.
 */
package com.calteto.radioprabhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.calteto.radioprabhat.RadioService.RadioManager;
import com.calteto.radioprabhat.util.GooglePlayStoreAppVersionNameLoader;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;

public class HomeActionsTest extends AppTest {

    /**
     * The web store page for this package: the share text ends with it, and rate falls back to it.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.calteto.radioprabhat";

    /** Lets ACTION_VIEW of url resolve while every other target is missing. */
    private void onlyViewerOf(String url) {
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "browser";
        viewer.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), viewer);
        // With checkActivities on, startActivity throws ActivityNotFoundException for any intent
        // without a registered match. The code under test then has to take its fallback, and only
        // the url registered above still resolves.
        shadowOf(app).checkActivities(true);
    }

    @Test
    public void shareSendsTheAppLink() {
        startHome().share.performClick();

        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end is checked, so the text may carry a message before the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
    }

    @Test
    public void whatsappSharesThePictureThroughTheFileProvider() {
        // Granting the permission here makes the click share right away instead of asking, unlike
        // the permission test below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a device, the public folders lie in external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        startHome().whatsapp.performClick();

        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture goes out as a content URI through the app's FileProvider authority, not as a
        // file path.
        assertEquals("content", picture.getScheme());
        assertEquals("com.calteto.radioprabhat.provider", picture.getAuthority());
        // The shared image must really have been written, not just named.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LatestShare.jpg").length() > 0);
    }

    @Test
    public void twitterSharesAndFacebookFallsBackToItsPage() {
        HomeNew home = startHome();
        home.twitWeb.performClick();
        // With activity checks off, Robolectric records the intent even though that package is not
        // installed.
        assertEquals("com.twitter.android", nextStarted().getPackage());

        String page = app.getString(R.string.face_tag);
        // Only the web page resolves, so the app intent fails, the page opens, and the
        // not-installed toast appears.
        onlyViewerOf(page);
        home.fbWeb.performClick();
        assertEquals(Uri.parse(page), nextStarted().getData());
        assertEquals("Facebook have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsappAsksForStoragePermissionAndThanksForIt() {
        HomeNew home = startHome();
        home.whatsapp.performClick();
        // 101 is the same request code the results below are delivered with.
        assertEquals(101, shadowOf(home).getLastRequestedPermission().requestCode);

        // Calling the callback directly stands for the user's choice in the system prompt.
        home.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permanentlyDeniedPermissionLeadsToTheAppSettings() {
        HomeNew home = startHome();
        home.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission is denied!", ShadowToast.getTextOfLatestToast());

        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button click is delivered through a Handler message, so the looper must run
        // before the settings intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.calteto.radioprabhat", settings.getData().toString());
    }

    @Test
    public void optionsMenuOffersPrivacyRateShareAndExit() {
        // The saved theme sets the menu's background to the colour asserted below.
        prefs.edit().putString("", "Pink").apply();
        HomeNew home = startHome();
        home.optionButton.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View menu = popup.getContentView();
        assertEquals(0xFFE91E63, ((ColorDrawable) menu.findViewById(R.id.menu).getBackground()).getColor());

        menu.findViewById(R.id.privacy_policy).performClick();
        assertEquals(Uri.parse(app.getString(R.string.privacy_policy)), nextStarted().getData());
        menu.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_SEND, nextStarted().getAction());

        // The menu is opened again and read from the newest popup before the next item is clicked.
        home.optionButton.performClick();
        menu = shadowOf(app).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.calteto.radioprabhat", nextStarted().getData().toString());

        home.optionButton.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.exit).performClick();
        // The exit item opens the same exit dialog that back does.
        assertTrue(latestDialog().isShowing());
        assertTrue(latestDialog().findViewById(R.id.exit_ok) != null);
    }

    @Test
    public void rateFallsBackToTheWebStore() {
        HomeNew home = startHome();
        // The market: intent now has no handler, so rate must fall back to the web page.
        onlyViewerOf(STORE_PAGE);
        home.optionButton.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rate).performClick();
        assertEquals(STORE_PAGE, nextStarted().getData().toString());
    }

    @Test
    public void exitDialogHideAndCancelCloseIt() {
        HomeNew home = startHome();
        // Back shows the exit dialog instead of finishing the activity.
        home.onBackPressed();
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.exit_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel and hide both close the dialog but leave the activity running.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = latestDialog();
        dialog.findViewById(R.id.exit_hide).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void exitDialogOkShowsTheRewardedAdWhoseCloseEndsTheApp() {
        // The service is registered so that bind really connects, which lets the test check the
        // unbind at the end.
        Host.registerRadioService();
        RadioManager.with(app).bind();
        HomeNew home = startHome();
        assertTrue("rewarded ad loaded with the home screen", home.rewardedAd.isLoaded());
        home.onBackPressed();
        Dialog dialog = latestDialog();

        SecurityManager before = System.getSecurityManager();
        // System.exit would end the test JVM, so checkExit turns it into an exception carrying the
        // status. The empty checkPermission allows everything else, including restoring the
        // previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(R.id.exit_ok).performClick();
            // Reaching this line means the click never called System.exit.
            fail("the app did not end");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Work posted before the exit was intercepted still has to run before the dialog, the
        // activity and the connection reach their final states.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
        // Robolectric records each unbound connection; exactly one means the radio binding was
        // released.
        assertEquals("radio unbound", 1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        startHome().more.performClick();
        assertEquals(Uri.parse(app.getString(R.string.moreapps)), nextStarted().getData());
    }

    @Test
    @Config(qualifiers = PHONE)
    public void bannersFillBothAdPlaces() {
        HomeNew home = startHome();
        // Measures the window at the phone's pixel size so that positions and sizes are real.
        layOut(home);
        for (int place : new int[] {R.id.ads_layout, R.id.ads_layout1}) {
            View banner = home.<android.widget.RelativeLayout>findViewById(place).getChildAt(0);
            assertTrue(banner instanceof AdView);
            assertShown(banner);
            assertEquals(150, banner.getHeight()); // AdSize.BANNER: 50 dp at xxhdpi
        }
        assertShown(home.optionButton);
        assertShown(home.tabLayout);
        assertShown(home.viewPager);
        assertShown(home.playpause);
        assertShown(home.volume);
    }

    /**
     * Serves a details page whose softwareVersion is the given value and points the loader at it.
     * The caller closes the server with try-with-resources.
     */
    private LocalServer storePublishing(String version) throws Exception {
        LocalServer store = new LocalServer().answer("/details", 200, "text/html",
                "<html><div itemprop=\"softwareVersion\">" + version + "</div></html>");
        GooglePlayStoreAppVersionNameLoader.storeDetailsUrl = store.url("/details?id=");
        return store;
    }

    @Test
    public void newerPublishedVersionOffersTheUpdate() throws Exception {
        try (LocalServer store = storePublishing("2.0")) {
            startHome();
            // The loader's request runs on a real thread, so the looper is pumped for up to 10 s
            // until the dialog appears.
            assertTrue(Host.idleUntil(() -> latestDialog() != null, 10));
            // The loader sends the package name as the id query value.
            assertEquals("com.calteto.radioprabhat", store.lastQuery.get("/details").get("id"));
            ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("market://details?id=com.calteto.radioprabhat", nextStarted().getData().toString());
        }
    }

    @Test
    public void samePublishedVersionOffersNothing() throws Exception {
        // The test relies on the installed version name being "1.0", so the strings match.
        try (LocalServer store = storePublishing("1.0")) {
            startHome();
            // It first waits for the request to arrive, then allows up to 2 s more for a dialog
            // that must not appear.
            assertTrue(Host.idleUntil(() -> store.lastQuery.containsKey("/details"), 10));
            Host.idleUntil(() -> latestDialog() != null, 2);
            assertNull(latestDialog());
        }
    }

    @Test
    public void unreachableStoreOffersNothing() {
        // AppTest points the store at a port where nothing listens, so the connection fails, the
        // loader returns null and no dialog is shown.
        startHome();
        Host.idleUntil(() -> latestDialog() != null, 3);
        assertNull(latestDialog());
    }
}
