/*
 * Display data for one profile; getColor uses colorIndex to pick one of six fixed hex color
 * strings, and an index outside 0 to 5 throws.
 */
package com.evnoto.leadership.model;

public class ProfileSummary {
    private String[] colors = {"#c82506", "#773f9b", "#002452", "#de6a10", "#0b5d18", "#0365c0"};
    public int colorIndex;
    public int line;
    public String name;

    public String getColor() {
        return this.colors[this.colorIndex];
    }
}
