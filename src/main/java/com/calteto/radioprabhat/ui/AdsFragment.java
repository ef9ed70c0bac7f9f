/*
 * Shows a themed page with one image. Tapping the image displays a full-screen interstitial ad,
 * and once that ad closes the app's "more apps" link opens. onCreateView starts the mobile ads
 * SDK, opens the shared "Prefs" store and hands off to setUpUi. setUpUi finds the views, applies
 * the stored background through Chagetheme and starts loading the interstitial. These steps share
 * the fields, so prefs and backgroundLayout must be set before Chagetheme runs.
 */
package com.calteto.radioprabhat.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.calteto.radioprabhat.R;

public class AdsFragment extends Fragment {


 /**
  * Holds the inflated layout so that setUpUi can look up its child views.
  */
 public View rootView;

public  ImageView  adButton;

        public  RelativeLayout backgroundLayout;


    /**
     * Created and set loading in setUpUi; both the click handler and the close callback use this
     * same instance.
     */
    public InterstitialAd mInterstitialAd;

    public SharedPreferences prefs;
    public String themeName;
    public String themeKey = "";




    /**
     * Maps the stored theme name to a background drawable. Each check is a separate,
     * case-sensitive equals, and the names are all different, so at most one branch fires. For
     * example, "Pink" sets bgpink, while "pink" or an unknown name matches nothing and leaves the
     * layout's own background. Needs prefs and backgroundLayout to be set first.
     */
    private  void Chagetheme() {
        // The default value keeps themeName non-null, so none of the equals calls below can throw.
        themeName = prefs.getString(themeKey,"");

        if (themeName.equals("Blue")) {

            backgroundLayout.setBackgroundResource(R.drawable.accueil_bg_gradient);
        }
        if (themeName.equals("Pink")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgpink);
        }
        if (themeName.equals("Orange")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgorange);
        }
        if (themeName.equals("Yellow")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgdarkpink_yellow);
        }

        if (themeName.equals("Hologreen")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgblue);
        }
        if (themeName.equals("Purple")) {
            backgroundLayout.setBackgroundResource(R.drawable.bgpurple_green);

        }
        if (themeName.equals("Sky")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgpink_sky);
        }
        if (themeName.equals("Skin")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgpink_purple);

        }
        if (themeName.equals("Rama")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgrama_pink);
        }
        if (themeName.equals("Skyblue")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgskyblue);
        }
        if (themeName.equals("Pinkgreen")) {

            backgroundLayout.setBackgroundResource(R.drawable.bggreen_pink);
        }
        if (themeName.equals("Skylightgreen")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgsky_lightgreen);
        }
        if (themeName.equals("Darknight")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgdarknight);
        }
        if (themeName.equals("Curiosityblue")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgcuriosity_blue);
        }
        if (themeName.equals("Ukraine")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgukraine);
        }
        if (themeName.equals("Greendark")) {

            backgroundLayout.setBackgroundResource(R.drawable.bggreentodark);
        }
        if (themeName.equals("Freshturboscent")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgfreshturboscent);
        }
        if (themeName.equals("Kokocaremel")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgkokocaremel);
        }
        if (themeName.equals("Virginamerica")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgvirginamerica);
        }
        if (themeName.equals("Portrait")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgportrait);
        }
        if (themeName.equals("Vine")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgvine);
        }
        if (themeName.equals("Flickr")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgflickr);
        }
        if (themeName.equals("Twitch")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgtwitch);
        }
        if (themeName.equals("Predawn")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgpredawn);
        }
        if (themeName.equals("Purplebliss")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgpurplebliss);
        }
        if (themeName.equals("Hersheys")) {

            backgroundLayout.setBackgroundResource(R.drawable.bghersheys);
        }
        if (themeName.equals("Ash")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgash);
        }
        if (themeName.equals("Strain")) {

            backgroundLayout.setBackgroundResource(R.drawable.bgstrain);
        }


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fre_ad, null);
         // Starts the ads SDK. The completion callback is empty, so nothing here waits for setup
         // to finish before the ad is requested in setUpUi.
         MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Must be assigned before setUpUi, because Chagetheme reads the theme name from it.
        prefs = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        setUpUi();
    return rootView;
}

    private void setUpUi() {


        // Both views are looked up before Chagetheme is called, since it writes to
        // backgroundLayout.
        backgroundLayout =
                rootView.findViewById(R.id.rl_freads);
        adButton=rootView.findViewById(R.id.image);
        Chagetheme();




        mInterstitialAd = new InterstitialAd(getActivity());
        // The ad unit id is taken from a string resource.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        // Loading runs asynchronously, so the ad may not be ready when the user first taps the
        // image.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        adButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before loading finishes only logs a message and shows nothing. No new load
                // is started here, so a later tap checks the same ad again.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.e("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });

        // The listener is attached after loadAd has been called. Only onAdClosed has a body; the
        // other callbacks are empty.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adRequestError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            // The link comes from a string resource and is opened with ACTION_VIEW, so the system
            // picks the app that handles it.
            @Override
            public void onAdClosed() {
                // Once the interstitial is closed, open the "more apps" link.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(""+getResources().getString(R.string.moreapps))));
            }
        });

    }
}
