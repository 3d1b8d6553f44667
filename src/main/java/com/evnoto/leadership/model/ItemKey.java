/*
 * Holds a private int key that can only be read, through getKey.
 */
package com.evnoto.leadership.model;

public class ItemKey {
    private int key;

    public int getKey() {
        return this.key;
    }
}
