/*
 * Copies views from a layout into the fourteen view fields of a TutorialActivity and clears them
 * again. bind looks each id up with findRequiredView, which fails with the quoted field
 * description when the id is absent, then castView converts the view to the field's declared type.
 * unbind sets the same fields to null. TutorialActivity.onCreate reaches bind through
 * ButterKnife.bind(this) right after setContentView, so the layout must already hold every id
 * listed here.
 */
package com.evnoto.leadership.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evnoto.leadership.R;

public class TutorialActivity$$ViewBinder<T extends TutorialActivity> implements ViewBinder<T> {
  /**
   * Every lookup must succeed: one missing id throws here and leaves the later fields, youTubeView
   * included, unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'm_topBar'");
    target.m_topBar = finder.castView(view, R.id.top_bar, "field 'm_topBar'");
    view = finder.findRequiredView(source, R.id.bottom_bar, "field 'm_bottomBar'");
    target.m_bottomBar = finder.castView(view, R.id.bottom_bar, "field 'm_bottomBar'");
    view = finder.findRequiredView(source, R.id.tutorial1, "field 'm_btnTutorial1'");
    target.m_btnTutorial1 = finder.castView(view, R.id.tutorial1, "field 'm_btnTutorial1'");
    view = finder.findRequiredView(source, R.id.tutorial2, "field 'm_btnTutorial2'");
    target.m_btnTutorial2 = finder.castView(view, R.id.tutorial2, "field 'm_btnTutorial2'");
    view = finder.findRequiredView(source, R.id.tutorial3, "field 'm_btnTutorial3'");
    target.m_btnTutorial3 = finder.castView(view, R.id.tutorial3, "field 'm_btnTutorial3'");
    view = finder.findRequiredView(source, R.id.tutorial4, "field 'm_btnTutorial4'");
    target.m_btnTutorial4 = finder.castView(view, R.id.tutorial4, "field 'm_btnTutorial4'");
    view = finder.findRequiredView(source, R.id.tutorial5, "field 'm_btnTutorial5'");
    target.m_btnTutorial5 = finder.castView(view, R.id.tutorial5, "field 'm_btnTutorial5'");
    view = finder.findRequiredView(source, R.id.tutorial6, "field 'm_btnTutorial6'");
    target.m_btnTutorial6 = finder.castView(view, R.id.tutorial6, "field 'm_btnTutorial6'");
    // The back control is a FrameLayout in the layout, so castView must yield that type for
    // m_btnTutorialBack.
    view = finder.findRequiredView(source, R.id.id_back, "field 'm_btnTutorialBack'");
    target.m_btnTutorialBack = finder.castView(view, R.id.id_back, "field 'm_btnTutorialBack'");
    view = finder.findRequiredView(source, R.id.tutorialplay, "field 'm_btnPlay'");
    target.m_btnPlay = finder.castView(view, R.id.tutorialplay, "field 'm_btnPlay'");
    view = finder.findRequiredView(source, R.id.tutorialfull, "field 'm_btnFull'");
    target.m_btnFull = finder.castView(view, R.id.tutorialfull, "field 'm_btnFull'");
    view = finder.findRequiredView(source, R.id.txt_playtime, "field 'm_txtPlayTime'");
    target.m_txtPlayTime = finder.castView(view, R.id.txt_playtime, "field 'm_txtPlayTime'");
    view = finder.findRequiredView(source, R.id.txt_totaltime, "field 'm_txtTotalTime'");
    target.m_txtTotalTime = finder.castView(view, R.id.txt_totaltime, "field 'm_txtTotalTime'");
    // onCreate calls youTubeView.initialize immediately after binding, so this field has to be set
    // by then.
    view = finder.findRequiredView(source, R.id.youtube_view, "field 'youTubeView'");
    target.youTubeView = finder.castView(view, R.id.youtube_view, "field 'youTubeView'");
  }

  /**
   * Only these fields are cleared; the tutorialButtons array filled from them in onCreate keeps
   * its own references.
   */
  @Override public void unbind(T target) {
    target.m_topBar = null;
    target.m_bottomBar = null;
    target.m_btnTutorial1 = null;
    target.m_btnTutorial2 = null;
    target.m_btnTutorial3 = null;
    target.m_btnTutorial4 = null;
    target.m_btnTutorial5 = null;
    target.m_btnTutorial6 = null;
    target.m_btnTutorialBack = null;
    target.m_btnPlay = null;
    target.m_btnFull = null;
    target.m_txtPlayTime = null;
    target.m_txtTotalTime = null;
    target.youTubeView = null;
  }
}
