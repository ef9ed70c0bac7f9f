/*
 * Plays a live station from a local StationServer through HomeNew and the radio service, with
 * PacedAudioTrack making audio advance at Robolectric's clock. Before each test, a one-line
 * playlist is written and the station is started on a free port. The radio service is then
 * registered and bound through RadioManager. play() stores the stream address, starts the home
 * screen and waits until the state text reads Playing. The tests drive the play button, song
 * title, error dialogs, sleep timer and phone-call states, and each one reads the outcome from the
 * home screen's state text or dialog views.
 */
package com.calteto.radioprabhat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.calteto.radioprabhat.RadioService.RadioManager;
import com.calteto.radioprabhat.service.SleepTimer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.nio.file.Files;
import java.nio.file.Path;

import stubs.StationServer;

@Config(shadows = PacedAudioTrack.class)
public class PlaybackTest extends AppTest {

    private StationServer station;

    @Before
    public void station() throws Exception {
        Path playlist = Files.createTempFile("playlist", ".txt");
        // The text after the number is the song title that songOnAirIsShown expects the home
        // screen to display.
        Files.writeString(playlist, "600 Evening Ghazal - Test Singer\n");
        station = new StationServer(0, playlist);
        station.start();
        Host.registerRadioService();
        RadioManager.with(app).bind();
        // Idling the main looper lets the bind started above complete before any test starts the
        // home screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopStation() {
        station.stop();
    }

    private HomeNew play(String streamUrl) {
        prefs.edit().putString("streamurl", streamUrl).apply();
        HomeNew home = startHome();
        // Every test that plays waits here, so a station that never reaches Playing fails the test
        // within this limit.
        assertTrue(Host.idleUntil(() -> state(home).startsWith("Playing"), 30));
        return home;
    }

    private HomeNew playStation() {
        return play("http://127.0.0.1:" + station.port() + "/stream");
    }

    private static String state(HomeNew home) {
        return home.stateText.getText().toString();
    }

    @Test
    public void playButtonPausesAndResumesTheStation() {
        HomeNew home = playStation();
        assertEquals(R.drawable.pause, drawableOf(home.playpause));
        assertTrue("chronometer runs", Host.idleUntil(() -> home.timeText.length() > 0, 10));

        home.playpause.performClick();
        assertTrue(Host.idleUntil(() -> state(home).equals("Paused..") && drawableOf(home.playpause) == R.drawable.play, 10));

        home.playpause.performClick();
        assertTrue(Host.idleUntil(() -> state(home).startsWith("Playing"), 10));
    }

    @Test
    public void songOnAirIsShown() {
        HomeNew home = playStation();
        assertTrue(Host.idleUntil(() -> home.songText.getText().toString().equals("Evening Ghazal - Test Singer"), 10));

        prefs.edit().putString("streamurl", "radio").apply();
        // doInBackground is called directly on the test thread with the short address now stored.
        // This checks the title lookup itself, without a running task.
        assertEquals("an address too short to hold the song's path gives no title", "", home.new GetData().doInBackground());
    }

    @Test
    public void failingStreamShowsTheThemedConnectionDialog() {
        // No test server listens at this address, so the stream fails to open, and the themed
        // connection dialog must appear.
        prefs.edit().putString("", "Blue").putString("streamurl", "http://127.0.0.1:9/stream").apply();
        HomeNew home = startHome();

        assertTrue(Host.idleUntil(() -> latestDialog() != null && latestDialog().isShowing(), 30));
        Dialog dialog = latestDialog();
        TextView message = dialog.findViewById(R.id.msgtxt);
        assertEquals(app.getString(R.string.internet_error_msg), message.getText().toString());
        assertEquals(0xFFFF0000, ((ColorDrawable) dialog.findViewById(R.id.networkactionbar).getBackground()).getColor());
        assertEquals("Reconnecting...(internet connection loss)", state(home));

        dialog.findViewById(R.id.internet_connection_ok).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void errorWhileOfflineShowsThePlainConnectionDialog() {
        prefs.edit().putString("", "Blue").apply();
        startHome();
        // The flag is cleared after the home screen has started. The next error event therefore
        // takes the offline branch, which shows the plain dialog with the layout's own grey
        // instead of the theme colour.
        ConnectionHelper.isOnline = false;

        // Posting the event string directly reproduces a playback error without opening any
        // stream.
        EventBus.getDefault().post("PlaybackStatus_ERROR");

        TextView message = latestDialog().findViewById(R.id.msgtxt);
        assertEquals(app.getString(R.string.connectionlost), message.getText().toString());
        assertEquals("the layout's own colour", app.getColor(R.color.grey),
                ((ColorDrawable) latestDialog().findViewById(R.id.networkactionbar).getBackground()).getColor());
    }

    @Test
    public void sleepTimerSchedulesAnAlarmThatPausesPlayback() {
        HomeNew home = playStation();

        home.sleep.performClick();
        TimePickerDialog picker = (TimePickerDialog) latestDialog();
        // Picking 00:00 gives a time that has already passed today, so the alarm must be set for
        // the following day. The assertion below checks that the trigger lies in the future.
        picker.updateTime(0, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertTrue("midnight already passed today: tomorrow's", alarm.triggerAtTime > System.currentTimeMillis());
        assertEquals(SleepTimer.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(app.getSharedPreferences("sleepTimer", Context.MODE_PRIVATE).getBoolean("isSleep", false));

        // The alarm is delivered by calling the receiver with the intent the alarm saved, since
        // the test does not wait for the alarm to go off.
        new SleepTimer().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        assertTrue(Host.idleUntil(() -> state(home).equals("Paused.."), 10));

        // A second delivery while already paused must not resume playback, so the receiver pauses
        // rather than toggles.
        new SleepTimer().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        assertFalse("a paused station stays paused", Host.idleUntil(() -> !state(home).equals("Paused.."), 3));
    }

    @Test
    public void ringingCallPausesAndIdleResumes() {
        HomeNew home = playStation();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(Host.idleUntil(() -> state(home).equals("Paused.."), 10));

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(Host.idleUntil(() -> state(home).startsWith("Playing"), 10));

        // After a pause by the user, an idle call state must not resume playback. Only a pause
        // caused by ringing is undone.
        home.playpause.performClick();
        assertTrue(Host.idleUntil(() -> state(home).equals("Paused.."), 10));
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse("the user's pause stays", Host.idleUntil(() -> !state(home).equals("Paused.."), 3));
    }
}
