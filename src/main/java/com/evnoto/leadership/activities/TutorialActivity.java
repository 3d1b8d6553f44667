/*
 * Shows six fixed YouTube videos, each picked by one of six tab views, with the chosen tab
 * disabled to mark it. onCreate binds the layout, starts player initialization, fills the video id
 * list and wires the tabs and back view to onClick. The init callback stores the player and loads
 * the video at currentTutorial. Later tab taps update currentTutorial and the tab states, then
 * load that video once a player is stored. Init failures show a recovery dialog or a toast, and
 * the back view finishes the activity.
 */
package com.evnoto.leadership.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.evnoto.leadership.R;
import com.evnoto.leadership.util.AppConfig;

import java.util.ArrayList;

/**
 * YouTubePlayerView needs a YouTubeBaseActivity host; the activity itself is both the click
 * listener for tabs and back and the player's init listener.
 */
public class TutorialActivity extends YouTubeBaseActivity implements View.OnClickListener, YouTubePlayer.OnInitializedListener {

	boolean isFullscreen = false;
	@Bind(R.id.tutorialfull) Button m_btnFull;
	
	ViewGroup[] tutorialButtons;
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
	@Bind(R.id.txt_playtime) TextView m_txtPlayTime;
	@Bind(R.id.txt_totaltime) TextView m_txtTotalTime;
	
	private ArrayList<String> videoIds = new ArrayList<String>();

	YouTubePlayer player;
	boolean ready;
	/**
	 * Index 0 to 5 of the selected tab, read by the init callback to choose the first video.
	 */
	int currentTutorial;
	
	/**
	 * Marks the chosen tab by disabling it and enabling the other five; for example
	 * selectTutorial(2) disables tutorialButtons[2] only. An index outside 0 to 5 leaves all six
	 * enabled, yet is still stored in currentTutorial.
	 */
	void selectTutorial(int index)
	{
		currentTutorial = index;
		for (int i = 0; i < 6; i++)
		{	
			if (i == index)
			{
				tutorialButtons[i].setEnabled(false);
			}
			else
				tutorialButtons[i].setEnabled(true);
		}
	}

	// Player initialization failed: show the recovery dialog or an error message
	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
		if (errorReason.isUserRecoverableError()) {
			try {
				errorReason.getErrorDialog(this, 1).show();
			} catch (Exception e) {

				e.printStackTrace();
			}
		} else {
			// The error_player string is used as a format pattern that takes the failure reason's
			// text.
			String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
			try {
				Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}

	// Player initialized: start with the current tab's video unless the state was restored
	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		// A restored player keeps its state. Otherwise it is given the current tab's id: the first,
		// as selectTutorial(0) in onCreate marks, unless a tab was tapped before this callback.
		if (!wasRestored) {
			player.loadVideo(videoIds.get(currentTutorial));
		}
		this.player = player;
	}

	/**
	 * Taps that arrive before the init callback has stored player play nothing; the callback loads
	 * the tab they selected. An index outside 0 to 5 throws.
	 */
	public void playVideo(int index)
	{
		if (player != null)
		{
			player.loadVideo(videoIds.get(index));
		}
	}
	
	@Override
	public void onClick(View v) {

		// Each tab case selects before playing, so currentTutorial is already set if the player is
		// not yet stored and the init callback loads the video later.
		switch (v.getId()) {
		case R.id.tutorial1:
			selectTutorial(0);
			playVideo(0);
			break;
		case R.id.tutorial2:
			selectTutorial(1);
			playVideo(1);
			break;
		case R.id.tutorial3:
			selectTutorial(2);
			playVideo(2);
			break;
		case R.id.tutorial4:
			selectTutorial(3);
			playVideo(3);
			break;
		case R.id.tutorial5:
			selectTutorial(4);
			playVideo(4);
			break;
		case R.id.tutorial6:
			selectTutorial(5);
			playVideo(5);
			break;
		case R.id.id_back:
			finish();
			
			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_youtube_player);
		ButterKnife.bind(this);

		// Initialize the player view with the API key
		youTubeView.initialize(AppConfig.googleApiKey, this);
		// Order matters: entry n is the video played for the tab stored at tutorialButtons[n].
		videoIds.add("Wt3E47JYlJE");
		videoIds.add("VrTjY7WQWMY");
		videoIds.add("x-VsyT2aiyA");
		videoIds.add("uivLCW1T938");
		videoIds.add("_nO3BNdl-gc");
		videoIds.add("RtitFWS2Eu8");
		ready = true;

		// Collects the six bound tab views so selectTutorial can loop over them by index.
		tutorialButtons = new ViewGroup[6];
		tutorialButtons[0] = m_btnTutorial1;
		tutorialButtons[1] = m_btnTutorial2;
		tutorialButtons[2] = m_btnTutorial3;
		tutorialButtons[3] = m_btnTutorial4;
		tutorialButtons[4] = m_btnTutorial5;
		tutorialButtons[5] = m_btnTutorial6;

		for (int i = 0; i < 6; i++)
		{
			tutorialButtons[i].setOnClickListener(this);
			// The tag holds the tab index; onClick still dispatches by view id, not by this tag.
			tutorialButtons[i].setTag(i);
		}

		m_btnTutorialBack.setOnClickListener(this);

		
		selectTutorial(0);
	}

	@Bind(R.id.youtube_view)
	YouTubePlayerView youTubeView;
}
