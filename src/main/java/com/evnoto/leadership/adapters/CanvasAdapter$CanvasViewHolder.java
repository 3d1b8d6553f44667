package com.evnoto.leadership.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnoto.leadership.R;
import com.evnoto.leadership.fragment.GallaryFragment;

/**
 * One holder per inflated cell_canvas view, reused across positions. CanvasAdapter.getView sets
 * position and fragment.
 */
public class CanvasAdapter$CanvasViewHolder {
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

		public CanvasAdapter$CanvasViewHolder(View view) {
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
		public void setMoveMode(boolean b) {
			if (b) {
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
