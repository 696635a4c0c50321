/*
 * Shows one of four privacy-policy HTML pages bundled in the assets, chosen by the "action" extra
 * matching one of the public ACTION_ constants. Links tapped inside the page open in the same
 * WebView. A missing or unmatched action leaves the view blank.
 */
package lib.goaltall.core.common_moudle.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;

/**
 * 根据传入的 action 展示对应的隐私政策页面
 */

public class WebActivity extends GTBaseActivity {
    private  WebView webview;

    /**
     * These constants are the values callers put in the "action" extra.
     */
    public static final String ACTION_SCHOOL= "ACTION_SCHOOL";
    public static final String ACTION_BUSINESS= "ACTION_BUSINESS";
    public static final String ACTION_SCHOOL_DELIVERY= "ACTION_SCHOOL_DELIVERY";
    public static final String ACTION_SCHOOL_MERCHANT= "ACTION_SCHOOL_MERCHANT";
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_web);
    }

    @Override
    protected void init() {
        initHead("隐私政策", 1, 0);
        webview= (WebView) findViewById(R.id.webview);
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        String url= getIntent().getStringExtra("action");
        // The match is an exact, case-sensitive equals; an empty or absent action loads nothing.
        if( !TextUtils.isEmpty(url)){
            if (url.equals(ACTION_SCHOOL)){
                webview.loadUrl("file:///android_asset/private_school.html");
            }else if(url.equals(ACTION_BUSINESS)){
                webview.loadUrl("file:///android_asset/private.html");
            } else if (url.equals(ACTION_SCHOOL_DELIVERY)) {
                webview.loadUrl("file:///android_asset/private_delivery.html");
            } else if (url.equals(ACTION_SCHOOL_MERCHANT)) {
                webview.loadUrl("file:///android_asset/private_merchant.html");
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the WebView's resources; it assumes init has already assigned the webview.
        webview.destroy();
    }
}
