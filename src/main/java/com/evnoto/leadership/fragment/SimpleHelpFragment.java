/*
 * Shows one help page whose background comes from a static resource id that callers set before the
 * page is created. MainFragment.openHelpView sets it before starting HelpActivity. onCreateView
 * applies it to the inflated view, and onViewCreated attaches a touch listener that is given this
 * fragment.
 */
package com.evnoto.leadership.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnoto.leadership.R;

public class SimpleHelpFragment extends BaseFragment {
    /**
     * Shared by every instance. It is read only when a view is inflated, so changing it afterwards
     * does not affect pages already shown. While it is 0, setBackgroundResource removes the
     * background.
     */
    public static int backgroundRes;
    @Bind(R.id.id_background) LinearLayout back;

    public static SimpleHelpFragment newInstance() {
        return new SimpleHelpFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_simple_help, null);
        // Applied to the root of the inflated view, so the image covers the whole page.
        v.setBackgroundResource(backgroundRes);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // The touch listener is attached here because back is only non-null after bind has run in
        // onCreateView.
        back.setOnTouchListener(new SimpleHelpTouchListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
