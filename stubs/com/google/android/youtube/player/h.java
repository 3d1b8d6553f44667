// Stand-in for the YouTube player API's initialisation listener: told of success or failure.
package com.google.android.youtube.player;

public interface h {

    void a(i provider, d result);

    void a(i provider, g player, boolean wasRestored);
}
