/*
 * Connects InfoFragment's view fields to views in its inflated layout and sends clicks on the play
 * and full-screen buttons to the fragment's handlers. bind looks up each id with findRequiredView,
 * casts the result to the field's declared type with castView, and assigns it. The quoted
 * description in each call names the field or method that Butter Knife reports when an id is
 * missing or a cast fails. unbind later clears the same ten fields.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.evnoto.leadership.R;

// Generated code from Butter Knife. Do not modify!
public class InfoFragment$$ViewBinder<T extends InfoFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_background, "field 'back'");
    target.back = finder.castView(view, R.id.id_background, "field 'back'");
    view = finder.findRequiredView(source, R.id.video, "field 'back_player'");
    target.back_player = finder.castView(view, R.id.video, "field 'back_player'");
    view = finder.findRequiredView(source, R.id.id_info, "field 'm_txtInfo'");
    target.m_txtInfo = finder.castView(view, R.id.id_info, "field 'm_txtInfo'");
    view = finder.findRequiredView(source, R.id.id_video, "field 'm_txtVideo'");
    target.m_txtVideo = finder.castView(view, R.id.id_video, "field 'm_txtVideo'");
    view = finder.findRequiredView(source, R.id.videoView, "field 'm_video'");
    target.m_video = finder.castView(view, R.id.videoView, "field 'm_video'");
    // This view both fills m_btnPlay and gets a listener, so its description names the field and
    // the handler method.
    view = finder.findRequiredView(source, R.id.tutorialplay, "field 'm_btnPlay' and method 'clickPlay'");
    target.m_btnPlay = finder.castView(view, R.id.tutorialplay, "field 'm_btnPlay'");
    // The debouncing listener drops a second click that arrives in quick succession, so a fast
    // double tap toggles playback only once instead of starting and then pausing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickPlay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tutorialfull, "field 'm_btnFull' and method 'clickFullScreen'");
    target.m_btnFull = finder.castView(view, R.id.tutorialfull, "field 'm_btnFull'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickFullScreen(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_playtime, "field 'm_txtPlayTime'");
    target.m_txtPlayTime = finder.castView(view, R.id.txt_playtime, "field 'm_txtPlayTime'");
    view = finder.findRequiredView(source, R.id.txt_totaltime, "field 'm_txtTotalTime'");
    target.m_txtTotalTime = finder.castView(view, R.id.txt_totaltime, "field 'm_txtTotalTime'");
    view = finder.findRequiredView(source, R.id.progress_play, "field 'm_seekbar'");
    target.m_seekbar = finder.castView(view, R.id.progress_play, "field 'm_seekbar'");
  }

  /**
   * Only the fields are nulled, so the fragment no longer references the views. The click
   * listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.back_player = null;
    target.m_txtInfo = null;
    target.m_txtVideo = null;
    target.m_video = null;
    target.m_btnPlay = null;
    target.m_btnFull = null;
    target.m_txtPlayTime = null;
    target.m_txtTotalTime = null;
    target.m_seekbar = null;
  }
}
