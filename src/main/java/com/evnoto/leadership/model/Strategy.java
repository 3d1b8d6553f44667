/*
 * Models a strategy as an ordered list of frames plus a map of profiles, with a name, two
 * subtitles, a note and a screen path. Frame inserts, removals, moves, swaps and sorts, except
 * addFrameFirst, are repeated on every profile's items so the positions stay paired. Kind -1
 * frames are not counted as real, and insertFrame and removeFrame use such a frame as a trailing
 * slot. save and load go through SharedPreferences keys suffixed with folder and strategy indices,
 * and pass the profiles to Profile.
 */
package com.evnoto.leadership.model;

import android.content.SharedPreferences;

import com.evnoto.leadership.util.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Strategy {
    public String subTitle = "";
    public String subTitle2 = "";
    public ArrayList<FrameItem> frames = new ArrayList<>();
    String name = "";
    String note = "";
    /**
     * Map keys are Integer.toString of the profile key, and every lookup here uses that form; load
     * rebuilds each key from the stored key, not from the save slot.
     */
    public Map<String, Profile> profiles = new HashMap<>();
    String screenPath = "";

    public String getProfileName(int index) {
        String key = Integer.toString(index);
        if (this.profiles.containsKey(key)) {
            return this.profiles.get(key).name;
        }
        return null;
    }

    public ArrayList<ArrayList<Integer>> getProfileItems() {
        ArrayList<ArrayList<Integer>> items = new ArrayList<>();
        // There are always two lists, for keys "0" and "1". A missing profile yields a new empty
        // list, while a present one returns its own items list, so changing that list changes the
        // profile.
        for (int i = 0; i < 2; i++) {
            String key = Integer.toString(i);
            items.add(this.profiles.containsKey(key) ? this.profiles.get(key).items : new ArrayList());
        }
        return items;
    }

    public void swapFrames(int fromPosition, int toPosition) {
        if (fromPosition != toPosition) {
            int higher = fromPosition;
            int lower = toPosition;
            // Make higher the larger index
            if (higher <= lower) {
                higher = toPosition;
                lower = fromPosition;
            }
            // Both items are read before the list changes, and each position is replaced by an add
            // followed by removing the shifted old entry. Each profile then gets the same swap so
            // that its items follow the frames.
            FrameItem higherItem = this.frames.get(higher);
            FrameItem lowerItem = this.frames.get(lower);
            this.frames.add(lower, higherItem);
            this.frames.remove(lower + 1);
            this.frames.add(higher, lowerItem);
            this.frames.remove(higher + 1);
            for (Map.Entry<String, Profile> entry : this.profiles.entrySet()) {
                entry.getValue().swapItems(lower, higher);
            }
        }
    }

    public void setFrameName(int i, String title) {
        this.frames.get(i).title = title;
    }

    public void putProfile(int index, String title, int color, int line) {
        String key = Integer.toString(index);
        Profile profile;
        if (!this.profiles.containsKey(key)) {
            profile = new Profile(index);
            // A new profile gets one item per real frame, each worth (index + 1) * profileStep;
            // with profileStep 15, profile 1 starts with items of 30.
            profile.fillItems((index + 1) * AppConfig.profileStep, countRealFrames());
            this.profiles.put(key, profile);
        } else {
            profile = this.profiles.get(key);
        }
        // An existing profile keeps its items and only has its title, color and line replaced.
        profile.setInfo(title, color, line);
    }

    public void save(SharedPreferences.Editor editor, int folderIndex, int strategyIndex) {
        String suffix = folderIndex + "_" + strategyIndex;
        editor.putString("m_strStrategyName" + suffix, this.name);
        editor.putString("m_strStrategySubName" + suffix, this.subTitle);
        // The underscore keeps this key apart from the subtitle key of folder 1x.
        editor.putString("m_strStrategySubName1_" + suffix, this.subTitle2);
        editor.putString("m_strScreenPath" + suffix, this.screenPath);
        editor.putString("m_strNote" + suffix, this.note);
        editor.putInt("m_arrFrameName_count" + suffix, this.frames.size());
        for (int i = 0; i < this.frames.size(); i++) {
            editor.putString("m_arrFrameName" + suffix + "_" + i, this.frames.get(i).title);
            editor.putInt("m_arrFrameName_id" + suffix + "_" + i, this.frames.get(i).kind);
        }
        editor.putInt("m_dicProfiles_count" + suffix, this.profiles.size());
        // Profiles go into slots 0 to n-1 in HashMap iteration order; the slot has nothing to do
        // with the profile key, which Profile stores separately.
        int slot = 0;
        for (Map.Entry<String, Profile> entry : this.profiles.entrySet()) {
            entry.getValue().save(editor, folderIndex, strategyIndex, slot);
            slot++;
        }
    }

    public void load(SharedPreferences prefs, int folderIndex, int strategyIndex) {
        this.frames.clear();
        this.profiles.clear();
        String suffix = folderIndex + "_" + strategyIndex;
        this.name = prefs.getString("m_strStrategyName" + suffix, "");
        this.subTitle = prefs.getString("m_strStrategySubName" + suffix, "");
        // Falls back to the key used before the underscore, so earlier saves keep their tagline.
        this.subTitle2 = prefs.getString("m_strStrategySubName1_" + suffix, prefs.getString("m_strStrategySubName1" + suffix, ""));
        this.screenPath = prefs.getString("m_strScreenPath" + suffix, "");
        this.note = prefs.getString("m_strNote" + suffix, "");
        int frameCount = prefs.getInt("m_arrFrameName_count" + suffix, 0);
        for (int i = 0; i < frameCount; i++) {
            FrameItem frame = new FrameItem();
            frame.title = prefs.getString("m_arrFrameName" + suffix + "_" + i, "");
            frame.kind = prefs.getInt("m_arrFrameName_id" + suffix + "_" + i, 0);
            this.frames.add(frame);
        }
        // Each loaded profile is re-keyed by its stored key; if two slots hold the same key, the
        // later slot replaces the earlier map entry.
        final int profileCount = prefs.getInt("m_dicProfiles_count" + suffix, 0);
        for (int slot = 0; slot < profileCount; slot++) {
            Profile profile = new Profile();
            profile.load(prefs, folderIndex, strategyIndex, slot);
            String key = Integer.toString(profile.key);
            this.profiles.put(key, profile);
        }
    }

    public void setNote(String note) {
        this.note = note;
    }

    public ArrayList<FrameItem> getFrames() {
        return this.frames;
    }

    public void removeProfile(int index) {
        String key = Integer.toString(index);
        if (this.profiles.containsKey(key)) {
            this.profiles.remove(key);
        }
    }

    public void setScreenPath(String screenPath) {
        this.screenPath = screenPath;
    }

    public boolean moveFrame(int fromPosition, int toPosition) {
        // Returns false after a no-op move or a finished move, and returns true with nothing
        // changed when the two frames differ in kind.
        if (fromPosition == toPosition) {
            return false;
        }
        int targetKind = this.frames.get(toPosition).kind;
        if (targetKind != this.frames.get(fromPosition).kind) {
            return true;
        }
        FrameItem frame = this.frames.get(fromPosition);
        frame.kind = targetKind;
        if (fromPosition < toPosition) {
            this.frames.add(toPosition + 1, frame);
            this.frames.remove(fromPosition);
        } else {
            this.frames.add(toPosition, frame);
            this.frames.remove(fromPosition + 1);
        }
        for (Map.Entry<String, Profile> entry : this.profiles.entrySet()) {
            entry.getValue().moveItem(fromPosition, toPosition);
        }
        return false;
    }

    public ArrayList<ProfileSummary> getProfileSummaries() {
        ArrayList<ProfileSummary> summaries = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ProfileSummary summary = new ProfileSummary();
            String key = Integer.toString(i);
            if (this.profiles.containsKey(key)) {
                summary.colorIndex = this.profiles.get(key).color;
                summary.line = this.profiles.get(key).line;
                summary.name = this.profiles.get(key).name;
            } else {
                summary.colorIndex = 0;
                summary.line = 0;
                summary.name = "";
            }
            summaries.add(summary);
        }
        return summaries;
    }

    public void removeFrame(int i) {
        this.frames.remove(i);
        // With frameLimit 16, if the removal leaves 14 frames and the last one, at index 13, is
        // not kind -1, a kind -1 "New Activity" frame is appended as the trailing slot.
        if (this.frames.size() == AppConfig.frameLimit - 2 && this.frames.get(AppConfig.frameLimit - 3).kind != -1) {
            FrameItem frames = new FrameItem();
            frames.title = "New Activity";
            frames.kind = -1;
            this.frames.add(frames);
        }
        // Every profile drops its item at the same position i.
        for (Map.Entry<String, Profile> entry : this.profiles.entrySet()) {
            entry.getValue().removeItem(i);
        }
    }

    public void addFrameFirst(String title) {
        // Profiles are left as they are, so no items shift for this new first frame.
        FrameItem frames = new FrameItem();
        frames.title = title;
        frames.kind = 0;
        this.frames.add(0, frames);
    }

    public int insertFrame(String title) {
        int index;
        FrameItem frames;
        // The real-frame count is taken before the edit so that the loop below can tell whether a
        // real frame was added.
        int realFrames = countRealFrames();
        // With frameLimit 16, a list of 15 or more frames has its last frame overwritten in place
        // as kind 10. Otherwise a new kind 10 frame goes just before the last one, e.g. 3 frames
        // gives insertion and return index 2. An empty list gets a kind -1 frame at index 0.
        if (this.frames.size() >= AppConfig.frameLimit - 1) {
            frames = this.frames.get(this.frames.size() - 1);
            frames.title = title;
            frames.kind = 10;
            index = this.frames.size() - 1;
        } else if (this.frames.size() > 0) {
            frames = new FrameItem();
            frames.title = title;
            frames.kind = 10;
            this.frames.add(this.frames.size() - 1, frames);
            index = this.frames.size() - 2;
        } else if (this.frames.size() == 0) {
            frames = new FrameItem();
            frames.kind = -1;
            frames.title = title;
            this.frames.add(frames);
            index = 0;
        } else {
            frames = new FrameItem();
            frames.kind = 10;
            frames.title = title;
            this.frames.add(frames);
            index = 0;
        }
        for (Map.Entry<String, Profile> entry : this.profiles.entrySet()) {
            // Appended items are (key + 1) * profileStep, e.g. 15 for key 0 and 30 for key 1,
            // matching the fill value in putProfile.
            Profile profile = entry.getValue();
            // Profiles get one appended item only when a frame of kind other than -1 was added.
            if (countRealFrames() > realFrames) profile.addItem((profile.key + 1) * AppConfig.profileStep);
        }
        return index;
    }

    public String getNote() {
        return this.note;
    }

    public void moveFrameToEnd(int i) {
        FrameItem item = this.frames.get(i);
        this.frames.remove(i);
        // The frame is reinserted before the current last frame, e.g. [A,B,C,T] with i 0 becomes
        // [B,C,A,T], while each profile appends its item i at the very end.
        this.frames.add(this.frames.size() - 1, item);
        for (Map.Entry<String, Profile> entry : this.profiles.entrySet()) {
            entry.getValue().moveItemToEnd(i);
        }
    }

    public String getScreenPath() {
        return this.screenPath;
    }

    /**
     * Counts frames whose kind is not -1, e.g. kinds [10, 0, -1] give 2.
     */
    int countRealFrames() {
        int count = 0;
        for (int i = 0; i < this.frames.size(); i++) {
            if (this.frames.get(i).kind != -1) {
                count++;
            }
        }
        return count;
    }

    public void sortFrames() {
        // Compares each position with every later one and swaps through swapFrames when the
        // earlier kind is larger, so profiles move too. Negative kinds are never compared, so kind
        // -1 frames stay put, e.g. kinds [10, 0, -1] become [0, 10, -1].
        for (int i = 0; i < this.frames.size(); i++) {
            for (int j = i; j < this.frames.size(); j++) {
                if (this.frames.get(i).kind >= 0 && this.frames.get(j).kind >= 0 && this.frames.get(i).kind > this.frames.get(j).kind) {
                    swapFrames(i, j);
                }
            }
        }
    }
}
