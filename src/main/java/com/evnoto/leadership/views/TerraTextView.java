/*
 * TextView that can take a custom typeface from layout attributes. Each constructor calls
 * applyAttributes after the superclass constructor. When attributes are present and name a font,
 * that font is loaded from the assets under fonts/ and applied.
 */
package com.evnoto.leadership.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evnoto.leadership.AppStyleables;

public class TerraTextView extends TextView {

    public TerraTextView(Context context) {
        super(context);
        // A view built in code has no attributes, so the default typeface stays.
        applyAttributes(null);
    }

    public TerraTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public TerraTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    // Loads the font named by the first styled attribute from the assets' fonts folder.
    private void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs,
                    AppStyleables.TerraTextView);
            String fontFamily = array.getString(0);
            if (fontFamily != null) {
                Typeface face = Typeface.createFromAsset(getContext()
                        .getAssets(), "fonts/" + fontFamily);
                setTypeface(face);
            }
            // Recycled whether or not a font name was found, so the TypedArray is released after
            // every read.
            array.recycle();
        }
    }
}
