/*
 * Result of an image load: the file on success, otherwise nothing.
 */
package com.elvazo.litead.mana.load;

import java.io.File;

public interface ImgLoadCallback {
    void success(File file);

    void error();
}
