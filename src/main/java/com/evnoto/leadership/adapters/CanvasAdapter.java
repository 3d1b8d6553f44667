package com.evnoto.leadership.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
	public Object getItem(int position) {
		// Neither getItem nor getItemId is backed by data, so callers should work from the
		// position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup vg) {
		if (view == null) {
			// This is a new view, we must create and configure it
			LayoutInflater li = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = li.inflate(R.layout.cell_canvas, vg, false);
			CanvasViewHolder h = new CanvasViewHolder(view);
			view.setTag(h);
			h.fragment = this.fragment;
		}

		// Otherwise, we're good to go - we'll just update our view
		// to show the item in this position...
		CanvasViewHolder holder = (CanvasViewHolder) view.getTag();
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

	/**
	 * One holder per inflated cell_canvas view, reused across positions. CanvasAdapter.getView sets
	 * position and fragment.
	 */
	public static class CanvasViewHolder {
		@Bind(R.id.back_image)
		public ImageView image;
		@Bind(R.id.imgMove)
		public ImageView imageMove;
		@Bind(R.id.canvas_option)
		public LinearLayout canvasOption;
		@Bind(R.id.btn_open_lay)
		public LinearLayout openLay;
		public int position;
		public GallaryFragment fragment;

		public CanvasViewHolder(View view) {
			// This constructor is only called when a new view needs to be created.
			// Here we will cache references to any view inside of the main view,
			// since these views can't change between usages.
			ButterKnife.bind(this, view);

			// Now that we've done that, we'll set up a click handler, so that
			// we can react when the button gets pressed.
			bindOpenButton();
		}

		public void bindOpenButton() {
			openLay.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					canvasOption.setVisibility(View.GONE);
					CanvasAdapter.optionOpen = false;

					fragment.onCanvasAction(position, GallaryFragment.CANVAS_OPEN);
				}
			});
		}

		/**
		 * When on, shows the move icon and puts a touch listener on the image. When off, removes
		 * both. getView always turns it off when a cell is rebound.
		 */
		public void setMoveMode(boolean on) {
			if (on) {
				imageMove.setVisibility(View.VISIBLE);
				image.setOnTouchListener(new CanvasTouchListener(this));
			} else {
				imageMove.setVisibility(View.GONE);
				image.setOnTouchListener(null);
			}
		}

		@OnClick(R.id.btn_delete)
		public void delete() {
			canvasOption.setVisibility(View.GONE);

			// Codes passed to onCanvasAction are 1 delete, 2 move, 3 share, 4 email and 5 pdf.
			// Open uses GallaryFragment.CANVAS_OPEN.
			this.fragment.onCanvasAction(this.position, 1);

		}

		@OnClick(R.id.btn_move)
		public void move() {
			// Move mode is switched on before the fragment is told, and the moving flag is set
			// after.
			setMoveMode(true);
			canvasOption.setVisibility(View.GONE);

			this.fragment.onCanvasAction(this.position, 2);

			CanvasAdapter.optionOpen = false;
			CanvasAdapter.moving = true;
		}

		@OnClick(R.id.btn_share)
		public void share() {
			canvasOption.setVisibility(View.GONE);

			this.fragment.onCanvasAction(this.position, 3);

			CanvasAdapter.optionOpen = false;
		}

		@OnClick(R.id.btn_email)
		public void email() {
			canvasOption.setVisibility(View.GONE);

			this.fragment.onCanvasAction(this.position, 4);

			CanvasAdapter.optionOpen = false;
		}

		@OnClick(R.id.btn_pdf)
		public void pdf() {
			canvasOption.setVisibility(View.GONE);

			this.fragment.onCanvasAction(this.position, 5);

			CanvasAdapter.optionOpen = false;
		}
	}
}
