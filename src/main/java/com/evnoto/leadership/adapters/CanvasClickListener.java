/*
 * Forwards a click on a canvas item to the holder's fragment as action 0, passing the position the
 * holder currently carries.
 */
package com.evnoto.leadership.adapters;

import android.view.View;

class CanvasClickListener implements View.OnClickListener {
    final CanvasAdapter.CanvasViewHolder holder;

    CanvasClickListener(CanvasAdapter.CanvasViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.onCanvasAction(holder.position, 0);
    }
}
