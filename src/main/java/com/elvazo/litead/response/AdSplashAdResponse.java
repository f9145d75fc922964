package com.elvazo.litead.response;

/**
 * The answer to a splash ad request: the same shape as the native one.
 */
public class AdSplashAdResponse extends AdNativeAdResponse {
}
