/*
 * Runs as a started foreground service that watches network connectivity and records whether the
 * device is online in shared static fields of ConnectionHelper. onCreate promotes the service to
 * the foreground with a notification before anything else. Each start command registers a
 * connectivity broadcast receiver whose callback updates ConnectionHelper.isOnline and suppresses
 * offline events that arrive within one second of the previous one, using
 * ConnectionHelper.lastNoConnectionTs. Binding is not supported, and the player and audio-focus
 * callbacks have empty bodies.
 */
package com.calteto.radioprabhat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class Connection_service extends Service implements Player.EventListener, AudioManager.OnAudioFocusChangeListener  {

    /**
     * The channel created in createNotificationChannel and the notification builder both use this
     * id, and they must match for the notification to post on API 26 and later.
     */
    public static final String CHANNEL_ID = "ForegroundServiceChannel";
    public SimpleExoPlayer exoPlayer;
    public BroadcastReceiver connectivityReceiver;
    public WifiManager.WifiLock wifiLock;

    /**
     * Guards startforeService so the channel and the foreground notification are set up only once
     * per service instance.
     */
    public boolean onForeground=false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only through start
        // requests.
        return null;
    }

    private void createNotificationChannel() {

        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Creating a channel again with an existing id does not add a second channel.
            manager.createNotificationChannel(serviceChannel);

        }

    }

    private void startforeService(){

        if(!onForeground) {

            createNotificationChannel();
            // Tapping the notification opens HomeNew, and REORDER_TO_FRONT brings a running
            // instance of it forward instead of stacking a new one.
            Intent notificationIntent = new Intent(this, HomeNew.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), 0,
                    notificationIntent, 0);

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("")
                    .setContentText("")
                    .setSmallIcon(R.drawable.homefragment1)
                    .setContentIntent(pendingIntent)
                    .build();
            // Foreground notifications need a nonzero id, so 1 is used here.
            startForeground(1, notification);
            onForeground = true;

        }

    }

    /**
     * Audio focus changes are ignored.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    @Override
    public void onCreate() {

        // Promotion to the foreground runs here so it happens once per instance, before the first
        // onStartCommand.
        startforeService();




        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command builds and registers a new receiver in the field, after
        // unregistering the one an earlier start left there; onDestroy unregisters the last.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // The receiver runs on the main thread for every connectivity broadcast while it is
        // registered.
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    // Connecting counts as online here, so a network that is still coming up is
                    // treated as available.
                    boolean isOnline = ConnectionHelper.isConnectedOrConnecting(context);
                    boolean mustProcess = true;
                    // Worked example: a first offline event at t=5000 sets the timestamp to 5000
                    // and is processed. One at t=5600 is within 1000 ms and is skipped. One at
                    // t=6200 is 1200 ms later, so it updates the timestamp and is processed.
                    if (!isOnline) {
                        // Implement a cooldown to avoid hitting this network event twice
                        if (ConnectionHelper.lastNoConnectionTs == -1)
                            ConnectionHelper.lastNoConnectionTs = System.currentTimeMillis();
                        else {

                            if (System.currentTimeMillis() - ConnectionHelper.lastNoConnectionTs > 1000) {
                                ConnectionHelper.lastNoConnectionTs = System.currentTimeMillis();
                            } else
                                mustProcess = false;
                        }

                        // The flag is flipped and the loss logged only on a change from online, so
                        // later offline events stay silent.
                        if (mustProcess && ConnectionHelper.isOnline) {
                            ConnectionHelper.isOnline = false;

                            Log.e("NETWORK123", "Connection lost");
                        }
                    } else {
                        // Online events get no cooldown; each one sets the flag.
                        ConnectionHelper.isOnline = true;

                        Log.e("NETWORK123", "Connected");
                    }
                }
            }
        };

        registerReceiver(connectivityReceiver, intentFilter);
        // START_STICKY asks the system to recreate the service after it is killed and call this
        // method again with a null intent, and the intent is not read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Matches the registration made in onStartCommand; a service that never got a start
        // command has no receiver to remove.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        super.onDestroy();
    }

    /**
     * This and every other Player.EventListener callback below have empty bodies, so player events
     * trigger nothing here.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {


    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

}
