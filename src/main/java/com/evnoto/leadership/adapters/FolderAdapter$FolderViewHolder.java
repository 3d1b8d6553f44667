package com.evnoto.leadership.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnoto.leadership.R;
import com.evnoto.leadership.fragment.GallaryFragment;

class FolderAdapter$FolderViewHolder {
		@Bind(R.id.backFolder)
		ImageView mImage;
		@Bind(R.id.imgSelected)
		ImageView mImageSelected;
		@Bind(R.id.foldername)
		TextView mFolderName;
		@Bind(R.id.count)
		TextView mCount;
		GallaryFragment fragment;
		public int position;

		public FolderAdapter$FolderViewHolder(View view) {
			// This constructor is only called when a new view needs to be created.
			// Here we will cache references to any view inside of the main view,
			// since these views can't change between usages.

			ButterKnife.bind(this, view);
		}

		/**
		 * Adds or removes the FolderDragListener on the folder image. It always hides the selected
		 * marker, so rebinding clears any earlier mark.
		 */
		public void setDragEnabled(boolean dragOn) {

			if (dragOn) {
				mImage.setOnDragListener(new FolderDragListener(this));
			} else {
				mImage.setOnDragListener(null);
			}

			mImageSelected.setVisibility(View.GONE);
		}

	}
