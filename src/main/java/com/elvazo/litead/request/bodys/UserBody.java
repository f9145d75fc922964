package com.elvazo.litead.request.bodys;

/**
 * Sent as an empty object.
 */
public class UserBody {
}
