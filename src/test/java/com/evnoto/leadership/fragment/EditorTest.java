/*
 * Drives the editor (FroitFragment) through EditorSteps as a user would: frames are added through
 * the chart's New Activity marker, profiles through their buttons' dialogs, and Save and Home
 * through the editor's menu. Saving must write one PNG, register the very Strategy being edited in
 * folder 0 and count it in the preferences, and the gallery must reopen it with frames, values and
 * profile names intact. The other tests cover the activity-name dialog and the profile dialog,
 * including its picker sub-dialogs and delete confirmation.
 */
package com.evnoto.leadership.fragment;

import static com.evnoto.leadership.fragment.EditorSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.*;

import com.evnoto.leadership.LineView.LineView;
import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.MainActivity;
import com.evnoto.leadership.model.*;
import com.evnoto.leadership.util.AppConfig;
import com.evnoto.leadership.util.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    MainActivity activity;
    LineView chart;

    @Before
    public void openEditor() {
        activity = home();
        chart = EditorSteps.openEditor(activity);
    }

    static ArrayList<String> titles(Strategy canvas) {
        ArrayList<String> titles = new ArrayList<>();
        for (FrameItem frame : canvas.getFrames()) titles.add(frame.title);
        return titles;
    }

    @Test
    public void canvasIsBuiltSavedOnceAndReopenedFromTheGallery() {
        // Frames become Price, Speed and the trailing New Activity, and profile 0 gets one value
        // per named frame.
        addActivity(chart, "Price");
        addActivity(chart, "Speed");
        createProfile(activity, R.id.id_strategy1, "Us");
        // Column 0 is dragged from 15 to 25, so the values to be saved are (25, 15).
        drag(chart, columnX(chart, 0), rowY(chart, 15), columnX(chart, 0), rowY(chart, 25));
        Strategy canvas = AppConfig.currentStrategy;
        menu(activity, "Save");
        // A second Save must not add the canvas again: the folder still holds one strategy and the
        // stored count stays 1.
        menu(activity, "Save");
        File png = new File(canvas.getScreenPath());
        assertTrue(png.getPath().startsWith(ImageUtils.getExternalDataPath()) && png.getName().endsWith(".png") && png.length() > 0);
        assertEquals(1, FolderManager.getInstance().getFolder(0).getStrategyCount());
        // The folder keeps the editor's own Strategy object, not a copy.
        assertSame(canvas, FolderManager.getInstance().getFolder(0).getStrategy(0));
        // The preference key carries the folder index, here 0.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("strategy_count0", 0));

        // Home reloads the folders from the preferences; the gallery opens the stored canvas.
        menu(activity, "Home");
        click(activity, R.id.id_gallary);
        GridView grid = activity.findViewById(R.id.canvas_grid);
        // The first tap only reveals the cell's options; the open button then loads the canvas
        // into the editor.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.getChildAt(0).findViewById(R.id.btn_open_lay).performClick();
        idle();
        FroitFragment reopened = shown(activity);
        assertEquals(Arrays.asList("Price", "Speed", "New Activity"), titles(reopened.frame));
        // The reopened canvas has the same profile values and profile name that were saved.
        assertEquals(Arrays.asList(25, 15), reopened.frame.profiles.get("0").items);
        assertEquals("Us", reopened.strategy1Button.getText().toString());
    }

    @Test
    public void emptyActivityNameIsRefusedAndCancelRemovesTheFrame() {
        Dialog dialog = tapNewActivity(chart);
        // Done with the name left empty shows an alert and keeps the dialog open.
        dialog.findViewById(R.id.btn_done).performClick();
        assertEquals("Please input Activity name.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(dialog.isShowing());

        // Cancel closes the dialog and leaves only the New Activity frame.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("New Activity"), titles(AppConfig.currentStrategy));
    }

    @Test
    public void profileTakesColourAndLineAndDeleteRemovesIt() {
        FroitFragment editor = shown(activity);
        addActivity(chart, "Price");
        // The second profile button edits profile key 1; the colour and line pickers open as
        // dialogs of their own, each fetched as the latest dialog while the profile dialog stays
        // referenced.
        click(activity, R.id.id_strategy2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit)).setText("Them");
        dialog.findViewById(R.id.btn_color).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.color_2).performClick();
        dialog.findViewById(R.id.btn_line).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.line_1).performClick();
        dialog.findViewById(R.id.btn_create).performClick();
        // The picked swatch and line are stored as their indices, 2 and 1.
        assertEquals(2, editor.frame.profiles.get("1").color);
        assertEquals(1, editor.frame.profiles.get("1").line);
        assertEquals("Them", editor.strategy2Button.getText().toString());

        click(activity, R.id.id_strategy2);
        dialog = ShadowDialog.getLatestDialog();
        View line = dialog.findViewById(R.id.btn_line);
        assertEquals(R.drawable.icon_line_1, shadowOf(line.getBackground()).getCreatedFromResId());
        line.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.line_0).performClick();
        assertEquals("the button shows the solid line picked", R.drawable.icon_line_0, shadowOf(line.getBackground()).getCreatedFromResId());
        dialog.findViewById(R.id.btn_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete this profile?", shadowOf(confirm).getMessage());
        // As with the chart's dot dialog, the negative button confirms the delete; the profile key
        // is removed and the button falls back to its default label.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(editor.frame.profiles.containsKey("1"));
        assertEquals("Profile 2", editor.strategy2Button.getText().toString());
    }
}
