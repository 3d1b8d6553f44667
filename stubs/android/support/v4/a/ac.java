// Stand-in for the support library's FragmentManager: hands on to android.app.FragmentManager.
package android.support.v4.a;

import android.app.FragmentManager;

public class ac {
    private final FragmentManager manager;

    public ac(FragmentManager manager) {
        this.manager = manager;
    }

    public aq a() {
        return new aq(manager.beginTransaction());
    }

    public int d() {
        return manager.getBackStackEntryCount();
    }
}
