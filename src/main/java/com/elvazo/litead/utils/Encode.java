package com.elvazo.litead.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The winning price for the _AUCTION_PRICE_AES_ macro: AES-128/CBC/PKCS5 under the key shared with
 * the ad server, a random IV in front of the cipher text, URL-safe Base64 without padding.
 */
public class Encode {
    private static final byte[] KEY = "lite-ad-price-k1".getBytes(StandardCharsets.UTF_8);

    public static String encode(String price) {
        try {
            // A fresh IV per call, so the same price gives different text each time.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(price.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            // Example: a 3-byte price pads to one 16-byte block; with the IV that is 32 bytes, or
            // 43 characters.
            return Base64.encodeToString(out, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the macro gets an empty string rather than an exception.
            return "";
        }
    }
}
