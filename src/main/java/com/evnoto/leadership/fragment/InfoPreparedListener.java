/*
 * Called when InfoFragment's video is prepared. It marks the video ready, sets the seek bar range
 * and the total-time label, and starts a background thread that runs a new InfoProgressRunnable.
 */
package com.evnoto.leadership.fragment;

import android.media.MediaPlayer;

class InfoPreparedListener implements MediaPlayer.OnPreparedListener {
    final InfoFragment fragment;

    InfoPreparedListener(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // videoReady must be true before the thread starts. The thread's loop continues only while
        // the flag holds.
        fragment.videoReady = true;
        int totalTime = fragment.m_video.getDuration();
        // The bar maximum comes from the prepared player, while the label and the loop limit use
        // m_video's duration.
        fragment.m_seekbar.setMax(mp.getDuration());
        fragment.m_txtTotalTime.setText(fragment.formatTime(totalTime));
        // The newest preparation's thread takes over; an earlier one sees that and stops.
        fragment.progressRunnable = new InfoProgressRunnable(this, totalTime);
        Thread thread = new Thread(fragment.progressRunnable);
        thread.start();
    }
}
