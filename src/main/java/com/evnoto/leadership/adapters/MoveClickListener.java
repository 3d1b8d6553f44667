/*
 * Listener the CanvasViewHolder binder puts on the move button; accepted clicks reach doClick,
 * which calls holder.move to switch that cell into move mode.
 */
package com.evnoto.leadership.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoveClickListener extends DebouncingOnClickListener {
  final CanvasAdapter$CanvasViewHolder$$ViewBinder binder;
  final CanvasAdapter.CanvasViewHolder holder;

  MoveClickListener(CanvasAdapter$CanvasViewHolder$$ViewBinder binder, CanvasAdapter.CanvasViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.move();
  }
}
