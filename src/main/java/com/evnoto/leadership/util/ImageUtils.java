/*
 * Static helpers that rotate bitmaps, scale them to a width while keeping their proportions, and
 * build a timestamp string and the app's external files path.
 */
package com.evnoto.leadership.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        // The rotation is about the origin, and createBitmap sizes the result to the rotated
        // bounds with filtering turned on.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static Bitmap scaleBitmap(Bitmap source, int itemWidth, int newWidth) {
        int sWidth = source.getWidth();
        int sHeight = source.getHeight();
        // Height keeps the aspect ratio by integer division: a 200x100 source at newWidth 50 gets
        // height 25 and a scale of 0.25 each way. A zero source width throws ArithmeticException.
        int newHeight = (newWidth * sHeight) / sWidth;
        float scaleWidth = ((float) newWidth) / ((float) sWidth);
        float scaleHeight = ((float) newHeight) / ((float) sHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(source, 0, 0, sWidth, sHeight, matrix, false);
    }

    public static String getTimestamp() {
        // The format uses the default locale and time zone.
        return new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    }

    public static String getExternalDataPath() {
        // The result is the external storage root followed by Android/data/<packageName>/files/,
        // ending in a slash.
        return String.format("%s/Android/data/%s/files/", Environment.getExternalStorageDirectory().getAbsolutePath(), AppConfig.packageName);
    }
}
