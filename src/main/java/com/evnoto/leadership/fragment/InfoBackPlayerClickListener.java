/*
 * Click handler that shows back_player on InfoFragment, then calls prepareVideo and
 * togglePlayback, in that order.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

class InfoBackPlayerClickListener implements android.view.View.OnClickListener {
    final InfoFragment fragment;

    InfoBackPlayerClickListener(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.back_player.setVisibility(View.VISIBLE);
        fragment.prepareVideo();
        fragment.togglePlayback();
    }
}
