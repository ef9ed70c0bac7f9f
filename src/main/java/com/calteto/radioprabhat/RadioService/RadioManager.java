package com.calteto.radioprabhat.RadioService;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The one handle the screens and the sleep timer have on RadioService: it binds to the service and
 * hands it every play/pause request. Playback state comes back on the EventBus, not from here.
 */
public class RadioManager {

    private static RadioManager instance;

    private final Context context;
    private RadioService service;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = binder == null ? null : ((RadioService.LocalBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    private RadioManager(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context, so the one instance outlives the activity that asked first.
     */
    public static RadioManager with(Context context) {
        if (instance == null) {
            instance = new RadioManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Toggles: pauses while the station plays, otherwise plays streamUrl. Does nothing until the
     * service is bound.
     */
    public void playOrPause(String streamUrl) {
        if (service != null) {
            service.playOrPause(streamUrl);
        }
    }

    public boolean isPlaying() {
        return service != null && service.isPlaying();
    }

    public void bind() {
        context.bindService(new Intent(context, RadioService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void unbind() {
        context.unbindService(serviceConnection);
        service = null;
    }
}
