/*
 * Tutorial screen with six selectable entries and an embedded YouTube player. onCreate fills the
 * video id list, onCreateView binds the views and starts player initialization, and onViewCreated
 * gathers the entries into an array, wires them and marks entry 0 as current. Clicking entry i
 * disables it, re-enables the others and loads video i. The player arrives asynchronously in
 * onInitializationSuccess, and playVideo does nothing before then. The back button finishes the
 * host activity.
 */
package com.evnoto.leadership.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubePlayerView;
import com.evnoto.leadership.R;
import com.evnoto.leadership.util.AppConfig;

import java.util.ArrayList;

public class TutorialFragment extends BaseFragment implements
	View.OnClickListener,
	com.google.android.youtube.player.YouTubePlayer.OnInitializedListener
{

	public TutorialFragment()
	{

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View mView = inflater.inflate(R.layout.fragment_tutorial, null);
		ButterKnife.bind(this, mView);

		// Initialization completes later through onInitializationSuccess or
		// onInitializationFailure on this fragment. The views must be bound before this call.
		youTubeView.initialize(AppConfig.googleApiKey, this);

		return mView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);


		viewReady = true;

		tutorialButtons = new ViewGroup[6];

		tutorialButtons[0] = m_btnTutorial1;
		tutorialButtons[1] = m_btnTutorial2;
		tutorialButtons[2] = m_btnTutorial3;
		tutorialButtons[3] = m_btnTutorial4;
		tutorialButtons[4] = m_btnTutorial5;
		tutorialButtons[5] = m_btnTutorial6;

		for( int i = 0; i < 6; i++ )
		{
			tutorialButtons[i].setOnClickListener( this );
			// Each tag records the entry's position, although onClick chooses by view id.
			tutorialButtons[i].setTag( i );
		}

		m_btnTutorialBack.setOnClickListener( this );
		// Entry 0 starts disabled to match the first video, which onInitializationSuccess loads.
		highlightTutorial( 0 );

	}

	@Override
	public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult errorReason) {
		if (errorReason.isUserRecoverableError()) {
			// Recoverable error: show the player's error dialog.
			try {
				// Any exception from building or showing the dialog is printed and dropped, so the
				// screen stays up without it.
				errorReason.getErrorDialog(getActivity(), 1).show();
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		} else {
			// Show the error reason in a toast.
			String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
			try {
				Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer player, boolean wasRestored) {
		// A restored player keeps its current video. A fresh one loads id 0, so videoIds must
		// already be filled by onCreate.
		if (!wasRestored)
		{
			player.loadVideo(videoIds.get(0));
		}
		// Once stored, playVideo's null check passes and later entry clicks load videos.
		youTubePlayer = player;
	}


	/**
	 * Disables only the chosen entry, so the current one cannot be picked again. For index 2,
	 * entries 0, 1, 3, 4 and 5 are enabled and 2 is disabled. An index outside 0..5 enables all
	 * six.
	 */
	void highlightTutorial( int index )
	{
		for( int i = 0; i < 6; i++ )
		{
			if( i == index )
				tutorialButtons[ i ].setEnabled( false );
			else
				tutorialButtons[ i ].setEnabled( true );
		}
	}

	/**
	 * index must be within videoIds (0..5), or get throws IndexOutOfBoundsException. With no
	 * player yet, the call has no effect.
	 */
	public void playVideo(int index) {
		if( youTubePlayer != null )
		{
			youTubePlayer.loadVideo(videoIds.get( index ));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);


		// Order matters: position i is the video for tutorial entry i+1 in onClick and for the
		// entry disabled by highlightTutorial(i).
		videoIds.add("pYlDgTLBF5g");
		videoIds.add("fChsBsddtng");
		videoIds.add("xJxWIELwwPc");
		videoIds.add("dxotVLvMO0E");
		videoIds.add("0MH7tUzeCF8");
		videoIds.add("4epnT6R_k0U");
	}


	@Override
	public void onClick(View view)
	{
		// Each entry case highlights before loading, so the selection changes even while the
		// player is not ready.
		switch ( view.getId() )
		{
			case R.id.tutorial1: highlightTutorial(0); playVideo( 0 ); break;
			case R.id.tutorial2: highlightTutorial(1); playVideo( 1 ); break;
			case R.id.tutorial3: highlightTutorial(2); playVideo( 2 ); break;
			case R.id.tutorial4: highlightTutorial(3); playVideo( 3 ); break;
			case R.id.tutorial5: highlightTutorial(4); playVideo( 4 ); break;
			case R.id.tutorial6: highlightTutorial(5); playVideo( 5 ); break;
			case R.id.id_back:
				// The fragment must be attached here, or getActivity() returns null.
				getActivity().finish();
				break;
			default:
				break;
		}

	}

	boolean viewReady;
	ViewGroup tutorialButtons[];

	boolean playerStarted = false;
	@Bind(R.id.top_bar) LinearLayout m_topBar;
	@Bind(R.id.bottom_bar) LinearLayout m_bottomBar;

	@Bind(R.id.tutorial1) LinearLayout m_btnTutorial1;
	@Bind(R.id.tutorial2) LinearLayout m_btnTutorial2;
	@Bind(R.id.tutorial3) LinearLayout m_btnTutorial3;
	@Bind(R.id.tutorial4) LinearLayout m_btnTutorial4;
	@Bind(R.id.tutorial5) LinearLayout m_btnTutorial5;
	@Bind(R.id.tutorial6) LinearLayout m_btnTutorial6;

	@Bind(R.id.id_back) FrameLayout m_btnTutorialBack;


	@Bind(R.id.tutorialplay) Button m_btnPlay;
	@Bind(R.id.tutorialfull) Button m_btnFull;

	@Bind(R.id.txt_playtime) TextView m_txtPlayTime;
	@Bind(R.id.txt_totaltime) TextView m_txtTotalTime;

	@Bind(R.id.youtube_view) YouTubePlayerView youTubeView;
	/**
	 * Null until onInitializationSuccess; playVideo checks it before every load.
	 */
	com.google.android.youtube.player.YouTubePlayer youTubePlayer;

	/**
	 * Filled once in onCreate with six ids; onInitializationSuccess and playVideo read it by
	 * index.
	 */
	private ArrayList<String> videoIds = new ArrayList<>();



}
