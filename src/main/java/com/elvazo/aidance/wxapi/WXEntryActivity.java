package com.elvazo.aidance.wxapi;

import android.app.Activity;
import android.os.Bundle;

import ps.center.application.manager.WeChat;

/**
 * Where the WeChat app answers a login or a share: the answer goes to WeChat, then this closes.
 */
public class WXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WeChat's reply is read from the launching intent before the page closes, so it never
        // shows.
        WeChat.getInstance().handleIntent(getIntent());
        finish();
    }
}
