/*
 * Shows a tabbed list of news headlines pulled from RSS feeds. When the view is built it
 * configures the shared image loader, adds the tabs and fetches a default feed. Each tab selection
 * maps the tab position and the static NewsDetailPage.newsPaper name to a feed path, which getNews
 * sends through the rss2json service with Retrofit. A successful, non-empty reply installs an
 * AdapterNews over the returned items; the adapter loads thumbnails through the image loader and
 * opens RssFeedDetailActivity with the item link on tap. A separate pull parser and AsyncTask can
 * fetch and parse a raw feed URL directly, and setVisibility switches between progress bar and
 * list around every request.
 */
package com.calteto.radioprabhat.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.calteto.radioprabhat.R;
import com.calteto.radioprabhat.Retrofit.ApiClient;
import com.calteto.radioprabhat.Retrofit.ApiInterface;
import com.calteto.radioprabhat.Retrofit.Item;
import com.calteto.radioprabhat.Retrofit.RssFeedModel;
import com.calteto.radioprabhat.Retrofit.RssResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Its fields hold the views found in onCreateView, the current layout manager and adapter, and the
 * image loader; layout manager and adapter are replaced on each successful fetch.
 */
public class RssFeedNewsFragment extends Fragment {

    public String urlLink;
    public ProgressBar progressBar;
    public TabLayout tabsLayout;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView rvNews;
    public AdapterNews adapterNews;
    public ImageLoader imageLoader;
    /**
     * Static, so it is shared by every instance of the fragment and overwritten on each view
     * creation by imageLoaderCacheSetup.
     */
    public static DisplayImageOptions options = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_news, container, false);

        // Runs before any request so the image loader is initialised by the time the adapter binds
        // its first row.
        imageLoaderCacheSetup();

        rvNews = v.findViewById(R.id.rvNews);
        progressBar = v.findViewById(R.id.progressBar);
        tabsLayout = v.findViewById(R.id.tabsLayout);
        // The tabs are added before the listener, so the automatic selection of the first added
        // tab triggers no request; the default fetch below covers the Home tab instead.
        setUpTabLayout();

        getNews("www.indiatoday.in/rss/home");

        tabsLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                    // Positions 0 to 4 match the tabs in the order setUpTabLayout adds them. For
                    // each, the inner switch on NewsDetailPage.newsPaper picks the publisher's
                    // feed, with "Google News" using the same paths as "India Today". A name
                    // matching none of the cases sends no request and leaves the current list as
                    // it is.
                    switch (tabsLayout.getSelectedTabPosition()){
                        case 0:
                            switch(NewsDetailPage.newsPaper){
                                case "India Today":
                                    getNews("www.indiatoday.in/rss/home");
                                    break;
                                case "Google News":
                                    getNews("www.indiatoday.in/rss/home");
                                    break;
                                case "Times Of India":
                                    getNews("timesofindia.indiatimes.com/rssfeeds/1221656.cms");
                                    break;
                                case "Jagran":
                                    getNews("rss.jagran.com/rss/news/national.xml");
                                    break;
                            }
                            break;
                        case 1:
                            switch(NewsDetailPage.newsPaper){
                                case "India Today":
                                    getNews("www.indiatoday.in/rss/1206584");
                                    break;
                                case "Google News":
                                    getNews("www.indiatoday.in/rss/1206584");
                                    break;
                                case "Times Of India":
                                    getNews("timesofindia.indiatimes.com/rssfeedstopstories.cms");
                                    break;
                                case "Jagran":
                                    getNews("rss.jagran.com/rss/news/spotlight.xml");
                                    break;
                            }
                            break;
                        case 2:
                            switch(NewsDetailPage.newsPaper){
                                case "India Today":
                                    getNews("www.indiatoday.in/rss/1206614");
                                    break;
                                case "Google News":
                                    getNews("www.indiatoday.in/rss/1206614");
                                    break;
                                case "Times Of India":
                                    getNews("timesofindia.indiatimes.com/rssfeedmostread.cms");
                                    break;
                                case "Jagran":
                                    getNews("rss.jagran.com/rss/news/oddnews.xml");
                                    break;
                            }
                            break;
                        case 3:
                            switch(NewsDetailPage.newsPaper){
                                case "India Today":
                                    getNews("www.indiatoday.in/rss/1206509");
                                    break;
                                case "Google News":
                                    getNews("www.indiatoday.in/rss/1206509");
                                    break;
                                case "Times Of India":
                                    getNews("timesofindia.indiatimes.com/rssfeedmostcommented.cms");
                                    break;
                                case "Jagran":
                                    getNews("rss.jagran.com/rss/entertainment/bollywood.xml");
                                    break;
                            }
                            break;
                        case 4:
                            switch(NewsDetailPage.newsPaper){
                                case "India Today":
                                    getNews("www.indiatoday.in/rss/1206577");
                                    break;
                                case "Google News":
                                    getNews("www.indiatoday.in/rss/1206577");
                                    break;
                                case "Times Of India":
                                    getNews("timesofindia.indiatimes.com/rssfeeds/296589292.cms");
                                    break;
                                case "Jagran":
                                    getNews("rss.jagran.com/rss/news/world.xml");
                                    break;
                            }
                            break;
                        // These positions ignore the publisher name and request India Today paths
                        // directly.
                        case 5:
                            getNews("www.indiatoday.in/rss/1206514");
                            break;
                        case 6:
                            getNews("www.indiatoday.in/rss/1206500");
                            break;
                        case 7:
                            getNews("www.indiatoday.in/rss/1206550");
                            break;
                        case 8:
                            getNews("www.indiatoday.in/rss/1206551");
                            break;
                        case 9:
                            getNews("www.indiatoday.in/rss/1206513");
                            break;
                        case 10:
                            getNews("www.indiatoday.in/rss/1206613");
                            break;
                        case 11:
                            getNews("www.indiatoday.in/rss/1206504");
                            break;
                    }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Left empty, so tapping the already selected tab does not reload its feed.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return v;
    }

    private void fetchURL(String link) {
        getNews(link);
    }

    private void getNews(String cat) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<RssResponse> call = apiService.getNews("https://api.rss2json.com/v1/api.json?rss_url=https://"+cat);
        // The progress bar shows and the list hides until a callback runs; every branch of both
        // callbacks ends by hiding the progress bar.
        setVisibility(true,false);
        // On Android, Retrofit delivers these callbacks on the main thread, so they can touch the
        // views directly.
        call.enqueue(new Callback<RssResponse>() {
            @Override
            public void onResponse(Call<RssResponse> call, Response<RssResponse> response) {
                if (response.isSuccessful()) {
                    List<Item> list = response.body().getItems();
                    // An empty item list keeps whatever adapter was set before, and the list is
                    // still made visible below, so the previous feed's rows appear again.
                    if (!list.isEmpty()){
                        // A fresh layout manager and adapter are built on every successful,
                        // non-empty fetch instead of updating the existing adapter's data.
                        layoutManager = new LinearLayoutManager(getActivity());
                        rvNews.setLayoutManager(layoutManager);
                        adapterNews = new AdapterNews(getActivity(), list);
                        rvNews.setAdapter(adapterNews);
                    }
                    setVisibility(false,true);

                } else {
                    // An HTTP error status hides both views, leaving neither progress bar nor list
                    // on screen.
                    setVisibility(false, false);
                }
            }

            @Override
            public void onFailure(Call<RssResponse> call, Throwable t) {
                // Only timeouts produce a toast, and only while the fragment is still attached.
                // Other failures just hide the views.
                if (t instanceof SocketTimeoutException && getActivity() != null) {
                    Toast.makeText(getActivity(), "Session Time Out!", Toast.LENGTH_SHORT).show();
                }
                setVisibility(false, false);
            }
        });
    }

    /**
     * A hidden view is set to GONE, not INVISIBLE, so it takes no space.
     */
    private void setVisibility(boolean showProgress, boolean showList) {
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        rvNews.setVisibility(showList ? View.VISIBLE : View.GONE);
    }

    /**
     * Walks an RSS document with a pull parser and returns one RssFeedModel per item element that
     * yields a title, link and description. Each start tag other than item has its immediate text
     * read as its value, and the three core fields collect until all are set, when they are
     * emitted (only inside an item) and cleared. Malformed XML throws XmlPullParserException.
     */
    public List<RssFeedModel> parseFeed(InputStream inputStream) throws XmlPullParserException,
            IOException {
        String title = null;
        String link = null;
        String description = null;
        boolean isItem = false;
        String date = null;
        String image = null;
        List<RssFeedModel> items = new ArrayList<>();

        try {
            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // A null encoding lets the parser take the encoding from the XML declaration or its
            // default.
            xmlPullParser.setInput(inputStream, null);

            // Moves to the root element; the loop's first next() steps past it, so the root tag
            // itself is never examined.
            xmlPullParser.nextTag();
            while (xmlPullParser.next() != XmlPullParser.END_DOCUMENT) {
                int eventType = xmlPullParser.getEventType();

                // Text, comments and the document end have no name, so whitespace between tags is
                // skipped here.
                String name = xmlPullParser.getName();
                if(name == null)
                    continue;

                // Ending an item clears the flag; other end tags carry nothing to read.
                if(eventType == XmlPullParser.END_TAG) {
                    if(name.equalsIgnoreCase("item")) {
                        isItem = false;
                    }
                    continue;
                }

                if (eventType == XmlPullParser.START_TAG) {
                    if(name.equalsIgnoreCase("item")) {
                        // The item start tag carries no text of its own, so it only sets the flag.
                        isItem = true;
                        continue;
                    }
                }

                Log.d("MyXmlParser", "Parsing name ==> " + name);
                String result = "";
                // Reads the element's text, then nextTag consumes its closing tag so the loop
                // never sees it. An element that is empty, or whose first child is a tag, gives an
                // empty result, and the event this next() consumed is not seen by the loop.
                if (xmlPullParser.next() == XmlPullParser.TEXT) {
                    result = xmlPullParser.getText();
                    xmlPullParser.nextTag();
                }

                if (name.equalsIgnoreCase("title")) {
                    title = result;
                } else if (name.equalsIgnoreCase("link")) {
                    link = result;
                } else if (name.equalsIgnoreCase("description")) {
                    description = result;
                } else if (name.equalsIgnoreCase("pubDate")){
                    date = result;
                } else if (name.equalsIgnoreCase("thumbnail")){
                    Log.e("Constraints", "onBindViewHolder: "+result );
                    image = result;
                }

                // Channel-level title, link and description fill these three as well, but with
                // isItem false they are dropped and cleared. Only these three are reset, so date
                // and image carry over: in an item ordered title, link, description, pubDate, the
                // model is built when description is read and takes the date left by the item
                // before, while its own pubDate passes to the next item.
                if (title != null && link != null && description != null) {
                    if(isItem) {
                        RssFeedModel item = new RssFeedModel(title, link, description,date, image);
                        items.add(item);
                    }
                    title = null;
                    link = null;
                    description = null;
                }
            }

        }
        finally {
            // The finally block closes the stream on parse errors as well as on success; an
            // IOException from close itself propagates.
            inputStream.close();
        }
        return items;
    }


    /**
     * Fetches urlLink on a background thread and runs it through parseFeed, passing only success
     * or failure to the main thread.
     */
    private class FetchFeedTask extends AsyncTask<Void, Void, Boolean> {

        public void onPreExecute() {
            setVisibility(true,false);
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            // A null or empty link fails at once, which onPostExecute reports with a toast.
            if (TextUtils.isEmpty(urlLink))
                return false;

            try {
                if (!urlLink.startsWith("http://") && !urlLink.startsWith("https://"))
                    urlLink = "http://" + urlLink;

                URL url = new URL(urlLink);
                InputStream inputStream = url.openConnection().getInputStream();
                List<RssFeedModel> rssFeedModel = parseFeed(inputStream);
                return true;
            } catch (IOException e) {
                Log.e("Constraints", "Error", e);
            }
            catch (XmlPullParserException e) {
                Log.e("Constraints", "Error", e);
            }

            // Only IOException and XmlPullParserException are caught and turned into false; any
            // other exception leaves the task unhandled.
            return false;
        }

        public void onPostExecute(Boolean success) {
            // The list is made visible whatever the outcome; on success only a new layout manager
            // is set, and the adapter stays as it was.
            setVisibility(false,true);
            if (success) {
                layoutManager = new LinearLayoutManager(getActivity());
                rvNews.setLayoutManager(layoutManager);
            } else {
                Toast.makeText(getActivity(), "Enter a valid Rss feed url",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Insertion order fixes the positions the tab listener switches on: Home is 0, Top Stories 1,
     * The Big Story 2, Cover Story 3, World 4.
     */
    private void setUpTabLayout() {
        tabsLayout.addTab(tabsLayout.newTab().setText("Home"));
        tabsLayout.addTab(tabsLayout.newTab().setText("Top Stories"));
        tabsLayout.addTab(tabsLayout.newTab().setText("The Big Story"));
        tabsLayout.addTab(tabsLayout.newTab().setText("Cover Story"));
        tabsLayout.addTab(tabsLayout.newTab().setText("World"));
    }

    /**
     * Configures the process-wide ImageLoader singleton and builds the display options. It runs on
     * every onCreateView and needs an attached activity for its context and cache directory.
     */
    private void imageLoaderCacheSetup() {
        File cacheDir = StorageUtils
                .getCacheDirectory(getActivity());

        imageLoader = ImageLoader.getInstance();
        // Decoded images held in memory are capped at 480 by 800, one size per URI. The memory
        // cache holds 2 * 1024 * 1024 = 2,097,152 bytes, the disk cache 50 MB and at most 100
        // files, and three download threads run one step below normal priority, taking tasks first
        // in, first out.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                getActivity()).memoryCacheExtraOptions(480, 800)
                .taskExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                .taskExecutorForCachedImages(AsyncTask.THREAD_POOL_EXECUTOR)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 1)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024).discCache(new UnlimitedDiskCache(cacheDir))
                .discCacheSize(50 * 1024 * 1024).discCacheFileCount(100)
                .discCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new BaseImageDownloader(getActivity()))

                .defaultDisplayImageOptions(DisplayImageOptions.createSimple()).build();
        imageLoader.init(config);

        // Images decode at a reduced sample size in RGB_565, which uses 2 bytes per pixel instead
        // of 4, and fade in over 300 ms; the view is cleared before each load starts.
        options = new DisplayImageOptions.Builder().resetViewBeforeLoading()
                .cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300)).build();

    }

    /**
     * Binds the Items from the rss2json reply to list_item cards; context is used only to build
     * the detail intent.
     */
    private class AdapterNews extends RecyclerView.Adapter<AdapterNews.ViewHolder> {
        public Context context;
        public List<Item> list;

        public AdapterNews(Context context, List<Item> list){
            this.context = context;
            this.list = list;
        }

        @NonNull
        @Override
        public AdapterNews.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches each row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item,parent,false);
            return new ViewHolder(view);
        }
        /**
         * Looks up each row's views once, so binding a recycled row does not repeat findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvDescription;
            public TextView tvTitle;
            public TextView tvDate;
            public ImageView ivNewsImg;
            public ImageView ivDefaultView;
            public CardView cardNews;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvDescription = itemView.findViewById(R.id.tvDescription);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvDate = itemView.findViewById(R.id.tvDate);
                ivNewsImg = itemView.findViewById(R.id.ivNewsImg);
                ivDefaultView = itemView.findViewById(R.id.ivDefaultView);
                cardNews = itemView.findViewById(R.id.cardNews);
            }
        }
        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull AdapterNews.ViewHolder holder, int position) {
            try {
                holder.tvTitle.setText(list.get(position).getTitle());
                // The description is hidden on every bind, so a row shows only title, date and
                // thumbnail.
                holder.tvDescription.setVisibility(View.GONE);
                holder.tvDate.setText(list.get(position).getPubDate());
                // A null thumbnail throws here and is caught below. An empty one skips loading
                // and shows the placeholder, dropping any picture of a recycled row.
                if(!list.get(position).getThumbnail().equals("")){
                    // The listener swaps placeholder and picture: the placeholder shows while
                    // loading and after a failure, the picture only once a load completes.
                    imageLoader.displayImage(list.get(position).getThumbnail(), holder.ivNewsImg,
                            new SimpleImageLoadingListener() {

                                @Override
                                public void onLoadingStarted(String imageUri, View view) {

                                    holder.ivDefaultView.setVisibility(View.VISIBLE);
                                    holder.ivNewsImg.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view,
                                                            FailReason failReason) {

                                    holder.ivDefaultView.setVisibility(View.VISIBLE);
                                    holder.ivNewsImg.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view,
                                                              Bitmap loadedImage) {
                                    holder.ivDefaultView.setVisibility(View.GONE);
                                    holder.ivNewsImg.setVisibility(View.VISIBLE);
                                }
                            });
                } else {
                    // Cancelling stops a load still pending for this recycled image view from
                    // finishing into the wrong row.
                    imageLoader.cancelDisplayTask(holder.ivNewsImg);
                    holder.ivDefaultView.setVisibility(View.VISIBLE);
                    holder.ivNewsImg.setVisibility(View.GONE);
                }
                holder.cardNews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is fixed when the row is bound; the link is read from the list
                        // at click time and sent as the "link" extra.
                        Intent intent = new Intent(context,RssFeedDetailActivity.class);
                        intent.putExtra("link",list.get(position).getLink());
                        startActivity(intent);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        /**
         * Converts text in yyyy-MM-dd HH:mm:ss form to the MMM,dd yyyy HH:mm a form, both in the
         * default locale, and returns null when the text does not parse. HH is the 24-hour field,
         * so an afternoon time prints like 14:05 PM.
         */
        public String parseDateFormat(String date) {
            SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat outFormat = new SimpleDateFormat("MMM,dd yyyy HH:mm a");
            String goal = null;

            try {
                goal = outFormat.format(inFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return goal;

        }
    }
}
