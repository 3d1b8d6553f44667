/*
 * Holds the single shared list of folders, created lazily by getInstance, and moves strategies
 * between folders. saveToPreferences writes the folder count and then each folder into the default
 * SharedPreferences. loadFromPreferences rebuilds the list from there and adds a folder named Home
 * when no count was stored or the count was zero.
 */
package com.evnoto.leadership.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

public class FolderManager {
    private static FolderManager instance;
    ArrayList<Folder> folders = new ArrayList<>();

    FolderManager() {
    }

    public static FolderManager getInstance() {
        if (instance == null) {
            instance = new FolderManager();
        }
        return instance;
    }

    public Folder getFolder(int index) {
        return this.folders.get(index);
    }

    public void moveStrategy(int from, int to, int index) {
        // The strategy is appended to the target before it is removed from the source; with from
        // equal to to it is appended and then removed at its old index, so it ends up last.
        Strategy item = this.folders.get(from).getStrategy(index);
        this.folders.get(to).addStrategy(item);
        this.folders.get(from).removeStrategy(index);
    }

    public void saveToPreferences(Context context) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt("folder_count", this.folders.size());
        for (int i = 0; i < this.folders.size(); i++) {
            this.folders.get(i).save(edit, i);
        }
        // commit writes synchronously and returns whether it succeeded; that result is not checked
        // here.
        edit.commit();
    }

    public void addFolder(String name) {
        Folder folder = new Folder();
        folder.setName(name);
        this.folders.add(folder);
    }

    public int getFolderCount() {
        return this.folders.size();
    }

    public void removeFolder(int index) {
        this.folders.remove(index);
    }

    public void loadFromPreferences(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.folders.clear();
        int count = sharedPreferences.getInt("folder_count", 0);
        for (int i = 0; i < count; i++) {
            Folder folder = new Folder();
            folder.load(sharedPreferences, i);
            this.folders.add(folder);
        }
        if (count == 0) {
            addFolder("Home");
        }
    }
}
