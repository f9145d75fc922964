// Stand-in for the maker's response decoder that HttpMaster calls (not to be had here): it undoes the stand-in server's Base64.
package com.umeng.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the response decoder that HttpMaster calls (the maker's own library, not to be had
 * here). It undoes what the stand-in server (standin.server) does to every body: Base64 of the
 * UTF-8 JSON.
 */
public class OO3 {

    public static String deCode(String data) throws Exception {
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
