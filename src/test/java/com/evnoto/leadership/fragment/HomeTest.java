/*
 * Robolectric tests for the home screen's buttons. Three buttons start activities (a web link,
 * help, tutorial) while MainFragment stays in the container, and three others replace home with
 * another fragment. Each case builds a fresh MainActivity through HomeUi.home, and reset() clears
 * the static help background that help clicks set.
 */
package com.evnoto.leadership.fragment;

import static com.evnoto.leadership.fragment.HomeUi.click;
import static com.evnoto.leadership.fragment.HomeUi.home;
import static com.evnoto.leadership.fragment.HomeUi.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.HelpActivity;
import com.evnoto.leadership.activities.MainActivity;
import com.evnoto.leadership.activities.TutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void reset() {
        SimpleHelpFragment.backgroundRes = 0;
    }

    @Test
    public void linkHelpAndTutorialButtonsStartTheirIntents() {
        MainActivity main = home();

        click(main, R.id.id_center);
        Intent link = shadowOf(main).getNextStartedActivity();
        // The center button fires a VIEW intent whose data is the site's URL, so the system picks
        // the browser.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.strategy-center.example", link.getDataString());

        click(main, R.id.id_help);
        assertEquals(HelpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The home help drawable is set as a side effect, alongside the intent.
        assertEquals(R.drawable.help_home, SimpleHelpFragment.backgroundRes);

        click(main, R.id.id_tutorial);
        assertEquals(TutorialActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Starting activities never swaps the fragment: after three starts the container still
        // holds MainFragment.
        assertTrue(shown(main) instanceof MainFragment);
    }

    @Test
    public void infoGalleryAndCreateButtonsReplaceHome() {
        int[] buttons = {R.id.id_info, R.id.id_gallary, R.id.id_create};
        Class<?>[] screens = {InfoFragment.class, GallaryFragment.class, FroitFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh home for each button, so every click starts from MainFragment and not from
            // the screen the previous button opened.
            MainActivity main = home();
            click(main, buttons[i]);
            // The screen's simple name is the failure message, telling which button-screen pair
            // broke.
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(shown(main)));
        }
    }
}
