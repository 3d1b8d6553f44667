package com.evnoto.leadership.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evnoto.leadership.R;
import com.evnoto.leadership.model.Folder;
import com.evnoto.leadership.model.Strategy;
import com.evnoto.leadership.fragment.GallaryFragment;
import com.squareup.picasso.Picasso;

import java.io.File;

public class CanvasAdapter extends BaseAdapter {

	/**
	 * Static flags shared by every adapter and view holder. The constructor and setFolder reset
	 * them, and the holder's buttons set them.
	 */
	public static boolean optionOpen = false;
	public static boolean moving = false;

	public CanvasAdapter(Context c, Folder data, GallaryFragment f) {
		this.context = c;
		this.data = data;
		this.fragment = f;

		optionOpen = false;
		moving = false;
		// -1 means no cell is selected.
		selectedPosition = -1;
	}

	private GallaryFragment fragment;
	private Context context;
	private Folder data;
	private int selectedPosition;

	public void setFolder(Folder data) {
		optionOpen = false;
		this.data = data;
		this.moving = false;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.getStrategyCount();
	}

	@Override
	public Object getItem(int arg0) {
		// Neither getItem nor getItemId is backed by data, so callers should work from the
		// position.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup vg) {
		if (view == null) {
			// This is a new view, we must create and configure it
			LayoutInflater li = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = li.inflate(R.layout.cell_canvas, vg, false);
			CanvasAdapter$CanvasViewHolder h = new CanvasAdapter$CanvasViewHolder(view);
			view.setTag(h);
			h.fragment = this.fragment;
		}

		// Otherwise, we're good to go - we'll just update our view
		// to show the item in this position...
		CanvasAdapter$CanvasViewHolder holder = (CanvasAdapter$CanvasViewHolder) view.getTag();
		// A recycled view may still show the options panel or move mode from its earlier row, so
		// both are reset for this position.
		holder.canvasOption.setVisibility(View.GONE);
		holder.position = i;
		holder.setMoveMode(false);

		Strategy strategy = this.data.getStrategy(i);

		File file = new File(strategy.getScreenPath());
		// The screen file is loaded into the image only if it exists on disk; otherwise a recycled
		// cell's earlier image is cleared.
		if (file.exists())
			Picasso.with(context).load(file).fit().into(holder.image);
		else {
			// A load still running for the recycled cell would set its earlier image later.
			Picasso.with(context).cancelRequest(holder.image);
			holder.image.setImageDrawable(null);
		}

		return view;
	}

}
