/*
 * Runnable that, when run, sets backPressed to false on the MainActivity given to its constructor.
 */
package com.evnoto.leadership.activities;

class ResetFlagTask implements Runnable {

    final MainActivity activity;

    ResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressed = false;
    }
}
