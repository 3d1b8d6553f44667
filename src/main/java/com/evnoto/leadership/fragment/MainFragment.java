/*
 * Serves as the home menu screen. Each of its buttons either replaces the content of
 * fragment_container with another fragment or starts an activity. Butter Knife wires the buttons
 * to the open methods in onCreateView. onViewCreated reloads FolderManager from shared preferences
 * every time this view is created, including when the user comes back from another screen.
 */
package com.evnoto.leadership.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnoto.leadership.R;
import com.evnoto.leadership.activities.HelpActivity;
import com.evnoto.leadership.activities.TutorialActivity;
import com.evnoto.leadership.model.FolderManager;

import java.net.URISyntaxException;

public class MainFragment extends BaseFragment {

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_main, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        FolderManager.getInstance().loadFromPreferences(getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Moves forward to InfoFragment with the right-side animations. InfoFragment.showMainFragment
     * later comes back with the left-side ones.
     */
    @OnClick(R.id.id_info)
    public void openInfoView() {
        InfoFragment infoFragment = new InfoFragment();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_right_out);
        ft.replace(R.id.fragment_container, infoFragment);
        ft.commit();
    }

    @OnClick(R.id.id_center)
    public void openCenterView() {
        // For a plain http string, parseUri returns a view intent for that address. startActivity
        // is inside the try, so it is skipped whenever parsing throws.
        Intent intent = null;
        try {
            intent = Intent.parseUri("http://www.strategy-center.example", Intent.URI_INTENT_SCHEME);
            getActivity().startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.id_tutorial)
    public void openTutorial(){
        Intent i = new Intent(getActivity(), TutorialActivity.class);
        startActivity(i);
    }

    /**
     * Opens FroitFragment with -1 for both folderID and strategyID and nonFlag set to true.
     * setArguments is called before the transaction commits, so the values are already present
     * when the new fragment is created.
     */
    @OnClick(R.id.id_create)
    public void openNoneFroit(){
        Bundle bundle = new Bundle();
        bundle.putInt("folderID", -1);
        bundle.putInt("strategyID", -1);
        bundle.putBoolean("nonFlag", true);

        FroitFragment froitFragment = new FroitFragment();
        froitFragment.setArguments(bundle);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.fragment_left_in, R.anim.fragment_left_out);
        ft.replace(R.id.fragment_container, froitFragment);
        ft.commit();
    }

    /**
     * Replaces the menu with GallaryFragment using the same left-side animations as openNoneFroit.
     */
    @OnClick(R.id.id_gallary)
    public void openGallary(){
        GallaryFragment gallaryFragment = new GallaryFragment();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.fragment_left_in, R.anim.fragment_left_out);
        ft.replace(R.id.fragment_container, gallaryFragment);
        ft.commit();
    }

    /**
     * The static background is set before HelpActivity starts. SimpleHelpFragment reads it in
     * onCreateView, so reversing these two steps could show the previous background.
     */
    @OnClick(R.id.id_help)
    public void openHelpView(){
        SimpleHelpFragment.backgroundRes = R.drawable.help_home;

        Intent i = new Intent(getContext(), HelpActivity.class);
        startActivity(i);
    }
}
