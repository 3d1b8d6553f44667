// Stand-in for the YouTube player API's player view: a TextView that shows the loaded video id.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Unlike the library's view, which plays the video, loadVideo here only sets the video id as this
 * view's text.
 */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(final String key, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (key == null || key.isEmpty()) {
                    listener.onInitializationFailure(YouTubePlayerView.this, YouTubeInitializationResult.MISSING_API_KEY);
                } else {
                    listener.onInitializationSuccess(YouTubePlayerView.this, new YouTubePlayer() {
                        @Override
                        public void loadVideo(String videoId) {
                            setText(videoId);
                        }
                    }, false);
                }
            }
        });
    }
}
