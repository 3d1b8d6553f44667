// Stand-in for the YouTube player API's base activity: a plain android.app.Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
