/*
 * Touch handler on InfoFragment that returns to the main fragment as soon as a finger goes down.
 */
package com.evnoto.leadership.fragment;

import android.view.MotionEvent;
import android.view.View;

class InfoTouchListener implements android.view.View.OnTouchListener {
    final InfoFragment fragment;

    InfoTouchListener(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            fragment.showMainFragment();
        }
        // Returning true consumes every touch event, so views underneath never receive them.
        return true;
    }
}
