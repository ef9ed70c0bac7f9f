/*
 * Runs the main screen of a radio streaming app: a tabbed pager of fragments, a play/pause button,
 * a volume bar, an elapsed-time chronometer, the current song title, a sleep timer, share and menu
 * actions, and banner and rewarded ads. Playback requests go through RadioManager.playOrPause with
 * the URL stored under "streamurl" in the "Prefs" preferences. Status strings come back on the
 * EventBus into onEvent, which drives the state text, the button icon and the chronometer through
 * changePlayPauseMain. onCreate must set prefs, radioManager and audioManager before setUpUi,
 * because Chagetheme and the volume wiring read them. A theme name stored in prefs picks the
 * colours of the tab bar, the popup menu and both dialogs, and GetData fetches the song title from
 * a URL derived from the stream URL.
 */
package com.calteto.radioprabhat;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.calteto.radioprabhat.RadioService.RadioManager;
import com.calteto.radioprabhat.RadioService.RadioService;
import com.calteto.radioprabhat.application.App;
import com.calteto.radioprabhat.service.SleepTimer;
import com.calteto.radioprabhat.ui.AboutFragment;
import com.calteto.radioprabhat.ui.AdsFragment;
import com.calteto.radioprabhat.ui.HomeFragment;
import com.calteto.radioprabhat.ui.NewsPaperFragment;
import com.calteto.radioprabhat.ui.SocialFragment;
import com.calteto.radioprabhat.util.GooglePlayStoreAppVersionNameLoader;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


/**
 * The activity is itself the click listener for the share, social and option buttons, the page
 * change listener whose callbacks are empty, and the chronometer tick listener that keeps the time
 * text and the online state in step.
 */
public class HomeNew extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, Chronometer.OnChronometerTickListener {

    /**
     * The "Prefs" file, opened in onCreate before setUpUi runs. It holds "streamurl", the
     * "changevolume" marker and the theme name, so every method that reads a theme or starts
     * playback depends on it being set first.
     */
    public SharedPreferences prefs;
    /**
     * Reassigned each time a sleep alarm is scheduled. The time-picker path opens the "sleepTimer"
     * file and the tagged-view path in onClick opens "pref"; each keeps its own "isSleep" flag.
     */
    public SharedPreferences sleepPreferences;
    /**
     * Kept with sleepIntent so that a later schedule can cancel the alarm that was set before.
     * Both stay null until a sleep time is first picked.
     */
    public AlarmManager alarmManager;
    public PendingIntent sleepIntent;
    /**
     * Cached copy of the theme name. It is read again from prefs before every themed piece of UI,
     * so changes made elsewhere are picked up the next time a menu or dialog opens.
     */
    public String themeName;
    /**
     * Static alias of the same pager view as viewPager, assigned in setUpUi. Because it is static
     * it keeps pointing at the view of the most recently created instance.
     */
    public static ViewPager view_pager;
    public ImageView sleep, playpause, more, theme, whatsapp, fbWeb,  share, twitWeb, optionButton;
    public TextView songText, stateText, timeText;
    public Dialog alert;

    public RelativeLayout llControl, homeLayout;
    public RadioManager radioManager ;
    /**
     * Last song title shown. It is static, so it outlives an activity instance, and GetData writes
     * it together with songText.
     */
    public static String resultText = "";
    public AudioManager audioManager;
    /**
     * Registered in setUpUi and unregistered in onDestroy.
     */
    public SettingsContentObserver appSettingsObserver, settingsObserver;
    public PhoneStateListener phoneStateListener;
    /**
     * True while the volume bar sits at 0. It is set at setup and on every progress change.
     */
    public boolean isMute = false;
    public FragmentAdapter fragmentAdapter;
    public RewardedVideoAd mRewardedVideoAd;

    public Timer timer;
    public InterstitialAd mInterstitialAd;
    /**
     * Rewarded ad shown by the exit dialog's OK button. ExaptionAds, ExaptionAdsTop and that
     * button each replace it.
     */
    public RewardedAd rewardedAd;

    /**
     * The no-argument Handler binds to the Looper of the thread that first initialises this class.
     * changePlayPauseMain, onChronometerTick and the exit dialog post their view and unbind work
     * to it.
     */
    public static Handler handler = new Handler();
    public SeekBar volume;
    /**
     * Static so that startChronometer and stopChronometer can reach it without an instance. It
     * holds the view found by the last setUpUi call.
     */
    public static Chronometer chronometerhomefrag;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Static playing state. changePlayPauseMain writes it on each status event, and the call-state
     * listener reads it to decide whether a ringing or answered call should pause playback and
     * whether going idle should resume it.
     */
    public static boolean playingflag = false;
    /**
     * Key under which the theme name is read from prefs. Chagetheme, the options popup and both
     * dialogs all look the theme up through it, so whatever saves the theme has to write under the
     * same key.
     */
    public String themePrefKey = "";

