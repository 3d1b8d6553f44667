/*
 * Holds one profile's integer items plus its key, name, color index and line. Strategy creates the
 * items with fillItems, one per real frame. It then keeps them lined up with its frames by calling
 * the add, remove, swap and move methods with the positions it uses on the frame list. save and
 * load store every field under keys suffixed with folder, strategy and slot indices.
 */
package com.evnoto.leadership.model;

import android.content.SharedPreferences;

import java.util.ArrayList;

public class Profile {
    public ArrayList<Integer> items;
    public int key;
    public int line;
    public String name;
    public int color;

    public Profile() {
        this.items = new ArrayList<>();
        this.key = 0;
        this.name = "";
        this.color = 0;
        this.line = 0;
    }

    public Profile(int key) {
        this.items = new ArrayList<>();
        this.key = key;
        this.name = "";
        this.color = 0;
        this.line = 0;
    }

    public void addItem(int i) {
        this.items.add(i);
    }

    public void fillItems(int value, int count) {
        this.items.clear();
        for (int i = 0; i < count; i++) {
            this.items.add(value);
        }
    }

    public void save(SharedPreferences.Editor editor, int folderIndex, int strategyIndex, int profileIndex) {
        // For folder 1, strategy 2 and slot 0 the suffix is "1_2_0", giving the key m_nKey1_2_0.
        String suffix = folderIndex + "_" + strategyIndex + "_" + profileIndex;
        editor.putInt("m_nKey" + suffix, this.key);
        editor.putString("m_strProfileName" + suffix, this.name);
        editor.putInt("m_color" + suffix, this.color);
        editor.putInt("m_line" + suffix, this.line);
        editor.putInt("m_arrProfile_count" + suffix, this.items.size());
        for (int i = 0; i < this.items.size(); i++) {
            editor.putInt("m_arrProfile_" + suffix + "_" + i, this.items.get(i));
        }
    }

    public void load(SharedPreferences prefs, int folderIndex, int strategyIndex, int profileIndex) {
        this.items.clear();
        // profileIndex is the save slot, not the profile key; the key is read back from m_nKey.
        String suffix = folderIndex + "_" + strategyIndex + "_" + profileIndex;
        this.key = prefs.getInt("m_nKey" + suffix, 0);
        this.name = prefs.getString("m_strProfileName" + suffix, "");
        this.color = prefs.getInt("m_color" + suffix, 0);
        this.line = prefs.getInt("m_line" + suffix, 0);
        int count = prefs.getInt("m_arrProfile_count" + suffix, 0);
        for (int i = 0; i < count; i++) {
            int value = prefs.getInt("m_arrProfile_" + suffix + "_" + i, 0);
            this.items.add(value);
        }
    }

    public void setInfo(String title, int color, int line) {
        this.name = title;
        this.color = color;
        this.line = line;
    }

    public void removeItem(int i) {
        // This calls remove(int), so i is a position, not an Integer value to search for.
        this.items.remove(i);
    }

    public void swapItems(int first, int second) {
        // Make "first" the larger index
        if (first <= second) {
            int temp = second;
            second = first;
            first = temp;
        }
        // Worked example: items [5,6,7] with swapItems(0,2) give first=2 and second=0; add(2,5)
        // then remove(3) gives [5,6,5], and add(0,7) then remove(1) gives [7,6,5].
        int secondValue = this.items.get(second);
        int firstValue = this.items.get(first);
        this.items.add(first, secondValue);
        this.items.remove(first + 1);
        this.items.add(second, firstValue);
        this.items.remove(second + 1);
    }

    public void moveItemToEnd(int index) {
        // The value is appended after every remaining item, e.g. [1,2,3] with index 0 becomes
        // [2,3,1].
        int value = this.items.get(index);
        this.items.remove(index);
        this.items.add(value);
    }

    public void moveItem(int from, int to) {
        int value = this.items.get(from);
        // A forward move inserts after the target and then drops the source, e.g. [1,2,3] with
        // moveItem(0,2) gives [1,2,3,1] and then [2,3,1]. A backward move inserts at to, which
        // pushes the source to from + 1.
        if (from < to) {
            this.items.add(to + 1, value);
            this.items.remove(from);
        } else {
            this.items.add(to, value);
            this.items.remove(from + 1);
        }
    }
}
