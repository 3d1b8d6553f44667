package com.evnoto.leadership.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnoto.leadership.R;
import com.evnoto.leadership.model.Folder;
import com.evnoto.leadership.model.FolderManager;
import com.evnoto.leadership.fragment.GallaryFragment;

/**
 * Lists every folder from FolderManager, plus one trailing cell for creating a new folder.
 */
public class FolderAdapter extends BaseAdapter {

	/**
	 * Index of the folder drawn with the home background. It starts at 0.
	 */
	public int currentFolder;

	private Context context;
	private boolean dragMode;
	private GallaryFragment fragment;

	public FolderAdapter(Context c, GallaryFragment f) {
		this.context = c;
		this.dragMode = false;
		this.fragment = f;
	}

	/**
	 * The new mode only reaches cells that are bound after this call.
	 */
	public void setDragMode(boolean on) {
		this.dragMode = on;
	}

	@Override
	public int getCount() {
		// The +1 is the "+ New Folder" cell. With zero folders, the grid shows only that cell.
		return FolderManager.getInstance().getFolderCount() + 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup vg) {
		if (view == null) {
			// This is a new view, we must create and configure it.
			// We need to reference the inflated layout resource file of our adapter's cells.
			// We can just pass in the id and let the method set up the correct view,
			//   instead of instantiating and calling one of the View sub-classes.
			// Note we have to pass 'false' as the final argument.
			// That last argument indicates whether this view is attached to its parent ViewGroup.
			// If you pass true you will get an error that says the specified child already
			//   has a parent.
			LayoutInflater li = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = li.inflate(R.layout.cell_folder, vg, false);
			FolderViewHolder holder = new FolderViewHolder(view);
			view.setTag(holder);
			holder.fragment = this.fragment;
		}

		// Otherwise, we're good to go - we'll just update our view
		// to show the item in this position...
		FolderViewHolder holder = (FolderViewHolder) view.getTag();

		if (i == currentFolder)
			holder.mImage.setBackgroundResource(R.drawable.gallery_folder_button_home);
		else
			holder.mImage.setBackgroundResource(R.drawable.gallery_folder_button_normal);
		// Positions at or past the folder count are the new-folder cell. Its holder position is -1
		// instead of i.
		if (i >= FolderManager.getInstance().getFolderCount()) {
			holder.mFolderName.setText("+ New Folder");
			holder.mCount.setText("");

			holder.position = -1;
		} else {
			Folder mf = FolderManager.getInstance().getFolder(i);
			holder.mFolderName.setText(mf.getName());

			// For example, 3 strategies gives "3 items", and 1 strategy gives "1 items".
			if (mf.getStrategyCount() == 0)
				holder.mCount.setText("Empty");
			else
				holder.mCount.setText(String.format("%d items", mf.getStrategyCount()));

			holder.position = i;
		}

		// Drag is set again on every bind, so a cell follows dragMode once it is next redrawn.
		holder.setDragEnabled(this.dragMode);

		return view;
	}

	static class FolderViewHolder {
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

		public FolderViewHolder(View view) {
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
}
