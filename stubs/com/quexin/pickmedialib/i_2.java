package com.quexin.pickmedialib;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the maker's media library (not served here): writes a picture as a PNG file into a
 * folder.
 */
public class i_2 {

    /** Writes the bitmap into the folder and returns the file; throws when it cannot be written. */
    public static File d(Context context, Bitmap bitmap, String folder) throws IOException {
        File dir = new File(folder);
        File file = new File(dir, "doodle_" + System.currentTimeMillis() + ".png");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make the folder " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
