/*
 * UI-thread update that InfoProgressRunnable posts to the play-time text view. It writes the
 * formatted position into the time label and moves the seek bar to that position.
 */
package com.evnoto.leadership.fragment;

class InfoPlayTimeUpdater implements Runnable {
    final InfoProgressRunnable runnable;

    InfoPlayTimeUpdater(InfoProgressRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // getCurrentPosition is read once for the label and once for the bar, so the two can
        // differ by a few milliseconds.
        runnable.preparedListener.fragment.m_txtPlayTime.setText(runnable.preparedListener.fragment.formatTime(runnable.preparedListener.fragment.m_video.getCurrentPosition()));
        runnable.preparedListener.fragment.m_seekbar.setProgress(runnable.preparedListener.fragment.m_video.getCurrentPosition());
    }
}
