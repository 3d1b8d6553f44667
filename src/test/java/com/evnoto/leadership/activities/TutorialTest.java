/*
 * Checks TutorialActivity's tabs. Each tab loads its own video id into the player view, whose text
 * is read back, the current tab is disabled and coloured apart from the others, and the back
 * button finishes the activity. A second test replaces the shared API key before the activity is
 * built and expects the player's error toast instead of a video.
 */
package com.evnoto.leadership.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnoto.leadership.R;
import com.evnoto.leadership.util.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    /**
     * Captured when the test instance is made, before any test body changes the static key, so
     * restoreKey can put it back for later tests.
     */
    private final String apiKey = AppConfig.googleApiKey;

    @After
    public void restoreKey() {
        AppConfig.googleApiKey = apiKey;
    }

    private static int labelColor(TutorialActivity tutorial, int tab) {
        // The tab's label is taken as the first child of its view group.
        return ((TextView) ((ViewGroup) tutorial.findViewById(tab)).getChildAt(0)).getCurrentTextColor();
    }

    @Test
    public void firstVideoLoadsTabPlaysItsVideoAndBackCloses() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView player = tutorial.findViewById(R.id.youtube_view);
        assertEquals("Wt3E47JYlJE", player.getText().toString());
        // The tab already playing can't be tapped.
        assertFalse(tutorial.findViewById(R.id.tutorial1).isEnabled());

        tutorial.findViewById(R.id.tutorial3).performClick();
        assertEquals("x-VsyT2aiyA", player.getText().toString());
        assertFalse(tutorial.findViewById(R.id.tutorial3).isEnabled());
        // Switching tabs re-enables the tab that was left.
        assertTrue(tutorial.findViewById(R.id.tutorial1).isEnabled());
        assertNotEquals("the current tab looks apart", labelColor(tutorial, R.id.tutorial1), labelColor(tutorial, R.id.tutorial3));
        assertEquals(labelColor(tutorial, R.id.tutorial1), labelColor(tutorial, R.id.tutorial2));

        tutorial.findViewById(R.id.id_back).performClick();
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void playerThatCannotStartShowsReasonAndTabsPlayNothing() {
        AppConfig.googleApiKey = "";
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        tutorial.findViewById(R.id.tutorial2).performClick();
        // The failure toast is read after idling the main looper, and the tap on tab 2 has left
        // the player empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Player error: MISSING_API_KEY", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) tutorial.findViewById(R.id.youtube_view)).getText().toString());
    }
}
