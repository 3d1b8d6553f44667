package com.evnoto.leadership.LineView;

/**
 * NEW marks the add-a-frame marker, which opens the frame dialog when tapped. Every other
 * marker is NORMAL.
 */
enum PointType {
    NEW,
    NORMAL
}
