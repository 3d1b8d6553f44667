package com.evnoto.leadership.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.MainActivity;
import com.evnoto.leadership.util.AppConfig;

import org.robolectric.Robolectric;

/** Opens the home screen and taps views the way a user does, letting posted work run after each tap. */
public final class HomeUi {

    private HomeUi() {
    }

    public static MainActivity home() {
        AppConfig.signUpShown = true;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static Fragment shown(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Clicks the view with this id and idles, so ButterKnife's debounce is released for the next click. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the view with this id near its top left corner, down then up, as a finger taps. */
    public static void tap(Activity activity, int id) {
        touchDown(activity, id);
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void touchDown(Activity activity, int id) {
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
