/*
 * Exercises the gallery screen (GallaryFragment), which shows a grid of folders and a grid of the
 * chosen folder's canvases. Most tests seed FolderManager and the preferences with two folders and
 * three canvases, open the gallery through MainActivity, then tap cells, pick popup-menu rows,
 * answer alert buttons or deliver drag events. Results are checked both on the in-memory
 * FolderManager singleton and on the state reloaded from preferences, and sharing is checked
 * through the intents the activity starts and the files it writes. Static flags in AppConfig and
 * CanvasAdapter outlive a test, so each is reset first.
 */
package com.evnoto.leadership.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.MainActivity;
import com.evnoto.leadership.adapters.CanvasAdapter;
import com.evnoto.leadership.model.Folder;
import com.evnoto.leadership.model.FolderManager;
import com.evnoto.leadership.model.Strategy;
import com.evnoto.leadership.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    Activity activity;
    GallaryFragment gallery;
    File image;

    @Before
    public void reset() {
        // Set so MainActivity opens straight to the home screen without onboarding, leaving the
        // gallery button reachable.
        AppConfig.signUpShown = true;
        AppConfig.currentStrategy = null;
        // These CanvasAdapter flags are static, so they are cleared to start every test with no
        // cell's options open and no move in progress.
        CanvasAdapter.optionOpen = false;
        CanvasAdapter.moving = false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Idling after each click also lets ButterKnife's debounced buttons take the next click.
    static void click(View view) {
        view.performClick();
        idle();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static Fragment shown(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Folders "Home" (canvases "Plan A" with a PNG, 3 factors and 2 curves, and "Plan B") and "Work" ("Plan C"). */
    void seedCanvases() throws Exception {
        // A real 60 by 40 PNG on external storage gives share, email and PDF an image to send; the
        // parent directory is created first in case it does not exist yet.
        image = new File(Environment.getExternalStorageDirectory(), "plan_a.png");
        image.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", image);

        FolderManager manager = FolderManager.getInstance();
        // Loading first starts from what the preferences hold, which gives folder 0; the added
        // Work folder becomes index 1.
        manager.loadFromPreferences(context());
        manager.addFolder("Work");
        Strategy plan = new Strategy();
        plan.subTitle = "Plan A";
        // New frames land before the New Activity frame, so the order becomes Price, Speed,
        // Service, New Activity and index 1 below is Speed, which the export shows with errc 2.
        plan.insertFrame("New Activity");
        plan.insertFrame("Price");
        plan.insertFrame("Speed");
        plan.insertFrame("Service");
        plan.getFrames().get(1).kind = 2;
        plan.putProfile(0, "Us", 3, 1);
        plan.putProfile(1, "Them", 5, 2);
        // Us's middle value becomes 25 and Them's last becomes 0; the email test finds these as
        // plot positions 4950 and 0, the latter with visible 0.
        plan.getProfileItems().get(0).set(1, 25);
        plan.getProfileItems().get(1).set(2, 0);
        // Only Plan A points at an existing image; canvases made by named point at a path with no
        // file, which the PDF test depends on.
        plan.setScreenPath(image.getPath());
        manager.getFolder(0).addStrategy(plan);
        manager.getFolder(0).addStrategy(named("Plan B"));
        manager.getFolder(1).addStrategy(named("Plan C"));
        // Saved so MainActivity, which reads the folders from the preferences, starts with this
        // seed.
        manager.saveToPreferences(context());
    }

    static Strategy named(String title) {
        Strategy strategy = new Strategy();
        strategy.subTitle = title;
        strategy.insertFrame("New Activity");
        strategy.setScreenPath("/missing/" + title + ".png");
        return strategy;
    }

    void openGallery() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.id_gallary));
        gallery = (GallaryFragment) shown(activity);
    }

    static Folder folder(int index) {
        return FolderManager.getInstance().getFolder(index);
    }

    /** The stored state, read back the way the home screen does. */
    static FolderManager reloaded() {
        // Reloading overwrites the singleton's in-memory state, so folder() calls after this read
        // what was persisted, not what the fragment last held.
        FolderManager.getInstance().loadFromPreferences(context());
        return FolderManager.getInstance();
    }

    GridView grid(int id) {
        return (GridView) activity.findViewById(id);
    }

    /** Taps a cell of the grid and returns the cell. */
    View tap(int gridId, int position) {
        GridView grid = grid(gridId);
        // getChildAt counts only visible children, so the adapter position is shifted by the first
        // visible one.
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        grid.performItemClick(cell, position, 0);
        idle();
        return cell;
    }

    /** Taps canvas cell at position to open its options, then the option's button. */
    void canvasAction(int position, int buttonId) {
        View cell = tap(R.id.canvas_grid, position);
        // Precondition: the tap must have opened this cell's option panel before its button is
        // pressed.
        assertEquals(View.VISIBLE, cell.findViewById(R.id.canvas_option).getVisibility());
        click(cell.findViewById(buttonId));
    }

    void folderMenu(int position, String row) {
        tap(R.id.folder_grid, position);
        menuRow(row);
    }

    static void menuRow(String row) {
        // The popup's rows are TextViews matched by text; a row that isn't there fails with an
        // AssertionError rather than passing silently.
        ViewGroup rows = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(row)) {
                click(rows.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no menu row " + row);
    }

    static void answer(String label) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Buttons are found by label, so the caller needn't know which slot holds which choice.
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            if (alert.getButton(which).getText().toString().equals(label)) {
                click(alert.getButton(which));
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** Presses the canvas image in move mode (the app starts its drag there) and drops it on a folder. */
    void drag(int canvasPosition, int folderPosition) {
        View image = grid(R.id.canvas_grid).getChildAt(canvasPosition).findViewById(R.id.back_image);
        // The press on the image starts the app's drag; the drop and the end of the drag are then
        // delivered straight to the folder's view, with a true result only on the drop.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        View target = grid(R.id.folder_grid).getChildAt(folderPosition).findViewById(R.id.backFolder);
        for (int action : new int[] {DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            target.dispatchDragEvent(DragEvent.obtain(action, 0, 0, 0, 0, 0, null, null, null, null, null, action == DragEvent.ACTION_DROP));
        }
        idle();
    }

    Intent startedChooserTarget() {
        // The app starts a chooser, and the send intent under test is the one wrapped inside it.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void canvasSavedInEditorOpensFromGallery() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing is seeded here: the canvas comes from the editor itself, saved with a typed
        // title.
        click(activity.findViewById(R.id.id_create));
        ((EditText) activity.findViewById(R.id.edit_title)).setText("Saved plan");
        click(activity.findViewById(R.id.id_home));
        menuRow("Save");
        click(activity.findViewById(R.id.id_home));
        menuRow("Home");
        click(activity.findViewById(R.id.id_gallary));
        // After Home the gallery shows exactly one canvas, the one just saved.
        assertEquals(1, grid(R.id.canvas_grid).getChildCount());

        canvasAction(0, R.id.btn_open_lay);
        assertTrue(shown(activity) instanceof FroitFragment);
        Strategy stored = folder(0).getStrategy(0);
        // Opening makes the stored Strategy the current one, the same object, and the title field
        // shows its subtitle.
        assertSame(stored, AppConfig.currentStrategy);
        assertEquals("Saved plan", stored.subTitle);
        assertEquals("Saved plan", ((EditText) activity.findViewById(R.id.edit_title)).getText().toString());
    }

    @Test
    public void deleteWaitsForConfirmation() throws Exception {
        seedCanvases();
        openGallery();
        canvasAction(0, R.id.btn_delete);
        // Yes deletes Plan A; the removal is also written to the preferences, where Plan B is now
        // first.
        answer("Yes, Delete");
        assertEquals(1, grid(R.id.canvas_grid).getChildCount());
        assertEquals("Plan B", reloaded().getFolder(0).getStrategy(0).subTitle);

        canvasAction(0, R.id.btn_delete);
        // Cancelling leaves Home's last canvas in place.
        answer("No, Cancel");
        assertEquals(1, folder(0).getStrategyCount());
    }

    @Test
    public void moveDropsCanvasOntoAnotherFolder() throws Exception {
        seedCanvases();
        openGallery();
        canvasAction(0, R.id.btn_move);
        // Dropping onto the folder the canvas is already in keeps the order and count but ends
        // move mode.
        drag(0, 0);
        assertEquals(2, folder(0).getStrategyCount());
        assertEquals("Plan A", folder(0).getStrategy(0).subTitle);
        assertFalse(gallery.inEditMode);

        canvasAction(0, R.id.btn_move);
        assertTrue(gallery.inEditMode);
        // Dropped on Work, Plan A leaves Home's grid and is appended after Plan C, and the move is
        // persisted.
        drag(0, 1);
        assertFalse(gallery.inEditMode);
        assertEquals(1, grid(R.id.canvas_grid).getChildCount());
        FolderManager stored = reloaded();
        assertEquals("Plan B", stored.getFolder(0).getStrategy(0).subTitle);
        assertEquals(1, stored.getFolder(0).getStrategyCount());
        assertEquals("Plan A", stored.getFolder(1).getStrategy(1).subTitle);
    }

    @Test
    public void shareSendsTheCanvasImage() throws Exception {
        seedCanvases();
        openGallery();
        canvasAction(0, R.id.btn_share);
        Intent send = startedChooserTarget();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The stream is a file Uri of the seeded PNG's path.
        assertEquals(Uri.parse("file://" + image.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void emailSendsImageAndExport() throws Exception {
        seedCanvases();
        openGallery();
        canvasAction(0, R.id.btn_email);
        Intent send = startedChooserTarget();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // The export file is written to the same external storage directory and sent second, after
        // the PNG.
        File export = new File(Environment.getExternalStorageDirectory(), "bos.boslc");
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals(Uri.parse("file://" + image.getPath()), uris.get(0));
        assertEquals(Uri.parse("file://" + export.getPath()), uris.get(1));

        String xml = new String(Files.readAllBytes(export.toPath()), StandardCharsets.UTF_8);
        // The image is embedded as base64 text in a CDATA block that closes the root element.
        Matcher encoded = Pattern.compile("<image><!\\[CDATA\\[([^\\]]+)\\]\\]></image></root>").matcher(xml);
        assertTrue(encoded.find());
        byte[] png = Base64.decode(encoded.group(1), Base64.DEFAULT);
        // Bytes 1 to 3 of a PNG file read PNG, so this shows the embedded data is a PNG.
        assertEquals("PNG", new String(png, 1, 3, StandardCharsets.US_ASCII));
        // The long base64 text is cut out so the XML passed as the failure message stays readable.
        xml = xml.replace(encoded.group(1), "...");
        assertTrue(xml, xml.contains("<title><![CDATA[Plan A]]></title>"));
        // Exactly three factors are exported, the trailing New Activity frame is not, and Speed
        // carries the kind set in the seed as errc 2.
        assertTrue(xml, xml.contains("<factors><factor errc='0'><![CDATA[Price]]></factor>"
                + "<factor errc='2'><![CDATA[Speed]]></factor><factor errc='0'><![CDATA[Service]]></factor></factors>"));
        assertTrue(xml, xml.contains("<curve position='0' line_style='1' color_string='DE6A10'><text><![CDATA[Us]]></text>"));
        // Each curve has one plot per factor; Us's middle value of 25 is written as 4950.
        assertTrue(xml, xml.contains("<plots><plot position='2970' visible='1' /><plot position='4950' visible='1' />"
                + "<plot position='2970' visible='1' /></plots>"));
        assertTrue(xml, xml.contains("<curve position='1' line_style='2' color_string='0365C0'><text><![CDATA[Them]]></text>"));
        // Them's zero value is written as position 0 and marked not visible.
        assertTrue(xml, xml.contains("<plots><plot position='5940' visible='1' /><plot position='5940' visible='1' />"
                + "<plot position='0' visible='0' /></plots>"));
    }

    @Test
    public void pdfWrittenAndSent() throws Exception {
        seedCanvases();
        openGallery();
        canvasAction(0, R.id.btn_pdf);
        File pdf = new File(Environment.getExternalStorageDirectory(), "image.pdf");
        // The file starts with the PDF header, and the activity sends it directly, with no chooser
        // around it.
        assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, StandardCharsets.US_ASCII));
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertEquals(Uri.parse("file://" + pdf.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Plan B's image file is missing, so it decodes to null as on a device: no PDF is sent.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        canvasAction(1, R.id.btn_pdf);
        // Nothing is started for Plan B, the second canvas.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void newFolderNeedsAName() {
        openGallery();
        GridView folders = grid(R.id.folder_grid);
        // With only Home stored, the second folder cell is the add cell.
        assertEquals("+ New Folder", ((TextView) folders.getChildAt(1).findViewById(R.id.foldername)).getText().toString());
        tap(R.id.folder_grid, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_done));
        // An empty name is refused with an alert; the dialog stays open and no folder is added.
        assertEquals("Please input folder name.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(dialog.isShowing());
        assertEquals(1, FolderManager.getInstance().getFolderCount());

        ((EditText) dialog.findViewById(R.id.edit_frame)).setText("Ideas");
        click(dialog.findViewById(R.id.btn_done));
        assertFalse(dialog.isShowing());
        // The new folder is persisted as index 1 and takes the cell the add cell held.
        assertEquals("Ideas", reloaded().getFolder(1).getName());
        assertEquals("Ideas", ((TextView) grid(R.id.folder_grid).getChildAt(1).findViewById(R.id.foldername)).getText().toString());
    }

    @Test
    public void folderMenuOpensRenamesAndDeletes() throws Exception {
        seedCanvases();
        openGallery();
        folderMenu(1, "Open");
        // Open switches the canvas grid to folder 1, recorded in both the fragment and the
        // adapter, and lists that Folder object itself: one cell, Plan C.
        assertEquals(1, gallery.folderId);
        assertEquals(1, gallery.folderAdapter.currentFolder);
        assertSame(folder(1), gallery.canvasList);
        assertEquals(1, grid(R.id.canvas_grid).getChildCount());

        folderMenu(1, "Rename");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = (EditText) dialog.findViewById(R.id.edit_frame);
        // The rename dialog opens prefilled with the current name.
        assertEquals("Work", name.getText().toString());
        name.setText("Projects");
        click(dialog.findViewById(R.id.btn_done));
        assertFalse(dialog.isShowing());
        assertEquals("Projects", ((TextView) grid(R.id.folder_grid).getChildAt(1).findViewById(R.id.foldername)).getText().toString());
        assertEquals("Projects", reloaded().getFolder(1).getName());

        folderMenu(0, "Delete");
        answer("Yes, Delete");
        // Yes on folder 0 still leaves two folders, so Home is kept.
        assertEquals(2, FolderManager.getInstance().getFolderCount());
        folderMenu(1, "Delete");
        answer("No, Cancel");
        assertEquals(2, FolderManager.getInstance().getFolderCount());
        folderMenu(1, "Delete");
        answer("Yes, Delete");
        // The folder shown is gone: the grid shows Home's canvases, highlighted.
        assertEquals(0, gallery.folderId);
        assertEquals(0, gallery.folderAdapter.currentFolder);
        // Home still shows its two seeded canvases.
        assertEquals(2, grid(R.id.canvas_grid).getChildCount());
        // Only Home is left in the preferences as well.
        assertEquals(1, reloaded().getFolderCount());
        assertEquals("Home", FolderManager.getInstance().getFolder(0).getName());
    }
}
