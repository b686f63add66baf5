/*
 * Makes sure a Screenshots folder exists in the app's private files directory and writes a bitmap
 * into a named file there as a JPEG at quality 100. store returns the File whether or not writing
 * succeeded; an IOException is only printed.
 */
package com.app.annafss.Royal_Help;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class ScreenshotUtils {

    public static File getMainDirectoryName(Context context) {
        File dir = new File(context.getFilesDir(), "Screenshots");
        dir.mkdirs();
        return dir;
    }

    public static File store(Bitmap bm, String fileName, File saveFilePath) {
        File file = new File(saveFilePath, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
