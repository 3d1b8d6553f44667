// Stand-in for the image loader: decodes with BitmapFactory and sets the bitmap on an ImageView.
package com.b.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;

public class al {
    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    private final Context context;
    private int resId;
    private File file;
    private boolean fit;
    private boolean centerCrop;
    private boolean centerInside;

    private al(Context context) {
        this.context = context;
    }

    public static al a(Context context) {
        return new al(context);
    }

    public al a(int drawableRes) {
        resId = drawableRes;
        file = null;
        return this;
    }

    public al a(File source) {
        file = source;
        return this;
    }

    public al a() {
        fit = true;
        return this;
    }

    public al c() {
        centerCrop = true;
        return this;
    }

    public al d() {
        centerInside = true;
        return this;
    }

    public void e() {
        load();
    }

    public void a(ImageView view) {
        Bitmap bitmap = load();
        if (bitmap == null) {
            return;
        }
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (centerInside) {
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else if (fit) {
            view.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        view.setImageBitmap(bitmap);
    }

    private Bitmap load() {
        String key = file != null ? "file:" + file.getAbsolutePath() + "@" + file.lastModified() : "res:" + resId;
        Bitmap bitmap = CACHE.get(key);
        if (bitmap == null) {
            bitmap = file != null
                    ? BitmapFactory.decodeFile(file.getAbsolutePath())
                    : BitmapFactory.decodeResource(context.getResources(), resId);
            if (bitmap != null) {
                CACHE.put(key, bitmap);
            }
        }
        return bitmap;
    }
}
