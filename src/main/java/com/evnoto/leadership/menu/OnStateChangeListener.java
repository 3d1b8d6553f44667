package com.evnoto.leadership.menu;

/**
 * Told when a row of an ActionMenu is tapped. The popup is already closed by then.
 */
public interface OnStateChangeListener {
    /**
     * index is the row's position in the menu and id the id its ActionMenuItem was built with.
     */
    void onActionItemClick(ActionMenu menu, int index, int id);
}
