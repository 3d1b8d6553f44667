/*
 * Holds static settings and the currently selected strategy; Strategy reads frameLimit and
 * profileStep from here, so changing them changes frame limits and new profile item values.
 */
package com.evnoto.leadership.util;

import com.evnoto.leadership.model.Strategy;

public final class AppConfig {
    public static Strategy currentStrategy;
    public static int frameLimit = 16;
    public static int maxItems = 50;
    public static String googleApiKey = "YOUR_GOOGLE_API_KEY";
    public static String packageName = "com.evnoto.leadership";
    public static int profileStep = 15;
    public static String showSignUpKey = "show_sign_up";
    public static boolean signUpShown = false;
    public static String prefsName = "terra_prefs";

    public static String baseUrl = "https://www.google.com";

    public static String positionKey = "position";

}
