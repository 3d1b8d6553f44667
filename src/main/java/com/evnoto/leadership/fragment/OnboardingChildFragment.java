/*
 * Displays one onboarding page: a background image, a device image, and a heading with a
 * description chosen by page number. newInstance stores the page index in the fragment arguments.
 * onCreate reads it back into pageIndex. onViewCreated loads both images with Picasso and calls
 * bindPageText, and onDestroyView unbinds the views.
 */
package com.evnoto.leadership.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnoto.leadership.R;
import com.evnoto.leadership.util.AppConfig;
import com.evnoto.leadership.views.TerraTextView;
import com.squareup.picasso.Picasso;

public class OnboardingChildFragment extends BaseFragment {
    @Bind(R.id.onboarding_bg)
    ImageView mOnboardingBg;
    @Bind(R.id.value_prop_text)
    TerraTextView mValuePropText;
    @Bind(R.id.value_prop_description)
    TerraTextView mValuePropDesc;
    @Bind(R.id.nexus_image)
    ImageView mNexusImage;

    /**
     * Keeps its default of 0, which shows the first page's text, when the fragment has no
     * arguments.
     */
    private int pageIndex;

    /**
     * Keeping the index in the arguments bundle rather than only in a field means it is present
     * again when the framework recreates the fragment.
     */
    public static OnboardingChildFragment newInstance(int pageIndex) {
        OnboardingChildFragment fragment = new OnboardingChildFragment();
        Bundle args = new Bundle();
        args.putInt(AppConfig.positionKey, pageIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_onboarding_child, null);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fit() waits until the target view is measured and scales to its size. centerCrop fills
        // the background completely, while centerInside keeps the whole device image visible.
        Picasso.with(getContext()).load(R.drawable.onboarding).fit().centerCrop().into(mOnboardingBg);
        Picasso.with(getContext()).load(R.drawable.nexus6p).fit().centerInside().into(mNexusImage);
        bindPageText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            pageIndex = getArguments().getInt(AppConfig.positionKey);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Accepts page indexes 0 to 2. Any other value hits the default branch and leaves both text
     * views with whatever the layout set.
     */
    private void bindPageText() {
        switch (pageIndex) {
            case 0:
                mValuePropText.setText(getString(R.string.value_prop_1));
                mValuePropDesc.setText(getString(R.string.value_prop_1_description));
                break;
            case 1:
                mValuePropText.setText(getString(R.string.value_prop_2));
                mValuePropDesc.setText(getString(R.string.value_prop_2_description));
                break;
            case 2:
                mValuePropText.setText(getString(R.string.value_prop_3));
                mValuePropDesc.setText(getString(R.string.value_prop_3_description));
                break;
            default:
                break;
        }
    }
}
