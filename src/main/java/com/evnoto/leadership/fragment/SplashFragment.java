package com.evnoto.leadership.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.MainActivity;
import com.evnoto.leadership.activities.SplashActivity;
import com.evnoto.leadership.views.TerraTextView;
import com.squareup.picasso.Picasso;

/**
 * Splash screen that starts with logo and slogan hidden and schedules two delayed runnables when
 * onResume() runs.
 */
public class SplashFragment extends BaseFragment
{

	public static SplashFragment newInstance()
	{
		SplashFragment fragment = new SplashFragment();


		return fragment;
	}


	/**
	 * The cast needs getActivity() to give a SplashActivity or null; null skips navigation. Finishing the
	 * host keeps back from returning to the splash.
	 */
	final void openMainActivity()
	{

		SplashActivity activity = (SplashActivity) getActivity();
		if (activity != null) {
			startActivity( new Intent(activity, MainActivity.class));
			activity.finish();
		}
	}





	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Inflated with a null parent, so container's layout params are not applied to the
		// layout's root.
		View mView = inflater.inflate(R.layout.fragment_splash, null);
		// Must run before any @Bind field below is read.
		ButterKnife.bind(this, mView);


		return mView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);



		logoHandler = new Handler();
		navigationHandler = new Handler();
		mAppLogo.setVisibility(View.GONE);
		mAppSloganText.setVisibility(View.GONE);

		Picasso.with(getContext()).load(R.drawable.splash_1).fit().centerCrop().into(mSplashBg1);



	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		Picasso.with(getContext()).load(R.drawable.splash_1).fetch();

	}

	@Override
	public void onResume()
	{
		super.onResume();

		paused = false;

		// Two timed steps: after 2 s and after 4.5 s.
		logoHandler.postDelayed(new SplashLogoAnimationRunnable(this), 2000 );
		// 2000 + 2500 = 4500 ms, so the navigation step is always queued after the logo step.
		navigationHandler.postDelayed(new SplashNavigateRunnable(this), 2000 + 2500);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		paused = true;
		// onResume() queues both steps again on resume.
		logoHandler.removeCallbacksAndMessages(null);
		navigationHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// A running logo animation stops while the views it moves are still bound.
		if (logoAnimator != null) logoAnimator.cancel();
		// Leaves all three bound view fields null.
		ButterKnife.unbind(this);
	}


	@Bind(R.id.splash_bg_1) ImageView mSplashBg1;
	@Bind(R.id.app_logo_text) TerraTextView mAppLogo;
	@Bind(R.id.app_slogan_text) TerraTextView mAppSloganText;



	private Handler logoHandler;
	private Handler navigationHandler;
	ValueAnimator logoAnimator;

	boolean paused = false;



}
