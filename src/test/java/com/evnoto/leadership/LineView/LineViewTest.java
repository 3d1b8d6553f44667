/*
 * Drives the editor's chart through EditorSteps and checks what it draws. Each check renders the
 * chart onto a fresh bitmap canvas and reads back Robolectric's record of circles, paths and text.
 * Dots are placed and dragged in value units through EditorSteps' columnX and rowY, so the
 * assertions tie the chart's drawing to that geometry. Touches move a profile's values, ask before
 * deleting a dot dragged far below zero, and swap whole frames when one marker is dropped on
 * another.
 */
package com.evnoto.leadership.LineView;

import static com.evnoto.leadership.fragment.EditorSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.*;
import android.view.View;

import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.MainActivity;
import com.evnoto.leadership.fragment.EditorSteps;
import com.evnoto.leadership.model.FrameItem;
import com.evnoto.leadership.model.ProfileSummary;
import com.evnoto.leadership.model.Strategy;
import com.evnoto.leadership.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowCanvas.CirclePaintHistoryEvent;

import java.util.*;

/** The editor's chart, drawn onto a bitmap canvas whose calls Robolectric records. */
@RunWith(RobolectricTestRunner.class)
public class LineViewTest {
    /**
     * The colour of the first profile's dots and line segments; both redLines and the dot filter
     * in the second test match on it exactly.
     */
    static final int RED = Color.parseColor("#c82506");
    MainActivity activity;
    LineView chart;

    @Before
    public void openEditor() {
        activity = home();
        chart = EditorSteps.openEditor(activity);
    }

    /**
     * Each call draws onto a new canvas, so the returned history holds only that one pass, sized
     * to the chart's current layout.
     */
    ShadowLegacyCanvas draw() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        return Shadow.extract(canvas);
    }

    /**
     * Counts path draws in RED, which here are the segments joining the first profile's dots, e.g.
     * three connected dots give two.
     */
    static int redLines(ShadowLegacyCanvas drawn) {
        int count = 0;
        for (int i = 0; i < drawn.getPathPaintHistoryCount(); i++) {
            count += drawn.getDrawnPathPaint(i).getColor() == RED ? 1 : 0;
        }
        return count;
    }

    /** Gives the chart this many series of two values, under two frames. */
    static void setSeries(LineView view, int count) {
        ArrayList<ArrayList<Integer>> values = new ArrayList<>();
        ArrayList<ProfileSummary> infos = new ArrayList<>();
        ArrayList<FrameItem> frames = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            values.add(new ArrayList<>(Arrays.asList(10, 20)));
            infos.add(new ProfileSummary());
        }
        // Two frames to match the two values in each series and the two bottom labels.
        for (int i = 0; i < 2; i++) frames.add(new FrameItem());
        view.setBottomTextList(new ArrayList<>(Arrays.asList("A", "B")));
        view.setData(values, frames, infos);
    }

    @Test
    public void chartMeasuresBeforeItHasLabelsAndFollowsTheSeriesCount() {
        // A bare chart outside the editor, measured and laid out at 800 by 400 before any labels
        // or data are set.
        chart = new LineView(activity);
        int exactly = View.MeasureSpec.EXACTLY;
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, exactly), View.MeasureSpec.makeMeasureSpec(400, exactly));
        chart.layout(0, 0, 800, 400);
        // Going from one series to two and back checks that the dots follow the latest data: two
        // series of two values give four circles, one series gives two, so a dropped series draws
        // nothing.
        setSeries(chart, 1);
        setSeries(chart, 2);
        assertEquals(4, draw().getCirclePaintHistoryCount());
        setSeries(chart, 1);
        assertEquals(2, draw().getCirclePaintHistoryCount());
    }

    @Test
    public void dotsFollowValuesATrailingDotIsDeletedAndMarkersSwap() {
        // Three named activities plus the trailing New Activity frame make four columns for
        // columnX, while the first profile holds one value per named frame.
        addActivity(chart, "Price");
        addActivity(chart, "Speed");
        addActivity(chart, "Range");
        createProfile(activity, R.id.id_strategy1, "Us");
        ArrayList<Integer> values = AppConfig.currentStrategy.profiles.get("0").items;
        // The profile starts at 15 in every column; dragging column 1 from row 15 to row 30
        // changes only that value.
        drag(chart, columnX(chart, 1), rowY(chart, 15), columnX(chart, 1), rowY(chart, 30));
        assertEquals(Arrays.asList(15, 30, 15), values);
        // The value popup stays up after the finger lifts, so the next draw still shows it.
        assertTrue(chart.popupVisible);

        ShadowLegacyCanvas drawn = draw();
        ArrayList<CirclePaintHistoryEvent> dots = new ArrayList<>();
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
            if (drawn.getDrawnCircle(i).paint.getColor() == RED) dots.add(drawn.getDrawnCircle(i));
        }
        // One red dot per value, each centred on its column and on the row of its stored value.
        assertEquals(3, dots.size());
        for (int j = 0; j < 3; j++) {
            assertEquals(columnX(chart, j), dots.get(j).centerX, 0);
            assertEquals(rowY(chart, values.get(j)), dots.get(j).centerY, 0);
        }
        boolean popup = false;
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            // The popup is recognised as white text reading 30, the value just dragged to.
            popup |= drawn.getDrawnTextEvent(i).paint.getColor() == Color.WHITE && drawn.getDrawnTextEvent(i).text.equals("30");
        }
        assertTrue("the touched dot's value shows in its popup", popup);
        assertEquals(2, redLines(drawn));

        // The last dot dragged 75 rows down, far below zero, asks first.
        drag(chart, columnX(chart, 2), rowY(chart, 15), columnX(chart, 2), rowY(chart, -60));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete this dot?", shadowOf(ask).getMessage());
        // The negative button is the one that deletes: afterwards the last value reads -30, not
        // the -60 dragged to, and the line loses its last segment.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Arrays.asList(15, 30, -30), values);
        assertEquals("the line stops before the deleted dot", 1, redLines(draw()));

        // A marker dropped on another swaps the two frames in the canvas, values and all.
        drag(chart, columnX(chart, 0), markerY(chart), columnX(chart, 1), markerY(chart));
        Strategy canvas = AppConfig.currentStrategy;
        // The swap is made in the strategy's own frame list, not only in the drawing.
        assertEquals("Speed", canvas.getFrames().get(0).title);
        assertEquals("Price", canvas.getFrames().get(1).title);
        // Each frame's values travel with it: (15, 30) becomes (30, 15) while the third value
        // stays.
        assertEquals(Arrays.asList(30, 15, -30), values);
    }
}
