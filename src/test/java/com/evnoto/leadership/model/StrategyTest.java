/*
 * Robolectric tests of the Strategy model and FolderManager. Helpers build a canvas whose frames
 * have given kinds and are titled by index, render the titles as one string, and attach a profile
 * with chosen items. The tests cover inserting and removing frames with a 15-frame cap, and moves
 * and sorts that keep each profile's items in step with the frames. They also cover saving to and
 * loading from SharedPreferences under two indexes, the first a folder, and moving strategies
 * between folders.
 */
package com.evnoto.leadership.model;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The model rules the editor, the sort screen and the gallery rest on. */
@RunWith(RobolectricTestRunner.class)
public class StrategyTest {

    /** Frames of these kinds, titled by position; titles() shows a kind -1 frame as "+". */
    static Strategy canvas(int... kinds) {
        Strategy canvas = new Strategy();
        for (int i = 0; i < kinds.length; i++) {
            FrameItem frame = new FrameItem();
            frame.title = "" + i;
            frame.kind = kinds[i];
            // Frames are added straight to the list, so no profile items are created for them.
            canvas.frames.add(frame);
        }
        return canvas;
    }

    static String titles(Strategy canvas) {
        String titles = "";
        // A kind -1 frame shows as "+" whatever its title, so the end marker stands out in
        // expected strings.
        for (FrameItem frame : canvas.frames) titles += frame.kind == -1 ? "+" : frame.title;
        return titles;
    }

    static Profile profile(Strategy canvas, int key, Integer... items) {
        // Profiles are keyed by the decimal string of the int key; the item list is then replaced
        // wholesale.
        canvas.putProfile(key, "p" + key, key, key);
        canvas.profiles.get("" + key).items = new ArrayList<>(Arrays.asList(items));
        return canvas.profiles.get("" + key);
    }

    @Test
    public void insertAndRemoveKeepNewActivityLastAndOneItemPerFrame() {
        Strategy canvas = new Strategy();
        // On an empty canvas the first frame is New Activity, at index 0, with kind -1.
        assertEquals(0, canvas.insertFrame("New Activity"));
        assertEquals(-1, canvas.frames.get(0).kind);
        canvas.putProfile(1, "Them", 2, 3);
        // Later frames go in before New Activity, and the call returns the index each was inserted
        // at.
        assertEquals(0, canvas.insertFrame("A"));
        assertEquals(1, canvas.insertFrame("B"));
        assertEquals("AB+", titles(canvas));
        // The profile made before A and B got one item, 30, for each frame inserted after it.
        assertEquals(Arrays.asList(30, 30), canvas.profiles.get("1").items);

        // Only a new profile is filled; an existing one keeps its values.
        canvas.putProfile(0, "Us", 1, 1);
        canvas.profiles.get("0").items.set(0, 40);
        canvas.putProfile(0, "We", 5, 2);
        // 40 survives the second putProfile, and 15 is the value given to B's item when profile
        // "0" was made; only the name changes.
        assertEquals(Arrays.asList(40, 15), canvas.profiles.get("0").items);
        assertEquals("We", canvas.getProfileName(0));

        // At 15 frames "New Activity" is taken over; removing a frame brings it back at 14.
        while (canvas.frames.size() < 15) canvas.insertFrame("x");
        // With 15 frames, New Activity at 14 is replaced by O.
        assertEquals(14, canvas.insertFrame("O"));
        // Full: the last frame is taken over again, and no item is added.
        assertEquals(14, canvas.insertFrame("O"));
        // Replacing a frame adds no item, so the count stays at 15.
        assertEquals(15, canvas.profiles.get("0").items.size());
        canvas.removeFrame(0);
        // Removing A leaves 14 frames, and New Activity is appended again; A's item 40 goes too,
        // so B's 15 is first.
        assertEquals("BxxxxxxxxxxxxO+", titles(canvas));
        assertEquals(14, canvas.profiles.get("0").items.size());
        assertEquals(15, (int) canvas.profiles.get("0").items.get(0));
    }

