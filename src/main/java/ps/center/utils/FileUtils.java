package ps.center.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

public class FileUtils {

    /**
     * Hands a new picture to the media scanner so that the gallery shows it.
     */
    public static void updatePhoto(Context context, File file) {
        // The null MIME type lets the scanner infer it from the extension. The null callback means
        // nobody is told when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
