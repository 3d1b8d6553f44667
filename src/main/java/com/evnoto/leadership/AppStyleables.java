package com.evnoto.leadership;

/**
 * Styleable attribute arrays read by custom views; entry 0 of TerraTextView is fontName.
 */
public final class AppStyleables {
    public static final int[] TerraTextView = R.styleable.TerraTextView;

    private AppStyleables() {
    }
}
