package com.evnoto.leadership.fragment;

/**
 * Common parent for the app's fragments; adds only a public no-argument constructor.
 */
public abstract class BaseFragment extends android.support.v4.a.s {



	public BaseFragment() {
		super();
	}
}
