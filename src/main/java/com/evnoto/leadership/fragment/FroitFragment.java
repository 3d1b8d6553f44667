package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnoto.leadership.LineView.LineView;
import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.HelpActivity;
import com.evnoto.leadership.menu.ActionMenu;
import com.evnoto.leadership.menu.ActionMenuItem;
import com.evnoto.leadership.model.FolderManager;
import com.evnoto.leadership.model.FrameItem;
import com.evnoto.leadership.model.ProfileSummary;
import com.evnoto.leadership.model.Strategy;
import com.evnoto.leadership.util.AppConfig;
import com.evnoto.leadership.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Canvas editor: the chart of AppConfig.currentStrategy's activities and its two profile curves,
 * with the dialogs that name activities, set up profiles and keep a note.
 */
public class FroitFragment extends BaseFragment {

	private static final int[] COLOR_ICONS = {R.drawable.icon_color_0, R.drawable.icon_color_1,
			R.drawable.icon_color_2, R.drawable.icon_color_3, R.drawable.icon_color_4, R.drawable.icon_color_5};
	private static final int[] LINE_ICONS = {R.drawable.icon_line_0, R.drawable.icon_line_1,
			R.drawable.icon_line_2, R.drawable.icon_line_3};

	@Bind(R.id.line_view) LineView lineView;
	@Bind(R.id.edit_title) EditText titleEdit;
	@Bind(R.id.edit_tagline) EditText taglineEdit;
	@Bind(R.id.id_strategy1) Button strategy1Button;
	@Bind(R.id.id_strategy2) Button strategy2Button;

	/**
	 * The canvas being edited, the same object as AppConfig.currentStrategy.
	 */
	Strategy frame;
	/**
	 * LineView reads this: while true, no dot can be dragged below zero or deleted. Nothing sets
	 * it, so dots can always be deleted.
	 */
	public boolean fresh = false;
	ActionMenu homeMenu;

