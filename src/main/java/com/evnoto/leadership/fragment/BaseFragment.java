/*
 * Abstract base shared by the app's fragments; it adds nothing to android.app.Fragment.
 */
package com.evnoto.leadership.fragment;

public abstract class BaseFragment extends android.app.Fragment {



	public BaseFragment() {
		super();
	}
}
