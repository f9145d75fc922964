package ps.center.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Writes the bitmap as a PNG file in dir, making dir when it is missing.
     */
    public static boolean saveBitmap(Bitmap bitmap, String dir, String fileName) {
        File folder = new File(dir);
        // mkdirs can fail, for example without write access to the parent. The method then returns
        // false and does not try to write the file.
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            // PNG is lossless, so the quality of 100 is ignored. The result is false when the
            // bitmap cannot be compressed.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            LogUtils.e("saveBitmap: %s", e.getMessage());
            return false;
        }
    }
}
