// Stand-in for the YouTube player API's player provider: the view that initialises a player.
package com.google.android.youtube.player;

public interface i {
}