    /**
     * Binds every view, builds the pager and tabs, starts the ads, wires the volume bar and the
     * buttons, applies the theme and registers the call listener. It expects prefs, radioManager
     * and audioManager to be set already.
     */
    private void setUpUi() {
        // The completion callback is empty, so the banner and rewarded loads below do not wait for
        // initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }

        });


        // The adapter has to be attached before tabLayout.setupWithViewPager, because the tabs
        // take their count and titles from the adapter's getPageTitle.
        viewPager = findViewById(R.id.view_pager);
        setupViewPager(viewPager);
        // ViewPager treats any limit below 1 as 1, so one page on each side of the current page
        // stays alive.
        viewPager.setOffscreenPageLimit(0);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabTextColors(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));


        // notifyForDescendants is true, so a change anywhere under Settings.System reaches
        // SettingsContentObserver.onChange, which copies the music stream volume into the bar. A
        // second observer is registered inside the try block below.
        getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, appSettingsObserver = new HomeNew.SettingsContentObserver(new Handler()));
        timer = new Timer();
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        // view_pager and viewPager are the same view. Only view_pager gets this activity as its
        // page change listener.
        view_pager = findViewById(R.id.view_pager);
        view_pager.setOnPageChangeListener(this);
        fbWeb = findViewById(R.id.facebook_logo);
        twitWeb = findViewById(R.id.twitWeb);
        optionButton = findViewById(R.id.option);

        share = findViewById(R.id.share);
        theme = findViewById(R.id.changetheme);
        homeLayout = findViewById(R.id.rl_homescreen);
        whatsapp = findViewById(R.id.whatsapp);
        sleep = findViewById(R.id.sleep);
        playpause = findViewById(R.id.playpause);
        more = findViewById(R.id.more);
        volume = findViewById(R.id.volume);
        // setColorFilter replaces any earlier filter, so the SRC_ATOP call on the next line is the
        // one that stays on the progress drawable.
        volume.getProgressDrawable().setColorFilter(getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
        volume.getProgressDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);


        songText = findViewById(R.id.song);
        // A TextView only scrolls marquee text while it is selected. This lets long titles move,
        // provided the layout enables marquee ellipsizing.
        songText.setSelected(true);
        stateText = findViewById(R.id.state);
        timeText = findViewById(R.id.time);
        llControl = findViewById(R.id.llControl);
        chronometerhomefrag = findViewById(R.id.chronometer_home);
        // After this, onChronometerTick runs once per second while the chronometer is running.
        chronometerhomefrag.setOnChronometerTickListener(this);

        // Has to run after all the findViewById calls above, because it sets backgrounds on
        // homeLayout and tabLayout and changes playpause, stateText and the volume bar.
        Chagetheme();

        // setUpUi runs from onCreate on the UI thread, and there runOnUiThread executes the
        // Runnable at once. The two ad methods therefore run in order, and the second rewardedAd
        // assignment is the one that remains.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ExaptionAds();
                ExaptionAdsTop();
            }
        });

        try {
            getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver = new HomeNew.SettingsContentObserver(new Handler()));
            audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            // The bar's range is made to match the music stream, so progress values are passed to
            // setStreamVolume unchanged.
            this.volume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            // Runs before the change listener is attached, so it triggers no playback or volume
            // change. SeekBar clamps the value to its max; with a stream max of 15 or less the bar
            // starts full.
            this.volume.setProgress(15);

            // Because of that clamping, progress can only be 0 here when the stream's max volume
            // is 0.
            if (this.volume.getProgress() == 0) {

                this.isMute = true;

            }
            // Every progress change, whether from a drag, from the content observer or from
            // Chagetheme's setProgress, switches the UI to the playing state, starts a song-title
            // fetch and then pushes the value to the system volume.
            this.volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                    playpause.setImageResource(R.drawable.pause);
                    chronometerhomefrag.start();
                    stateText.setText("Playing(((Dolby HD Stereo)))");
                    changePlayPauseMain(true);
                    // A new GetData task starts on each change, so a single drag can start many
                    // title requests.
                    new GetData().execute();

                    // Flags 0 set the volume without showing the system volume panel. Example: a
                    // drag to 7 sets STREAM_MUSIC to 7.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                    Log.e("dfgvdfgvdgvd", String.valueOf(HomeNew.this.volume.getProgress()));


                    if (progress == 0) {

                        HomeNew.this.isMute = true;

                    } else {

                        HomeNew.this.isMute = false;
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Opens a 24-hour time picker preset to the current hour and minute. The chosen time
        // becomes a one-shot SleepTimer broadcast.
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
                final TimePickerDialog timePickerDialog = new TimePickerDialog(HomeNew.this, R.style.MyDialogTheme2, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
                        // Only the hour and minute are replaced. The date stays today and the
                        // seconds and milliseconds keep their current values. Example: at
                        // 22:10:37, picking 23:00 gives today 23:00:37. A time not later than now
                        // moves to the same time tomorrow.
                        Calendar c = Calendar.getInstance();
                        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        c.set(Calendar.MINUTE, minuteOfHour);
                        if (!c.after(Calendar.getInstance())) {
                            c.add(Calendar.DATE, 1);
                        }

                        sleepPreferences = getSharedPreferences("sleepTimer", Context.MODE_PRIVATE);
                        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        Intent sleepTimerIntent = new Intent(getApplicationContext(), SleepTimer.class);
                        // Request code 890 together with FLAG_CANCEL_CURRENT cancels any existing
                        // pending broadcast with the same code and intent and creates a new one.
                        // The cancel below therefore acts on a matching intent.
                        sleepIntent = PendingIntent.getBroadcast(getApplicationContext(), 890, sleepTimerIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        // If an earlier sleep alarm is recorded, it is cancelled and the flag
                        // cleared first, so only one time-picker alarm stays scheduled.
                        if (sleepPreferences.getBoolean("isSleep", false)) {
                            alarmManager.cancel(sleepIntent);
                            sleepPreferences.edit().putBoolean("isSleep", false).commit();
                        }
                        // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm
                        // fires.
                        alarmManager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), sleepIntent);
                        // commit writes synchronously, so the flag is on disk before the handler
                        // returns.
                        sleepPreferences.edit().putBoolean("isSleep", true).commit();
                    }
                }, hour, minute, true);

                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();
            }
        });

        // Opens the URL held in the moreapps string resource with whatever app handles ACTION_VIEW
        // for it.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.moreapps) + "")));

            }
        });


        /*
         * Play/Pause button click handler
         */
        playpause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A 70 ms vibration gives feedback on the press.
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                // The stored stream URL is passed with "" as the fallback. The resulting state
                // reaches this screen later as a status string in onEvent, not through a return
                // value.
                radioManager.playOrPause(prefs.getString("streamurl", ""));
            }
        });

        // These four views and share go through this activity's onClick, which tells them apart by
        // view identity.
        this.twitWeb.setOnClickListener(this);
        this.fbWeb.setOnClickListener(this);
        this.optionButton.setOnClickListener(this);
        this.whatsapp.setOnClickListener(this);
        // The theme picker is a separate activity. This screen reads the stored theme again only
        // in Chagetheme at setup and whenever a menu or dialog opens.
        this.theme.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(HomeNew.this.getApplicationContext(), ChangeTheme.class);

                HomeNew.this.startActivity(intent);
            }
        });
        this.share.setOnClickListener(this);
        // Registered last, once radioManager and prefs are known to be set.
        readCallState();

    }


    /**
     * Adds five fragments in tab order, so position 0, the "Radio" page, is the one shown first.
     * Titles are taken from the same list index as their fragments.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new HomeFragment(), "Radio");
        adapter.addFragment(new SocialFragment(), "Social");
        adapter.addFragment(new AboutFragment(), "About");
        adapter.addFragment(new NewsPaperFragment(), "News");
        adapter.addFragment(new AdsFragment(), "MoreApps");
        viewPager.setAdapter(adapter);
    }


    /**
     * Required by ViewPager.OnPageChangeListener and left empty, like the two callbacks after it.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Watches system settings and copies the current music volume into the volume bar. As an inner
     * class it uses the activity's prefs and bar directly.
     */
    public class SettingsContentObserver extends ContentObserver {
        /**
         * Initialised when the observer is constructed, from the enclosing activity's context.
         */
        public AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


        public SettingsContentObserver(Handler handler) {
            super(handler);
        }


        @Override
        public boolean deliverSelfNotifications() {
            // With false, changes this observer triggers itself are not delivered back to it.
            return false;
        }

        @Override
        public void onChange(boolean selfChange) {
            // Marks that the volume changed outside the app. The next onCreate then reads the
            // system volume into the bar instead of keeping the default of 15. apply writes
            // asynchronously.
            prefs.edit().putString("changevolume", "yes").apply();

            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // setProgress fires the bar's listener, which sets the stream to the same value and
            // switches the UI to playing. Example: hardware volume set to 7 gives progress 7,
            // stream volume 7 and a running chronometer.
            volume.setProgress(currentVolume);
        }
    }

    /**
     * Works on the static chronometer, so setUpUi must have run in some instance first, or the
     * field is still null.
     */
    public static void startChronometer() {

        chronometerhomefrag.start();
    }

    public static void stopChronometer() {
        chronometerhomefrag.stop();
    }

    /**
     * Keeps two parallel lists, one of fragments and one of titles. addFragment appends to both,
     * so index i in one always matches index i in the other.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when no fragment is attached for that
            // position yet, and this returns the instance built in setupViewPager.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * All adds happen in setupViewPager before setAdapter, so the pager sees the final count
         * from the start.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


    /**
     * Setup order matters. The layout, radioManager, prefs and audioManager must all exist before
     * setUpUi, which uses all of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        radioManager = RadioManager.with(this);
        prefs = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        setUpUi();

        // Reads the installed versionName and hands it to the version loader task.
        forceUpdate();

        // Requests playback of the stored URL on every creation. The outcome comes back as a
        // status event.
        radioManager.playOrPause(prefs.getString("streamurl", ""));
        // Set by SettingsContentObserver. The bar is synced to the real system volume, and because
        // the listener is already attached, this also switches the UI to playing and sets the
        // stream volume.
        if (prefs.getString("changevolume", "").equals("yes")) {
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

    }

    /**
     * Registered in onResume and unregistered in onStop. If the activity returns to onResume
     * without passing through onStop, it is already registered; EventBus throws in that case and
     * the exception is caught here.
     */
    @Override
    public void onResume() {
        try {
            EventBus.getDefault().register(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onResume();
    }


    /**
     * Starts RadioService and Connection_service on every start. From Android O,
     * startForegroundService requires each service to call startForeground soon after it starts.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(getApplicationContext(), RadioService.class));
        } else {
            startService(new Intent(getApplicationContext(), RadioService.class));
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(getApplicationContext(), Connection_service.class));
        } else {
            startService(new Intent(getApplicationContext(), Connection_service.class));
        }
    }

    /**
     * Uses EventBus's default delivery mode, so this runs on the posting thread. Since it changes
     * views directly, status strings have to be posted from the main thread.
     */
    @Subscribe
    public void onEvent(String status) {
        Log.e("STATUSSSS+++++++++", status);
        // Only the six listed strings are handled; any other status is ignored.
        switch (status) {

            case "PlaybackStatus_LOADING":
                stateText.setText("Reconnecting...");
                changePlayPauseMain(false);
                break;
            // Stops the timer and shows the connection dialog. ConnectionHelper.isOnline chooses
            // which message and styling that dialog uses.
            case "PlaybackStatus_ERROR":
                chronometerhomefrag.stop();
                Log.e("connectionnn", String.valueOf(ConnectionHelper.isOnline));

                showInternetConnectionDialog(ConnectionHelper.isOnline);
                stateText.setText("Reconnecting...(internet connection loss)");
                changePlayPauseMain(false);
                break;
            case "PlaybackStatus_STOPPED":
                chronometerhomefrag.stop();
                stateText.setText("Stopped..");
                changePlayPauseMain(false);
                break;
            // Every PLAYING status also starts a fresh song-title fetch.
            case "PlaybackStatus_PLAYING":
                chronometerhomefrag.start();
                stateText.setText("Playing(((Dolby HD Stereo)))");
                changePlayPauseMain(true);
                new GetData().execute();
                break;
            case "PlaybackStatus_PAUSED":
                chronometerhomefrag.stop();
                stateText.setText("Paused..");
                changePlayPauseMain(false);
                break;
            case "PlaybackStatus_IDLE":
                chronometerhomefrag.stop();
                stateText.setText("Reconnecting...");
                changePlayPauseMain(false);
                break;
        }
    }

    /**
     * Listens for call-state changes and pairs pause with resume through playingflag and
     * pausedByCall. Example: while playing, RINGING clears the flag and calls playOrPause; OFFHOOK
     * then does nothing because the flag is false; IDLE sets the flag and calls playOrPause again.
     */
    private void readCallState() {

        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener() {
            boolean pausedByCall;

            public void onCallStateChanged(int state, String incomingNumber) {

                if (state == TelephonyManager.CALL_STATE_RINGING && playingflag) {
                    playingflag = false;
                    pausedByCall = true;
                    radioManager.playOrPause(prefs.getString("streamurl", ""));
                }
                if (state == TelephonyManager.CALL_STATE_OFFHOOK && playingflag) {
                    playingflag = false;
                    pausedByCall = true;
                    radioManager.playOrPause(prefs.getString("streamurl", ""));
                }
                // Only a pause this listener made is resumed; a pause by the user, or the IDLE
                // report given at registration, leaves playback alone.
                if (state == TelephonyManager.CALL_STATE_IDLE && !playingflag && pausedByCall) {
                    playingflag = true;
                    pausedByCall = false;
                    radioManager.playOrPause(prefs.getString("streamurl", ""));
                }

            }
        };
        // Stopped in onDestroy.
        manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }


    /**
     * Back always opens the exit dialog instead of the default finish.
     */
    public void onBackPressed() {

        showExitDialog();
    }

    @Override
    public void onStop() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onStop();

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean("state", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Stops the settings observers and the call listener and releases the radio manager before the
     * activity is destroyed. Any exception from unbind is only printed, so destruction goes on.
     */
    @Override
    public void onDestroy() {
        getApplicationContext().getContentResolver().unregisterContentObserver(appSettingsObserver);
        getContentResolver().unregisterContentObserver(settingsObserver);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        try {
            radioManager.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Stores the new state in the static flag at once, then updates the play/pause icon and the
     * chronometer through the handler.
     */
    public void changePlayPauseMain(final Boolean flag) {
        playingflag = flag;
        Thread background = new Thread(new Runnable() {

            public void run() {
                // flag is a Boolean unboxed here; every caller in this class passes a literal true
                // or false.
                if (flag) {
                    playpause.setImageResource(R.drawable.pause);
                    // The chronometer change is posted again, so it happens on a later pass of the
                    // handler's queue, after the icon change.
                    handler.post(new Runnable() {
                        public void run() {

                            chronometerhomefrag.start();
                        }
                    });

                } else {

                    playpause.setImageResource(R.drawable.play);
                    handler.post(new Runnable() {
                        public void run() {
                            chronometerhomefrag.stop();
                        }
                    });
                }


            }
        });

        // Runs on the main thread through the handler, not as a separate thread
        handler.post(background);
    }


    /**
     * Runs once per second while the chronometer runs. Offline, it stops and resets the timer and
     * clears the time text. Online, it copies the chronometer text into timeText and reasserts the
     * playing state on every tick.
     */
    @Override
    public void onChronometerTick(Chronometer chronometer) {
        if (!App.isOnline(getApplicationContext())) {
            handler.post(new Runnable() {
                public void run() {
                    chronometer.stop();
                    // Moving the base to now restarts the count from zero. Example: if the timer
                    // is started again 10 seconds after this reset, it shows 00:10.
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    timeText.setText("");
                }
            });
        } else {
            handler.post(new Runnable() {
                public void run() {
                    chronometer.start();
                    timeText.setText(chronometer.getText());
                    // This runs on every online tick, so the icon and chronometer are reasserted
                    // once a second for as long as the timer runs.
                    changePlayPauseMain(true);
                }
            });

        }
    }


    /**
     * Handles only request code 101, the code used by requestPermission for the storage
     * permission.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 101) {
            // An empty result array comes back when the request was interrupted, and it is treated
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted successfully", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(this, "Permission is denied!", Toast.LENGTH_SHORT).show();
                // Permanently denied: send the user to the app settings
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    openSettingsDialog();
                }
            }
        }
    }

    /*
       Opens a dialog that leads the user to this app's settings page.
     */
    private void openSettingsDialog() {

        // Positive opens this app's details page in system settings; negative only closes the
        // dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Required Permissions");
        alertDialog.setMessage("This app require permission to use awesome feature. Grant them in app settings.");
        alertDialog.setPositiveButton("Take Me To SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package scheme with this app's package name points the settings screen at
                // this app.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 101);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE, the permission the image-sharing path needs to write its
     * file.
     */
    private boolean permissionAlreadyGranted() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermission() {

        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Code 101 ties the result to onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
    }

    /**
     * Tells clicks apart by view identity. The image share and text share buttons are compared
     * against findViewById results, the others against fields. Any other view that uses this
     * listener falls into the last branch, which reads the view's tag as a number of hours.
     */
    @Override
    public void onClick(android.view.View view) {

        if (view == findViewById(R.id.whatsapp)) {
            if (permissionAlreadyGranted()) {
                // Turns a bundled drawable into a bitmap so it can be written out as a JPEG and
                // attached to the share.
                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        R.drawable.homefragment1);


                FileOutputStream out;
                // Each share overwrites the same public Pictures file.
                String filename = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/LatestShare.jpg";
                File file = new File(filename);
                // JPEG quality 100. If the write fails, the stack trace is printed and the share
                // goes ahead with the same path.
                try {
                    out = new FileOutputStream(file);
                    icon.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                String path = file.getPath();
                Uri imageUri;
                // From API 23 the file is shared as a content URI through FileProvider. Its
                // authority string has to match the provider declared for the app. Older versions
                // use a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    imageUri = FileProvider.getUriForFile(this, "com.calteto.radioprabhat.provider", new File(file.getPath()));
                } else {
                    imageUri = Uri.parse("file://" + path);
                }
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);

                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Wow, I am So Amazed!  \n" +
                        "Download this Amazing " + getString(R.string.app_name) + " (DOLBY HD) App from the Google Play, that is Rocking Millions!  \n" +
                        "Experience, The Worlds Best Digital Radio in True Dolby HD Stereo Sound! \n" +
                        "at: https://play.google.com/store/apps/details?id=" + getPackageName());

                sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                sharingIntent.setType("image/*");
                sharingIntent.setPackage("com.whatsapp");
                // The chooser starts first, then the same intent is started directly. Only the
                // direct start is guarded: ActivityNotFoundException means the named package is
                // not installed, and a toast reports it.
                startActivity(Intent.createChooser(sharingIntent, "send"));
                try {
                    startActivity(sharingIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }

            } else {
                // Without the permission nothing is shared on this tap. The user has to tap again
                // once it is granted.
                requestPermission();
            }

        } else if (view == findViewById(R.id.share)) {
            // Plain ACTION_SEND with no package set, so the system resolves the target app.
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT, "Hey check out " + getString(R.string.app_name) + " app at: https://play.google.com/store/apps/details?id=" + getPackageName());
            i.setType("text/plain");
            startActivity(i);
        } else if (view == this.optionButton) {
            int[] location = new int[2];
            // Screen coordinates of the option button. The popup opens at its left edge, 80 pixels
            // below its top.
            this.optionButton.getLocationOnScreen(location);
            final View menuView = getLayoutInflater().inflate(R.layout.dialog_menu, null);
            final LinearLayout menu = menuView.findViewById(R.id.menu);
            final PopupWindow pw = new PopupWindow(menuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            pw.setTouchable(true);
            // Focusable together with outside-touchable lets a tap outside close the popup.
            pw.setFocusable(true);
            pw.setOutsideTouchable(true);

            pw.showAtLocation(menuView, Gravity.NO_GRAVITY, location[0], location[1] + 80);

            // Each theme check is an exact, case-sensitive match on an independent if. The names
            // are distinct, so at most one matches, and an unknown or missing name leaves the
            // layout's own background.
            themeName = prefs.getString(themePrefKey, "");
            if (themeName.equals("Blue")) {
                // Color.parseColor accepts six hex digits, or eight where the first pair is alpha,
                // as in the Hologreen and Rama entries below.
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF0000")));
            }

            if (themeName.equals("Pink")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E91E63")));
            }
            if (themeName.equals("Orange")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFC87E")));
            }
            if (themeName.equals("Yellow")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D74177")));
            }

            if (themeName.equals("Hologreen")) {
                // Eight-digit value, so this background is partly transparent.
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D703A9F4")));
            }

            if (themeName.equals("Purple")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1EAE98")));
            }

            if (themeName.equals("Sky")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9C5192")));
            }

            if (themeName.equals("Skin")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8F4C4C")));
            }

            if (themeName.equals("Rama")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C1DF2156")));
            }

            if (themeName.equals("Skyblue")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#004D40")));
            }

            if (themeName.equals("Pinkgreen")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#880E4F")));
            }

            if (themeName.equals("Skylightgreen")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0D47A1")));
            }

            if (themeName.equals("Darknight")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#BA8B02")));
            }

            if (themeName.equals("Curiosityblue")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3d72b4")));
            }
            if (themeName.equals("Ukraine")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8BC34A")));
            }

            if (themeName.equals("Greendark")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6A9113")));
            }

            if (themeName.equals("Freshturboscent")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#135058")));
            }

            if (themeName.equals("Kokocaremel")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D1913C")));
            }

            if (themeName.equals("Virginamerica")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#dc2430")));
            }

            if (themeName.equals("Portrait")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FEAC5E")));
            }

            if (themeName.equals("Vine")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bf8f")));
            }

            if (themeName.equals("Flickr")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0084")));
            }

            if (themeName.equals("Twitch")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2a0845")));
            }

            if (themeName.equals("Predawn")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#093D68")));
            }

            if (themeName.equals("Purplebliss")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0b8793")));
            }

            if (themeName.equals("Hersheys")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1e130c")));
            }

            if (themeName.equals("Ash")) {
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#649173")));
            }

            if (themeName.equals("Strain")) {
                // Last entry of this table. The same names and values appear in showExitDialog and
                // showInternetConnectionDialog, so adding a theme means adding it in all three
                // places and in Chagetheme.
                menu.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#870000")));
            }
            menuView.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    chronometerhomefrag.start();
                    stateText.setText("Playing(((Dolby HD Stereo)))");
                    changePlayPauseMain(true);
                    new GetData().execute();
                    showExitDialog();
                    pw.dismiss();
                }
            });

            menuView.findViewById(R.id.privacy_policy).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.privacy_policy) + "")));
                }
            });

            menuView.findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + HomeNew.this.getPackageName())));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent1);
                    }
                    pw.dismiss();
                }
            });

            menuView.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_TEXT, "Hey check out " + getString(R.string.app_name) + " app at: https://play.google.com/store/apps/details?id=" + getPackageName());
                    i.setType("text/plain");
                    startActivity(i);
                    pw.dismiss();
                }
            });

        } else if (view == this.twitWeb) {
            Intent twitterIntent = new Intent(Intent.ACTION_SEND);
            twitterIntent.setType("text/plain");
            twitterIntent.setPackage("com.twitter.android");
            twitterIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out " + getString(R.string.app_name) + " app at: https://play.google.com/store/apps/details?id=" + getPackageName());
            try {
                startActivity(twitterIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "Twitter have not been installed.", Toast.LENGTH_SHORT).show();
            }

        } else if (view == this.fbWeb) {
            Intent facebookIntent = new Intent(Intent.ACTION_SEND);
            facebookIntent.setType("text/plain");

            facebookIntent.setPackage("com.facebook.katana");
            facebookIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out " + getString(R.string.app_name) + " app at: https://play.google.com/store/apps/details?id=" + getPackageName());
            try {
                startActivity(facebookIntent);
            } catch (ActivityNotFoundException ex) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getResources().getString(R.string.face_tag)));
                startActivity(i);
                Toast.makeText(this, "Facebook have not been installed.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This path keeps its flag in the "pref" file, separate from the "sleepTimer" file
            // used by the time picker.
            sleepPreferences=getSharedPreferences("pref",Context.MODE_PRIVATE);
            if(sleepPreferences.getBoolean("isSleep",false)){
                alarmManager.cancel(sleepIntent);
                sleepPreferences.edit().putBoolean("isSleep",false).commit();
            }
            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent i = new Intent(getApplicationContext(), SleepTimer.class);
            // Request code 0 differs from the 890 used by the time picker, so the two pending
            // broadcasts are separate.
            sleepIntent = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
            // ELAPSED_REALTIME_WAKEUP counts from boot, so changes to the wall clock do not move
            // the alarm. Example: tag "2" gives 2 × 3600 × 1000 = 7,200,000 ms from now. The
            // product is int arithmetic, so tags above 596 overflow.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + Integer.parseInt(view.getTag().toString()) * 3600 * 1000, sleepIntent);
            alert.cancel();
            sleepPreferences.edit().putBoolean("isSleep",true).commit();
        }


    }


    /**
     * Builds the themed exit dialog. Hide sends the app to the background and keeps it running,
     * Cancel only closes the dialog, and OK goes through a rewarded ad whose close ends the app
     * through finish.
     */
    private void showExitDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.custom_logout_dialog, null);
        builder.setView(view);
        Button hide = view.findViewById(R.id.exit_hide);
        Button cancel = view.findViewById(R.id.exit_cancel);
        Button ok = view.findViewById(R.id.exit_ok);
        LinearLayout actionBar = view.findViewById(R.id.rl_exitactionbar);
        TextView message = view.findViewById(R.id.exitmessage);

        // The dialog is shown before colours are applied. The views are already inflated, so the
        // changes show at once.
        AlertDialog dialog = builder.create();
        dialog.show();

        // Same theme table as the option popup, applied here to the bar background and to the text
        // of all three buttons and the message.
        themeName = prefs.getString(themePrefKey, "");

        if (themeName.equals("Blue")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF0000")));
            hide.setTextColor(Color.parseColor("#FF0000"));
            cancel.setTextColor(Color.parseColor("#FF0000"));
            ok.setTextColor(Color.parseColor("#FF0000"));
            message.setTextColor(Color.parseColor("#FF0000"));
        }
        if (themeName.equals("Pink")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E91E63")));
            hide.setTextColor(Color.parseColor("#E91E63"));
            cancel.setTextColor(Color.parseColor("#E91E63"));
            ok.setTextColor(Color.parseColor("#E91E63"));
            message.setTextColor(Color.parseColor("#E91E63"));
        }
        if (themeName.equals("Orange")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFC87E")));
            hide.setTextColor(Color.parseColor("#FFC87E"));
            cancel.setTextColor(Color.parseColor("#FFC87E"));
            ok.setTextColor(Color.parseColor("#FFC87E"));
            message.setTextColor(Color.parseColor("#FFC87E"));
        }
        if (themeName.equals("Yellow")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D74177")));
            hide.setTextColor(Color.parseColor("#D74177"));
            cancel.setTextColor(Color.parseColor("#D74177"));
            ok.setTextColor(Color.parseColor("#D74177"));
            message.setTextColor(Color.parseColor("#D74177"));
        }

        // Eight-digit entry, so the bar and text get partial transparency.
        if (themeName.equals("Hologreen")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D703A9F4")));
            hide.setTextColor(Color.parseColor("#D703A9F4"));
            cancel.setTextColor(Color.parseColor("#D703A9F4"));
            ok.setTextColor(Color.parseColor("#D703A9F4"));
            message.setTextColor(Color.parseColor("#D703A9F4"));
        }

        if (themeName.equals("Purple")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1EAE98")));
            hide.setTextColor(Color.parseColor("#1EAE98"));
            cancel.setTextColor(Color.parseColor("#1EAE98"));
            ok.setTextColor(Color.parseColor("#1EAE98"));
            message.setTextColor(Color.parseColor("#1EAE98"));
        }

        if (themeName.equals("Sky")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9C5192")));
            hide.setTextColor(Color.parseColor("#9C5192"));
            cancel.setTextColor(Color.parseColor("#9C5192"));
            ok.setTextColor(Color.parseColor("#9C5192"));
            message.setTextColor(Color.parseColor("#9C5192"));
        }

        if (themeName.equals("Skin")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8F4C4C")));
            hide.setTextColor(Color.parseColor("#8F4C4C"));
            cancel.setTextColor(Color.parseColor("#8F4C4C"));
            ok.setTextColor(Color.parseColor("#8F4C4C"));
            message.setTextColor(Color.parseColor("#8F4C4C"));
        }

        if (themeName.equals("Rama")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C1DF2156")));
            hide.setTextColor(Color.parseColor("#C1DF2156"));
            cancel.setTextColor(Color.parseColor("#C1DF2156"));
            ok.setTextColor(Color.parseColor("#C1DF2156"));
            message.setTextColor(Color.parseColor("#C1DF2156"));
        }

        if (themeName.equals("Skyblue")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#004D40")));
            hide.setTextColor(Color.parseColor("#004D40"));
            cancel.setTextColor(Color.parseColor("#004D40"));
            ok.setTextColor(Color.parseColor("#004D40"));
            message.setTextColor(Color.parseColor("#004D40"));
        }

        if (themeName.equals("Pinkgreen")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#880E4F")));
            hide.setTextColor(Color.parseColor("#880E4F"));
            cancel.setTextColor(Color.parseColor("#880E4F"));
            ok.setTextColor(Color.parseColor("#880E4F"));
            message.setTextColor(Color.parseColor("#880E4F"));
        }

        if (themeName.equals("Skylightgreen")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0D47A1")));
            hide.setTextColor(Color.parseColor("#0D47A1"));
            cancel.setTextColor(Color.parseColor("#0D47A1"));
            ok.setTextColor(Color.parseColor("#0D47A1"));
            message.setTextColor(Color.parseColor("#0D47A1"));
        }

        if (themeName.equals("Darknight")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#BA8B02")));
            hide.setTextColor(Color.parseColor("#BA8B02"));
            cancel.setTextColor(Color.parseColor("#BA8B02"));
            ok.setTextColor(Color.parseColor("#BA8B02"));
            message.setTextColor(Color.parseColor("#BA8B02"));
        }

        if (themeName.equals("Curiosityblue")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3d72b4")));
            hide.setTextColor(Color.parseColor("#3d72b4"));
            cancel.setTextColor(Color.parseColor("#3d72b4"));
            ok.setTextColor(Color.parseColor("#3d72b4"));
            message.setTextColor(Color.parseColor("#3d72b4"));
        }

        if (themeName.equals("Ukraine")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8BC34A")));
            hide.setTextColor(Color.parseColor("#8BC34A"));
            cancel.setTextColor(Color.parseColor("#8BC34A"));
            ok.setTextColor(Color.parseColor("#8BC34A"));
            message.setTextColor(Color.parseColor("#8BC34A"));
        }

        if (themeName.equals("Greendark")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6A9113")));
            hide.setTextColor(Color.parseColor("#6A9113"));
            cancel.setTextColor(Color.parseColor("#6A9113"));
            ok.setTextColor(Color.parseColor("#6A9113"));
            message.setTextColor(Color.parseColor("#6A9113"));
        }

        if (themeName.equals("Freshturboscent")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#135058")));
            hide.setTextColor(Color.parseColor("#135058"));
            cancel.setTextColor(Color.parseColor("#135058"));
            ok.setTextColor(Color.parseColor("#135058"));
            message.setTextColor(Color.parseColor("#135058"));
        }

        if (themeName.equals("Kokocaremel")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D1913C")));
            hide.setTextColor(Color.parseColor("#D1913C"));
            cancel.setTextColor(Color.parseColor("#D1913C"));
            ok.setTextColor(Color.parseColor("#D1913C"));
            message.setTextColor(Color.parseColor("#D1913C"));
        }

        if (themeName.equals("Virginamerica")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#dc2430")));
            hide.setTextColor(Color.parseColor("#dc2430"));
            cancel.setTextColor(Color.parseColor("#dc2430"));
            ok.setTextColor(Color.parseColor("#dc2430"));
            message.setTextColor(Color.parseColor("#dc2430"));
        }

        if (themeName.equals("Portrait")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FEAC5E")));
            hide.setTextColor(Color.parseColor("#FEAC5E"));
            cancel.setTextColor(Color.parseColor("#FEAC5E"));
            ok.setTextColor(Color.parseColor("#FEAC5E"));
            message.setTextColor(Color.parseColor("#FEAC5E"));
        }

        if (themeName.equals("Vine")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bf8f")));
            hide.setTextColor(Color.parseColor("#00bf8f"));
            cancel.setTextColor(Color.parseColor("#00bf8f"));
            ok.setTextColor(Color.parseColor("#00bf8f"));
            message.setTextColor(Color.parseColor("#00bf8f"));
        }

        if (themeName.equals("Flickr")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0084")));
            hide.setTextColor(Color.parseColor("#ff0084"));
            cancel.setTextColor(Color.parseColor("#ff0084"));
            ok.setTextColor(Color.parseColor("#ff0084"));
            message.setTextColor(Color.parseColor("#ff0084"));
        }

        if (themeName.equals("Twitch")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2a0845")));
            hide.setTextColor(Color.parseColor("#2a0845"));
            cancel.setTextColor(Color.parseColor("#2a0845"));
            ok.setTextColor(Color.parseColor("#2a0845"));
            message.setTextColor(Color.parseColor("#2a0845"));
        }

        if (themeName.equals("Predawn")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#093D68")));
            hide.setTextColor(Color.parseColor("#093D68"));
            cancel.setTextColor(Color.parseColor("#093D68"));
            ok.setTextColor(Color.parseColor("#093D68"));
            message.setTextColor(Color.parseColor("#093D68"));
        }

        if (themeName.equals("Purplebliss")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0b8793")));
            hide.setTextColor(Color.parseColor("#0b8793"));
            cancel.setTextColor(Color.parseColor("#0b8793"));
            ok.setTextColor(Color.parseColor("#0b8793"));
            message.setTextColor(Color.parseColor("#0b8793"));
        }

        if (themeName.equals("Hersheys")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1e130c")));
            hide.setTextColor(Color.parseColor("#1e130c"));
            cancel.setTextColor(Color.parseColor("#1e130c"));
            ok.setTextColor(Color.parseColor("#1e130c"));
            message.setTextColor(Color.parseColor("#1e130c"));
        }

        if (themeName.equals("Ash")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#649173")));
            hide.setTextColor(Color.parseColor("#649173"));
            cancel.setTextColor(Color.parseColor("#649173"));
            ok.setTextColor(Color.parseColor("#649173"));
            message.setTextColor(Color.parseColor("#649173"));
        }

        if (themeName.equals("Strain")) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#870000")));
            hide.setTextColor(Color.parseColor("#870000"));
            cancel.setTextColor(Color.parseColor("#870000"));
            ok.setTextColor(Color.parseColor("#870000"));
            message.setTextColor(Color.parseColor("#870000"));
        }

        // moveTaskToBack(true) moves the whole task back even when this is not the root activity.
        // Nothing is finished, so playback continues.
        hide.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                moveTaskToBack(true);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // When the ad is ready, opening it posts unbind to the handler and closes the
                // dialog. Closing it calls finish, which here also ends the process.
                if (rewardedAd.isLoaded()) {
                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                        @Override
                        public void onRewardedAdOpened() {
                            Runnable task = new Runnable() {
                                public void run() {
                                    try {
                                        radioManager.unbind();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            handler.post(task);
                            dialog.dismiss();
                        }


                        @Override
                        public void onRewardedAdClosed() {
                            finish();
                        }

                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem reward) {
                        }

                        // If the ad cannot be shown, the app ends all the same.
                        @Override
                        public void onRewardedAdFailedToShow(AdError adError) {
                            finish();
                        }
                    };
                    rewardedAd.show(HomeNew.this, adCallback);
                } else {
                    // Replaces the stored ad with a new one and starts an asynchronous load, whose
                    // callbacks are empty. The show call further down runs on that same new object
                    // with the same callbacks as above.
                    Log.e("TAG", "The rewarded ad wasn't loaded yet.");
                    rewardedAd = new RewardedAd(HomeNew.this,
                            getResources().getString(R.string.rewarded));
                    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdLoaded() {
                        }

                        @Override
                        public void onRewardedAdFailedToLoad(LoadAdError adError) {
                        }
                    };

                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                        @Override
                        public void onRewardedAdOpened() {
                            Runnable task = new Runnable() {
                                public void run() {
                                    try {
                                        radioManager.unbind();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            handler.post(task);
                            dialog.dismiss();
                        }


                        @Override
                        public void onRewardedAdClosed() {
                            finish();
                        }

                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem reward) {
                        }

                        @Override
                        public void onRewardedAdFailedToShow(AdError adError) {
                            finish();
                        }
                    };
                    rewardedAd.show(HomeNew.this, adCallback);
                }
            }
        });

    }

    /**
     * Called on PLAYBACK ERROR events. true shows the themed dialog with internet_error_msg; false
     * shows a plain dialog with connectionlost and no theme colours.
     */
    private void showInternetConnectionDialog(final boolean isInternetConnected) {
        Log.e("CCCCCC==", String.valueOf(isInternetConnected));
        if (isInternetConnected) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final View view = getLayoutInflater().inflate(R.layout.custom_check_internet__dialog, null);
            builder.setView(view);
            LinearLayout actionBar = view.findViewById(R.id.networkactionbar);
            Button ok = view.findViewById(R.id.internet_connection_ok);
            TextView msg = view.findViewById(R.id.msgtxt);
            msg.setText(R.string.internet_error_msg);
            AlertDialog dialog = builder.create();
            dialog.show();
            // Same theme table again, covering only the bar, the message and the OK button.
            themeName = prefs.getString(themePrefKey, "");

            if (themeName.equals("Blue")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF0000")));
                ok.setTextColor(Color.parseColor("#FF0000"));
                msg.setTextColor(Color.parseColor("#FF0000"));

            }
            if (themeName.equals("Pink")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E91E63")));
                msg.setTextColor(Color.parseColor("#E91E63"));
                ok.setTextColor(Color.parseColor("#E91E63"));
            }
            if (themeName.equals("Orange")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFC87E")));
                msg.setTextColor(Color.parseColor("#FFC87E"));
                ok.setTextColor(Color.parseColor("#FFC87E"));
            }
            if (themeName.equals("Yellow")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D74177")));
                msg.setTextColor(Color.parseColor("#D74177"));
                ok.setTextColor(Color.parseColor("#D74177"));
            }

            if (themeName.equals("Hologreen")) {
                // Eight-digit entry with alpha, as in the other tables.
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D703A9F4")));
                msg.setTextColor(Color.parseColor("#D703A9F4"));
                ok.setTextColor(Color.parseColor("#D703A9F4"));
            }

            if (themeName.equals("Purple")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1EAE98")));
                msg.setTextColor(Color.parseColor("#1EAE98"));
                ok.setTextColor(Color.parseColor("#1EAE98"));
            }

            if (themeName.equals("Sky")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9C5192")));
                msg.setTextColor(Color.parseColor("#9C5192"));
                ok.setTextColor(Color.parseColor("#9C5192"));
            }

            if (themeName.equals("Skin")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8F4C4C")));
                msg.setTextColor(Color.parseColor("#8F4C4C"));
                ok.setTextColor(Color.parseColor("#8F4C4C"));
            }

            if (themeName.equals("Rama")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C1DF2156")));
                msg.setTextColor(Color.parseColor("#C1DF2156"));
                ok.setTextColor(Color.parseColor("#C1DF2156"));
            }

            if (themeName.equals("Skyblue")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#004D40")));
                msg.setTextColor(Color.parseColor("#004D40"));
                ok.setTextColor(Color.parseColor("#004D40"));
            }

            if (themeName.equals("Pinkgreen")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#880E4F")));
                msg.setTextColor(Color.parseColor("#880E4F"));
                ok.setTextColor(Color.parseColor("#880E4F"));
            }

            if (themeName.equals("Skylightgreen")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0D47A1")));
                msg.setTextColor(Color.parseColor("#0D47A1"));
                ok.setTextColor(Color.parseColor("#0D47A1"));
            }

            if (themeName.equals("Darknight")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#BA8B02")));
                msg.setTextColor(Color.parseColor("#BA8B02"));
                ok.setTextColor(Color.parseColor("#BA8B02"));
            }

            if (themeName.equals("Curiosityblue")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3d72b4")));
                msg.setTextColor(Color.parseColor("#3d72b4"));
                ok.setTextColor(Color.parseColor("#3d72b4"));
            }

            if (themeName.equals("Ukraine")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8BC34A")));
                msg.setTextColor(Color.parseColor("#8BC34A"));
                ok.setTextColor(Color.parseColor("#8BC34A"));
            }

            if (themeName.equals("Greendark")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6A9113")));
                msg.setTextColor(Color.parseColor("#6A9113"));
                ok.setTextColor(Color.parseColor("#6A9113"));
            }

            if (themeName.equals("Freshturboscent")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#135058")));
                msg.setTextColor(Color.parseColor("#135058"));
                ok.setTextColor(Color.parseColor("#135058"));
            }

            if (themeName.equals("Kokocaremel")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D1913C")));
                msg.setTextColor(Color.parseColor("#D1913C"));
                ok.setTextColor(Color.parseColor("#D1913C"));
            }

            if (themeName.equals("Virginamerica")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#dc2430")));
                msg.setTextColor(Color.parseColor("#dc2430"));
                ok.setTextColor(Color.parseColor("#dc2430"));
            }

            if (themeName.equals("Portrait")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FEAC5E")));
                msg.setTextColor(Color.parseColor("#FEAC5E"));
                ok.setTextColor(Color.parseColor("#FEAC5E"));
            }

            if (themeName.equals("Vine")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bf8f")));
                msg.setTextColor(Color.parseColor("#00bf8f"));
                ok.setTextColor(Color.parseColor("#00bf8f"));
            }

            if (themeName.equals("Flickr")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0084")));
                msg.setTextColor(Color.parseColor("#ff0084"));
                ok.setTextColor(Color.parseColor("#ff0084"));
            }

            if (themeName.equals("Twitch")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2a0845")));
                msg.setTextColor(Color.parseColor("#2a0845"));
                ok.setTextColor(Color.parseColor("#2a0845"));
            }

            if (themeName.equals("Predawn")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#093D68")));
                msg.setTextColor(Color.parseColor("#093D68"));
                ok.setTextColor(Color.parseColor("#093D68"));
            }

            if (themeName.equals("Purplebliss")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0b8793")));
                msg.setTextColor(Color.parseColor("#0b8793"));
                ok.setTextColor(Color.parseColor("#0b8793"));
            }

            if (themeName.equals("Hersheys")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1e130c")));
                msg.setTextColor(Color.parseColor("#1e130c"));
                ok.setTextColor(Color.parseColor("#1e130c"));
            }

            if (themeName.equals("Ash")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#649173")));
                msg.setTextColor(Color.parseColor("#649173"));
                ok.setTextColor(Color.parseColor("#649173"));
            }

            if (themeName.equals("Strain")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#870000")));
                msg.setTextColor(Color.parseColor("#870000"));
                ok.setTextColor(Color.parseColor("#870000"));
            }

            // OK only closes the dialog. Reconnecting is left to whatever sends the status events.
            ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });
        } else {
            // No theme is applied on this branch, so the layout's own colours stay.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final View view = getLayoutInflater().inflate(R.layout.custom_check_internet__dialog, null);
            builder.setView(view);
            Button ok = view.findViewById(R.id.internet_connection_ok);
            TextView msg = view.findViewById(R.id.msgtxt);
            msg.setText(R.string.connectionlost);
            AlertDialog dialog = builder.create();
            dialog.show();
            ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });
        }

    }

    /**
     * Runs on every onCreate. The loader task receives the installed versionName and this activity
     * and is started with execute.
     */
    public void forceUpdate() {
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        String currentVersion = packageInfo.versionName;
        new GooglePlayStoreAppVersionNameLoader(currentVersion, this).execute();
    }

    /**
     * Every finish removes the task from recents and then ends the whole process with
     * System.exit(0). Services running in the same process, such as RadioService, stop with it,
     * and the ad-close path uses this to quit the app.
     */
    @Override
    public void finish() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.finishAndRemoveTask();
        } else {
            super.finish();
        }

        finishAndRemoveTask();
        System.exit(0);
    }

    /**
     * false when there is no active network, since getActiveNetworkInfo returns null then, or when
     * the network is unavailable or not connected.
     */
    public boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isAvailable() &&
                activeNetwork.isConnected();
    }

    /**
     * Does blocking network I/O, so it must run off the main thread, where Android throws
     * NetworkOnMainThreadException. Only the connect timeout of 3 s is set. Only status 200 counts
     * as reachable, and any IOException gives false.
     */
    public boolean isServerReachable(Context context, String serverURL) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            try {
                // "" + serverURL turns a null argument into "null", which fails as a
                // MalformedURLException, an IOException, so the result is false.
                HttpURLConnection urlc = (HttpURLConnection) (new URL("" + serverURL).openConnection());
                urlc.setConnectTimeout(3000);
                urlc.connect();
                if (urlc.getResponseCode() == 200) {
                    return true;
                }
            } catch (IOException e) {
            }
        }
        return false;
    }


    /**
     * Fetches the current song title in doInBackground on a worker thread, then shows it in
     * onPostExecute on the main thread.
     */
    public class GetData extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... arg0) {
            String songTitle;
            HttpURLConnection urlConnection = null;
            // When offline, null is returned and onPostExecute leaves the current title unchanged.
            if (App.isOnline(getApplicationContext())) {
                Log.i("Calling_Method", "CURRENT");
                StringBuilder sb = new StringBuilder();
                try {
                    URL url = new URL(prefs.getString("streamurl", "").substring(0, prefs.getString("streamurl", "").length() - 6) + "currentsong?sid=#");
                    urlConnection = (HttpURLConnection) url.openConnection();
                    // getResponseCode sends the request. Any status other than 200 leaves the
                    // builder empty, so the task returns "".
                    int code = urlConnection.getResponseCode();
                    Log.e("url get data", String.valueOf(url));
                    Log.e("Calling_Method", "RESPONSE =" + code);
                    if (code == 200) {
                        BufferedInputStream in = new BufferedInputStream(
                                urlConnection.getInputStream());

                        BufferedReader r = new BufferedReader(new InputStreamReader(
                                in));
                        String line;
                        // readLine strips line breaks and the lines are joined with nothing
                        // between them. Example: a body "A\nB" becomes "AB".
                        while ((line = r.readLine()) != null) {
                            sb.append(line);
                        }
                        in.close();
                    }

                    Log.e("Calling_Method", "RESULT = " + sb.toString());

                } catch (IOException | IndexOutOfBoundsException ex) {
                    // A stored address shorter than six characters, or malformed, ends here too.
                    Log.i("Calling_Method", "EX = " + ex.getMessage());
                    ex.printStackTrace();
                } finally {
                    // Frees the connection, if one was opened, whether or not reading succeeded.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
                songTitle = sb.toString();

            } else {
                songTitle = null;
            }

            return songTitle;
        }

        @Override
        public void onPostExecute(String result) {

            Log.e("IN_POST_EXECUTE", "TRUE");
            Log.e("Song_Name0", " = " + result);
            if (null != result) {
                Log.e("Song_Name1", " = " + result);

                // Both branches do the same thing, so any non-empty result replaces the shown
                // title. An empty result keeps the old one.
                if (!result.isEmpty() && !resultText.equals(result)) {
                    resultText = result;
                    songText.setText(resultText);

                } else if (!result.isEmpty()) {
                    Log.e("song", "dgauhdhj");
                    resultText = result;
                    songText.setText(resultText);
                }
            }
        }

    }


    /**
     * Adds a banner to ads_layout and starts loading a rewarded ad into the rewardedAd field.
     * ads_layout must be a RelativeLayout for the cast below.
     */
    public void ExaptionAds() {

        Log.e("Exaption", "Exaption ADS");
        String AD_UNIT_ID = getResources().getString(R.string.banner);
        View frameLayout = this.findViewById(R.id.ads_layout);

        // The Mobile Ads SDK requires the size and unit ID to be set on a code-built AdView before
        // loadAd.
        AdView adView = new AdView(HomeNew.this);

        AdSize adSize = AdSize.BANNER;
        // Set ad unit ID and size
        adView.setAdSize(adSize);
        adView.setAdUnitId(AD_UNIT_ID);
        ((RelativeLayout) frameLayout).addView(adView);
        // Request an ad
        adView.loadAd(new AdRequest.Builder().build());
        Log.e("hdishuh", "vlickled");
        // The load callbacks are empty, so isLoaded is the only way other code learns whether this
        // ad is ready.
        rewardedAd = new RewardedAd(HomeNew.this,
                getResources().getString(R.string.rewarded));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
            }
        };

        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Same as ExaptionAds but for ads_layout1. Running second, it replaces rewardedAd, so its ad
     * is the one the exit dialog checks.
     */
    public void ExaptionAdsTop() {

        Log.e("Exaption", "Exaption ADS");
        String AD_UNIT_ID = getResources().getString(R.string.banner);
        View frameLayout = this.findViewById(R.id.ads_layout1);

        AdView adView = new AdView(HomeNew.this);

        AdSize adSize = AdSize.BANNER;
        // Set ad unit ID and size
        adView.setAdSize(adSize);
        adView.setAdUnitId(AD_UNIT_ID);
        ((RelativeLayout) frameLayout).addView(adView);
        // Request an ad
        adView.loadAd(new AdRequest.Builder().build());
        Log.e("hdishuh", "vlickled");
        // Overwrites the rewarded ad created moments earlier by ExaptionAds.
        rewardedAd = new RewardedAd(HomeNew.this,
                getResources().getString(R.string.rewarded));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
            }
        };

        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }


    /**
     * Applies the stored theme to the home background and tab bar. A matched theme also requests
     * playback, sets the playing UI, fetches the title and syncs the volume bar. An unknown or
     * empty name changes nothing, not even playback.
     */
    public void Chagetheme() {
        themeName = prefs.getString(themePrefKey, "");

        if (themeName.equals("Blue")) {
            // Each theme pairs a background drawable with a tab colour that matches the popup and
            // dialog tables.
            homeLayout.setBackgroundResource(R.drawable.accueil_bg_gradient);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF0000")));

            // Starts a playback request here, before onCreate makes its own playOrPause call.
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            // Reading the system volume into the bar fires its listener, which sets the stream to
            // the same value and repeats the playing-state steps above.
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Pink")) {
            homeLayout.setBackgroundResource(R.drawable.bgpink);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E91E63")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }
        if (themeName.equals("Orange")) {
            homeLayout.setBackgroundResource(R.drawable.bgorange);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFC87E")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }
        if (themeName.equals("Yellow")) {
            homeLayout.setBackgroundResource(R.drawable.bgdarkpink_yellow);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D74177")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Hologreen")) {
            homeLayout.setBackgroundResource(R.drawable.bgblue);
            // Eight-digit colour with alpha, as in the other tables.
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D703A9F4")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Purple")) {
            homeLayout.setBackgroundResource(R.drawable.bgpurple_green);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1EAE98")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Sky")) {
            homeLayout.setBackgroundResource(R.drawable.bgpink_sky);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9C5192")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Skin")) {
            homeLayout.setBackgroundResource(R.drawable.bgpink_purple);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8F4C4C")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Rama")) {
            homeLayout.setBackgroundResource(R.drawable.bgrama_pink);
            // Also eight digits, so the tab bar is partly transparent under this theme.
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C1DF2156")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Skyblue")) {
            homeLayout.setBackgroundResource(R.drawable.bgskyblue);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#004D40")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Pinkgreen")) {
            homeLayout.setBackgroundResource(R.drawable.bggreen_pink);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#880E4F")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Skylightgreen")) {
            homeLayout.setBackgroundResource(R.drawable.bgsky_lightgreen);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0D47A1")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Darknight")) {
            homeLayout.setBackgroundResource(R.drawable.bgdarknight);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#BA8B02")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Curiosityblue")) {
            homeLayout.setBackgroundResource(R.drawable.bgcuriosity_blue);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3d72b4")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }
        if (themeName.equals("Ukraine")) {
            homeLayout.setBackgroundResource(R.drawable.bgukraine);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8BC34A")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Greendark")) {
            homeLayout.setBackgroundResource(R.drawable.bggreentodark);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6A9113")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Freshturboscent")) {
            homeLayout.setBackgroundResource(R.drawable.bgfreshturboscent);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#135058")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Kokocaremel")) {
            homeLayout.setBackgroundResource(R.drawable.bgkokocaremel);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#D1913C")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Virginamerica")) {
            homeLayout.setBackgroundResource(R.drawable.bgvirginamerica);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#dc2430")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Portrait")) {
            homeLayout.setBackgroundResource(R.drawable.bgportrait);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FEAC5E")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Vine")) {
            homeLayout.setBackgroundResource(R.drawable.bgvine);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bf8f")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Flickr")) {
            homeLayout.setBackgroundResource(R.drawable.bgflickr);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0084")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Twitch")) {
            homeLayout.setBackgroundResource(R.drawable.bgtwitch);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2a0845")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Predawn")) {
            homeLayout.setBackgroundResource(R.drawable.bgpredawn);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#093D68")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Purplebliss")) {
            homeLayout.setBackgroundResource(R.drawable.bgpurplebliss);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0b8793")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Hersheys")) {
            homeLayout.setBackgroundResource(R.drawable.bghersheys);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1e130c")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        if (themeName.equals("Ash")) {
            homeLayout.setBackgroundResource(R.drawable.bgash);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#649173")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }

        // Last theme. Adding a new one here needs matching entries in the popup and in both dialog
        // tables, or those stay at their layout defaults.
        if (themeName.equals("Strain")) {
            homeLayout.setBackgroundResource(R.drawable.bgstrain);
            tabLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#870000")));
            radioManager.playOrPause(prefs.getString("streamurl", ""));
            playpause.setImageResource(R.drawable.pause);
            chronometerhomefrag.start();
            stateText.setText("Playing(((Dolby HD Stereo)))");
            changePlayPauseMain(true);
            new GetData().execute();
            int volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            this.volume.setProgress(volumeNow);
        }
    }

    /**
     * Same parallel-list design as ViewPagerAdapter, with addFrag keeping the two lists aligned.
     * The getters hand out the live lists, so changes made through them change what the adapter
     * reports.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        public final List<Fragment> mFragmentList = new ArrayList<>();
        public final List<String> mFragmentTitleList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public Fragment getItem(int i) {
            return this.mFragmentList.get(i);
        }

        public int getCount() {
            return this.mFragmentList.size();
        }

        public CharSequence getPageTitle(int i) {
            return this.mFragmentTitleList.get(i);
        }

        public void addFrag(Fragment fragment, String str) {
            this.mFragmentList.add(fragment);
            this.mFragmentTitleList.add(str);
        }

        /**
         * Returns the adapter's own list, not a copy. Adding through it skips the title list and
         * breaks the index pairing.
         */
        public List<Fragment> getmFragmentList() {
            return this.mFragmentList;
        }

        public List<String> getmFragmentTitleList() {
            return this.mFragmentTitleList;
        }
    }
}
