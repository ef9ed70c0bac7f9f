package com.calteto.radioprabhat.news;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.calteto.radioprabhat.R;

/**
 * One news paper: the stories of its feeds (RssFeedNewsFragment) above the paper's own site.
 */
public class NewsDetailPage extends AppCompatActivity {

    /**
     * The paper now open; RssFeedNewsFragment picks its feeds by this name.
     */
    public static String newsPaper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        newsPaper = getIntent().getStringExtra("paper");
        setTitle(newsPaper);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.newsContainer, new RssFeedNewsFragment())
                    .commit();
        }

        WebView webView = findViewById(R.id.newsWebView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
