// Stand-in for the support library's FragmentPagerAdapter: gives ViewPager its pages and their fragment manager.
package android.support.v13.app;

import android.app.Fragment;
import android.app.FragmentManager;

public abstract class FragmentPagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public final FragmentManager fragmentManager() {
        return manager;
    }
}
