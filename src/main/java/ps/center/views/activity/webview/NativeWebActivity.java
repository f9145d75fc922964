/*
 * Shows a web page inside the app. jump packs the title, the back icon and the URL into extras;
 * initData reads them back, fills the title bar and loads the page with JavaScript and DOM storage
 * on. The back button finishes the activity, whatever page the WebView has reached.
 */
package ps.center.views.activity.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import ps.center.application.R;
import ps.center.application.databinding.BusinessActivityNativeWebBinding;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * A web page under a title bar: agreements, online service, complaints. The close icon is the
 * back button's image (0: the plain return arrow).
 */
public class NativeWebActivity extends BaseActivityVB<BusinessActivityNativeWebBinding> {

    public static void jump(Context context, String title, int closeIcon, String url) {
        Intent intent = new Intent(context, NativeWebActivity.class)
                .putExtra("title", title)
                .putExtra("closeIcon", closeIcon)
                .putExtra("url", url);
        // Starting from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected BusinessActivityNativeWebBinding getLayout() {
        return BusinessActivityNativeWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // Reads getIntent directly, since the intentGet argument is this same activity.
        binding.title.setText(getIntent().getStringExtra("title"));
        int closeIcon = getIntent().getIntExtra("closeIcon", 0);
        // 0, which is also the value when the extra is missing, selects the return arrow; any
        // other value must be a drawable resource id.
        binding.backBtn.setImageResource(closeIcon == 0 ? R.mipmap.business_return_black_btn : closeIcon);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // links open in this page rather than in a browser
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void setListener() {
        binding.backBtn.setOnClickListener(view -> finish());
    }
}
