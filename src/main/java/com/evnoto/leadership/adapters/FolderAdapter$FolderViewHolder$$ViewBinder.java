/*
 * Fills a FolderViewHolder's four view fields from a folder cell layout and nulls them on unbind.
 * bind fails at the first id the layout lacks, naming the field, and castView gives each view its
 * field's type, two ImageViews and two TextViews. FolderViewHolder's constructor reaches bind
 * through ButterKnife.bind(this, view).
 */
package com.evnoto.leadership.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evnoto.leadership.R;

public class FolderAdapter$FolderViewHolder$$ViewBinder<T extends FolderAdapter.FolderViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backFolder, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.backFolder, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.imgSelected, "field 'mImageSelected'");
    target.mImageSelected = finder.castView(view, R.id.imgSelected, "field 'mImageSelected'");
    view = finder.findRequiredView(source, R.id.foldername, "field 'mFolderName'");
    target.mFolderName = finder.castView(view, R.id.foldername, "field 'mFolderName'");
    view = finder.findRequiredView(source, R.id.count, "field 'mCount'");
    target.mCount = finder.castView(view, R.id.count, "field 'mCount'");
  }

  /**
   * The holder's position and fragment are left as they are.
   */
  @Override public void unbind(T target) {
    target.mImage = null;
    target.mImageSelected = null;
    target.mFolderName = null;
    target.mCount = null;
  }
}
