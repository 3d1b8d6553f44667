package com.evnoto.leadership.LineView;

import android.graphics.RectF;

/**
 * A frame's label box in the strip under the chart. Its size and centre are set by the chart on
 * each layout; a dragged copy is moved with moveTo.
 */
class MarkerRect {
    int index;
    String text;
    /** The frame's kind; -1 is the add marker and 0 belongs to no range. */
    int category;
    PointType state;
    int centerX;
    int centerY;
    int width;
    int height;

    /**
     * The view is not kept; the chart sets every field itself.
     */
    MarkerRect(LineView view) {
    }

    void fillRect(RectF r) {
        float halfWidth = width / 2f;
        float halfHeight = height / 2f;
        r.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
    }

    /**
     * A separate marker with the same values, so dragging it leaves the original in place.
     */
    MarkerRect copy() {
        MarkerRect m = new MarkerRect(null);
        m.index = index;
        m.text = text;
        m.category = category;
        m.state = state;
        m.centerX = centerX;
        m.centerY = centerY;
        m.width = width;
        m.height = height;
        return m;
    }

    void moveTo(int x, int y) {
        centerX = x;
        centerY = y;
    }
}
