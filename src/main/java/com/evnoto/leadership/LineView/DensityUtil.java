package com.evnoto.leadership.LineView;

import android.content.Context;

/**
 * Converts dp and sp sizes to whole pixels for the current display, rounding to the nearest
 * pixel.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Uses scaledDensity, so the result follows the user's font size setting.
     */
    public static int sp2px(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }
}
