package com.evnoto.leadership.menu;

/**
 * How an ActionMenuItem presents itself. Only plain text rows exist.
 */
public enum ActionMenuItemType {
    TYPE_STRING
}
