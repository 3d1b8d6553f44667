/*
 * Shows the factors of the current strategy sorted into five columns, one for main factors and one
 * for each of four other kinds, and lets the user move them and add new ones. onViewCreated takes
 * the strategy from AppConfig, puts a drag listener on every column and calls refreshFactors,
 * which rebuilds all columns from the frame list. The fields bound in onCreateView must therefore
 * be set first. Kind changes go through setFactorType, which records each changed frame.
 * backToFroit replays those records as moves to the end, sorts, saves through FolderManager and
 * returns to FroitFragment.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.HelpActivity;
import com.evnoto.leadership.util.AppConfig;
import com.evnoto.leadership.model.FolderManager;
import com.evnoto.leadership.model.FrameItem;
import com.evnoto.leadership.model.Strategy;

import java.util.ArrayList;

public class FroitSortFragment extends  BaseFragment {

    @Bind(R.id.id_main) LinearLayout mMainLayout;
    @Bind(R.id.id_elimi) LinearLayout mElimiLayout;
    @Bind(R.id.id_raise) LinearLayout mRaiseLayout;
    @Bind(R.id.id_reduce) LinearLayout mReudceLayout;
    @Bind(R.id.id_create) LinearLayout mCreateLayout;

    @Bind(R.id.btn_add) Button mBtnAdd;

	/**
	 * The strategy being sorted; its frame list is edited in place rather than copied.
	 */
	Strategy canvas;
	/**
	 * Counts the main-kind views added in the current refresh and is used only to alternate their
	 * backgrounds; reset at the start of each refresh.
	 */
	int mainItemCount = 0;
	/**
	 * Name field of the most recent add dialog, replaced each time showAddFactorDialog runs.
	 */
	EditText frameEditText;
	
	/**
	 * Frames whose kind was changed, in order of change; the same frame can appear more than
	 * once.
	 */
	ArrayList<FrameItem> changedFrames = new ArrayList<FrameItem>();
	
	/**
	 * Rebuilds every column from scratch: all views are removed and the add button is hidden, then
	 * each frame becomes one TextView in the column for its kind, so calling it twice gives the
	 * same result. A frame whose kind matches none of the listed values gets a view that is added
	 * to no column.
	 */
	void refreshFactors() {
		mainItemCount = 0;
		mBtnAdd.setVisibility(View.INVISIBLE);
		mMainLayout.removeAllViews();
		mElimiLayout.removeAllViews();
		mRaiseLayout.removeAllViews();
		mReudceLayout.removeAllViews();
		mCreateLayout.removeAllViews();
		
		ArrayList<FrameItem> frames = canvas.getFrames();
		for (int i = 0; i < frames.size(); i++)
		{
			// a kind of -1 marks the slot that shows the add button
			if (frames.get(i).kind == -1) {
				mBtnAdd.setVisibility(View.VISIBLE);
			} else {
				TextView v = new TextView(getContext());
				v.setTextColor(Color.BLACK);
				v.setTextSize(20);
				v.setText(frames.get(i).title);
				// Tag and id both carry i, the frame's position in the full list rather than
				// inside its column, so they match frames only until the frame list changes.
				v.setTag("item" + i);
				v.setId(i);
				v.setOnTouchListener(new FroitSortTouchListener(this));
				v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				
				if (frames.get(i).kind == 10) {
					// Main rows alternate by their count among main rows only. With frames of kind
					// 10, 1, 10, the first main row (count 0) gets colorGray1 and the second
					// (count 1) gets colorGray, even though they sit at positions 0 and 2.
					if (mainItemCount % 2 == 0) {
						v.setBackgroundResource(R.color.colorGray1);
					} else {
						v.setBackgroundResource(R.color.colorGray);
					}

					mMainLayout.addView(v);
					mainItemCount ++;
				} else if (frames.get(i).kind == 1) {
					mElimiLayout.addView(v);
				} else if (frames.get(i).kind == 3) {
					mRaiseLayout.addView(v);
				} else if (frames.get(i).kind == 2) {
					mReudceLayout.addView(v);
				} else if (frames.get(i).kind == 4) {
					mCreateLayout.addView(v);
				}
			}
		}
	}
	
	public void showAddFactorDialog() {
		// The frame is inserted before the user types a name, so the canvas already holds an
		// empty-titled frame while the dialog is open; each listener below receives its index.
		int newFrameIndex = canvas.insertFrame("");
		final Dialog dialog = new Dialog(getContext());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Not cancelable, so back or an outside tap does not close it; the three listeners below
		// each receive the dialog.
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.dialog_create_frame);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	
		frameEditText = (EditText) dialog.findViewById(R.id.edit_frame);
		frameEditText.requestFocus();
		frameEditText.setOnEditorActionListener(new FroitSortNameEditorListener(this, newFrameIndex, dialog));
		
		Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
		btnCancel.setOnClickListener(new FroitSortDeleteListener(this, newFrameIndex, dialog));
		
		Button btnDone = (Button) dialog.findViewById(R.id.btn_done);
		btnDone.setOnClickListener(new FroitSortRenameListener(this, newFrameIndex, dialog));
		dialog.show();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with no parent and then bound, so the @Bind fields are set before onViewCreated
		// uses them.
		View view = inflater.inflate(R.layout.fragment_froit_sort, null);
		ButterKnife.bind(this, view);
		return view;
	}

    /**
     * No bounds check, so index must be a valid frame position; the frame is recorded so backToFroit
     * can move it to the end.
     */
    void setFactorType(int index, int type) {
        ArrayList<FrameItem> frames = canvas.getFrames();
        frames.get(index).kind = type;
        changedFrames.add(frames.get(index));
    }
	
	/**
	 * The view must be attached to a window, because its window token tells the input method
	 * manager which keyboard to hide.
	 */
	void hideKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The strategy must be read before refreshFactors, which calls canvas.getFrames().
		canvas = AppConfig.currentStrategy;

		// Each column gets its own drag listener instance that refers back to this fragment.
		mMainLayout.setOnDragListener(new FroitSortDragListener(this));
		mElimiLayout.setOnDragListener(new FroitSortDragListener(this));
		mRaiseLayout.setOnDragListener(new FroitSortDragListener(this));
		mReudceLayout.setOnDragListener(new FroitSortDragListener(this));
		mCreateLayout.setOnDragListener(new FroitSortDragListener(this));
		
		refreshFactors();
    }
	
	/*
	 * click events
	 */
	@OnClick (R.id.btn_add)
	public void addFactor() {
		 showAddFactorDialog();
	}
	
	@OnClick(R.id.id_btn_back)
	public void backToFroit() {
		// Moves run in recorded order, each from the frame's current position, all before the sort,
		// and the result is saved before the fragment is replaced.
		for (int i = 0; i < changedFrames.size(); i++) {
			// Example: if changedFrames holds A, B, A, then A moves to the end, then B, then A
			// again, so the list ends with B, A. indexOf looks each frame up in the current list
			// at the time of its move.
			canvas.moveFrameToEnd(canvas.getFrames().indexOf(changedFrames.get(i)));
		}
    	
		canvas.sortFrames();
		FolderManager.getInstance().saveToPreferences(getContext());
    	
    	FroitFragment froitFragment = new FroitFragment();
    	android.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_right_out);
    	fragmentTransaction.replace(R.id.fragment_container, froitFragment);
    	fragmentTransaction.commit();
	}
	
	@OnClick(R.id.id_help)
	public void openHelp() {
		// Set before the activity is started, because the image choice is passed through this
		// static field rather than the intent.
		SimpleHelpFragment.backgroundRes = R.drawable.help_sort;
		Intent intent = new Intent(getContext(), HelpActivity.class);
		startActivity(intent);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
