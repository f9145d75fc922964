/*
 * Downloads one URL into a file in a given directory on a background thread and reports start,
 * progress, error and success to one listener on the main thread. download() builds a GET call,
 * keeps it for cancel(), and starts a DownloadThread. That thread creates the directory, executes
 * the call, picks a free file name, streams the body into the file and posts Message objects to a
 * main-looper Handler. The Handler turns each message's what code and payload back into listener
 * calls, so callbacks never run on the worker thread. STATUS is set to the code of each message
 * just before it is posted.
 */
package com.elvazo.litead.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elvazo.litead.mana.http.root.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {
    /**
     * Message what codes shared by the worker and the Handler; STATUS holds one of them and stays
     * DEFAULT until a download posts something.
     */
    private final int DEFAULT = -1;
    private final int DOWNLOAD_START = 0;
    private final int DOWNLOAD_RUNNING = 1;
    private final int DOWNLOAD_ERROR = 2;
    private final int DOWNLOAD_SUCCESS = 3;

    public int STATUS = DEFAULT;

    /**
     * Read on the main thread for each message; if it is null when a message arrives, that event
     * is dropped rather than queued.
     */
    private DownloadListener downloadListener;

    private final Handler handler;
    private final OkHttpClient okHttpClient;
    private Call call;

    public DownloadManager() {
        // Bound to the main looper, so handleMessage and every listener callback run on the UI
        // thread whatever thread sent the message.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (downloadListener != null) {
                    switch (msg.what) {
                        case DOWNLOAD_START:
                            downloadListener.onDownloadStart();
                            break;
                        case DOWNLOAD_RUNNING:
                            Bundle data = msg.getData();
                            if (data != null) {
                                // Keys must match the ones startDownload puts; a missing key falls
                                // back to 0.
                                float progress = data.getFloat("progressNumber", 0);
                                long targetFileSize = data.getLong("targetFileSize", 0);
                                long downloadingSize = data.getLong("downloadingSize", 0);
                                downloadListener.onDownloading(progress, targetFileSize, downloadingSize);
                            }
                            break;
                        case DOWNLOAD_SUCCESS:
                            // Success carries the absolute path in obj; without it no callback
                            // fires.
                            if (msg.obj != null) {
                                downloadListener.onDownloadSuccess(msg.obj.toString());
                            }
                            break;
                        case DOWNLOAD_ERROR:
                            // Errors always reach the listener, with fixed fallback text when obj
                            // is null.
                            String message = msg.obj != null ? msg.obj.toString() : "未知错误";
                            downloadListener.onDownloadError(message);
                            break;
                    }
                }
            }
        };
        okHttpClient = HttpClient.getOkhttp();
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Only builds the call and starts the thread, so it returns at once while the request runs on
     * DownloadThread. Each call replaces the stored Call, so a later cancel() affects only the
     * most recent download.
     */
    public void download(String url, String dirPath, String fileName) {
        Request request = getRequest(url);
        call = okHttpClient.newCall(request);
        try {
            DownloadThread downloadThread = new DownloadThread(handler, dirPath, fileName, call);
            downloadThread.start();
        } catch (Exception e) {
            Message message = new Message();
            STATUS = DOWNLOAD_ERROR;
            message.what = DOWNLOAD_ERROR;
            message.obj = e.toString();
            handler.sendMessage(message);
            e.printStackTrace();
        }
    }

    private class DownloadThread extends Thread {
        private final Handler handler;
        private final Call call;
        private final String dirPath;
        private final String fileName;

        public DownloadThread(Handler handler, String dirPath, String fileName, Call call) {
            this.call = call;
            this.handler = handler;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        @Override
        public void run() {
            try {
                // A missing directory is created with its parents; if that fails, an error is
                // posted and the request is never executed.
                File file = new File(dirPath);
                if (!file.exists()) {
                    boolean created = file.mkdirs();
                    if (!created) {
                        Message message = new Message();
                        STATUS = DOWNLOAD_ERROR;
                        message.what = DOWNLOAD_ERROR;
                        message.obj = "file dir create fail! pleas check permission or android 10 storage setting?";
                        handler.sendMessage(message);
                        return;
                    }
                }
                startDownload();
            } catch (Exception e) {
                Message message = new Message();
                STATUS = DOWNLOAD_ERROR;
                message.what = DOWNLOAD_ERROR;
                message.obj = e.toString();
                handler.sendMessage(message);
                e.printStackTrace();
            }
        }

        private void startDownload() throws Exception {
            Response response = call.execute();
            ResponseBody body = response.body();
            // Posted once the response arrives but before success is checked, so a non-2xx
            // response gives start followed by error.
            handler.sendEmptyMessage(STATUS = DOWNLOAD_START);
            if (body != null && response.isSuccessful()) {
                // Picks a free name so an existing file of that name is kept.
                File targetFile = isExistAndRename(new File(dirPath, fileName), 1);
                // Closing the body stream here also releases the response connection.
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(targetFile)) {
                    long contentLength = body.contentLength();
                    byte[] buf = new byte[1024];
                    long dl = 0;
                    int len;
                    // One progress message per read of up to 1024 bytes, so a 1 MiB file posts at
                    // least 1024 of them.
                    while ((len = is.read(buf)) != -1) {
                        dl += len;
                        fos.write(buf, 0, len);

                        Message message = new Message();
                        STATUS = DOWNLOAD_RUNNING;
                        message.what = DOWNLOAD_RUNNING;
                        Bundle bundle = new Bundle();

                        // Casting dl to float before dividing avoids long division. With
                        // contentLength 2048 and dl 1024 this gives 1024f / 2048 * 100 = 50.0,
                        // where long math would give 0.
                        bundle.putFloat("progressNumber", (float) dl / contentLength * 100);
                        bundle.putLong("targetFileSize", contentLength);
                        bundle.putLong("downloadingSize", dl);
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }

                    Message message = new Message();
                    STATUS = DOWNLOAD_SUCCESS;
                    message.what = DOWNLOAD_SUCCESS;
                    message.obj = targetFile.getAbsolutePath();
                    handler.sendMessage(message);
                } catch (Exception e) {
                    Message message = new Message();
                    STATUS = DOWNLOAD_ERROR;
                    message.what = DOWNLOAD_ERROR;
                    message.obj = e.toString();
                    handler.sendMessage(message);
                    e.printStackTrace();
                }
            } else {
                // No body or a non-2xx status: the response is closed here because no stream was
                // opened to close it.
                response.close();
                Message message = new Message();
                STATUS = DOWNLOAD_ERROR;
                message.what = DOWNLOAD_ERROR;
                message.obj = "body = null or request != 200";
                handler.sendMessage(message);
            }
        }


    }


    /**
     * Appends "(n)" before the last extension until the name is free. If "a.apk" exists this gives
     * "a(1).apk". If that also exists, the recursion yields "a(1)(2).apk". A name without an
     * extension gets "(n)" at its end.
     */
    private File isExistAndRename(File file, int coverCount) {
        // Only an existing regular file forces a new name. A name starting with a dot, such as
        // .nomedia, takes the whole name as its suffix and becomes (1).nomedia.
        if (file.isFile()) {
            String name = String.format("%s(%s)", file.getName(), coverCount);
            if (file.getName().contains(".")) {
                String suffix = file.getName().substring(file.getName().lastIndexOf('.'));
                name = file.getName().replace(suffix, String.format("(%s)%s", coverCount, suffix));
            }
            File renamedFile = new File(file.getParent(), name);
            if (renamedFile.isFile()) {
                return isExistAndRename(renamedFile, coverCount + 1);
            } else {
                return renamedFile;
            }
        } else {
            return file;
        }
    }

    /**
     * The builder defaults to a GET with no extra headers.
     */
    private Request getRequest(String url) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        return builder.build();
    }

    public interface DownloadListener {
        void onDownloadStart();

        void onDownloading(float progressNumber, long targetFileSize, long downloadingSize);

        void onDownloadError(String message);

        void onDownloadSuccess(String downloadPath);
    }

    public void cancel() {
        // isExecuted() is true once the worker has called execute(). Cancelling then makes the
        // blocked execute or read throw, which the worker reports as DOWNLOAD_ERROR.
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

}
