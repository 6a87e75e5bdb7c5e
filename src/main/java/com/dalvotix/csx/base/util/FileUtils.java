package com.dalvotix.csx.base.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File helpers: the local path behind a picked image's Uri.
 */
public class FileUtils {

    /**
     * A file Uri gives its path; a content Uri the media store's data column, or null when the
     * provider has no such row.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            } finally {
                cursor.close();
            }
        }
        return uri.getPath();
    }

    /** value limited to [min, max]. */
    public static float clamp(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }
}