    @Test
    public void movesSwapsAndSortKeepProfileItemsWithTheirFrames() {
        Strategy canvas = canvas(10, 10, 1, -1);
        Profile us = profile(canvas, 0, 7, 8, 9);
        assertTrue("no move onto another kind", canvas.moveFrame(0, 2));
        assertFalse(canvas.moveFrame(0, 1));
        // Frames 0 and 1 changed places once, and us's items followed: 7, 8 became 8, 7.
        assertEquals("102+", titles(canvas));
        assertEquals(Arrays.asList(8, 7, 9), us.items);

        // sortFrames orders by kind through swapFrames.
        canvas = canvas(10, 4, 2, 1, -1);
        us = profile(canvas, 1, 10, 4, 2, 1);
        canvas.sortFrames();
        // Kinds 10, 4, 2, 1 sort ascending, reversing the titles to 3210, with "+" last.
        assertEquals("3210+", titles(canvas));
        assertEquals(Arrays.asList(1, 2, 4, 10), us.items);

        us.items = new ArrayList<>(Arrays.asList(0, 1, 2, 3));
        // moveItem removes at the first index and inserts at the second: [0,1,2,3] gives
        // [1,2,0,3], then moving index 3 to 1 gives [1,3,2,0].
        us.moveItem(0, 2);
        assertEquals(Arrays.asList(1, 2, 0, 3), us.items);
        us.moveItem(3, 1);
        assertEquals(Arrays.asList(1, 3, 2, 0), us.items);
    }

    @Test
    public void savedCanvasLoadsBackWithProfilesUnderTheirKeys() {
        Strategy canvas = canvas(1, 10, -1);
        canvas.setNote("Note");
        profile(canvas, 1, 5, -30);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        canvas.save(editor, 1, 2);
        // The commit must come before load, which reads from prefs and not from the editor.
        editor.commit();

        Strategy loaded = new Strategy();
        loaded.load(prefs, 1, 2);
        assertEquals("01+", titles(loaded));
        assertEquals(1, loaded.frames.get(0).kind);
        assertEquals("Note", loaded.getNote());
        // Only profile "1" was saved, so no "0" profile appears.
        assertFalse(loaded.profiles.containsKey("0"));
        // The negative item -30 survives the round trip.
        assertEquals(Arrays.asList(5, -30), loaded.profiles.get("1").items);
        assertEquals("p1", loaded.getProfileName(1));

        // Folder 10's subtitle key does not take folder 0's tagline.
        canvas.subTitle2 = "Tagline";
        canvas.save(editor, 0, 0);
        canvas(10).save(editor, 10, 0);
        editor.putString("m_strStrategySubName13_4", "Old").commit(); // a tagline saved under the earlier key
        loaded.load(prefs, 0, 0);
        // Folder 0 reads its own tagline even though folder 10 saved after it.
        assertEquals("Tagline", loaded.subTitle2);
        loaded.load(prefs, 3, 4);
        // Slot 3, 4 has a tagline only under the earlier key, and load finds it there.
        assertEquals("Old", loaded.subTitle2);
    }

    @Test
    public void foldersStartWithHomeAndCanvasesMoveBetweenThem() {
        FolderManager manager = new FolderManager();
        manager.loadFromPreferences(RuntimeEnvironment.getApplication());
        // On fresh preferences there is a single default folder named Home.
        assertEquals(1, manager.getFolderCount());
        assertEquals("Home", manager.getFolder(0).getName());

        manager.addFolder("Work");
        Strategy first = new Strategy(), second = new Strategy();
        manager.getFolder(0).addStrategy(first);
        manager.getFolder(0).addStrategy(second);
        // Moving index 0 of folder 0 to index 0 of folder 1 leaves second as folder 0's first
        // strategy.
        manager.moveStrategy(0, 1, 0);
        assertSame(second, manager.getFolder(0).getStrategy(0));
        assertSame(first, manager.getFolder(1).getStrategy(0));
    }
}
