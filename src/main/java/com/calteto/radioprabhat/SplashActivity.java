/*
 * Shows an animated splash screen with a background taken from the saved theme, plays a bundled
 * sound, and then starts the radio stream and opens HomeNew. When the two-second slide-and-fade
 * animation ends, a saved "streamurl" is played at once. If none is saved, UpdateTask first
 * resolves one from the radioURL string resource on a background thread and saves it, and then
 * plays it. Either way the activity finishes after starting HomeNew. The radio manager is bound in
 * onResume, ahead of the animation's end. The sound player is created in onCreate, paused in
 * onStop and released in onDestroy.
 */
package com.calteto.radioprabhat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.calteto.radioprabhat.RadioService.RadioManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class SplashActivity extends AppCompatActivity
{
    public static int SPLASH_TIME_OUT = 6000;

    /**
     * Starts empty and collects, in order, the lines read in UpdateTask's fallback branch.
     */
    public String streamBuffer="";
    public String themeKey="";
    public String themeName;
    public String streamLabel;
    public RelativeLayout backgroundLayout;
    public SharedPreferences prefs;
    public MediaPlayer mediaPlayer;
    public RadioManager radioManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.radioManager = RadioManager.with(getApplicationContext());
        setContentView(R.layout.splash);
        prefs=getSharedPreferences("Prefs", MODE_PRIVATE);

        final ImageView splash = findViewById(R.id.splash);

        TextView txt1 = findViewById(R.id.txt1);
        ImageView img = findViewById(R.id.img);
        TextView txt2 = findViewById(R.id.txt2);
        backgroundLayout=findViewById(R.id.rr);
        // Must run after backgroundLayout is assigned, because it sets that view's background.
        Chagetheme();
        // MediaPlayer.create returns an already prepared player, so start can be called without
        // calling prepare.
        mediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.songfile);

        AnimatorSet animatorSet = new AnimatorSet();
        // The layout slides down from 1000 px above its place while fading in from transparent,
        // and both animations share the 2000 ms duration.
        animatorSet.playTogether(ObjectAnimator.ofFloat(backgroundLayout,"translationY",-1000.0f,0.0f),ObjectAnimator.ofFloat(backgroundLayout,"alpha",0.0f,1.0f));
        animatorSet.setDuration(2000);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                // An empty or missing value means no stream address has been resolved yet; an
                // address saved on an earlier launch skips the network step.
                if(prefs.getString("streamurl","").equals("")) {

                    new SplashActivity.UpdateTask().execute();

                }
                else {

                    SwitchActivity();
                }
            }
        });
        animatorSet.start();

        mediaPlayer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        this.radioManager.bind();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only pauses; the player is released in onDestroy.
        if (mediaPlayer.isPlaying()) {

            mediaPlayer.pause();
        }

    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }
    private void SwitchActivity() {
        // permitAll lifts the StrictMode thread checks on the main thread before playOrPause is
        // called.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The saved address is already the whole stream address, whichever branch stored it.
        radioManager.playOrPause(prefs.getString("streamurl", ""));
        Intent intent = new Intent(SplashActivity.this, HomeNew.class);
        startActivity(intent);
        finish();
    }

    /**
     * doInBackground runs off the main thread and only writes "streamurl". onPostExecute runs on
     * the main thread, reads that value back, plays it and navigates. The returned string is
     * always null and is not used.
     */
    private class UpdateTask extends AsyncTask<String, String, String> {
        public UpdateTask() {
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // If resolution stored nothing, this reads the empty default and passes "" to
            // playOrPause.
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            Intent intent = new Intent(SplashActivity.this, HomeNew.class);
            SplashActivity.this.startActivity(intent);
            SplashActivity.this.finish();
        }

        @Override
        public String doInBackground(String... params) {
            String[] urlParts = getResources().getString(R.string.radioURL).split("/");
            Log.e("splitttttt", urlParts[2] + " ");
            Log.e("msnjkasjn", urlParts[2].substring(urlParts[2].length() - 4));
            // A host part ending in a four-digit port is used as the stream URL directly
            String hostEnd = urlParts[2].substring(urlParts[2].length() - 4);
            boolean allDigits = hostEnd.matches("[0-9]+");
            boolean fourCharacters = hostEnd.length() == 4;
            if (allDigits && fourCharacters) {
                Log.e("gdhsgf", "true");
                SplashActivity.this.prefs.edit().putString("streamurl", getResources().getString(R.string.radioURL)).apply();
            } else if (urlParts[2].equals("stream.zeno.fm")) {
                Log.e("yessss", "stream");
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(getResources().getString(R.string.radioURL)).openConnection();
                    // Without this, HttpURLConnection would follow the redirect itself and the
                    // Location header would not be visible.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    URL url = new URL(httpURLConnection.getHeaderField("Location"));
                    Log.e("Seconfurl", String.valueOf(url));
                    SplashActivity.this.prefs.edit().putString("streamurl", String.valueOf(url)).apply();
                } catch (Exception e) {
                }
            } else {
                Log.e("gdhsgf", "false");
                try {

                    Log.e("dfvfd", "yes");
                    // Otherwise the URL's response body is read line by line and searched for a
                    // direct stream address.
                    InputStream inputStream = ((HttpURLConnection) new URL(getResources().getString(R.string.radioURL)).openConnection()).getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        Log.e("Async task=======kokiok", readLine);
                        streamBuffer = streamBuffer + readLine;
                        String[] bufferParts = SplashActivity.this.streamBuffer.split("/");
                        Log.e("splitttttt", bufferParts[2] + " ");
                        Log.e("msnjkasjn", bufferParts[2].substring(bufferParts[2].length() - 4));
                        String bufferHostEnd = bufferParts[2].substring(bufferParts[2].length() - 4);
                        boolean bufferAllDigits = bufferHostEnd.matches("[0-9]+");
                        boolean bufferFourCharacters = bufferHostEnd.length() == 4;
                        if (bufferAllDigits && bufferFourCharacters) {
                            Log.e("gdhsgf", "true");
                            // The whole accumulated buffer, not just the current line, is written
                            // as the stream address.
                            SplashActivity.this.prefs.edit().putString("streamurl", SplashActivity.this.streamBuffer).apply();
                        } else {
                            Log.e("hdfsdfhdhbsf", "runnnnnn");
                        }
                    }
                    Log.e("Async task=======", SplashActivity.this.streamBuffer);
                    bufferedReader.close();
                    return null;
                } catch (Exception e) {
                    Log.e("hgfdjf", "execute bcatch");
                    // A read or connection failure leaves "streamurl" as it was.
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Reads the theme name saved under themeKey and sets the drawable mapped to a matching name on
     * backgroundLayout; a missing or unknown name leaves the layout's own background.
     */
    public void Chagetheme() {
        this.themeName = prefs.getString(this.themeKey, "");
        if (this.themeName.equals("Blue")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.accueil_bg_gradient);
        }
        if (this.themeName.equals("Pink")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgpink);
        }
        if (this.themeName.equals("Orange")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgorange);
        }
        if (this.themeName.equals("Yellow")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgdarkpink_yellow);
        }
        if (this.themeName.equals("Pinkgreen")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bggreen_pink);
        }
        if (this.themeName.equals("Sky")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgpink_sky);
        }
        if (this.themeName.equals("Hologreen")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgblue);
        }
        if (this.themeName.equals("Skin")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgpink_purple);
        }
        if (this.themeName.equals("Purple")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgpurple_green);
        }
        if (this.themeName.equals("Skyblue")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgskyblue);
        }
        if (this.themeName.equals("Pinkgreen")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bggreen_pink);
        }
        if (this.themeName.equals("Skylightgreen")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgsky_lightgreen);
        }
        if (this.themeName.equals("Darknight")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgdarknight);
        }
        if (this.themeName.equals("Curiosityblue")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgcuriosity_blue);
        }
        if (this.themeName.equals("Ukraine")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgukraine);
        }
        if (this.themeName.equals("Greendark")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bggreentodark);
        }
        if (this.themeName.equals("Freshturboscent")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgfreshturboscent);
        }
        if (this.themeName.equals("Kokocaremel")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgkokocaremel);
        }
        if (this.themeName.equals("Virginamerica")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgkokocaremel);
        }
        if (this.themeName.equals("Portrait")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgportrait);
        }
        if (this.themeName.equals("Vine")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgvine);
        }
        if (this.themeName.equals("Flickr")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgflickr);
        }
        if (this.themeName.equals("Twitch")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgtwitch);
        }
        if (this.themeName.equals("Predawn")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgpredawn);
        }
        if (this.themeName.equals("Purplebliss")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgpurplebliss);
        }
        if (this.themeName.equals("Hersheys")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bghersheys);
        }
        if (this.themeName.equals("Ash")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgash);
        }
        if (this.themeName.equals("Strain")) {
            this.backgroundLayout.setBackgroundResource(R.drawable.bgstrain);
        }
    }
}
