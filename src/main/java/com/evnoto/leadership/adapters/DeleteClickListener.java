/*
 * Debounced click handler the CanvasViewHolder binder attaches to the delete button; the
 * ButterKnife base class forwards an accepted click to doClick, which calls holder.delete.
 */
package com.evnoto.leadership.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final CanvasAdapter$CanvasViewHolder$$ViewBinder binder;
  final CanvasAdapter.CanvasViewHolder holder;

  DeleteClickListener(CanvasAdapter$CanvasViewHolder$$ViewBinder binder, CanvasAdapter.CanvasViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.delete();
  }
}
