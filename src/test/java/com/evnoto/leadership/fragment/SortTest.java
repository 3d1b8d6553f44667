/*
 * Robolectric tests of FroitSortFragment. openSort uses EditorSteps to build and save a
 * four-activity canvas, then opens the sort screen on it. drop() imitates a drag by sending start,
 * drop and end events to a column, then reads the frame's kind from the shared Strategy. Pressing
 * back sorts the frames by kind, carries profile items along with them, saves, and returns the
 * editor to the same canvas.
 */
package com.evnoto.leadership.fragment;

import static com.evnoto.leadership.fragment.EditorSteps.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;

import com.evnoto.leadership.LineView.LineView;
import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.MainActivity;
import com.evnoto.leadership.model.Strategy;
import com.evnoto.leadership.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SortTest {
    MainActivity activity;
    Strategy canvas;
    FroitSortFragment sort;

    /** A saved canvas of four activities, the first valued 25, open in the sort screen. */
    @Before
    public void openSort() {
        activity = home();
        LineView chart = EditorSteps.openEditor(activity);
        // Each added activity gets the editor's starting value, 15 in the later assertions.
        for (String name : new String[] {"A", "B", "C", "D"}) addActivity(chart, name);
        createProfile(activity, R.id.id_strategy1, "Us");
        // Dragging column 0 from row 15 to row 25 raises A's value in profile "0" to 25, so the
        // tests can follow where A's item goes.
        drag(chart, columnX(chart, 0), rowY(chart, 15), columnX(chart, 0), rowY(chart, 25));
        menu(activity, "Save");
        // The same Strategy object is kept to prove that back returns the editor to it, not to a
        // copy.
        canvas = AppConfig.currentStrategy;
        click(activity, R.id.id_sort);
        sort = shown(activity);
    }

    /** Drags the factor of frame i (its view id) onto a column and returns the kind it got. */
    int drop(int columnId, int i) {
        // Factor views use their frame index as view id, so findViewById(i) finds frame i's view.
        View factor = sort.getView().findViewById(i), column = activity.findViewById(columnId);
        for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            // The factor view is the drag's local state, which is how the column's listener knows
            // what was dropped.
            column.dispatchDragEvent(DragEvent.obtain(action, 1, 1, 0, 0, 0, factor, null, null, null, null, true));
        }
        // A drop moves the factor view into the target column.
        assertSame(column, factor.getParent());
        return canvas.getFrames().get(i).kind;
    }

    @Test
    public void dropsSetKindsAndBackSortsSavesAndReturnsToTheCanvas() {
        assertEquals(4, sort.mMainLayout.getChildCount());
        // Column kinds: elimi 1, reduce 2, raise 3, create 4; dropping A back on main gives it 10.
        assertEquals(1, drop(R.id.id_elimi, 0));
        assertEquals(2, drop(R.id.id_reduce, 1));
        assertEquals(3, drop(R.id.id_raise, 2));
        assertEquals(4, drop(R.id.id_create, 3));
        assertEquals(10, drop(R.id.id_main, 0));

        click(activity, R.id.id_btn_back);
        FroitFragment editor = shown(activity);
        assertSame(canvas, editor.frame);
        // The sort is by kind: B 2, C 3, D 4, A 10, with New Activity kept last; the items follow
        // their frames, so 15, 15, 15, 25.
        assertEquals(Arrays.asList("B", "C", "D", "A", "New Activity"), EditorTest.titles(canvas));
        assertEquals(Arrays.asList(15, 15, 15, 25), canvas.profiles.get("0").items);
        // The saved preferences hold the sorted order, with B as the first frame name.
        assertEquals("B", PreferenceManager.getDefaultSharedPreferences(activity).getString("m_arrFrameName0_0_0", ""));
    }

    @Test
    public void factorsMovedInTurnKeepTheOrderTheyWereMovedIn() {
        drop(R.id.id_elimi, 0);
        drop(R.id.id_elimi, 2);
        click(activity, R.id.id_btn_back);
        // A and C both get kind 1 and stay in the order they were moved; B and D keep 10, so the
        // result is A, C, B, D with A's 25 first.
        assertEquals(Arrays.asList("A", "C", "B", "D", "New Activity"), EditorTest.titles(canvas));
        assertEquals(Arrays.asList(25, 15, 15, 15), canvas.profiles.get("0").items);
    }

    @Test
    public void addedFactorShowsInTheMainColumnAndCancelRemovesIt() {
        click(activity, R.id.btn_add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_frame)).setText("Cost");
        dialog.findViewById(R.id.btn_done).performClick();
        // The new factor is appended to the main column at index 4, after the four dropped there.
        assertEquals("Cost", ((TextView) sort.mMainLayout.getChildAt(4)).getText().toString());
        // Six frames: A to D, Cost, and New Activity.
        assertEquals(6, canvas.getFrames().size());

        click(activity, R.id.btn_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // Cancel adds no frame and no view.
        assertEquals(6, canvas.getFrames().size());
        assertEquals(5, sort.mMainLayout.getChildCount());
    }
}
