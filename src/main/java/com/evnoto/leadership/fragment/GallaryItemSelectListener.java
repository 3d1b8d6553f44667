/*
 * Item taps in the GallaryFragment canvas grid switch between two states. If the adapter has
 * options open or is in move mode, a tap clears both flags and redraws the grid. Otherwise the tap
 * sets optionOpen and shows the tapped row's options.
 */
package com.evnoto.leadership.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.evnoto.leadership.adapters.CanvasAdapter;
import com.evnoto.leadership.adapters.CanvasAdapter.CanvasViewHolder;

class GallaryItemSelectListener implements AdapterView.OnItemClickListener {
    final GallaryFragment fragment;

    GallaryItemSelectListener(GallaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // Each row view must carry a CanvasViewHolder as its tag, or this cast fails. The holder
        // is kept so later actions know which row was tapped.
        fragment.selectedHolder = (CanvasViewHolder)view.getTag();
        // A tap closes any open options or move mode; otherwise it opens the options of this item
        if(fragment.canvasAdapter.optionOpen || fragment.canvasAdapter.moving)
        {
            fragment.canvasAdapter.optionOpen = false;
            fragment.canvasAdapter.moving = false;
            // Both flags are cleared before notifyDataSetChanged, so the rows are redrawn under
            // the new state.
            fragment.canvasAdapter.notifyDataSetChanged();
        }
        else
        {
            // Only the tapped row is changed directly, with no full redraw, so the options of the
            // other rows stay as they are.
            fragment.canvasAdapter.optionOpen = true;
            ((CanvasViewHolder)view.getTag()).canvasOption.setVisibility(View.VISIBLE);
        }
    }
}
