/*
 * Static helpers that hand player events to a Player.EventListener. Only dispatchTimelineChanged
 * has a body. It calls onTimelineChanged with the timeline, the manifest of the timeline's only
 * window when there is exactly one, and the reason. Every other method has an empty body and does
 * nothing with its listener or values.
 */
package app.player.events;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerEventDispatcher {

    /**
     * Its body is empty, so a timeline and manifest passed here reach no listener.
     */
    @Deprecated
    public static void dispatchTimelineAndManifest(
            Player.EventListener listener, Timeline timeline, Object manifest, int reason) {
    }

    public static void dispatchTimelineChanged(
            Player.EventListener listener, Timeline timeline, int reason) {
        // With one window, the manifest of window 0 is passed, read through a new Timeline.Window
        // on each call. With 0 or 3 windows, null is passed instead. A null listener or timeline
        // throws NullPointerException before anything is sent.
        listener.onTimelineChanged(
                timeline,
                timeline.getWindowCount() == 1
                        ? timeline.getWindow(0, new Timeline.Window()).manifest
                        : null,
                reason);
    }

    public static void dispatchTracksChanged(
            Player.EventListener listener,
            TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {
    }

    public static void dispatchIsLoadingChanged(Player.EventListener listener, boolean isLoading) {
    }

    public static void dispatchPlayerStateChanged(
            Player.EventListener listener, boolean playWhenReady, int playbackState) {
    }

    public static void dispatchPlaybackStateChanged(Player.EventListener listener, int state) {
    }

    public static void dispatchIsPlayingChanged(
            Player.EventListener listener, boolean isPlaying) {
    }

    public static void dispatchRepeatModeChanged(Player.EventListener listener, int repeatMode) {
    }

    public static void dispatchShuffleModeEnabledChanged(
            Player.EventListener listener, boolean shuffleModeEnabled) {
    }

    public static void dispatchEventNoArgs(Player.EventListener listener) {
    }

    public static void dispatchIntEvent(Player.EventListener listener, int event) {
    }

    public static void dispatchPlaybackParametersChanged(
            Player.EventListener listener, PlaybackParameters playbackParameters) {
    }

    public static void dispatchPlaybackError(
            Player.EventListener listener, ExoPlaybackException exception) {
    }
}
