package com.evnoto.leadership.fragment;

import android.view.MotionEvent;
import android.view.View;

class SimpleHelpTouchListener implements View.OnTouchListener {
    final SimpleHelpFragment fragment;

    SimpleHelpTouchListener(SimpleHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On touch down, finish is called on getActivity(). Returning true consumes all touch events.
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            fragment.getActivity().finish();
        }
        return true;
    }
}
