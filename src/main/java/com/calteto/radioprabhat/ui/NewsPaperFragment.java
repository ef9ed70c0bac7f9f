/*
 * Shows a screen of news sources made of two parts: a fixed set of cards, each opening
 * NewsDetailPage with a hard-coded link and title, and a two-column grid filled from a Retrofit
 * call. onCreateView binds every view first, starts the fetch only when isConnected reports a
 * network, and then wires the card listeners. getNewsPapers runs asynchronously, and its callback
 * switches progressBar, emptyView and newsPapersRecycler, handing a non-empty list to
 * setNewsRecyclerView, which builds AdapterNewPapers. The adapter and the fragment both start the
 * detail screen with the same two extras, "link" and "paper".
 */
package com.calteto.radioprabhat.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.calteto.radioprabhat.R;
import com.calteto.radioprabhat.Retrofit.ApiClient;
import com.calteto.radioprabhat.Retrofit.ApiInterface;
import com.calteto.radioprabhat.Retrofit.NewsPaper;
import com.calteto.radioprabhat.news.NewsDetailPage;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsPaperFragment extends Fragment {

    /**
     * These views are looked up in onCreateView, and getNewsPapers and its callback read them, so
     * they must be bound before the fetch starts.
     */
    public ProgressBar progressBar;
    public RecyclerView newsPapersRecycler;
    public TextView emptyView;

    /**
     * Empty public constructor, because the fragment framework recreates fragments through a
     * no-argument constructor.
     */
    public NewsPaperFragment(){}

    /**
     * Builds the service from ApiClient, shows the spinner and queues the request; enqueue returns
     * at once and the result arrives later through the callback on the fields below.
     */
    private void getNewsPapers(){
        ApiInterface anInterface = ApiClient.getClient().create(ApiInterface.class);
        final Call<List<NewsPaper>> getNewsPaper = anInterface.getNewsPapers("28");
        progressBar.setVisibility(View.VISIBLE);

        getNewsPaper.enqueue(new Callback<List<NewsPaper>>() {
            @Override
            public void onResponse(Call<List<NewsPaper>> call, Response<List<NewsPaper>> response) {
                // Only a 200 status touches the grid or the empty text; any other status leaves
                // both as they were and just hides the spinner.
                if (response.code() == 200) {
                    List<NewsPaper> newsPapers = response.body();
                    // A non-empty list shows the grid and hides the empty text, and an empty list
                    // does the reverse; for example, three entries fill a grid of two rows, two
                    // items then one.
                    if (!newsPapers.isEmpty()) {
                        emptyView.setVisibility(View.GONE);
                        newsPapersRecycler.setVisibility(View.VISIBLE);
                        setNewsRecyclerView(newsPapers);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        newsPapersRecycler.setVisibility(View.GONE);
                    }
                }
                // Hidden after either branch, so the spinner stops whatever status code came back.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<NewsPaper>> call, Throwable t) {
                // A network or conversion failure only hides the spinner; the grid and the empty
                // text keep their current visibility.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replaces the layout manager and the adapter on each call; with two spans, items fill left to
     * right, two per row.
     */
    private void setNewsRecyclerView(List<NewsPaper> newsPapers) {
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        newsPapersRecycler.setLayoutManager(layoutManager);
        AdapterNewPapers adapterNewPapers = new AdapterNewPapers(getActivity(), newsPapers);

        newsPapersRecycler.setAdapter(adapterNewPapers);
    }

    /**
     * Adapter over the list returned by the service; it keeps the list it is given by reference
     * and reads it by position for binding, clicks and the item count.
     */
    class AdapterNewPapers extends RecyclerView.Adapter<AdapterNewPapers.ViewHolder>{

        public List<NewsPaper> newsPapers;
        public Context context;

        public AdapterNewPapers(Context context, List<NewsPaper> newsPapers) {
            this.newsPapers = newsPapers;
            this.context = context;
        }

        /**
         * Starts the detail screen from the adapter's own context, using the same "link" and
         * "paper" extra keys as the fragment-level startNewsDetail.
         */
        private void startNewsDetail(String newsLink, String title){
            Intent intent = new Intent(context, NewsDetailPage.class);
            intent.putExtra("link", newsLink);
            intent.putExtra("paper", title);
            context.startActivity(intent);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_news_paper, parent, false);

            return new ViewHolder(v);
        }

        /**
         * Holds the card that takes the click and the image view for the logo, both looked up once
         * per inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{

            public CardView cardView;
            public ImageView logoView;

            public ViewHolder(View itemView) {
                super(itemView);
                cardView = itemView.findViewById(R.id.cardNewsPaper);
                logoView = itemView.findViewById(R.id.ivNewsPaperLogo);
            }
        }

        public void ImageLoadWithRoundedCorners( String url, ImageView iv){
            // Shows the placeholder drawable while loading, for an empty URL and when loading
            // fails, with disk caching turned on.
            final DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.news_placeholder) // resource or drawable
                    .showImageForEmptyUri(R.drawable.news_placeholder) // resource or drawable
                    .showImageOnFail(R.drawable.news_placeholder) // resource or drawable
                    .cacheOnDisk(true)
                    .build();

            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                    .defaultDisplayImageOptions(options)
                    .memoryCache(new WeakMemoryCache())
                    .build();

            ImageLoader imageLoader = ImageLoader.getInstance();

            // The loader is a process-wide singleton and must be initialised before displayImage;
            // the first call initialises it with default settings, and later calls skip this step.
            if(!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(context));
            }

            // Loads asynchronously into iv with the options above, whichever call did the
            // initialising.
            ImageLoader.getInstance().displayImage(url, iv, options);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Each bind reloads the logo for this position and sets a new click listener on the
            // card, so a recycled row never keeps an earlier item's target.
            ImageLoadWithRoundedCorners(newsPapers.get(position).getNewImage(), holder.logoView);

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item again at click time, using the position captured when the row
                    // was bound.
                    startNewsDetail(newsPapers.get(position).getNewURL(), newsPapers.get(position).getNewTitle());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count is the size of the list held by reference, so changes to that list show
            // only after the adapter is notified.
            return newsPapers.size();
        }
    }

    /**
     * Fragment-level launcher for the fixed cards; it uses getActivity() and the fragment's own
     * startActivity, so it needs the fragment to be attached.
     */
    private void startNewsDetail(String newsLink, String title){
        Intent intent = new Intent(getActivity(), NewsDetailPage.class);
        intent.putExtra("link", newsLink);
        intent.putExtra("paper", title);
        startActivity(intent);
    }

    /**
     * Returns true only when an active network exists and is both available and connected; a null
     * NetworkInfo, meaning no active network, gives false. It needs an attached activity to reach
     * the system service.
     */
    public boolean isConnected(){
        ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if( netInfo != null && netInfo.isAvailable() && netInfo.isConnected()){
            return true;
        }

        return false;
    }

    /**
     * Fixed source cards; each gets a listener in onCreateView that opens its own hard-coded link.
     */
    public CardView indiaTodayCard, googleNewsCard, timesOfIndiaCard,
            jagranCard, lokmatCard, sakalCard, ndtvCard, aajTakCard, navbharatTimesCard, jansattaCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_news_paper, container, false);
        // All views, including the three that getNewsPapers uses, are bound before the fetch, so
        // its callback finds them set.
        indiaTodayCard = v.findViewById(R.id.cardIndiaToday);
        googleNewsCard = v.findViewById(R.id.cardGoogleNews);
        timesOfIndiaCard = v.findViewById(R.id.cardTimesOfIndia);
        jagranCard = v.findViewById(R.id.cardJagran);
        lokmatCard = v.findViewById(R.id.cardLokmat);
        sakalCard = v.findViewById(R.id.cardSakal);
        ndtvCard = v.findViewById(R.id.cardNDTV);
        aajTakCard = v.findViewById(R.id.cardAajTak);
        navbharatTimesCard = v.findViewById(R.id.cardNBT);
        jansattaCard = v.findViewById(R.id.cardJansatta);
        newsPapersRecycler = v.findViewById(R.id.rvNewsPapers);
        emptyView = v.findViewById(R.id.tvEmptyView);
        progressBar = v.findViewById(R.id.progress);

        // When offline, no request is made and the spinner, grid and empty text keep the state the
        // layout gives them.
        if (isConnected()){
            getNewsPapers();
        }


        // Each listener passes its own fixed link and title as the two extras.
        indiaTodayCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNewsDetail("https://www.indiatoday.in/india", "India Today");
            }
        });
        googleNewsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNewsDetail("https://news.google.com/?hl=en-IN&gl=IN&ceid=IN:en", "Google News");
            }
        });
        timesOfIndiaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNewsDetail("https://timesofindia.indiatimes.com/", "Times Of India");
            }
        });
        jagranCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNewsDetail("https://www.jagran.com/", "Jagran");
            }
        });
        lokmatCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNewsDetail("http://www.lokmat.com/", "Lokmat");
            }
        });
        sakalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNewsDetail("https://www.esakal.com/", "Sakal");
            }
        });
        ndtvCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNewsDetail("https://www.ndtv.com/", "NDTV");
            }
        });
        aajTakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNewsDetail("https://aajtak.intoday.in/", "Aaj Tak");
            }
        });
        navbharatTimesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNewsDetail("https://navbharattimes.indiatimes.com/", "Navbharat Times");
            }
        });
        jansattaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNewsDetail("https://www.jansatta.com/", "Jansatta");
            }
        });

        // Returned without attaching; the framework adds it to container.
        return v;
    }
}
