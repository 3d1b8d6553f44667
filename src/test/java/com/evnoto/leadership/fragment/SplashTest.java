/*
 * Robolectric tests of SplashActivity's timeline. The logo stays hidden for about two seconds,
 * then appears at top margin -200 and slides to 100 in about 600 ms. The slogan then shows, and
 * MainActivity starts about two seconds after that. With the Choreographer paused, wait() advances
 * the main looper clock in 10 ms steps. The other two tests check that leaving during the slide,
 * or pausing before the logo appears, stops both the animation and the navigation.
 */
package com.evnoto.leadership.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.MainActivity;
import com.evnoto.leadership.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Lets time pass in small steps, so each animation frame runs when its time comes. */
    private static void wait(int millis) {
        for (int t = 0; t < millis; t += 10) {
            // idleFor moves the looper clock forward and runs every task due by the new time,
            // including animation frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private static int topMargin(View v) {
        // The cast assumes the logo and slogan sit in a LinearLayout.
        return ((LinearLayout.LayoutParams) v.getLayoutParams()).topMargin;
    }

    @Test
    public void logoSlidesInAndSloganShowsBeforeHomeOpens() {
        ShadowChoreographer.setPaused(true); // animation frames follow the clock instead of running at once
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View logo = splash.findViewById(R.id.app_logo_text);
        View slogan = splash.findViewById(R.id.app_slogan_text);
        assertEquals(View.GONE, logo.getVisibility());

        wait(2000);
        assertEquals(View.VISIBLE, logo.getVisibility());
        // At about 2 s the logo is visible but still at its starting margin of -200.
        assertEquals(-200, topMargin(logo));
        assertEquals(View.GONE, slogan.getVisibility());

        wait(250);
        // At about 2.25 s the logo is partway between -200 and 100.
        assertTrue(topMargin(logo) > -200 && topMargin(logo) < 100);
        wait(350);
        // splash_layout_top_margin (200dp at density 1) minus 100
        assertEquals(100, topMargin(logo));
        assertEquals(View.VISIBLE, slogan.getVisibility());
        // At about 2.6 s nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        wait(1900);
        // By about 4.5 s the delayed start of MainActivity has fired.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingWhileTheLogoSlidesInStopsTheAnimation() {
        ShadowChoreographer.setPaused(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // 2.2 s lands inside the slide, which begins near 2 s.
        wait(2200);
        splash.pause().stop().destroy();
        wait(500); // frames after the views are unbound would throw here
        // Destroying the activity also cancels the pending start of MainActivity.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void pauseBeforeTheLogoStopsAnimationAndNavigation() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        wait(1000);
        // The pause comes at 1 s, before the logo is due.
        splash.pause();
        wait(5000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // Both views stay gone, so the reveal was cancelled along with the navigation.
        assertEquals(View.GONE, splash.get().findViewById(R.id.app_logo_text).getVisibility());
        assertEquals(View.GONE, splash.get().findViewById(R.id.app_slogan_text).getVisibility());
    }
}
