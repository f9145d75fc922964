package com.elvazo.litead.response;

/**
 * The answer to an insert ad request: the same shape as the native one.
 */
public class AdInsertAdResponse extends AdNativeAdResponse {
}
