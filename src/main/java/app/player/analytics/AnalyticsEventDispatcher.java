/*
 * Static entry points, one for each kind of playback event, such as volume, decoder, load, track
 * and player-state changes. Each takes an AnalyticsListener, the EventTime of one event and that
 * event's values. Every body in the class is empty, so a call returns at once, reads none of its
 * arguments and calls nothing on the listener. The class keeps no fields, so calls share no state
 * and may come in any order without affecting one another.
 */
package app.player.analytics;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

public final class AnalyticsEventDispatcher {

    /**
     * No argument is dereferenced, so a null listener or eventTime causes no NullPointerException.
     * Any float is accepted unchecked, including NaN or a negative volume.
     */
    public static void dispatchVolumeChanged(
            AnalyticsListener listener, EventTime eventTime, float volume) {
    }

    public static void dispatchAudioAttributesChanged(
            AnalyticsListener listener, EventTime eventTime, AudioAttributes audioAttributes) {
    }

    public static void dispatchAudioSessionId(
            AnalyticsListener listener, EventTime eventTime, int audioSessionId) {
    }

    /**
     * The three buffer figures arrive as one int and two longs in that order. None of them is
     * read, so zero or negative values take no special path.
     */
    public static void dispatchAudioUnderrun(
            AnalyticsListener listener,
            EventTime eventTime,
            int bufferSize,
            long bufferSizeMs,
            long elapsedSinceLastFeedMs) {
    }

    public static void dispatchSurfaceSet(AnalyticsListener listener, EventTime eventTime) {
    }

    public static void dispatchRendererSize(
            AnalyticsListener listener, EventTime eventTime, int width, int height) {
    }

    /**
     * Width, height, rotation and pixel ratio are taken as given. No check rejects a zero size or
     * a rotation outside 0 to 359.
     */
    public static void dispatchVideoSizeChanged(
            AnalyticsListener listener,
            EventTime eventTime,
            int width,
            int height,
            int unappliedRotationDegrees,
            float pixelWidthHeightRatio) {
    }

    public static void dispatchRenderedFirstFrame(
            AnalyticsListener listener, EventTime eventTime, Surface surface) {
    }

    /**
     * The int state is not compared with any constant, so every value, valid or not, returns the
     * same way.
     */
    public static void dispatchDrmSessionAcquired(
            AnalyticsListener listener, EventTime eventTime, int state) {
    }

    public static void dispatchDrmSessionReleased(AnalyticsListener listener, EventTime eventTime) {
    }

    public static void dispatchPlaybackParametersChanged(
            AnalyticsListener listener, EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    public static void dispatchSeekStarted(AnalyticsListener listener, EventTime eventTime) {
    }
    public static void dispatchAudioSinkError(
            AnalyticsListener listener, EventTime eventTime, Exception audioSinkError) {
    }

    public static void dispatchDecoderInputFormatChanged(
            AnalyticsListener listener, EventTime eventTime, int trackType, Format format) {
    }

    public static void dispatchDroppedFrames(
            AnalyticsListener listener, EventTime eventTime, int droppedFrames) {
    }

    public static void dispatchMediaClockChanged(AnalyticsListener listener, EventTime eventTime) {
    }

    public static void dispatchTracksStarted(AnalyticsListener listener, EventTime eventTime) {
    }

    public static void dispatchRendererReady(AnalyticsListener listener, EventTime eventTime) {
    }

    public static void dispatchRendererUnderrun(AnalyticsListener listener, EventTime eventTime) {
    }

    /**
     * decoderName may be null or empty and initializationDurationMs may be negative, because
     * neither is inspected.
     */
    public static void dispatchDecoderInitialized(
            AnalyticsListener listener,
            EventTime eventTime,
            int trackType,
            String decoderName,
            long initializationDurationMs) {
    }

    public static void dispatchDecoderEnabled(
            AnalyticsListener listener, EventTime eventTime, int trackType, DecoderCounters counters) {
    }

    public static void dispatchDecoderDisabled(
            AnalyticsListener listener, EventTime eventTime, int trackType, DecoderCounters counters) {
    }

    public static void dispatchSurfaceIdle(AnalyticsListener listener, EventTime eventTime) {
    }

    /**
     * Neither array is read, so their lengths need not match.
     */
    public static void dispatchTracksChangedEvent(
            AnalyticsListener listener,
            EventTime eventTime,
            TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {
    }

    public static void dispatchLoadingChanged(
            AnalyticsListener listener, EventTime eventTime, boolean isLoading) {
    }

    /**
     * The error is neither logged nor rethrown, and the call ends normally whatever is passed.
     */
    public static void dispatchPlayerError(
            AnalyticsListener listener, EventTime eventTime, ExoPlaybackException error) {
    }

    public static void dispatchUpstreamDiscarded(
            AnalyticsListener listener, EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    public static void dispatchDownstreamFormatChanged(
            AnalyticsListener listener, EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    public static void dispatchMetadata(
            AnalyticsListener listener, EventTime eventTime, Metadata metadata) {
    }

    public static void dispatchIsPlayingChanged(
            AnalyticsListener listener, EventTime eventTime, boolean isPlaying) {
    }

    public static void dispatchPlaybackStateChanged(
            AnalyticsListener listener, EventTime eventTime, int state) {
    }

    public static void dispatchPlayWhenReadyChanged(
            AnalyticsListener listener, EventTime eventTime, boolean playWhenReady, int reason) {
    }

    public static void dispatchPlaybackSuppressed(AnalyticsListener listener, EventTime eventTime) {
    }

    public static void dispatchRepeatModeChanged(AnalyticsListener listener, EventTime eventTime) {
    }

    public static void dispatchShuffleModeChanged(
            AnalyticsListener listener, EventTime eventTime, boolean shuffleModeEnabled) {
    }

    /**
     * The four load methods each take a LoadEventInfo followed by a MediaLoadData, and like the
     * rest they leave both untouched.
     */
    public static void dispatchLoadStarted(
            AnalyticsListener listener,
            EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    public static void dispatchLoadCompleted(
            AnalyticsListener listener,
            EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    public static void dispatchLoadCanceled(
            AnalyticsListener listener,
            EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    /**
     * The IOException is not thrown here, and wasCanceled selects no branch, so true and false
     * give the same result.
     */
    public static void dispatchLoadError(
            AnalyticsListener listener,
            EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled) {
    }

    /**
     * The int and the two longs are passed in that order and none of them is read, so any values
     * are accepted, including negative ones.
     */
    public static void dispatchIntTwoLong(
            AnalyticsListener listener, EventTime eventTime, int count, long first, long second) {
    }

    /**
     * This has the same shape as dispatchIntTwoLong but with a single long, and both values are
     * ignored.
     */
    public static void dispatchIntLong(
            AnalyticsListener listener, EventTime eventTime, int count, long elapsedMs) {
    }

    /**
     * reason is not checked against any range, so every value returns without effect.
     */
    public static void dispatchPositionDiscontinuity(
            AnalyticsListener listener, EventTime eventTime, int reason) {
    }
}
