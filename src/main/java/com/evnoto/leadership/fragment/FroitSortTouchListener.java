/*
 * Starts a drag of a factor view when a finger first touches it. The view itself is passed as
 * local state, so FroitSortDragListener can move it on drop.
 */
package com.evnoto.leadership.fragment;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.MotionEvent;
import android.view.View;

class FroitSortTouchListener implements View.OnTouchListener {



    final FroitSortFragment fragment;
    FroitSortTouchListener(final FroitSortFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if( event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // The tag must be a String or null; it becomes both the clip text and the clip label.
            ClipData.Item item = new ClipData.Item((String)v.getTag());
            String[] clipDescription = { ClipDescription.MIMETYPE_TEXT_PLAIN };

            ClipData dragData = new ClipData((String)v.getTag(),
                    clipDescription,
                    item);

            View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);

            v.startDrag(dragData,
                    myShadow,
                    v,
                    0);

        }

        // Returning true consumes every touch, so the view's own click handling never runs.
        return true;
    }
}
