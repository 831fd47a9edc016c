package com.bytedance.live.common.utils;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/** Saves a bitmap to the picture album. */
public class ImageUtils {
    /** Returns the saved picture's uri, or null when it could not be written. */
    public static Uri save2Album(Bitmap bitmap, Bitmap.CompressFormat format) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        Uri uri = AppContextUtil.getAppContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = AppContextUtil.getAppContext().getContentResolver().openOutputStream(uri)) {
            if (bitmap.compress(format, 100, out)) {
                return uri;
            }
        } catch (Exception e) {
            // not written; the inserted entry is removed below
        }
        AppContextUtil.getAppContext().getContentResolver().delete(uri, null, null);
        return null;
    }
}
