// Stand-in for the support library's AppCompatActivity: hands on to android.app.Activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.a.ac;

public class u extends Activity {

    public final ac f() {
        return new ac(getFragmentManager());
    }

    // As the support activity does: back pops the fragment back stack before leaving.
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
