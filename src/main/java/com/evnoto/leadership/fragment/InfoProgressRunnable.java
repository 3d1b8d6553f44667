package com.evnoto.leadership.fragment;

class InfoProgressRunnable implements Runnable {
    final InfoPreparedListener preparedListener;
    final int duration;

    InfoProgressRunnable(InfoPreparedListener preparedListener, int totalTime) {
        this.preparedListener = preparedListener;
        this.duration = totalTime;
    }

    @Override
    public void run() {
        // Posts a UI update about every 30 ms, and always at least once. It stops when videoReady
        // clears, a later preparation's thread takes over, or the position reaches duration.
        do
        {
            preparedListener.fragment.m_txtPlayTime.post(new InfoPlayTimeUpdater(this));
            try {
                Thread.sleep(30L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }while (preparedListener.fragment.videoReady && preparedListener.fragment.progressRunnable == this && preparedListener.fragment.m_video.getCurrentPosition() < this.duration);
    }
}
