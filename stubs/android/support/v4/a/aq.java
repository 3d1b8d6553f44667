// Stand-in for the support library's FragmentTransaction: hands on to android.app.FragmentTransaction.
package android.support.v4.a;

import android.app.FragmentTransaction;

public class aq {
    private final FragmentTransaction transaction;

    aq(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public aq a(int enter, int exit) {
        transaction.setCustomAnimations(enter, exit);
        return this;
    }

    public aq a(int containerId, s fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    public aq a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
