// Stand-in for the YouTube player API's player: loads a video by id.
package com.google.android.youtube.player;

public interface g {

    void a(String videoId);
}
