/*
 * Turns an image URL into a local File, reusing an earlier download when the database holds a path
 * under the URL's MD5 hash. On a hit, the callback fires at once on the calling thread. On a miss,
 * the image is downloaded into the app's files directory. When the download finishes, the callback
 * gets the file and the path is recorded for next time.
 */
package com.elvazo.litead.mana.load;

import android.content.Context;
import android.util.Log;

import com.elvazo.litead.database.ImageDataHelper;
import com.elvazo.litead.utils.DownloadManager;
import com.elvazo.litead.utils.MD5Utils;

import java.io.File;
import java.util.Random;

public class ImgLoad {

    private final DownloadManager downloadManager = new DownloadManager();

    public void start(Context context, String url, final ImgLoadCallback imgLoadCallback) {
        //首先查询数据库看是否已经有了资源的本地地址
        String localPath = new ImageDataHelper(context).queryData(MD5Utils.md5(url));
        if (localPath != null) {
            // 如果有 直接去展示
            Log.e("ImgLoad", "发现缓存资源，直接复用:" + MD5Utils.md5(url));
            imgLoadCallback.success(new File(localPath));
        } else {
            downloadManager.setDownloadListener(new DownloadManager.DownloadListener() {

                @Override
                public void onDownloadStart() {

                }

                @Override
                public void onDownloading(float progress, long size, long max) {

                }

                @Override
                public void onDownloadSuccess(String filePath) {
                    // 这里是请求完成以后的操作
                    imgLoadCallback.success(new File(filePath));
                    try {
                        // 下载完成以后，存入本地数据库，下次直接复用了
                        if (new ImageDataHelper(context).insertImageCacheData(MD5Utils.md5(url), filePath)) {
                            Log.e("ImgLoad", "资源下载成功，已存放数据库");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDownloadError(String msg) {
                    imgLoadCallback.error();
                }

            });
            // The file name joins the current millis and a random 0 to 99999 draw, so each
            // download writes a new file; for example, millis 123456 and draw 42 give
            // ad_temp_file_123456_42.png.
            downloadManager.download(url, context.getFilesDir().getAbsolutePath(), String.format("ad_temp_file_%s.png", System.currentTimeMillis() + "_" + new Random().nextInt(100000)));
        }


    }

}
