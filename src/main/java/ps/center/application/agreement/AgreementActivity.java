/*
 * Shows an agreement document: reads a title and id from the intent, shows the title, requests the
 * agreement by id through BusHttp, and renders the returned HTML in a WebView. If either extra is
 * missing, a toast is shown and no request is made. Links clicked inside the page do not navigate
 * the WebView; each one instead opens BusinessJumpUrlTipsDialog with that URL.
 */
package ps.center.application.agreement;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ps.center.application.databinding.BusinessActivityAgreementBinding;
import ps.center.application.dialog.BusinessJumpUrlTipsDialog;
import ps.center.business.bean.config.AgreementUrl;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class AgreementActivity extends BaseActivityVB<BusinessActivityAgreementBinding> {
    @Override
    protected BusinessActivityAgreementBinding getLayout() {
        return BusinessActivityAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        String title = getIntent().getStringExtra("title");
        String id = getIntent().getStringExtra("id");
        // The title is checked before the id, so with both missing only "not title." appears and
        // the screen keeps its default layout.
        if (title == null) {
            ToastUtils.show("not title.");
            return;
        }

        if (id == null) {
            ToastUtils.show("not id.");
            return;
        }

        binding.title.setText(title);
        BusHttp.config().getAgreementData(id, new Result<AgreementUrl>() {
            @Override
            public void success(AgreementUrl data) {
                // The content field of the response is used directly as the HTML string for the
                // page.
                loadData(data.content);
            }

            @Override
            public void err(int code, String msg) {
                // On failure only the message is toasted; the WebView stays empty.
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    protected void setListener() {
        binding.backBtn.setOnClickListener(view -> finish());
    }

    /**
     * Settings are applied before loading so they take effect for this page; any exception is
     * printed and swallowed, which leaves the page blank.
     */
    private void loadData(String result) {
        try {
            WebSettings settings = binding.webView.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);   // 不使用缓存
            settings.setJavaScriptCanOpenWindowsAutomatically(true);      // 允许js自动打开窗口
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);   // 根据屏幕适配内容大小
            settings.setLoadWithOverviewMode(true);
            settings.setDisplayZoomControls(true);
            settings.setDefaultFontSize(12);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);      // 允许js自动打开窗口
            settings.setJavaScriptEnabled(true);  // 允许执行js

            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    new BusinessJumpUrlTipsDialog(AgreementActivity.this, url).show();
                    return true;
                }
            });

            // Consuming the long press by returning true stops the WebView's default long-click
            // handling from starting.
            binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });
            // The HTML is loaded from the string itself with UTF-8 encoding; with a null base URL
            // nothing is fetched to get the page.
            binding.webView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
