/*
 * Shows an information screen that plays an intro video from the app's raw resources, with
 * play/pause and full-screen buttons, time labels and a seek bar. The Butter Knife binder fills
 * the view fields in onCreateView. onViewCreated then attaches touch, click and seek listener
 * objects, and each of them is given this fragment. prepareVideo registers the prepared listener
 * and loads the video. togglePlayback and clickFullScreen react to the two buttons.
 * showMainFragment swaps the home menu back into the shared fragment container.
 */
package com.evnoto.leadership.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnoto.leadership.R;

public class InfoFragment extends BaseFragment {

    @Bind(R.id.id_info) TextView m_txtInfo;
    @Bind(R.id.id_video) FrameLayout m_txtVideo;
    @Bind(R.id.id_background) LinearLayout back;
    @Bind(R.id.video) FrameLayout back_player;
    @Bind(R.id.videoView)
    VideoView m_video;
    @Bind(R.id.tutorialplay) Button m_btnPlay;
    @Bind(R.id.tutorialfull) Button m_btnFull;
    @Bind(R.id.txt_playtime) TextView m_txtPlayTime;
    @Bind(R.id.txt_totaltime) TextView m_txtTotalTime;
    @Bind(R.id.progress_play) SeekBar m_seekbar;
    /**
     * Flag cleared in onDestroyView; kept with progressRunnable as package-visible state beside
     * the view fields.
     */
    boolean videoReady = false;
    InfoProgressRunnable progressRunnable;

    /**
     * Replaces this fragment in fragment_container with a new MainFragment using the left
     * animations. MainFragment.openInfoView enters this screen with the right animations, so going
     * back mirrors the forward move.
     */
    public void showMainFragment(){
        MainFragment mainFragment = new MainFragment();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.fragment_left_in, R.anim.fragment_left_out);
        ft.replace(R.id.fragment_container, mainFragment);
        ft.commit();
    }

    /**
     * The prepared listener is set before setVideoURI so the preparation that the new URI triggers
     * reports to it. The URI is built from the app's package name and the numeric raw resource id
     * of intro_video.
     */
    void prepareVideo() {
        if (m_video.isPlaying()) m_video.seekTo(0);
        m_video.setOnPreparedListener(new InfoPreparedListener(this));
        m_video.setVideoURI(Uri.parse("android.resource://" + getContext().getPackageName() + "/" + R.raw.intro_video));
        m_txtTotalTime.setText(formatTime(m_video.getDuration()));
    }

    /**
     * Turns milliseconds into an "mm:ss" string. For example, 125000 ms gives second 125, hour 0,
     * minute 2, and 5 seconds left, so the result is "02:05". The hour is removed from minute and
     * second but is not printed, so 3725000 ms also yields "02:05".
     */
    String formatTime(int millis)
    {
        int hour, minute, second;
        second = millis / 1000;
        hour = second / 3600 ;
        minute = second / 60 - hour * 60;
        second -= hour * 3600 + minute * 60;
        return String.format("%02d:%02d", minute, second);

    }

    /**
     * The button background always shows the action the next tap will take. After pausing it shows
     * the play icon, and after starting it shows the pause icon.
     */
    void togglePlayback()
    {
        if (m_video.isPlaying()) {
            m_video.pause();
            m_btnPlay.setBackgroundResource(R.drawable.btn_video_play);
        } else {
            m_video.start();
            m_btnPlay.setBackgroundResource(R.drawable.btn_video_pause);
        }
    }

    /**
     * Pauses the video if it is playing, then sets the player container to GONE, which removes it
     * from layout rather than only hiding it.
     */
    @OnClick(R.id.tutorialfull)
    public void clickFullScreen(View view) {
        if (m_video.isPlaying()) m_video.pause();
        back_player.setVisibility(View.GONE);
    }

    @OnClick(R.id.tutorialplay)
    public void clickPlay(View view) {
        togglePlayback();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view fills every @Bind field before onViewCreated runs. The listeners
        // attached there depend on those fields being non-null.
        View view = inflater.inflate(R.layout.fragment_info, null);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        back.setOnTouchListener(new InfoTouchListener(this));

        m_txtInfo.setOnClickListener(new InfoWebsiteClickListener(this));

        m_txtVideo.setOnClickListener(new InfoBackPlayerClickListener(this));
        m_seekbar.setOnSeekBarChangeListener(new InfoSeekBarListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the progress thread once the screen is gone.
        videoReady = false;
    }

}
