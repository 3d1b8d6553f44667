package com.evnoto.leadership.LineView;

import android.graphics.Point;

/**
 * One dot of a series: where it is drawn, the value it shows, and which series and position in
 * the data list it stands for.
 */
class DataPoint {
    int x;
    int y;
    int value;
    int seriesIndex;
    int pointIndex;

    /**
     * The dot is placed at (x, y) straight away; targetX and targetY are not kept, as nothing
     * animates towards them. The view is not kept either.
     */
    DataPoint(LineView view, int x, int y, int targetX, int targetY, int value, int seriesIndex,
            int pointIndex) {
        this.x = x;
        this.y = y;
        this.value = value;
        this.seriesIndex = seriesIndex;
        this.pointIndex = pointIndex;
    }

    /**
     * Moves the dot and replaces its value and series. pointIndex is left as it is. Returns this
     * so the list slot can be set in one call.
     */
    DataPoint update(int x, int y, int value, int seriesIndex) {
        this.x = x;
        this.y = y;
        this.value = value;
        this.seriesIndex = seriesIndex;
        return this;
    }

    Point getPoint(Point out) {
        out.set(x, y);
        return out;
    }
}
