/*
 * A named, ordered list of strategies that writes itself to SharedPreferences under keys suffixed
 * with its folder index. Each strategy stores its own keys through save and load, using the folder
 * and strategy indices.
 */
package com.evnoto.leadership.model;

import android.content.SharedPreferences;

import java.util.ArrayList;

public class Folder {
    String name = "";
    ArrayList<Strategy> strategies = new ArrayList<>();

    Folder() {
    }

    public int getStrategyCount() {
        return this.strategies.size();
    }

    public Strategy getStrategy(int index) {
        return this.strategies.get(index);
    }

    public void save(SharedPreferences.Editor editor, int index) {
        editor.putString("folder_name" + index, this.name);
        // The stored count tells load how many strategy slots to read, so keys left over from
        // larger earlier saves are ignored.
        editor.putInt("strategy_count" + index, this.strategies.size());
        for (int i = 0; i < this.strategies.size(); i++) {
            this.strategies.get(i).save(editor, index, i);
        }
    }

    public void load(SharedPreferences preferences, int index) {
        // Clearing first makes load replace the list rather than add to it; missing keys give an
        // empty name and zero strategies.
        this.strategies.clear();
        this.name = preferences.getString("folder_name" + index, "");
        int count = preferences.getInt("strategy_count" + index, 0);
        for (int i = 0; i < count; i++) {
            Strategy strategy = new Strategy();
            strategy.load(preferences, index, i);
            this.strategies.add(strategy);
        }
    }

    public void addStrategy(Strategy strategy) {
        this.strategies.add(strategy);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void removeStrategy(int index) {
        this.strategies.remove(index);
    }
}
