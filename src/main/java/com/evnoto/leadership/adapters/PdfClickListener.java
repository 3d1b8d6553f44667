/*
 * Wired by the CanvasViewHolder binder to a cell's pdf button, this debounced listener sends
 * accepted clicks through doClick to holder.pdf on the stored holder.
 */
package com.evnoto.leadership.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PdfClickListener extends DebouncingOnClickListener {
  final CanvasAdapter$CanvasViewHolder$$ViewBinder binder;
  final CanvasAdapter.CanvasViewHolder holder;

  PdfClickListener(CanvasAdapter$CanvasViewHolder$$ViewBinder binder, CanvasAdapter.CanvasViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.pdf();
  }
}