	EditText frameEdit;
	EditText nameEdit;
	EditText noteEdit;
	Button colorButton;
	Button lineButton;
	/**
	 * Colour and line style picked in the profile dialog.
	 */
	int colorIndex;
	int lineIndex;
	/**
	 * Key of the profile whose deletion waits for confirmation.
	 */
	int spare;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No arguments: back from the sort screen, the canvas stays the current one.
		if (getArguments() == null) {
			frame = AppConfig.currentStrategy;
		} else if (getArguments().getBoolean("nonFlag")) {
			// A new canvas starts with just the kind -1 "New Activity" frame.
			frame = new Strategy();
			frame.insertFrame("New Activity");
		} else {
			frame = FolderManager.getInstance().getFolder(getArguments().getInt("folderID")).getStrategy(getArguments().getInt("strategyID"));
		}
		AppConfig.currentStrategy = frame;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_froit, null);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		homeMenu = new ActionMenu(getContext(), 1);
		String[] titles = {"Save", "Note", "Home", "Gallery"};
		for (int i = 0; i < titles.length; i++) {
			ActionMenuItem item = new ActionMenuItem(i + 1, titles[i]);
			item.color = Color.rgb(1, 122, 225);
			homeMenu.addItem(item);
		}
		homeMenu.setOnStateChangeListener(new FroitMenuListener(this));

		titleEdit.setText(frame.subTitle);
		taglineEdit.setText(frame.subTitle2);
		// The chart needs its labels before its first measure.
		lineView.setFragment(this);
		refreshLineView();
		refreshViews();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	void refreshLineView() {
		ArrayList<String> titles = new ArrayList<>();
		for (FrameItem item : frame.getFrames()) {
			titles.add(item.title);
		}
		lineView.setBottomTextList(titles);
		lineView.setData(frame.getProfileItems(), frame.getFrames(), frame.getProfileSummaries());
	}

	/**
	 * Each profile button shows its profile's name in its colour.
	 */
	void refreshViews() {
		ArrayList<ProfileSummary> summaries = frame.getProfileSummaries();
		Button[] buttons = {strategy1Button, strategy2Button};
		for (int i = 0; i < buttons.length; i++) {
			String name = frame.getProfileName(i);
			buttons[i].setText(name != null ? name : "Profile " + (i + 1));
			buttons[i].setTextColor(name != null ? Color.parseColor(summaries.get(i).getColor()) : Color.BLACK);
		}
	}

	Dialog createDialog(int layout) {
		Dialog dialog = new Dialog(getContext());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(layout);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		return dialog;
	}

	/**
	 * LineView calls this on every press: the value of a touched dot is shown.
	 */
	public void onPointTouched() {
		lineView.popupVisible = true;
	}

	public void exchangeFactors(int from, int to) {
		frame.swapFrames(from, to);
		refreshLineView();
	}

	/**
	 * A marker released on the bottom edge: frames hold no line style, so the chart is redrawn.
	 */
	public void setLineStyle(int index) {
		refreshLineView();
	}

	/**
	 * Inserts a frame before the "New Activity" one and asks its name; cancel removes it again.
	 */
	public void showFrameDialog() {
		int index = frame.insertFrame("");
		Dialog dialog = createDialog(R.layout.dialog_create_frame);
		frameEdit = (EditText) dialog.findViewById(R.id.edit_frame);
		frameEdit.requestFocus();
		frameEdit.setOnEditorActionListener(new FroitActivityNameEditorListener(this, index, dialog));
		dialog.findViewById(R.id.btn_done).setOnClickListener(new FroitRenameDialogListener(this, index, dialog));
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new FroitFrameDeleteListener(this, index, dialog));
		dialog.show();
	}

	public void editFactor(int index, String title) {
		Dialog dialog = createDialog(R.layout.dialog_create_frame);
		frameEdit = (EditText) dialog.findViewById(R.id.edit_frame);
		frameEdit.setText(title);
		frameEdit.requestFocus();
		View btnDone = dialog.findViewById(R.id.btn_done);
		// The frame index travels as the button tag for the save listener to read back.
		btnDone.setTag(index);
		btnDone.setOnClickListener(new FroitActivityNameSaveListener(this, dialog));
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new FroitActivityCancelListener(this, dialog));
		dialog.show();
	}

	/**
	 * Opens the dialog of profile key 0 or 1, filled from that profile when it exists.
	 */
	void showProfileDialog(int key) {
		Dialog dialog = createDialog(R.layout.dialog_profile);
		ProfileSummary summary = frame.getProfileSummaries().get(key);
		colorIndex = summary.colorIndex;
		lineIndex = summary.line;

		nameEdit = (EditText) dialog.findViewById(R.id.name_edit);
		nameEdit.setText(summary.name);
		colorButton = (Button) dialog.findViewById(R.id.btn_color);
		colorButton.setBackgroundResource(getColorIcon(colorIndex));
		colorButton.setOnClickListener(new ColorDialogClickListener(this));
		lineButton = (Button) dialog.findViewById(R.id.btn_line);
		lineButton.setBackgroundResource(getLineIcon(lineIndex));
		lineButton.setOnClickListener(new LineDialogClickListener(this));

		// Create and delete read the profile key from their tag.
		View btnCreate = dialog.findViewById(R.id.btn_create);
		btnCreate.setTag(key);
		btnCreate.setOnClickListener(new FroitCreateProfileListener(this, dialog));
		View btnDelete = dialog.findViewById(R.id.btn_delete);
		btnDelete.setTag(key);
		btnDelete.setOnClickListener(new FroitDeleteConfirmListener(this, dialog));
		dialog.findViewById(R.id.btn_close).setOnClickListener(new FroitDialogCloseListener(this, dialog));
		dialog.show();
	}

	void showColorDialog() {
		Dialog dialog = createDialog(R.layout.dialog_color);
		dialog.findViewById(R.id.color_0).setOnClickListener(new ColorZeroClickListener(this, dialog));
		dialog.findViewById(R.id.color_1).setOnClickListener(new ColorOneClickListener(this, dialog));
		dialog.findViewById(R.id.color_2).setOnClickListener(new ColorTwoClickListener(this, dialog));
		dialog.findViewById(R.id.color_3).setOnClickListener(new ColorThreeClickListener(this, dialog));
		dialog.findViewById(R.id.color_4).setOnClickListener(new ColorFourClickListener(this, dialog));
		dialog.findViewById(R.id.color_5).setOnClickListener(new ColorFiveClickListener(this, dialog));
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelClickListener(this, dialog));
		dialog.show();
	}

	void showLineDialog() {
		Dialog dialog = createDialog(R.layout.dialog_line);
		dialog.findViewById(R.id.line_0).setOnClickListener(new TypeZeroClickListener(this, dialog));
		dialog.findViewById(R.id.line_1).setOnClickListener(new TypeOneClickListener(this, dialog));
		dialog.findViewById(R.id.line_2).setOnClickListener(new TypeTwoClickListener(this, dialog));
		dialog.findViewById(R.id.line_3).setOnClickListener(new TypeThreeClickListener(this, dialog));
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(this, dialog));
		dialog.show();
	}

	void showNoteDialog() {
		Dialog dialog = createDialog(R.layout.dialog_note);
		noteEdit = (EditText) dialog.findViewById(R.id.note_edit);
		noteEdit.setText(frame.getNote());
		dialog.findViewById(R.id.btn_done).setOnClickListener(new SubmitTextClickListener(this, dialog));
		dialog.show();
	}

	int getColorIcon(int index) {
		return COLOR_ICONS[index];
	}

	int getLineIcon(int index) {
		return LINE_ICONS[index];
	}

	/**
	 * Stores the canvas with a PNG of its chart; a new canvas joins the first folder.
	 */
	void saveFrame() {
		FolderManager manager = FolderManager.getInstance();
		boolean stored = false;
		for (int i = 0; i < manager.getFolderCount(); i++) {
			for (int j = 0; j < manager.getFolder(i).getStrategyCount(); j++) {
				stored |= manager.getFolder(i).getStrategy(j) == frame;
			}
		}
		if (!stored) {
			manager.getFolder(0).addStrategy(frame);
		}
		storeTitles();

		Bitmap bitmap = Bitmap.createBitmap(lineView.getWidth(), lineView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		lineView.draw(canvas);
		String path = ImageUtils.getExternalDataPath() + ImageUtils.getTimestamp() + ".png";
		new File(path).getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			frame.setScreenPath(path);
		} catch (IOException e) {
			e.printStackTrace();
		}
		bitmap.recycle();
		manager.saveToPreferences(getContext());
	}

	/**
	 * The title and tagline fields are the canvas's subTitle and subTitle2, which the export
	 * writes.
	 */
	void storeTitles() {
		frame.subTitle = titleEdit.getText().toString();
		frame.subTitle2 = taglineEdit.getText().toString();
	}

	void hideKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/*
	 * click events
	 */
	@OnClick(R.id.id_strategy1)
	public void OnClickStrategy1(View view) {
		showProfileDialog(0);
	}

	@OnClick(R.id.id_strategy2)
	public void OnClickStrategy2(View view) {
		showProfileDialog(1);
	}

	@OnClick(R.id.id_home)
	public void OnClickHome(View view) {
		homeMenu.show(view);
	}

	@OnClick(R.id.id_sort)
	public void OnSort(View view) {
		// The sort screen edits the same canvas; the fields are kept for the editor that follows.
		storeTitles();
		FroitSortFragment sortFragment = new FroitSortFragment();
		android.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.fragment_left_in, R.anim.fragment_left_out);
		fragmentTransaction.replace(R.id.fragment_container, sortFragment);
		fragmentTransaction.commit();
	}

	@OnClick(R.id.id_help)
	public void openHelp() {
		SimpleHelpFragment.backgroundRes = R.drawable.help_froit;
		Intent intent = new Intent(getContext(), HelpActivity.class);
		startActivity(intent);
	}
}
