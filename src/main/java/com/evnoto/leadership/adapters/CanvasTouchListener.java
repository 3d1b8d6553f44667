/*
 * Starts a drag as soon as a finger touches a canvas item. The view's tag becomes plain-text clip
 * data, and the view itself is passed as local state so that drop targets can reach it.
 */
package com.evnoto.leadership.adapters;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.MotionEvent;
import android.view.View;

class CanvasTouchListener implements View.OnTouchListener {
    final CanvasAdapter.CanvasViewHolder holder;

    CanvasTouchListener(CanvasAdapter.CanvasViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ClipData.Item item = new ClipData.Item((String) v.getTag());
            String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            ClipData canvasData = new ClipData((String) v.getTag(), mimeTypes, item);
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            v.startDrag(canvasData, shadowBuilder, v, 0);
        }
        // Returning true consumes every touch event, not only ACTION_DOWN, so the view's own touch
        // handling never runs for them.
        return true;
    }
}
