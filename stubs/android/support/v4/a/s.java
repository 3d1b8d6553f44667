// Stand-in for the support library's Fragment: hands on to android.app.Fragment.
package android.support.v4.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class s extends Fragment {

    public s() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        m();
    }

    @Override
    public void onPause() {
        super.onPause();
        n();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        p();
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a(View view, Bundle savedInstanceState) {
    }

    public void d(Bundle savedInstanceState) {
    }

    public void m() {
    }

    public void n() {
    }

    public void p() {
    }

    public final Context c() {
        return getContext();
    }

    public final Activity d() {
        return getActivity();
    }

    public final Resources e() {
        return getResources();
    }

    public final ac f() {
        return new ac(getFragmentManager());
    }

    public final ac g() {
        return new ac(getChildFragmentManager());
    }

    public final boolean h() {
        return isAdded();
    }

    public final boolean i() {
        return isRemoving();
    }

    public final void a(Intent intent) {
        startActivity(intent);
    }

    public final String a(int resId) {
        return getString(resId);
    }

    public final void b(Bundle args) {
        setArguments(args);
    }

    public final Bundle b() {
        return getArguments();
    }
}
