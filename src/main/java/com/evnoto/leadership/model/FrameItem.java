/*
 * A frame's title and integer kind; Strategy does not count kind -1 as a real frame.
 */
package com.evnoto.leadership.model;

public class FrameItem {
    public int kind = 0;
    public String title = "";
}
