package com.evnoto.leadership.menu;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * One row of an ActionMenu: an id reported back on a tap, a title, and an optional icon drawn
 * left of the title.
 */
public class ActionMenuItem {
    final int id;
    final String title;
    final Drawable icon;
    /**
     * Text colour of the row. Callers may change it after construction, before the menu is shown.
     */
    public int color = Color.rgb(51, 51, 51);

    public ActionMenuItem(int id, String title) {
        this(id, title, null, ActionMenuItemType.TYPE_STRING);
    }

    /**
     * icon may be null for a text-only row. Every row is drawn as text, so type is not kept.
     */
    public ActionMenuItem(int id, String title, Drawable icon, ActionMenuItemType type) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
