package com.video.record.util;

import android.graphics.Bitmap;

import com.example.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the video module, kept in the app's external cache beside the recorded videos.
 */
public class FileUtil {

    /**
     * Saves the bitmap as a JPEG in the folder dir of the app's external cache and returns the
     * file's path; "" when there is no bitmap or it can't be written.
     */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File folder = new File(BaseApplication.getContext().getExternalCacheDir(), dir);
        // The result is ignored. If the folder can't be made, opening the stream throws and the
        // method returns "".
        folder.mkdirs();
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        // The stream is closed whether the write succeeds or throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
