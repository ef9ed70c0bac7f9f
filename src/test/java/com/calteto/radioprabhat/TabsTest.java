/*
 * Checks the five home tabs: position 0 holds the radio ads, 1 the social buttons, 2 the about
 * text, 3 the newspapers, 4 the more-apps button. content() starts a LocalServer that answers one
 * path with fixed JSON and points Retrofit's base URL at it. A test can then read back the query
 * the tab sent. tab() switches the pager and idles before returning the fragment. page() inflates
 * a slider page directly, so each ad's layout can be inspected without scrolling. Offline state,
 * empty answers and answers that arrive after the screen is gone each get their own test.
 */
package com.calteto.radioprabhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calteto.radioprabhat.Retrofit.ApiClient;
import com.calteto.radioprabhat.news.NewsDetailPage;
import com.calteto.radioprabhat.ui.AboutFragment;
import com.calteto.radioprabhat.ui.AdsFragment;
import com.calteto.radioprabhat.ui.HomeFragment;
import com.calteto.radioprabhat.ui.NewsPaperFragment;
import com.calteto.radioprabhat.ui.SocialFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;
public class TabsTest extends AppTest {

    /**
     * The three ads differ in what they carry. The first has an image and a link, the second a
     * title and description but no link, and the third has no image. The radio tab test expects
     * these to choose, in order, the image layout with a button, the app layout without a button,
     * and the text layout.
     */
    private static final String ADS = "["
            + "{\"images\":\"http://127.0.0.1:9/banner.png\",\"title\":\"\",\"description\":\"\",\"adLink\":\"https://example.com/fair\"},"
            + "{\"images\":\"http://127.0.0.1:9/app.png\",\"title\":\"Bhajan Radio\",\"description\":\"Songs all day\",\"adLink\":\"\"},"
            + "{\"images\":\"\",\"title\":\"Advertise here\",\"description\":\"Reach listeners\",\"adLink\":\"https://example.com/ads\"}]";

    /**
     * Two papers, so binding position 1 must pick the second one.
     */
    private static final String PAPERS = "["
            + "{\"newTitle\":\"Morning Herald\",\"newURL\":\"https://example.com/herald\",\"newImage\":\"\"},"
            + "{\"newTitle\":\"Evening Post\",\"newURL\":\"https://example.com/post\",\"newImage\":\"\"}]";

    private LocalServer content(String path, String json) throws Exception {
        LocalServer server = new LocalServer().answer(path, 200, "application/json", json);
        // newBuilder keeps the app's Retrofit setup and changes only the base URL. The tab's
        // relative path then reaches this server.
        ApiClient.retrofit = Host.onMainThread(ApiClient.getClient().newBuilder().baseUrl(server.url("/"))).build();
        return server;
    }

    private static Fragment tab(HomeNew home, int position) {
        home.viewPager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The main looper is idled first, so the selected fragment has run its setup and started
        // its request before the test reads its fields.
        return ((HomeNew.ViewPagerAdapter) home.viewPager.getAdapter()).getItem(position);
    }

    private static View page(AutoScrollViewPager slider, int position) {
        // instantiateItem creates the page view for one position and returns it, independent of
        // which page is showing.
        return (View) slider.getAdapter().instantiateItem(slider, position);
    }

    @Test
    public void radioTabShowsTheHouseAdsInTheAutoScrollingSlider() throws Exception {
        try (LocalServer api = content("/admobs", ADS)) {
            HomeNew home = startHome();
            HomeFragment radio = (HomeFragment) tab(home, 0);
            AutoScrollViewPager slider = radio.viewPager;
            assertTrue(Host.idleUntil(() -> slider.getAdapter() != null, 10));
            // The date parameter must be today's date formatted as year-month-day, as the test's
            // own formatter gives it.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), api.lastQuery.get("/admobs").get("date"));
            assertEquals("28", api.lastQuery.get("/admobs").get("admin_id"));
            assertEquals(View.VISIBLE, radio.adMobsLayout.getVisibility());
            assertEquals(View.GONE, radio.normalAdView.getVisibility());

            View banner = page(slider, 0);
            assertEquals(View.VISIBLE, banner.findViewById(R.id.rlImageView).getVisibility());
            assertEquals(View.VISIBLE, banner.findViewById(R.id.btnKnowMore).getVisibility());
            View appAd = page(slider, 1);
            assertEquals(View.VISIBLE, appAd.findViewById(R.id.rlCommercialAdds).getVisibility());
            assertEquals("Bhajan Radio", ((TextView) appAd.findViewById(R.id.tvAppName)).getText().toString());
            assertEquals("no link, no button", View.GONE, appAd.findViewById(R.id.btnAction).getVisibility());
            View textAd = page(slider, 2);
            assertEquals(View.VISIBLE, textAd.findViewById(R.id.rlNormalAdds).getVisibility());
            textAd.findViewById(R.id.btnVisit).performClick();
            assertEquals(Uri.parse("https://example.com/ads"), nextStarted().getData());

            // Advancing the clock by 3.1 seconds must move the auto-scrolling slider exactly one
            // step, from page 0 to page 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
            assertEquals(1, slider.getCurrentItem());
        }
    }

