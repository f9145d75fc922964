/*
 * Posts an ad request form as JSON to the /get/ad path of the host named by the litead.host system
 * property, parsing the reply into AdInsertAdResponse. The caller passes the form to the
 * constructor, then calls start(listener), which stores the listener before the thread begins so
 * run() can see it. run() blocks on the network call on this worker thread and posts every outcome
 * through a main-looper Handler, so listener methods always run on the main thread.
 */
package com.elvazo.litead.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.response.AdInsertAdResponse;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class InsertHttpRequest extends Thread{
    /**
     * Bound to the main looper, so posted callbacks reach the main thread whichever thread built
     * this object.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdRequestForm adRequestForm;
    /**
     * Stays null if the inherited no-argument start() is used, and every callback below is then
     * skipped.
     */
    private InsertRequestListener insertRequestListener;

    public InsertHttpRequest(AdRequestForm adRequestForm){
        this.adRequestForm = adRequestForm;
    }

    /**
     * Like any Thread, this can start only once; a second call throws IllegalThreadStateException.
     */
    public void start(InsertRequestListener listener){
        this.insertRequestListener = listener;
        super.start();
    }

    @Override
    public void run() {
        try {
            OkHttpClient okhttp = HttpClient.getOkhttp();
            String json = new Gson().toJson(this.adRequestForm);
            System.out.println(json);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
            // execute() is synchronous, which is why this work must stay off the main thread.
            Response response = okhttp.newCall(new Request.Builder()
                    .addHeader("Content-Type","application/json")
                    .post(requestBody)
                    .url(System.getProperty("litead.host", "https://203.0.113.10:8080") + "/get/ad")
                    .build()).execute();
            if(response.isSuccessful()){
                ResponseBody body = response.body();
                if(body != null){
                    // string() reads the whole body into memory and closes it.
                    String result = body.string();
                    System.out.println(result);
                    if(result.length() > 0){
                        AdInsertAdResponse responseBody = new Gson().fromJson(result, AdInsertAdResponse.class);
                        // A 500 in the parsed code field is reported as an error even though HTTP
                        // succeeded; the text passed on is the HTTP reason phrase, not anything
                        // from the body.
                        if(responseBody.code == 500){
                            if(insertRequestListener != null){
                                handler.post(() -> insertRequestListener.error(500, response.message()));
                            }
                        }else{
                            if(insertRequestListener != null){
                                handler.post(() -> insertRequestListener.success(responseBody));
                            }
                        }
                    }else if(insertRequestListener != null){
                        handler.post(() -> insertRequestListener.error(response.code(), "body is empty"));
                    }
                }else{
                    if(insertRequestListener != null){
                        handler.post(() -> insertRequestListener.error(response.code(), "body == null"));
                    }
                }
            }else{
                response.close();
                if(insertRequestListener != null){
                    handler.post(() -> insertRequestListener.error(response.code(), response.message()));
                }
            }
        }catch (Exception e){
            // Network failures and JSON parse errors both end up here and are reported with code
            // 0.
            e.printStackTrace();
            if(insertRequestListener != null){
                handler.post(() -> insertRequestListener.error(0, e.getMessage()));
            }
        }
    }

    public interface InsertRequestListener {
        void success(AdInsertAdResponse responseBody);

        void error(int code, String msg);
    }
}
