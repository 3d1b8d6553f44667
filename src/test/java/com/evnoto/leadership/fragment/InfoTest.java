/*
 * Robolectric tests for InfoFragment, which openInfo reaches from home before each test. The video
 * tests open the clip panel, then prepare() feeds the shadowed VideoView's uri to a
 * ShadowMediaPlayer of 65 seconds and calls the fragment's own prepared listener. Preparing starts
 * InfoProgressRunnable threads, which copy the playback position into the seek bar and time text.
 * assertProgressThreads counts those threads by scanning every live thread's stack.
 * stopProgressThread clears the fragment's videoReady flag after each test.
 */
package com.evnoto.leadership.fragment;

import static com.evnoto.leadership.fragment.HomeUi.click;
import static com.evnoto.leadership.fragment.HomeUi.home;
import static com.evnoto.leadership.fragment.HomeUi.shown;
import static com.evnoto.leadership.fragment.HomeUi.tap;
import static com.evnoto.leadership.fragment.HomeUi.touchDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    /**
     * 65,000 ms, which the total-time text shows as "01:05".
     */
    private static final int DURATION = 65_000;
    private MainActivity main;
    private InfoFragment info;

    @Before
    public void openInfo() {
        main = home();
        click(main, R.id.id_info);
        info = (InfoFragment) shown(main);
    }

    @After
    public void stopProgressThread() { // in case a test fails before the clip reaches its end
        // JUnit runs @After methods even after a failed test, so this reset happens on every path.
        info.videoReady = false;
    }

    private static int backgroundRes(View v) {
        // Gives the drawable resource a view's background was inflated from, used to tell the play
        // and pause images apart.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** VideoView is shadowed and hands the uri to no MediaPlayer: prepares one with that uri. */
    private void prepare(VideoView video) throws Exception {
        ShadowVideoView videoShadow = shadowOf(video);
        Uri uri = Uri.parse(videoShadow.getVideoURIString());
        // ShadowMediaPlayer only prepares data sources registered with addMediaInfo; the second
        // MediaInfo argument, 0, is a preparation delay of zero.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, uri), new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        // The VideoView's duration must match the player's, since the fragment may read either
        // one.
        videoShadow.setDuration(DURATION);
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(main, uri);
        // Reusing the VideoView's listener makes the fragment's own onPrepared run, as if the
        // VideoView had prepared the clip.
        player.setOnPreparedListener(videoShadow.getOnPreparedListener());
        player.prepareAsync();
        // prepareAsync delivers onPrepared through the main looper, so idling is what actually
        // runs the fragment's callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to two seconds for this many progress threads to be left running. */
    private static void assertProgressThreads(int expected) throws InterruptedException {
        // Starting at -1 makes the loop scan at least once, even when zero threads are expected.
        int running = -1;
        for (int i = 0; i < 100 && running != expected; i++) {
            Thread.sleep(20);
            running = 0;
            for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                for (StackTraceElement frame : stack) {
                    // A thread counts if any frame of its stack is in InfoProgressRunnable; the
                    // break counts it once even if several frames match.
                    if (frame.getClassName().equals(InfoProgressRunnable.class.getName())) {
                        running++;
                        break;
                    }
                }
            }
        }
        // After the timeout, running holds the last count seen, which the message reports.
        assertEquals(expected, running);
    }

    @Test
    public void oneProgressThreadRunsAndStopsWhenTheScreenCloses() throws Exception {
        VideoView video = main.findViewById(R.id.videoView);
        click(main, R.id.id_video);
        prepare(video);
        // Opening the panel and preparing a second time must still leave only one progress thread.
        click(main, R.id.id_video);
        prepare(video);
        assertProgressThreads(1);

        // Touching the background closes the info screen, and that must end the remaining thread.
        touchDown(main, R.id.id_background);
        assertProgressThreads(0);
    }

    @Test
    public void websiteLinkOpensAndBackgroundTouchGoesHome() {
        // Inside the info screen, id_info is a view whose tap sends a down and an up touch, and
        // the tap opens the company site.
        tap(main, R.id.id_info);
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.companysite.example", link.getDataString());

        touchDown(main, R.id.id_background);
        assertTrue(shown(main) instanceof MainFragment);
    }

    @Test
    public void videoPanelPreparesPlaysSeeksAndHides() throws Exception {
        VideoView video = main.findViewById(R.id.videoView);
        ShadowVideoView videoShadow = shadowOf(video);
        View panel = main.findViewById(R.id.video);
        View play = main.findViewById(R.id.tutorialplay);
        SeekBar seekBar = main.findViewById(R.id.progress_play);

        click(main, R.id.id_video);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Clicking the video button starts playback at once, before any prepare, and shows the
        // pause image.
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.btn_video_pause, backgroundRes(play));

        // The panel loads its clip from the app's own resources through an android.resource uri.
        assertEquals("android.resource://com.evnoto.leadership/2131099648", videoShadow.getVideoURIString());
        prepare(video);
        // The seek bar's max is the clip length in milliseconds, so progress units are
        // milliseconds too.
        assertEquals(DURATION, seekBar.getMax());
        assertEquals("01:05", ((TextView) main.findViewById(R.id.txt_totaltime)).getText().toString());

        // While the clip plays, the progress thread copies its position to the time text and seek bar.
        video.seekTo(30_000);
        TextView playTime = main.findViewById(R.id.txt_playtime);
        // The loop polls up to 100 times, 20 ms apart, idling each time so UI updates posted from
        // the progress thread run; 30,000 ms shows as "00:30".
        for (int i = 0; i < 100 && !"00:30".equals(playTime.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("00:30", playTime.getText().toString());
        assertEquals(30_000, seekBar.getProgress());

        seekBar.setProgress(10_000);
        // setProgress from code reaches the listener with fromUser false, so the clip stays at
        // 30,000.
        assertEquals("progress set by code does not seek", 30_000, video.getCurrentPosition());
        // A user seek (fromUser true); at the end of the clip it also ends the progress thread's loop.
        Bundle to = new Bundle();
        to.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, DURATION);
        // The accessibility action reaches the listener with fromUser true, without touch
        // coordinates; 65,000 is the end of the clip.
        seekBar.performAccessibilityAction(android.R.id.accessibilityActionSetProgress, to);
        assertEquals("a user seek moves the clip", DURATION, video.getCurrentPosition());

        // The play button toggles playback and swaps its own background between the play and pause
        // images.
        click(main, R.id.tutorialplay);
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.btn_video_play, backgroundRes(play));
        click(main, R.id.tutorialplay);
        assertTrue(video.isPlaying());

        // The full button stops playback and hides the whole panel.
        click(main, R.id.tutorialfull);
        assertFalse(video.isPlaying());
        assertEquals(View.GONE, panel.getVisibility());
    }
}
