/*
 * Checks the launch path and back handling. The splash screen starts MainActivity after a delay, a
 * first run shows onboarding pages over the home fragment until back pops them, and back on the
 * home screen exits only when pressed twice within two seconds. AppConfig.signUpShown is
 * process-wide static state that decides whether onboarding shows, so every test sets it before
 * building an activity.
 */
package com.evnoto.leadership.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evnoto.leadership.R;
import com.evnoto.leadership.fragment.MainFragment;
import com.evnoto.leadership.fragment.OnboardingFragment;
import com.evnoto.leadership.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void firstRun() {
        // Cleared before each test so each one starts as a first run unless it sets the flag
        // itself.
        AppConfig.signUpShown = false;
    }

    static Fragment shown(android.app.Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static String pageText(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.value_prop_text)).getText().toString();
    }

    @Test
    public void launcherOpensHomeScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs 4.5 seconds of posted work so the splash's delayed hand-off fires before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Built from the intent the splash started, as the launcher path would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // First run: the onboarding pages show over the home screen until back is pressed.
        System.out.println("Showing: " + main.getClass().getSimpleName() + " / " + shown(main).getClass().getSimpleName());
        // Back pops the onboarding fragment off the back stack instead of finishing, leaving
        // MainFragment in the container.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("After back: " + main.getClass().getSimpleName() + " / " + shown(main).getClass().getSimpleName());
        assertTrue(shown(main) instanceof MainFragment);
    }

    @Test
    public void onboardingShowsOnceAndBackReturnsHome() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the onboarding transaction commit before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(first) instanceof OnboardingFragment);
        assertEquals(first.getString(R.string.value_prop_1), pageText(first));
        // A swipe to the left shows the next page.
        View pager = first.findViewById(R.id.pager);
        // Down at x 300 and up at x 50 fifty milliseconds later is a 250-pixel leftward swipe,
        // which moves the pager from page one to page two.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 50, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first.getString(R.string.value_prop_2), pageText(first));
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(first) instanceof MainFragment);
        // The back press was used up by the fragment pop, so the activity keeps running.
        assertFalse(first.isFinishing());

        // The flag is cleared again, yet the new activity skips onboarding, so having seen it is
        // remembered somewhere besides this field.
        AppConfig.signUpShown = false;
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(second) instanceof MainFragment);
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() {
        AppConfig.signUpShown = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only arms the exit; waiting 2.1 seconds lets that window lapse, so the
        // second press arms it again and only the third, with no wait, finishes.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
