package com.evnoto.leadership.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.evnoto.leadership.LineView.DensityUtil;
import com.evnoto.leadership.LineView.LineView;
import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.MainActivity;
import com.evnoto.leadership.util.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A user's steps in the editor; chart points follow the chart's layout on measure. */
public class EditorSteps {

    public static MainActivity home() {
        AppConfig.signUpShown = true;
        AppConfig.currentStrategy = null;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs posted work: layout passes, fragment commits, dialog buttons, the click debouncer. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <T> T shown(Activity activity) {
        return (T) activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static LineView openEditor(MainActivity home) {
        click(home, R.id.id_create);
        return home.findViewById(R.id.line_view);
    }

    /** Columns share the width after a left margin of two thirds of 45dp. */
    public static float columnX(LineView chart, int i) {
        int width = chart.getWidth() / AppConfig.currentStrategy.getFrames().size();
        return DensityUtil.dp2px(chart.getContext(), 45) / 3 * 2 + i * width + width / 2;
    }

    /** The marker strip is 3/4 of a quarter of the height, a sixteenth off the bottom. */
    public static float markerY(LineView chart) {
        int unit = chart.getHeight() / 4;
        return chart.getHeight() - unit * 3 / 4 / 2 - unit / 4;
    }

    /** 50 rows between the top padding and the bottom margins and marker strip. */
    public static float rowY(LineView chart, int value) {
        int top = DensityUtil.dp2px(chart.getContext(), 15);
        int rows = chart.getHeight() - top - DensityUtil.sp2px(chart.getContext(), 2)
                - DensityUtil.sp2px(chart.getContext(), 15) - chart.getHeight() / 4;
        return top + rows * (AppConfig.maxItems - value) / AppConfig.maxItems;
    }

    /** Presses at (x, y), moves to (x1, y1) and lets go there. */
    public static void drag(LineView chart, float x, float y, float x1, float y1) {
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x1, y1, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    /** Taps the last marker, "New Activity", and returns the name dialog. */
    public static Dialog tapNewActivity(LineView chart) {
        float x = columnX(chart, AppConfig.currentStrategy.getFrames().size() - 1);
        drag(chart, x, markerY(chart), x, markerY(chart));
        return ShadowDialog.getLatestDialog();
    }

    public static void addActivity(LineView chart, String name) {
        Dialog dialog = tapNewActivity(chart);
        ((EditText) dialog.findViewById(R.id.edit_frame)).setText(name);
        dialog.findViewById(R.id.btn_done).performClick();
        idle();
    }

    public static void createProfile(Activity activity, int buttonId, String name) {
        click(activity, buttonId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit)).setText(name);
        dialog.findViewById(R.id.btn_create).performClick();
        idle();
    }

    /** Taps the row with this title in the editor's menu. */
    public static void menu(Activity activity, String title) {
        click(activity, R.id.id_home);
        ViewGroup rows = (ViewGroup) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().equals(title)) rows.getChildAt(i).performClick();
        }
        idle();
    }
}
