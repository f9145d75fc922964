/*
 * Checks the agreement page and the login dialog's agreement link against the StandIn server. The
 * first test opens AgreementActivity with a title and an id and waits for the HTML loaded into its
 * WebView. It then follows a link, which opens a tips dialog instead of navigating, and copies the
 * link to the clipboard. The second test loads the app config, taps the first clickable span in
 * the login dialog's tips, and builds the NativeWebActivity that this starts, checking that it
 * loads the configured user-agreement URL from the server.
 */
package ps.center.application.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ps.center.library.http.base.StandIn.until;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import ps.center.application.databinding.BusinessActivityAgreementBinding;
import ps.center.application.databinding.BusinessActivityNativeWebBinding;
import ps.center.application.dialog.BusinessJumpUrlTipsDialog;
import ps.center.application.login.LoginDialog;
import ps.center.application.login.LoginManager;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;
import ps.center.views.activity.webview.NativeWebActivity;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static View content(Activity page) {
        // The first child of android.R.id.content is the root of the page's own layout, which the
        // generated binding classes bind to.
        return ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void showsTheAgreementTextAndOffersItsLinksToCopy() throws InterruptedException {
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class,
                new Intent().putExtra("title", "用户协议").putExtra("id", "1")).setup().get();
        BusinessActivityAgreementBinding binding = BusinessActivityAgreementBinding.bind(content(page));
        ShadowWebView web = shadowOf(binding.webView);
        // The agreement text arrives asynchronously and goes in through loadDataWithBaseURL, so
        // this polls until the WebView's shadow has recorded such a call.
        until(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<html"));
        assertEquals("用户协议", binding.title.getText().toString());

        // Calling the client's shouldOverrideUrlLoading by hand stands for a tap on a link in the
        // page.
        web.getWebViewClient().shouldOverrideUrlLoading(binding.webView, "https://example.org/terms");
        BusinessJumpUrlTipsDialog tips = (BusinessJumpUrlTipsDialog) ShadowDialog.getLatestDialog();
        tips.binding.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the URL on the clipboard, where it is read back as the first item
        // of the primary clip.
        assertEquals("https://example.org/terms", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theLoginDialogsAgreementLinkOpensTheConfiguredPage() throws InterruptedException {
        Answer<AppConfig> config = new Answer<>();
        // The link's target comes from BusinessConstant.getConfig(), so the config has to be
        // fetched before the login dialog is opened.
        BusHttp.config().getAppConfig(config);
        config.await();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager.login(activity, 0);
        LoginDialog login = (LoginDialog) ShadowDialog.getLatestDialog();
        Spanned tips = (Spanned) login.binding.tipsText.getText();
        // The first ClickableSpan in the tips text is the user-agreement link, as the title check
        // below confirms.
        tips.getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(login.binding.tipsText);

        // The span starts the page through the application, so the intent is taken from the
        // application's shadow and not from the activity's.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        NativeWebActivity page = Robolectric.buildActivity(NativeWebActivity.class, started).setup().get();
        BusinessActivityNativeWebBinding binding = BusinessActivityNativeWebBinding.bind(content(page));
        assertEquals("用户协议", binding.title.getText().toString());
        assertEquals(BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement,
                shadowOf(binding.webView).getLastLoadedUrl());
        // Beyond matching the config, the loaded URL has to point at the test server's base URL.
        assertTrue(shadowOf(binding.webView).getLastLoadedUrl().startsWith(standIn.server.baseUrl()));
    }
}
