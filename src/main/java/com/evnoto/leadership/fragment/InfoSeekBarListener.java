/*
 * Relays seek bar drags on InfoFragment to the video. Start-tracking and stop-tracking events are
 * ignored.
 */
package com.evnoto.leadership.fragment;

import android.widget.SeekBar;

class InfoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final InfoFragment fragment;

    InfoSeekBarListener(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user changes seek, so the progress that InfoPlayTimeUpdater sets does not cause the
        // video to seek back.
        if(fromUser)
            fragment.m_video.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
