package com.calteto.radioprabhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calteto.radioprabhat.Retrofit.ApiClient;
import com.calteto.radioprabhat.news.NewsDetailPage;
import com.calteto.radioprabhat.news.RssFeedDetailActivity;
import com.calteto.radioprabhat.news.RssFeedNewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NewsDetailTest extends AppTest {

    private static final String STORIES = "{\"status\":\"ok\",\"items\":["
            + "{\"title\":\"Monsoon reaches the coast\",\"pubDate\":\"2026-12-18 07:30:00\","
            + "\"link\":\"https://example.com/monsoon\",\"thumbnail\":\"\"}]}";

    /** Sends every request, rss2json's included, to the test's server on 127.0.0.1. */
    private static void newsFrom(int port, int readTimeoutSeconds) {
        // The interceptor rewrites only scheme, host and port. A feed request therefore keeps its
        // /v1/api.json path and its rss_url query, which is what the tests read back from
        // lastQuery. The read timeout decides how soon a silent server counts as failed.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build())
                        .build()))
                .build();
        // newBuilder() copies the app's Retrofit setup and replaces only the client. Assigning the
        // result to the static field makes the page's later calls use it.
        ApiClient.retrofit = Host.onMainThread(ApiClient.getClient().newBuilder().client(client)).build();
    }

    private ActivityController<NewsDetailPage> open(String link, String paper) {
        Intent intent = new Intent(app, NewsDetailPage.class).putExtra("link", link).putExtra("paper", paper);
        return Robolectric.buildActivity(NewsDetailPage.class, intent).setup();
    }

    private static RssFeedNewsFragment feed(NewsDetailPage page) {
        return (RssFeedNewsFragment) page.getSupportFragmentManager().findFragmentById(R.id.newsContainer);
    }

    @Test
    public void newsPageListsTheStoriesOfItsTabsAndOpensOne() throws Exception {
        try (LocalServer rss = new LocalServer().answer("/v1/api.json", 200, "application/json", STORIES)) {
            newsFrom(rss.port(), 10);
            NewsDetailPage page = open("https://example.com/indiatoday", "India Today").get();
            assertEquals("India Today", NewsDetailPage.newsPaper);
            assertEquals("India Today", page.getTitle().toString());
            assertEquals("https://example.com/indiatoday", shadowOf((WebView) page.findViewById(R.id.newsWebView)).getLastLoadedUrl());

            RssFeedNewsFragment feed = feed(page);
            assertTrue(Host.idleUntil(() -> feed.rvNews.getAdapter() != null, 10));
            // The first tab's feed is requested when the page opens. Selecting tab 1 must replace
            // the recorded rss_url with the second feed's address.
            assertEquals("https://www.indiatoday.in/rss/home", rss.lastQuery.get("/v1/api.json").get("rss_url"));
            feed.tabsLayout.getTabAt(1).select();
            assertTrue(Host.idleUntil(() -> "https://www.indiatoday.in/rss/1206584"
                    .equals(rss.lastQuery.get("/v1/api.json").get("rss_url")), 10));

            RecyclerView.Adapter stories = feed.rvNews.getAdapter();
            // A view holder is created and bound by hand for position 0, so the row's text and
            // click can be checked without a layout pass.
            RecyclerView.ViewHolder story = stories.createViewHolder(feed.rvNews, 0);
            stories.bindViewHolder(story, 0);
            assertEquals("Monsoon reaches the coast", ((TextView) story.itemView.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals("2026-12-18 07:30:00", ((TextView) story.itemView.findViewById(R.id.tvDate)).getText().toString());
            story.itemView.performClick();

            Intent detail = nextStarted();
            assertEquals(RssFeedDetailActivity.class.getName(), detail.getComponent().getClassName());
            RssFeedDetailActivity reader = Robolectric.buildActivity(RssFeedDetailActivity.class, detail).setup().get();
            WebView web = (WebView) ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("https://example.com/monsoon", shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void slowFeedTimesOut() throws Exception {
        // Port 0 lets the system pick a free port on loopback. The socket is never accepted from,
        // so connections wait in its backlog of 10 and no bytes ever come back. With a one-second
        // read timeout, the feed call fails, and the page shows its timeout toast.
        try (ServerSocket silent = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            newsFrom(silent.getLocalPort(), 1);
            open("https://example.com/jagran", "Jagran");
            assertTrue(Host.idleUntil(() -> "Session Time Out!".equals(ShadowToast.getTextOfLatestToast()), 10));

            // The toast record is cleared, so the count checked later only covers the second page.
            ShadowToast.reset();
            ActivityController<NewsDetailPage> left = open("https://example.com/jagran", "Jagran");
            RssFeedNewsFragment feed = feed(left.get());
            // The page is destroyed while its request is still waiting. When the timeout arrives,
            // the progress bar must still be hidden, but no toast may appear.
            left.destroy();
            assertTrue(Host.idleUntil(() -> feed.progressBar.getVisibility() == View.GONE, 10));
            assertEquals("no toast for a page that is gone", 0, ShadowToast.shownToastCount());
        }
    }
}
