/*
 * Connects a CanvasViewHolder to its cell layout: bind stores four views in the holder's fields
 * and gives five buttons debounced click listeners. Each listener calls the matching holder
 * method, delete, move, share, email or pdf, which reports an action to the holder's fragment.
 * unbind nulls only the four fields. CanvasViewHolder's constructor reaches bind through
 * ButterKnife.bind(this, view).
 */
package com.evnoto.leadership.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evnoto.leadership.R;

public class CanvasAdapter$CanvasViewHolder$$ViewBinder<T extends CanvasAdapter.CanvasViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_image, "field 'image'");
    target.image = finder.castView(view, R.id.back_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.imgMove, "field 'imageMove'");
    target.imageMove = finder.castView(view, R.id.imgMove, "field 'imageMove'");
    view = finder.findRequiredView(source, R.id.canvas_option, "field 'canvasOption'");
    target.canvasOption = finder.castView(view, R.id.canvas_option, "field 'canvasOption'");
    view = finder.findRequiredView(source, R.id.btn_open_lay, "field 'openLay'");
    target.openLay = finder.castView(view, R.id.btn_open_lay, "field 'openLay'");
    // Buttons bound to methods get no field; the listener keeps the target holder, so a tap acts
    // on whatever position that holder currently shows.
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'delete'");
    view.setOnClickListener(new DeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_move, "method 'move'");
    view.setOnClickListener(new MoveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_share, "method 'share'");
    view.setOnClickListener(new ShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_email, "method 'email'");
    view.setOnClickListener(new EmailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_pdf, "method 'pdf'");
    view.setOnClickListener(new PdfClickListener(this, target));
  }

  /**
   * The click listeners set in bind stay on their views after this runs.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.imageMove = null;
    target.canvasOption = null;
    target.openLay = null;
  }
}
