/*
 * Debounced listener for a canvas cell's share button, created by the CanvasViewHolder binder;
 * doClick forwards each accepted click to holder.share on the bound holder.
 */
package com.evnoto.leadership.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  final CanvasAdapter$CanvasViewHolder$$ViewBinder binder;
  final CanvasAdapter.CanvasViewHolder holder;

  ShareClickListener(CanvasAdapter$CanvasViewHolder$$ViewBinder binder, CanvasAdapter.CanvasViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.share();
  }
}
