/*
 * Loads a payment web page given by the "url" extra into a WebView with JavaScript enabled, and
 * hands payment-app URL schemes to external apps. It also adds a Referer header when navigating to
 * the matched payment host. Each time a page finishes loading, a 2.2 s delayed task hides the
 * loading indicator. The same task pushes app parameters into the page when it shares the start
 * URL's host and scheme, and shows a single reusable confirmation dialog. Pressing a dialog button
 * queries the order status for the "orderId" extra. The result decides the toast, closes the
 * activity and broadcasts change event 5 or 6.
 */
package ps.center.application.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import ps.center.application.databinding.BusinessActivityH5PayBinding;
import ps.center.centerinterface.bean.OrderStatus;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;

/*
 * 页面名称：H5支付
 * 页面作用：H5支付
 */
public class H5PayActivity extends LoadingBaseActivity<BusinessActivityH5PayBinding> {
    /**
     * Sent as the Referer header only for URLs on the matched payment host; when null, no header
     * is added.
     */
    private String referer;
    private String orderId;
    /**
     * Parsed start URL that isStartPage compares against, so header parameters reach only pages
     * with the same host and scheme.
     */
    private Uri startUri;
    /**
     * Created lazily in the first delayed page-finished task and reused for later page loads, so
     * at most one confirmation dialog exists per activity.
     */
    private PaySureDialog paySureDialog;

    @Override
    protected BusinessActivityH5PayBinding getLayout() {
        return BusinessActivityH5PayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet get) {
        // A missing extra yields null, which leaves startUri null and makes isStartPage return
        // false.
        String url = getIntent().getStringExtra("url");
        startUri = url == null ? null : Uri.parse(url);
        referer = getIntent().getStringExtra("referer");
        orderId = getIntent().getStringExtra("orderId");
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Passing true also clears the disk cache, so the page starts without resources from an
        // earlier session.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        try {
            binding.webView.getSettings().setJavaScriptEnabled(true);  //支持js
            binding.webView.getSettings().setGeolocationEnabled(true);
            // Exposes InJavaScriptLocalObj to page scripts as window.local_obj; only its
            // @JavascriptInterface methods are callable from JavaScript.
            binding.webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
            binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        binding.webView.getSettings().setSupportZoom(true);//支持缩放
        binding.webView.getSettings().setUseWideViewPort(true); //支持viewport宽度
        binding.webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        binding.webView.getSettings().setDisplayZoomControls(true); //显示原生的缩放控件
        binding.webView.getSettings().setDefaultFontSize(12);

        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动打开窗口
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // These schemes cannot load in a WebView, so they go to an installed app via
                    // ACTION_VIEW. If no app handles them, startActivity throws, and returning
                    // false lets the WebView try the URL itself.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // 微信H5支付页面需要带上Referer
                if (referer != null && url.contains("https://wx.tenpay.com/")) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("Referer", referer);
                    view.loadUrl(url, map);
                    return true;
                }
                // The URL is loaded explicitly here, so returning true stops the WebView from
                // loading it a second time.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on the main thread 2200 ms after every finished page, including redirects,
                // so several loads schedule several runs.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    dismissLoading();
                    sendHeaderParams();
                    if (paySureDialog == null) {
                        // Both dialog buttons lead to the same server-side order status check.
                        paySureDialog = new PaySureDialog(H5PayActivity.this, type -> CenterHttp.get().checkOrderStatus(orderId, new Result<OrderStatus>() {
                            @Override
                            public void success(OrderStatus t) {
                                // Status 1 counts as paid and broadcasts event 5; any other status
                                // broadcasts event 6. Both branches close the dialog and the
                                // activity.
                                if (t.status == 1) {
                                    paySureDialog.dismiss();
                                    ToastUtils.show("支付成功");
                                    finish();
                                    DataChangeManager.get().change(5, "");
                                } else {
                                    ToastUtils.show("订单未支付成功");
                                    paySureDialog.dismiss();
                                    finish();
                                    DataChangeManager.get().change(6, "");
                                }
                            }

                            @Override
                            public void err(int code, String msg) {
                                // A failed status request is handled like an unpaid order: event
                                // 6, with no toast.
                                LogUtils.e(msg);
                                paySureDialog.dismiss();
                                finish();
                                DataChangeManager.get().change(6, "");
                            }
                        }));
                    }
                    // isShowing prevents re-showing on later page loads, and isFinishing avoids
                    // showing a dialog on an activity that is closing.
                    if (!paySureDialog.isShowing() && !isFinishing()) {
                        try {
                            paySureDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2200);
            }
        });
        binding.webView.loadUrl(url);
        showLoading();
    }

    /**
     * Bridge methods are invoked by the WebView on a background thread, not the UI thread.
     */
    final class InJavaScriptLocalObj {
        InJavaScriptLocalObj() {

        }

        //在H5调用调用手机拨打电话
        @JavascriptInterface
        public void getPhone(String phone) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }

        @JavascriptInterface
        public void beforePay() {

        }

        @JavascriptInterface
        public void showLog(String message) {

        }

        @JavascriptInterface
        public void closePage() {
            LogUtils.e("closePage");
        }

        @JavascriptInterface
        public void payFinish() {

        }


        @JavascriptInterface
        public void goPay(String oid) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the loading indicator when the activity leaves the screen, for example when a
        // payment app opens.
        dismissLoading();
    }

    private boolean isStartPage(String pageUrl) {
        if (startUri == null || startUri.getHost() == null || pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        return startUri.getHost().equalsIgnoreCase(page.getHost())
                && startUri.getScheme() != null
                && startUri.getScheme().equalsIgnoreCase(page.getScheme());
    }

    public void sendHeaderParams() {
        // Skips injection on redirects or other pages whose host or scheme differs from the start
        // URL.
        if (!isStartPage(binding.webView.getUrl())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Uses an empty string when no value was saved under "param".
        map.put("param", Save.instance.getString("param", ""));
        map.put("app_id", ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID"));
        map.put("version", Super.getSelfVersion());
        map.put("packet", ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET"));
        map.put("os", "1");
        // Gson turns the map into an object literal such as {"os":"1",...}, so the page's
        // getHeaderParams function receives an object; HashMap key order is not fixed.
        binding.webView.loadUrl("javascript:getHeaderParams(" + new Gson().toJson(map) + ");");
    }

    @Override
    public void finish() {
        super.finish();
    }
}
