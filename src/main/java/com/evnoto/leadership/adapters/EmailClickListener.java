/*
 * Handles taps on a canvas cell's email button for the CanvasViewHolder binder: the debouncing
 * base class passes each accepted click to doClick, which runs holder.email.
 */
package com.evnoto.leadership.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmailClickListener extends DebouncingOnClickListener {
  final CanvasAdapter$CanvasViewHolder$$ViewBinder binder;
  final CanvasAdapter.CanvasViewHolder holder;

  EmailClickListener(CanvasAdapter$CanvasViewHolder$$ViewBinder binder, CanvasAdapter.CanvasViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.email();
  }
}
