/*
 * Shows saved canvases in two grids, one for folders and one for the canvases of the open folder,
 * and carries out actions on a chosen canvas. onViewCreated builds the folder menu and then calls
 * setupGrids, which always opens folder 0 and wires the click listeners and the canvas action
 * menu. onCanvasAction dispatches by number: 0 opens the canvas in FroitFragment, 1 asks before
 * deleting, 2 starts a move that moveToFolder completes, 3 shares the screen image, 4 mails the
 * image with an XML export from exportCanvasXml, and 5 mails a one-image PDF.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.HelpActivity;
import com.evnoto.leadership.menu.ActionMenu;
import com.evnoto.leadership.menu.ActionMenuItem;
import com.evnoto.leadership.menu.ActionMenuItemType;
import com.evnoto.leadership.adapters.CanvasAdapter;
import com.evnoto.leadership.adapters.CanvasAdapter.CanvasViewHolder;
import com.evnoto.leadership.adapters.FolderAdapter;
import com.evnoto.leadership.util.ImageUtils;
import com.evnoto.leadership.model.Folder;
import com.evnoto.leadership.model.FolderManager;
import com.evnoto.leadership.model.FrameItem;
import com.evnoto.leadership.model.ProfileSummary;
import com.evnoto.leadership.model.Strategy;
import com.evnoto.leadership.views.AlertDialogHelper;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class GallaryFragment extends BaseFragment {

	/**
	 * Same value as the action number that onCanvasAction treats as open.
	 */
	public static final int CANVAS_OPEN = 0;

	@Bind(R.id.folder_grid) GridView mGridFolder;
	@Bind(R.id.canvas_grid) GridView mGridCanvas;
	
	FolderAdapter folderAdapter;
	CanvasAdapter canvasAdapter;
	ActionMenu folderMenu;
	ActionMenu canvasMenu;
	/**
	 * Folder whose canvases fill the lower grid; positions passed to onCanvasAction and
	 * exportCanvasXml index into it.
	 */
	Folder canvasList;
	
	/**
	 * Must be set before action 2 runs, because that action puts this holder into move mode.
	 */
	CanvasViewHolder selectedHolder;
	/**
	 * Folder shown in the canvas grid; setupGrids resets it to 0, and moveToFolder uses it as the
	 * source folder.
	 */
	int folderId = 0;

	/**
	 * Position waiting for the delete confirmation; it is stored before the alert opens, and the
	 * alert's listener receives only this fragment.
	 */
	int pendingDeleteIndex;
	/**
	 * Position, in the current folder, of the canvas being moved; set by action 2 and read by
	 * moveToFolder.
	 */
	int movingIndex;
	
	int spareIndex = 0;
	
	/**
	 * True from the start of a move (action 2) until exitEditMode.
	 */
	boolean inEditMode;
	
	public static GallaryFragment newInstance() {
		return new GallaryFragment();
	}
	
    private AdapterView.OnItemClickListener folderClickListener = new GallaryItemClickListener(this);
    private AdapterView.OnItemClickListener canvasClickListener = new GallaryItemSelectListener(this);
	
    /**
     * The folder adapter is told the current folder before it is attached, and the canvas adapter
     * is built on folder 0's list from FolderManager. The canvas menu items carry ids 1 to 3, with
     * Delete drawn red and the others blue.
     */
    private void setupGrids() {
    	folderId = 0;
		folderAdapter = new FolderAdapter(getContext(), this);
		folderAdapter.currentFolder = folderId;
		mGridFolder.setAdapter(folderAdapter);
		mGridFolder.setOnItemClickListener(folderClickListener);
		
		canvasList = FolderManager.getInstance().getFolder(folderId);
		canvasAdapter = new CanvasAdapter(getContext(), canvasList, this);
		mGridCanvas.setAdapter(canvasAdapter);
		mGridCanvas.setOnItemClickListener(canvasClickListener);
	    
		canvasMenu = new ActionMenu(getContext(), 1);
    	ActionMenuItem deleteItem = new ActionMenuItem(1, "Delete");
    	deleteItem.color = Color.RED;
    	ActionMenuItem openItem = new ActionMenuItem(2, "Open");
    	openItem.color = Color.rgb(1,122,225);
    	ActionMenuItem renameItem = new ActionMenuItem(3, "Rename");
    	renameItem.color = Color.rgb(1,122,225);
    	canvasMenu.addItem(deleteItem);
    	canvasMenu.addItem(openItem);
    	canvasMenu.addItem(renameItem);
    	canvasMenu.setOnStateChangeListener(new GallaryActionListener(this));
    }
    
    /**
     * Does nothing unless a move is in progress, so calls after the first do nothing. Otherwise it
     * turns off drag mode on the folder grid and redraws both grids.
     */
    public void exitEditMode() {
    	if (inEditMode) {
    		inEditMode = false;
			folderAdapter.setDragMode(false);
			folderAdapter.notifyDataSetChanged();
			canvasAdapter.notifyDataSetChanged();
			canvasAdapter.moving = false;
    	}
    }
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_gallary, null);
		ButterKnife.bind(this, view);
		return view;
	}
	
	void showRenameDialog(String title, int index) {
		final Dialog dialog = new Dialog(getContext());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.dialog_create_folder);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		
		EditText folderTitle = (EditText) dialog.findViewById(R.id.edit_frame);
		folderTitle.requestFocus();
		folderTitle.setText(title);
		
		Button btnDone = (Button) dialog.findViewById(R.id.btn_done);
		// The index travels as the done button's tag; the save listener receives the title field
		// and the dialog.
		btnDone.setTag(index);
		btnDone.setOnClickListener(new GallaryFolderSaveListener(this, folderTitle, dialog));
		
		Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
		btnCancel.setOnClickListener(new DialogDismissListener(this, dialog));
		
		dialog.show();
	}
    
	public void moveToFolder(int index) {
		// When the target is the same folder, nothing is moved and nothing is saved. Otherwise the
		// canvas at movingIndex goes from folderId to the folder at index, and FolderManager then
		// saves to preferences.
		if (folderId != index) {	//dont' move if in the same folder
			FolderManager.getInstance().moveStrategy(folderId, index, movingIndex);
			FolderManager.getInstance().saveToPreferences(getContext());
		}
	}
	
	public void onCanvasAction(int position, int action) {
		// position indexes canvasList; action numbers outside 0 to 5 do nothing.
		if (action == 0) {
			// open the canvas
			Bundle bundle = new Bundle();
			// The opened fragment receives the folder and the position within it, not the strategy
			// object; this transaction sets no custom animations.
			bundle.putInt("folderID", folderId);
			bundle.putInt("strategyID", position);
			bundle.putBoolean("nonFlag", false);
			FroitFragment froitFragment = new FroitFragment();
			froitFragment.setArguments(bundle);
			android.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.fragment_container, froitFragment);
			fragmentTransaction.commit();
		} else if (action == 1) {
			// delete after confirmation
			pendingDeleteIndex = position;
			AlertDialogHelper.showAlert(getContext(), "Warning", "Delete this canvas? ", false, "No, Cancel", null, "Yes, Delete", new GallaryDialogClickListener(this));
		} else if (action == 2) {
			// start moving the canvas to another folder
			canvasAdapter.moving = true;
			// Only starts the move: flags and drag mode are set and the folder grid is redrawn,
			// and the canvas changes folder later in moveToFolder.
			inEditMode = true;
			selectedHolder.setMoveMode(true);
			movingIndex = position;
			folderAdapter.setDragMode(true);
			folderAdapter.notifyDataSetChanged();
			
		} else if (action == 3) {
			// share the canvas image
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			// Shares the stored screen image through a file: URI built from its path; nothing is
			// exported for this action.
			Uri uri = Uri.parse("file://" + canvasList.getStrategy(position).getScreenPath());
			emailIntent.setData(uri);
			emailIntent.setType("image/png");
			emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(Intent.createChooser(emailIntent, "Share Via"));
		} else if (action == 4) {
			// e-mail the image together with the exported canvas file
			BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
			bmpFactoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			// If the file cannot be decoded, bmp is null and bmp.compress throws inside
			// exportCanvasXml's first try, which returns an empty path, so only the image URI is
			// sent.
			Bitmap bmp = BitmapFactory.decodeFile(canvasList.getStrategy(position).getScreenPath(), bmpFactoryOptions);
			String savePath = exportCanvasXml(position, bmp);
			
			Uri imageUri = Uri.parse("file://" + canvasList.getStrategy(position).getScreenPath());
			Uri xmlUri = Uri.parse("file://" + savePath);
			
			ArrayList<Uri> arrayOfUri = new ArrayList<Uri>();
			arrayOfUri.add(imageUri);
			// Image first, exported file second; both are plain file URIs. A failed export adds no
			// second file.
			if (!savePath.isEmpty()) arrayOfUri.add(xmlUri);
			
			String url = "https://store.example/app/id000000000?mt=8";
			String textInstructions = "<a href=\""
					+ url
					+ "\">"
					+ "Cilcik here "
					+ "</a> to download the app";
			 
			// ACTION_SEND_MULTIPLE with a list in EXTRA_STREAM lets one message carry both files.
			Intent email = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
			email.setType("plain/text");
			email.putExtra(android.content.Intent.EXTRA_EMAIL, "");
			email.putExtra(android.content.Intent.EXTRA_SUBJECT, "Android has sent you a Strategy Leadership");
			email.putExtra(android.content.Intent.EXTRA_TEXT, "To edit the Canvas, please install the Seabright Leadership App for Android. Once the Visualizer is installed you can open the canvas by tapping it. \n\n\n");
			email.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, arrayOfUri);
			startActivity(Intent.createChooser(email, "Email:"));
		} else if (action == 5) {
			// export the canvas image as a PDF
			String pdfPath = Environment.getExternalStorageDirectory().toString();
			
			BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
			bmpFactoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			Bitmap origin = BitmapFactory.decodeFile(canvasList.getStrategy(position).getScreenPath(), bmpFactoryOptions);
			// No readable image, no PDF.
			if (origin == null) return;
			// The image is scaled, then turned by 90 degrees; the scaled copy is recycled once the
			// rotated one exists.
			Bitmap bmp = ImageUtils.scaleBitmap(origin, 0, 800);
			Bitmap rotate = ImageUtils.rotateBitmap(bmp, 90.0F);
			bmp.recycle();
			
			try {
				// Write bitmap to a file
			    FileOutputStream out = new FileOutputStream(pdfPath + "/imagepdf.png");
			    rotate.compress(Bitmap.CompressFormat.PNG, 100, out);
			    out.close();
			    rotate.recycle();
			    
				// A document with default settings receives the single image; close() finishes
				// writing image.pdf before the mail intent points at it.
				Document document = new Document();
				PdfWriter.getInstance(document, new FileOutputStream(pdfPath + "/image.pdf"));
				document.open();
				Image image = Image.getInstance(pdfPath + "/imagepdf.png");
				
				document.add(image);
				
				document.close();
				
				// send email
			    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			    
			    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, "");
		        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Android has sent you a Seabright Leadership Canvas PDF.");
		        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Seabright Leadership PDF");
		        emailIntent.setType("application/pdf");
		        emailIntent.putExtra(android.content.Intent.EXTRA_STREAM,Uri.parse("file://" + pdfPath + "/image.pdf"));
		        // Started directly, without a chooser, unlike actions 3 and 4.
		        startActivity(emailIntent);
			    
			} catch (DocumentException e1) {
				e1.printStackTrace();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			
		}
	}
	
	/**
	 * Builds one XML document holding the title, tagline, note, factors, two curves and the image
	 * as Base64 PNG, then writes it to bos.boslc in external storage. Returns that path, or an
	 * empty string when the bitmap cannot be encoded or the file cannot be written.
	 */
	String exportCanvasXml(int selectedCanvasIndex, Bitmap bmp) {
		String savePath = "";
		String base64BitmapString = "";
		try {
			ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
			bmp.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
		    byte[] b = byteArrayBitmapStream.toByteArray();
			// NO_WRAP keeps the Base64 text on a single line inside the image element.
			base64BitmapString = Base64.encodeToString(b, Base64.NO_WRAP);
		} catch (Exception e) {
			return savePath;
		}
		
		Strategy curStrategy = canvasList.getStrategy(selectedCanvasIndex);
		StringBuilder sb = new StringBuilder();
 		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
 		sb.append("<root>");
 		sb.append(String.format("<project type='canvas' subtype='%s' version='3.0' platform='ios' />", "leadership_canvas"));
 		sb.append(String.format("<title>%s</title>", wrapCData(curStrategy.subTitle)));
 		sb.append(String.format("<tagline>%s</tagline>", wrapCData(curStrategy.subTitle2)));
 		sb.append(String.format("<note>%s</note>", wrapCData(curStrategy.getNote())));
	
 		sb.append("<factors>");
 		ArrayList<FrameItem> factors = curStrategy.getFrames();
 		for (int i = 0; i < factors.size(); i++) {
 			FrameItem factor = factors.get(i);
 			int factorType = factor.kind;
 			// main factors are written as 0, negative kinds are skipped
 			if (factorType == 10) {
 				factorType = 0;
 			} else if (factorType < 0) {
 				continue;
 			}
 			// Example: kinds 10, 1, -1, 3 are written as factors with errc 0, 1 and 3, and the -1
 			// frame leaves no element.
 			sb.append(String.format("<factor errc='%d'>%s</factor>", factorType, wrapCData(factor.title)));
 		}
 		sb.append("</factors>");
 		sb.append("<curves>");
 		ArrayList<ProfileSummary> profiles = curStrategy.getProfileSummaries();
 		ArrayList<ArrayList<Integer>> curveValues = curStrategy.getProfileItems();
 		
 		// Exactly the first two profiles are written, so the strategy needs at least two summaries
 		// and two value lists.
 		for (int i = 0; i < 2; i++) {
 			ProfileSummary sum = profiles.get(i);
 			// Drops the first character and upper-cases the rest, so a color string such as
 			// #1a7ae1 becomes 1A7AE1.
 			String color = sum.getColor().substring(1).toUpperCase();
 			sb.append(String.format("<curve position='%d' line_style='%d' color_string='%s'><text>%s</text><leadership_caption>%s</leadership_caption>", i, sum.line, color , wrapCData(sum.name), wrapCData("")));
 			sb.append("<plots>");
 			ArrayList<Integer> values = curveValues.get(i);
 			for (int j = 0; j < values.size(); j++) {
 				int visible = 0;
 				int position = 0;
 				// Values above 0 map onto a 0 to 9900 scale by value * 9900 / 50 in integer math:
 				// 25 gives 4950, 50 gives 9900 and 1 gives 198. Zero or negative values become a
 				// hidden plot at 0.
 				if (values.get(j) > 0) {
 					visible = 1;
 					position = values.get(j) * 9900 / 50;
 				} else {
 					visible = 0;
 					position = 0;
 				}
 				
 				sb.append(String.format("<plot position='%d' visible='%d' />", position, visible));
 			}
 			sb.append("</plots>");
 			sb.append("</curve>");
 		}
 		sb.append("</curves>"); 
 		sb.append(String.format("<image>%s</image>", wrapCData(base64BitmapString)));
 		sb.append("</root>");
 		
 		// Fixed file name, so each export replaces the last one.
 		savePath = Environment.getExternalStorageDirectory().toString() + "/bos.boslc";
 		File f = new File( savePath );  
 	
 		// The stream is closed even when the write fails.
		try (FileOutputStream oFile = new FileOutputStream(f)) {
			oFile .write(sb.toString().getBytes());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			savePath = "";
		} catch (IOException e) {
			e.printStackTrace();
			savePath = "";
		}
 		
 		return savePath;
	} 	

	String wrapCData(String value) {
		// split any "]]>" so the text cannot close the CDATA section early
		if (value != null) {
			value = value.replace("]]>", "]]]]><![CDATA[>");
		}
 		// A null value reaches String.format unchanged and comes out as the text null, giving
 		// <![CDATA[null]]>. Example: a]]>b yields <![CDATA[a]]]]><![CDATA[>b]]>.
 		return String.format("<![CDATA[%s]]>", value);
 	}
	
	/*
	 * click events
	 */
	@OnClick(R.id.id_back)
	public void backToHome(View view) {
		// Returns to the main screen with the same slide animations that FroitSortFragment uses
		// for its back button.
		MainFragment mainFragment = new MainFragment();
    	android.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
    	fragmentTransaction.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_right_out);
    	fragmentTransaction.replace(R.id.fragment_container, mainFragment);
    	fragmentTransaction.commit();
	}
	
	@OnClick(R.id.id_help)
	public void openHelp() {
		// Set before the activity is started, because the help image is passed through this static
		// field rather than the intent.
		SimpleHelpFragment.backgroundRes = R.drawable.help_gallery;
		Intent intent = new Intent(getContext(), HelpActivity.class);
		startActivity(intent);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// The folder menu is built before setupGrids. Both menus are created again each time the
		// view is created.
		folderMenu = new ActionMenu(getContext(), 1);
    	ActionMenuItem newFolder = new ActionMenuItem(1, "New Folder", getResources().getDrawable(R.drawable.btn_menu_folder), ActionMenuItemType.TYPE_STRING);
    	newFolder.color = Color.rgb(1,122,225);
    	ActionMenuItem goHome = new ActionMenuItem(2, "Go to Home", getResources().getDrawable(R.drawable.btn_menu_home), ActionMenuItemType.TYPE_STRING);
    	goHome.color = Color.rgb(1,122,225);
    	folderMenu.addItem(newFolder);
    	folderMenu.addItem(goHome);
    	folderMenu.setOnStateChangeListener(new GallaryMenuListener(this));
		
		setupGrids();
    }
}
