/*
 * Foreground service holding one ExoPlayer for the app. RadioManager reaches it through
 * LocalBinder and calls playOrPause and isPlaying. The player reports each state change back
 * through the listener methods, which turn it into a status string for the EventBus. Nothing plays
 * until a client binds and calls playOrPause, because the player is only created in onCreate and
 * given media in play.
 */
package com.calteto.radioprabhat.RadioService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.calteto.radioprabhat.Connection_service;
import com.calteto.radioprabhat.HomeNew;
import com.calteto.radioprabhat.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * Foreground service that owns the ExoPlayer. Every player state change is posted on the EventBus
 * as one of the PlaybackStatus_ strings that HomeNew.onEvent switches on; the player calls its
 * listeners on the main thread, where the service created it.
 */
public class RadioService extends Service implements Player.EventListener {

    /**
     * Subscribers match whole strings such as "PlaybackStatus_PLAYING", so changing this prefix
     * changes every status they receive.
     */
    public static final String PLAYBACK_STATUS = "PlaybackStatus_";

    /**
     * One binder per service instance; every bind gets this same object, so all bound clients
     * drive the one player.
     */
    private final IBinder binder = new LocalBinder();
    private SimpleExoPlayer exoPlayer;
    /**
     * URL last loaded into the player; it is null until the first play, so that first call always
     * loads media.
     */
    private String streamUrl;

    public class LocalBinder extends Binder {
        public RadioService getService() {
            return RadioService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26; the builder below names the same channel
        // id that Connection_service uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    Connection_service.CHANNEL_ID, "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // REORDER_TO_FRONT makes a tap on the notification bring an existing HomeNew forward
        // instead of stacking another one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, HomeNew.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), 0);
        Notification notification = new NotificationCompat.Builder(this, Connection_service.CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.homefragment1)
                .setContentIntent(pendingIntent)
                .build();
        // startForeground needs a non-zero notification id; it is called before the player exists.
        startForeground(2, notification);

        exoPlayer = new SimpleExoPlayer.Builder(this).build();
        // The listener is added before any media is set, so the first BUFFERING after play is
        // reported too.
        exoPlayer.addListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the service it is not recreated on its own; it runs again only when
        // a client binds again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Releases the player's decoders and network resources; the player must not be used after
        // this.
        exoPlayer.release();
        super.onDestroy();
    }

    public boolean isPlaying() {
        return exoPlayer.isPlaying();
    }

    public void playOrPause(String url) {
        // isPlaying is false while buffering, so a second tap during loading calls play again,
        // which only re-sets playWhenReady for the same URL.
        if (exoPlayer.isPlaying()) {
            exoPlayer.setPlayWhenReady(false);
        } else {
            play(url);
        }
    }

    /**
     * Resumes when url is the stream already loaded, otherwise loads it as a new live stream.
     */
    private void play(String url) {
        // Loads media only for a new URL or an idle player (never prepared, or reset after an
        // error). Example: after a pause on the same URL the state is READY, so nothing reloads
        // and playback resumes.
        if (!url.equals(streamUrl) || exoPlayer.getPlaybackState() == Player.STATE_IDLE) {
            streamUrl = url;
            exoPlayer.setMediaItem(MediaItem.fromUri(url));
            exoPlayer.prepare();
        }
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                post("LOADING");
                break;
            case Player.STATE_READY:
                // A pause keeps the player READY with playWhenReady false, so it is reported as
                // PAUSED, not IDLE.
                post(playWhenReady ? "PLAYING" : "PAUSED");
                break;
            case Player.STATE_ENDED:
                post("STOPPED");
                break;
            case Player.STATE_IDLE:
                // After an error the player goes idle too; the error has been posted already.
                if (exoPlayer.getPlayerError() == null) {
                    post("IDLE");
                }
                break;
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The player then turns IDLE, and the IDLE branch stays silent, so listeners get ERROR
        // once, not ERROR followed by IDLE.
        post("ERROR");
    }

    /**
     * The post is not sticky, so a subscriber that registers later never sees a status sent before
     * it registered.
     */
    private void post(String status) {
        EventBus.getDefault().post(PLAYBACK_STATUS + status);
    }
}
