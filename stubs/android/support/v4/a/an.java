// Stand-in for the support library's FragmentPagerAdapter: gives ViewPager its pages and their fragment manager.
package android.support.v4.a;

public abstract class an {
    private final ac manager;

    public an(ac manager) {
        this.manager = manager;
    }

    public abstract s a(int position);

    public abstract int b();

    public final ac fragmentManager() {
        return manager;
    }
}