    @Test
    public void houseAdsArrivingAfterTheScreenIsGoneAreDropped() throws Exception {
        List<Runnable> answers = new CopyOnWriteArrayList<>();
        try (LocalServer api = new LocalServer().answer("/admobs", 200, "application/json", ADS)) {
            // Callbacks are added to a list instead of being run, so the test decides when the
            // answer is delivered. That lets it deliver the answer after the activity has been
            // destroyed.
            ApiClient.retrofit = ApiClient.getClient().newBuilder().baseUrl(api.url("/")).callbackExecutor(answers::add).build();
            ActivityController<HomeNew> home = Robolectric.buildActivity(HomeNew.class).setup();
            HomeFragment radio = (HomeFragment) tab(home.get(), 0);
            // The wait ends only once the server has seen the request and its callback is queued.
            assertTrue(Host.idleUntil(() -> api.lastQuery.containsKey("/admobs") && !answers.isEmpty(), 10));

            home.destroy();
            // The held callbacks run only after destroy(), and the slider must then stay without
            // an adapter.
            answers.forEach(Runnable::run);
            assertNull(radio.viewPager.getAdapter());
        }
    }

    @Test
    public void radioTabShowsTheNativeAdWhenThereAreNoHouseAds() throws Exception {
        try (LocalServer api = content("/admobs", "[]")) {
            HomeFragment radio = (HomeFragment) tab(startHome(), 0);
            assertTrue(Host.idleUntil(() -> radio.normalAdView.getVisibility() == View.VISIBLE, 10));
            assertEquals(View.GONE, radio.adMobsLayout.getVisibility());
        }
    }

    @Test
    public void radioTabOfflineAsksNothingAndShowsTheNativeAd() throws Exception {
        // With no active network, the tab must skip the request entirely. It shows the native ad
        // at once, and the server records no query.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        try (LocalServer api = content("/admobs", ADS)) {
            HomeFragment radio = (HomeFragment) tab(startHome(), 0);
            assertEquals(View.VISIBLE, radio.normalAdView.getVisibility());
            assertTrue(api.lastQuery.isEmpty());
        }
    }

    @Test
    public void socialTabButtonsOpenTheirTargets() {
        SocialFragment social = (SocialFragment) tab(startHome(), 1);
        // The entries follow the order of the buttons array. A null entry means that button's
        // started intent carries no data URI.
        String[] expected = {
                app.getString(R.string.face_tag),
                app.getString(R.string.instagram_tag),
                "https://www.youtube.com/@radioprabhat",
                null,
                "https://example.com/radioprabhat",
                null,
                "https://twitter.com/radioprabhat",
                "mailto:contact@example.com?subject=Feedback"};
        int[] buttons = {R.id.fb, R.id.instagram, R.id.youtube, R.id.message, R.id.web, R.id.whatsapp, R.id.twitter, R.id.email};
        for (int i = 0; i < buttons.length; i++) {
            social.rootView.findViewById(buttons[i]).performClick();
            Intent opened = nextStarted();
            // Intents without data are mapped to null, so they compare against the null entries.
            assertEquals(expected[i], opened.getData() == null ? null : opened.getData().toString());
        }
    }

    @Test
    public void aboutTabShowsTheAboutText() {
        AboutFragment about = (AboutFragment) tab(startHome(), 2);
        TextView text = (TextView) ((ViewGroup) about.rootView).getChildAt(0);
        assertEquals(app.getString(R.string.about_text), text.getText().toString());
    }

    @Test
    public void newsTabListsThePapersAndOpensOne() throws Exception {
        try (LocalServer api = content("/newspapers", PAPERS)) {
            NewsPaperFragment news = (NewsPaperFragment) tab(startHome(), 3);
            assertTrue(Host.idleUntil(() -> news.newsPapersRecycler.getAdapter() != null, 10));
            assertEquals("28", api.lastQuery.get("/newspapers").get("admin_id"));
            assertEquals(View.GONE, news.progressBar.getVisibility());
            RecyclerView.Adapter adapter = news.newsPapersRecycler.getAdapter();
            assertEquals(2, adapter.getItemCount());
            // One holder of view type 0 is bound to position 1. Its click must therefore open
            // NewsDetailPage with the second paper's link and title.
            RecyclerView.ViewHolder card = adapter.createViewHolder(news.newsPapersRecycler, 0);
            adapter.bindViewHolder(card, 1);
            card.itemView.performClick();
            Intent detail = nextStarted();
            assertEquals(NewsDetailPage.class.getName(), detail.getComponent().getClassName());
            assertEquals("https://example.com/post", detail.getStringExtra("link"));
            assertEquals("Evening Post", detail.getStringExtra("paper"));

            // The fixed card opens the same detail page, with its own paper name.
            news.jagranCard.performClick();
            assertEquals("Jagran", nextStarted().getStringExtra("paper"));
        }
    }

    @Test
    public void newsTabWithNoPapersShowsTheEmptyView() throws Exception {
        try (LocalServer api = content("/newspapers", "[]")) {
            NewsPaperFragment news = (NewsPaperFragment) tab(startHome(), 3);
            assertTrue(Host.idleUntil(() -> news.emptyView.getVisibility() == View.VISIBLE, 10));
            assertEquals(View.GONE, news.newsPapersRecycler.getVisibility());
        }
    }

    @Test
    public void moreAppsTabShowsTheInterstitialWhoseCloseOpensMoreApps() {
        AdsFragment moreApps = (AdsFragment) tab(startHome(), 4);
        // The first click must start an intent whose data is the more-apps address.
        moreApps.adButton.performClick();
        assertEquals(Uri.parse(app.getString(R.string.moreapps)), nextStarted().getData());

        // A second click must start nothing, so nextStarted() returns null.
        moreApps.adButton.performClick();
        assertEquals("the ad is used up", null, nextStarted());
    }
}
