/*
 * Reacts to drag events over a folder row. While a drag hovers over the row it shows the row's
 * selection image, and on drop it asks the fragment to move the dragged item into that folder.
 * When the drag ends it hides the highlight and leaves edit mode.
 */
package com.evnoto.leadership.adapters;

import android.view.DragEvent;
import android.view.View;

class FolderDragListener implements View.OnDragListener {
    final FolderAdapter.FolderViewHolder holder;

    FolderDragListener(FolderAdapter.FolderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_ENTERED:
                // A negative position skips the highlight and the move, but the ended case still
                // resets the image and edit mode.
                if (holder.position >= 0) {
                    holder.mImageSelected.setVisibility(View.VISIBLE);
                }
                break;
            case DragEvent.ACTION_DROP:
                if (holder.position >= 0) {
                    holder.fragment.moveToFolder(holder.position);
                }
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                holder.mImageSelected.setVisibility(View.GONE);
                holder.fragment.exitEditMode();
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                if (holder.position >= 0) {
                    holder.mImageSelected.setVisibility(View.GONE);
                }
                break;
        }
        return true;
    }
}
