// Stand-in for the YouTube player API's player: loads a video by id; its provider and initialisation listener.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    // The view that initialises a player.
    interface Provider {
    }

    // Told of success or failure.
    interface OnInitializedListener {

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }
}
