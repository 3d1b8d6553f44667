/*
 * Robolectric tests check that the help button on each screen starts HelpActivity and leaves the
 * static SimpleHelpFragment.backgroundRes set to that screen's help drawable. Screens are reached
 * through HomeUi, whose clicks idle the main looper so posted work finishes before the next
 * assertion.
 */
package com.evnoto.leadership.fragment;

import static com.evnoto.leadership.fragment.HomeUi.click;
import static com.evnoto.leadership.fragment.HomeUi.home;
import static com.evnoto.leadership.fragment.HomeUi.touchDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.HelpActivity;
import com.evnoto.leadership.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Before
    public void reset() {
        // The field is static and outlives a test, so it is zeroed first; 0 is never a valid
        // resource id, so a stale drawable cannot pass a check.
        SimpleHelpFragment.backgroundRes = 0;
    }

    private static void assertHelpOpened(MainActivity main, int background) {
        // getNextStartedActivity takes the oldest intent not yet read, so each check consumes
        // exactly the intent its help click started.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(background, SimpleHelpFragment.backgroundRes);
    }

    @Test
    public void homeHelpShowsHomeBackgroundAndTapCloses() {
        MainActivity main = home();
        click(main, R.id.id_help);
        Intent next = shadowOf(main).getNextStartedActivity();

        // The captured intent is run through HelpActivity's lifecycle so its real layout and
        // background can be inspected.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
        // getCreatedFromResId reports which drawable resource the background view was inflated
        // from.
        assertEquals(R.drawable.help_home,
                shadowOf(help.findViewById(R.id.id_background).getBackground()).getCreatedFromResId());
        assertFalse(help.isFinishing());
        // A single ACTION_DOWN on the background, with no up event, is enough to finish the help
        // screen.
        touchDown(help, R.id.id_background);
        assertTrue(help.isFinishing());
    }

    @Test
    public void galleryEditorAndSortHelpSetTheirBackgrounds() {
        MainActivity gallery = home();
        click(gallery, R.id.id_gallary);
        click(gallery, R.id.id_help);
        assertHelpOpened(gallery, R.drawable.help_gallery);

        MainActivity editor = home();
        click(editor, R.id.id_create);
        click(editor, R.id.id_help);
        assertHelpOpened(editor, R.drawable.help_froit);

        // The same editor activity is reused, so the next help click must pick the sort drawable
        // instead of the editor one.
        click(editor, R.id.id_sort);
        assertTrue(HomeUi.shown(editor) instanceof FroitSortFragment);
        click(editor, R.id.id_help);
        assertHelpOpened(editor, R.drawable.help_sort);
    }
}
