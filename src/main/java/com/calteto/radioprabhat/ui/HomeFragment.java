/*
 * Builds the home screen of the app, paints its background from a saved theme name and fills two
 * ad areas. onCreateView inflates the layout and loads the "Prefs" preferences, then setUpUi finds
 * the views, starts the server ad request, applies the theme and requests two native template ads.
 * When a network is available, getAdMobs asks the server for ads for today's date. A non-empty
 * reply fills an auto-scrolling pager through CustomPagerAdapter; an empty reply or no network
 * shows the native template normalAdView instead. Views and preferences are shared as fields, so
 * they must be assigned before the ad callbacks and Chagetheme use them.
 */
package com.calteto.radioprabhat.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.calteto.radioprabhat.R;
import com.calteto.radioprabhat.Retrofit.AdMob;
import com.calteto.radioprabhat.Retrofit.ApiClient;
import com.calteto.radioprabhat.Retrofit.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    final static Handler handler = new Handler();

    /**
     * Sent unchanged as the second argument of every ad request in getAdMobs.
     */
    public static final String AD_MOB_ADMIN_ID = "28";
    /**
     * Text view that setUpUi marks selected so its text can scroll.
     */
    public TextView scroll;

    public String themeName;
    /**
     * Key under which Chagetheme reads the theme name from preferences.
     */
    public String themePrefKey = "";
    public SharedPreferences preferences;

    public static ImageView songimage;
    public View rootView;

    /**
     * Holds the pager of server ads; shown only when the server returns at least one ad.
     */
    public LinearLayout adMobsLayout;
    public AutoScrollViewPager viewPager;
    /**
     * Next page index for setTimer, changed only on the thread its handler posts to.
     */
    public int currentPageIndex = 0;

    /**
     * Native template ad used as the fallback when there are no server ads or no network; filled
     * by the second loader in setUpUi.
     */
    public TemplateView normalAdView;

    public LinearLayout homeLayout;
    /**
     * Second native template ad, requested on every setUpUi call whatever the server returns.
     */
    public TemplateView templateAdView;

    public static String resultText = "";

    public static boolean playingflag = false;


    /**
     * Sends the request asynchronously with today's date and the admin id. Retrofit on Android
     * delivers the callback on the main thread, so it can change views directly. It relies on
     * adMobsLayout, normalAdView and viewPager already being set by setUpUi and loadAdMocs.
     */
    private void getAdMobs() {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<List<AdMob>> call = apiInterface.getAdMobs(getCurrentTime(), AD_MOB_ADMIN_ID);
        call.enqueue(new Callback<List<AdMob>>() {
            @Override
            public void onResponse(Call<List<AdMob>> call, Response<List<AdMob>> response) {
                // Only a 200 response, while the fragment is still attached, changes the layout.
                // Any other status, like an onFailure call, leaves both ad areas as they were.
                if (response.code() == 200 && getActivity() != null) {
                    List<AdMob> listAds = response.body();
                    Log.e("listtt", String.valueOf(listAds.size()));
                    // A non-empty list swaps the native fallback for the pager of server ads.
                    if (!listAds.isEmpty()) {
                        adMobsLayout.setVisibility(View.VISIBLE);
                        normalAdView.setVisibility(View.GONE);
                        // Page changes animate at twice the default duration, the pager moves on
                        // every 3000 ms, and a touch stops the auto scroll. With three ads, each
                        // shows for about three seconds before the next.
                        viewPager.setScrollDurationFactor(2);
                        viewPager.setAdapter(new CustomPagerAdapter(getActivity(), listAds));
                        viewPager.setInterval(3000);
                        viewPager.startAutoScroll();
                        viewPager.setStopScrollWhenTouch(true);

                    } else {
                        // An empty list shows the native template and hides the slider.
                        normalAdView.setVisibility(View.VISIBLE);
                        adMobsLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<AdMob>> call, Throwable t) {

            }
        });
    }

    /**
     * This uses the device's default time zone, with Latin digits and the Gregorian calendar
     * whatever the locale, so the date sent follows the local clock.
     */
    private String getCurrentTime() {
        Date now = Calendar.getInstance().getTime();
        // The pattern gives a four-digit year and two-digit month and day, joined by hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Log.e("currentTime", "getCurrentTime: " + sdf.format(now));
        // The date is captured once in now, so the logged and returned strings always match even
        // across midnight.
        return sdf.format(now);
    }

    /**
     * Assigns viewPager before getAdMobs can respond, since the callback uses it. With no network,
     * only normalAdView is made visible and adMobsLayout keeps the visibility set in the layout.
     */
    private void loadAdMocs(View view) {
        viewPager = view.findViewById(R.id.viewPagerr);
        if (isConnected()) {
            getAdMobs();
        } else {
            normalAdView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner class so that openLink can call the fragment's startActivity. Each page shows one
     * AdMob from the list. Each page's view is also its key object, which isViewFromObject relies
     * on.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        public Context mContext;
        public List<AdMob> listAds;

        /**
         * Keeps the given list reference; the page count follows its size.
         */
        public CustomPagerAdapter(Context context, List<AdMob> listAAds) {
            mContext = context;
            listAds = listAAds;
        }

        /**
         * Options show the placeholder while loading, for an empty URI and on failure, cache on
         * disk, and round the corners with a radius of 10.
         */
        public void ImageLoadWithRoundedCorners(@NonNull String Url, ImageView img) {
            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.placeholder) // resource or drawable
                    .showImageForEmptyUri(R.drawable.placeholder) // resource or drawable
                    .showImageOnFail(R.drawable.placeholder) // resource or drawable
                    .cacheOnDisk(true)
                    .displayer(new RoundedBitmapDisplayer(10))
                    .build();
            ImageLoaderConfiguration config =
                    new ImageLoaderConfiguration.Builder(mContext)
                            .defaultDisplayImageOptions(defaultOptions)
                            .memoryCache(new WeakMemoryCache())
                            .threadPoolSize(3)
                            .discCacheSize(100 * 1024 * 1024)
                            .build();
            // The loader is a process-wide singleton that must be initialised before displayImage.
            // The first call initialises it with the default configuration, and later calls skip
            // the init.
            ImageLoader imageLoader = ImageLoader.getInstance();
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));
            }
            // Loads asynchronously and sets the bitmap on img once ready, using the options built
            // above.
            imageLoader.displayImage(Url, img, defaultOptions);

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return listAds.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity check, because instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.layout_ad_slider, container, false);
            TextView tvAppName = viewGroup.findViewById(R.id.tvAppName);
            TextView tvAppDescription = viewGroup.findViewById(R.id.tvAppDescription);
            TextView tvAddTitle = viewGroup.findViewById(R.id.tvTitle);
            TextView tvAddDescription = viewGroup.findViewById(R.id.tvDescription);
            ImageView ivAppLogo = viewGroup.findViewById(R.id.ivLogo);
            Button btnAction = viewGroup.findViewById(R.id.btnAction);
            Button btnVisit = viewGroup.findViewById(R.id.btnVisit);
            Button btnKnowMorePoster = viewGroup.findViewById(R.id.btnKnowMore);
            final RelativeLayout rlBackground = viewGroup.findViewById(R.id.rlBackground);
            RelativeLayout rlNormalAdds = viewGroup.findViewById(R.id.rlNormalAdds);
            RelativeLayout rlImageView = viewGroup.findViewById(R.id.rlImageView);
            ImageView ivAdsImage = viewGroup.findViewById(R.id.ivBannerImage);
            LinearLayout rlCommercialAdds = viewGroup.findViewById(R.id.rlCommercialAdds);

            // Image ads without a title show as a banner; with a title as an app ad; without an image as a text ad
            if (listAds.get(position).getImages() != null && !listAds.get(position).getImages().equals("")) {
                // Example: an image with an empty title gives a full banner whose know-more button
                // appears only when the link is non-empty.
                if (listAds.get(position).getTitle().equals("")) {
                    rlImageView.setVisibility(View.VISIBLE);
                    rlCommercialAdds.setVisibility(View.GONE);
                    rlNormalAdds.setVisibility(View.GONE);
                    ImageLoadWithRoundedCorners(listAds.get(position).getImages(), ivAdsImage);
                    if (listAds.get(position).getAdLink() != null && !listAds.get(position).getAdLink().equals("")) {
                        btnKnowMorePoster.setVisibility(View.VISIBLE);

                    } else {
                        btnKnowMorePoster.setVisibility(View.GONE);
                    }
                } else {
                    // With both an image and a title, the image serves as the app logo beside the
                    // title and description.
                    rlCommercialAdds.setVisibility(View.VISIBLE);
                    rlImageView.setVisibility(View.GONE);
                    rlNormalAdds.setVisibility(View.GONE);
                    tvAppName.setText(listAds.get(position).getTitle());
                    tvAppDescription.setText(listAds.get(position).getDescription());
                    ImageLoadWithRoundedCorners(listAds.get(position).getImages(), ivAppLogo);
                    if (listAds.get(position).getAdLink() != null && !listAds.get(position).getAdLink().equals("")) {
                        btnAction.setVisibility(View.VISIBLE);
                    } else {
                        btnAction.setVisibility(View.GONE);
                    }


                }


            } else {
                // With no image, only the title and description text are shown.
                rlNormalAdds.setVisibility(View.VISIBLE);
                rlCommercialAdds.setVisibility(View.GONE);
                rlImageView.setVisibility(View.GONE);
                tvAddTitle.setText(listAds.get(position).getTitle());
                tvAddDescription.setText(listAds.get(position).getDescription());
                if (listAds.get(position).getAdLink() != null && !listAds.get(position).getAdLink().equals("")) {
                    btnVisit.setVisibility(View.VISIBLE);
                } else {
                    btnVisit.setVisibility(View.GONE);
                }

            }
            btnVisit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listAds.get(position).getAdLink() != null && !listAds.get(position).getAdLink().equals("")) {
                        if (listAds.get(position).getAdLink().startsWith("http://") || listAds.get(position).getAdLink().startsWith("https://")) {
                            openLink(listAds.get(position).getAdLink());
                        }
                    }
                }
            });
            btnAction.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listAds.get(position).getAdLink() != null && !listAds.get(position).getAdLink().equals("")) {
                        if (listAds.get(position).getAdLink().startsWith("http://") || listAds.get(position).getAdLink().startsWith("https://")) {
                            openLink(listAds.get(position).getAdLink());
                        }
                    }
                }
            });
            btnKnowMorePoster.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listAds.get(position).getAdLink() != null && !listAds.get(position).getAdLink().equals("")) {
                        if (listAds.get(position).getAdLink().startsWith("http://") || listAds.get(position).getAdLink().startsWith("https://")) {
                            openLink(listAds.get(position).getAdLink());
                        }
                    }
                }
            });
            // Inflated with attachToRoot false above, so the page is added to the container here,
            // as PagerAdapter requires.
            container.addView(viewGroup);
            return viewGroup;
        }

        /**
         * Uses the fragment's startActivity, so the fragment must be attached. If no app can
         * handle the URI, ActivityNotFoundException is thrown and not caught here.
         */
        public void openLink(String url) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        }
    }

    /**
     * A Timer thread fires immediately and then every 3000 ms. It posts to a Handler bound to the
     * calling thread's looper, so page changes run on that thread rather than the timer thread.
     * Exceptions are swallowed so that one failed page change does not stop later ticks.
     */
    private void setTimer(final int pageCount) {
        final Handler handler = new Handler();
        final Timer timer = new Timer();
        final Runnable update = new Runnable() {
            public void run() {
                try {
                    // Wraps currentPageIndex back to 0 once it equals pageCount - 1 before moving.
                    if (currentPageIndex == pageCount - 1) {
                        currentPageIndex = 0;
                    }
                    viewPager.setCurrentItem(currentPageIndex++, true);
                } catch (Exception ignored) {

                }
            }
        };

        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                handler.post(update);
            }
        }, 0, 3000);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)

    private void setUpUi() {
        normalAdView = rootView.findViewById(R.id.image_home_fragment1);
        adMobsLayout = rootView.findViewById(R.id.llAdMobsView);
        scroll = rootView.findViewById(R.id.scroll);
        homeLayout = rootView.findViewById(R.id.rl_frehome);
        templateAdView = rootView.findViewById(R.id.my_template);

        // Selection is what lets a marquee-ellipsized TextView keep scrolling.
        scroll.setSelected(true);

        loadAdMocs(rootView);

        Chagetheme();
        AdLoader adLoader = new AdLoader.Builder(getActivity(), getResources().getString(R.string.nativeads))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        templateAdView.setStyles(styles);
                        templateAdView.setNativeAd(unifiedNativeAd);
                    }
                })
                .build();

        // The load is asynchronous, and the listener runs only if an ad arrives. No failure
        // listener is set, so a failed load leaves the template as it is.
        adLoader.loadAd(new AdRequest.Builder().build());

        AdLoader adLoaderformain = new AdLoader.Builder(getActivity(), getResources().getString(R.string.nativeads))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        normalAdView.setStyles(styles);
                        normalAdView.setNativeAd(unifiedNativeAd);
                    }
                })
                .build();

        // Fills normalAdView even if server ads have already hidden it, so it is ready if it is
        // shown later.
        adLoaderformain.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Theme names are matched exactly and are case-sensitive. An empty or unknown name leaves the
     * layout's own background unchanged.
     */
    public void Chagetheme() {
        // Reads the preference on every call, so calling again after the stored name changes
        // repaints the background. The preferences field must be set first, which onCreateView
        // does.
        themeName = preferences.getString(themePrefKey, "");
        // The checks are independent, but names are distinct, so at most one matches. Names and
        // drawables don't pair by name (Hologreen uses bgblue, Yellow uses bgdarkpink_yellow), so
        // go by this table when adding a theme.
        if (themeName.equals("Blue")) {
            homeLayout.setBackgroundResource(R.drawable.accueil_bg_gradient);
        }


        if (themeName.equals("Pink")) {
            homeLayout.setBackgroundResource(R.drawable.bgpink);
        }

        if (themeName.equals("Orange")) {
            homeLayout.setBackgroundResource(R.drawable.bgorange);
        }

        if (themeName.equals("Yellow")) {
            homeLayout.setBackgroundResource(R.drawable.bgdarkpink_yellow);
        }

        if (themeName.equals("Hologreen")) {
            homeLayout.setBackgroundResource(R.drawable.bgblue);
        }

        if (themeName.equals("Purple")) {
            homeLayout.setBackgroundResource(R.drawable.bgpurple_green);
        }

        if (themeName.equals("Sky")) {
            homeLayout.setBackgroundResource(R.drawable.bgpink_sky);
        }

        if (themeName.equals("Skin")) {
            homeLayout.setBackgroundResource(R.drawable.bgpink_purple);
        }

        if (themeName.equals("Rama")) {
            homeLayout.setBackgroundResource(R.drawable.bgrama_pink);
        }

        if (themeName.equals("Skyblue")) {
            homeLayout.setBackgroundResource(R.drawable.bgskyblue);
        }

        if (themeName.equals("Pinkgreen")) {
            homeLayout.setBackgroundResource(R.drawable.bggreen_pink);
        }

        if (themeName.equals("Skylightgreen")) {
            homeLayout.setBackgroundResource(R.drawable.bgsky_lightgreen);
        }

        if (themeName.equals("Darknight")) {
            homeLayout.setBackgroundResource(R.drawable.bgdarknight);
        }

        if (themeName.equals("Curiosityblue")) {
            homeLayout.setBackgroundResource(R.drawable.bgcuriosity_blue);
        }

        if (themeName.equals("Ukraine")) {
            homeLayout.setBackgroundResource(R.drawable.bgukraine);
        }

        if (themeName.equals("Greendark")) {
            homeLayout.setBackgroundResource(R.drawable.bggreentodark);
        }

        if (themeName.equals("Freshturboscent")) {
            homeLayout.setBackgroundResource(R.drawable.bgfreshturboscent);
        }

        if (themeName.equals("Kokocaremel")) {
            homeLayout.setBackgroundResource(R.drawable.bgkokocaremel);
        }

        if (themeName.equals("Virginamerica")) {
            homeLayout.setBackgroundResource(R.drawable.bgvirginamerica);
        }

        if (themeName.equals("Portrait")) {
            homeLayout.setBackgroundResource(R.drawable.bgportrait);
        }

        if (themeName.equals("Vine")) {
            homeLayout.setBackgroundResource(R.drawable.bgvine);
        }

        if (themeName.equals("Flickr")) {
            homeLayout.setBackgroundResource(R.drawable.bgflickr);
        }

        if (themeName.equals("Twitch")) {
            homeLayout.setBackgroundResource(R.drawable.bgtwitch);
        }

        if (themeName.equals("Predawn")) {
            homeLayout.setBackgroundResource(R.drawable.bgpredawn);
        }

        if (themeName.equals("Purplebliss")) {
            homeLayout.setBackgroundResource(R.drawable.bgpurplebliss);
        }

        if (themeName.equals("Hersheys")) {
            homeLayout.setBackgroundResource(R.drawable.bghersheys);
        }

        if (themeName.equals("Ash")) {
            homeLayout.setBackgroundResource(R.drawable.bgash);
        }

        if (themeName.equals("Strain")) {
            homeLayout.setBackgroundResource(R.drawable.bgstrain);
        }
    }


    /**
     * Returns true only when an active network exists, is available and is connected. Requires an
     * attached activity and, for getActiveNetworkInfo, the network state permission.
     */
    public boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isAvailable() &&
                activeNetwork.isConnected();
    }

    /**
     * SuppressLint covers the call to setUpUi, which is marked as needing Lollipop.
     */
    @SuppressLint("NewApi")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not applied.
        rootView = inflater.inflate(R.layout.main_center_new, null);
        // Must come before setUpUi, because Chagetheme reads the theme name from these
        // preferences.
        preferences = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        setUpUi();
        return rootView;
    }
}
