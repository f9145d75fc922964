/*
 * Builds a parameter with C.a from the app key, a current-millis timestamp, appId and the channel
 * text from getMeta. It passes that through decodeResponse, parses the result with Gson into D and
 * stores it in Save under "klitemob". init returns the result of that put. Any exception in the
 * chain is printed and turns into false.
 */
package ps.center.application.config;

import android.content.Context;

import com.google.gson.Gson;
import com.umeng.vt.diff.C;
import com.umeng.vt.diff.D;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import ps.center.utils.Save;
import ps.center.utils.Super;

public class Settings {

    public static boolean init(Context context,String appId,String appKey){
        try {
            String param = C.a(context, appKey, System.currentTimeMillis()+"", appId,getMeta(context));
            String response = decodeResponse(context,param,appId);
            Gson gson = new Gson();
            D fuzzyModel = gson.fromJson(response, D.class);
            return Save.instance.put("klitemob", fuzzyModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //读取打包时写入的渠道信息
    public static String getMeta(Context context){
        InputStream inputStream = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Looked up on the classpath through the context's class. Lines are joined with no
            // separator between them. A missing resource makes the reader throw, which is caught,
            // so the method returns "".
            inputStream = context.getClass().getResourceAsStream("/META-INF/litemob/channel");
            BufferedReader reader=new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while((line=reader.readLine())!=null){
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (inputStream!=null){
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return  "";
    }

    public static String decodeResponse(Context context,String data,String appId){
        // Takes a fresh timestamp, which can differ from the one init gave C.a. The package name
        // comes from Super.getContext(), not from the context argument.
        return  C.c(context, Super.getContext().getPackageName(), System.currentTimeMillis()+"", appId, data);
    }
}
