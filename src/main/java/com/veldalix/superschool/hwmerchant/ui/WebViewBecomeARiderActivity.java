/*
 * Shows the web page named by the "url" extra in a JavaScript-enabled WebView and lets the page
 * pick an image from the device. initWeb configures the settings and loads the page. It also
 * installs a WebViewClient that routes link navigation, a WebChromeClient that answers file
 * inputs, and a key listener that maps Back to page history. A file request stores the page's
 * callback in mUploadMessage or mUploadMessageForAndroid5 and starts a chooser with a matching
 * request code. onActivityResult then hands the picked Uri back through the stored callback and
 * clears it. When "visTitle" is set, viewTopVis replaces the toolbar.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseActivity;
import com.support.core.ui.dialog.DialogUtils;

public class WebViewBecomeARiderActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.merchant_details_back)
    ImageView merchantDetailsBack;
    @BindView(R.id.view_top_vis)
    View viewTopVis;
    @BindView(R.id.moer_img)
    ImageView moerImg;
    @BindView(R.id.share_wx)
    ImageView shareWx;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_day)
    Toolbar toolbarDay;

    /**
     * URL from the "url" extra, loaded once in initWeb.
     */
    private String tmp_url;
    private String visTitle;
    /**
     * Pending page callbacks for the two chooser paths; each is stored before its chooser starts
     * and nulled once answered.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    /**
     * Request codes tell onActivityResult which of the two stored callbacks to answer.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 1;// 表单的结果回调
    public final static int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 2;
    private Uri imageUri;

    private String imagePaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_qr_code_scanning;
    }

    @Override
    protected void initView() {
        DialogUtils.cencelLoadingDialog();
        tmp_url = getIntent().getStringExtra("url");
        visTitle = getIntent().getStringExtra("visTitle");
        // With a title extra the custom top view replaces the toolbar; tvToolbarTitle is still
        // updated with the page title on each load.
        if (!TextUtils.isEmpty(visTitle)) {
            viewTopVis.setVisibility(View.VISIBLE);
            toolbarDay.setVisibility(View.GONE);
        }
        initWeb();
    }

    @Override
    protected void addListener() {
        merchantDetailsBack.setOnClickListener(v -> {
            WebViewBecomeARiderActivity.this.finish();
        });
    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String msg, String tag) {

    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); // 如果网站采用js技术，这里要求打开
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 设置缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.canGoBack();
        webView.loadUrl(tmp_url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following links by itself. Only the
                // branches that call loadUrl change the page; every unmatched URL is loaded.
                if (url.contains("test")) {
                } else if (url.contains("returnBackController")) {
                } else if (url.contains("....")) {
                    webView.loadUrl("javascript:reload()");
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Shows the page's own title after each load; the null check covers a callback
                // arriving after the views were unbound.
                if (tvToolbarTitle != null) {
                    tvToolbarTitle.setText(view.getTitle());
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // For Android 4.1
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooserImpl(uploadMsg);
            }

            //For Android 5.0+
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                onenFileChooseImpleForAndroid(filePathCallback);
                return true;
            }
        });

        webView.setOnKeyListener((v, keyCode, event) -> {
            // Back is consumed only while there is history. Both down and up events return true so
            // the key never reaches the activity, but only the down event steps back one page.
            // Without history, false lets the activity handle Back and close.
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    webView.goBack();   //后退
                }
                return true;        //已处理
            }
            return false;
        });
    }

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        // Path for WebViews that call openFileChooser with a single-Uri callback.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    // 处理安卓5.0以上代码
    private void onenFileChooseImpleForAndroid(ValueCallback<Uri[]> filePathCallback) {
        mUploadMessageForAndroid5 = filePathCallback;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        // The content intent is wrapped in an explicit chooser so the user picks the app that
        // supplies the image.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri result;
        // Cancelling, or a result without an intent, yields a null Uri.
        if (intent != null && resultCode == RESULT_OK) {
            result = intent.getData();
        } else {
            result = null;
        }
        switch (requestCode) {
            case FILE_CHOOSER_RESULT_CODE:
                // Nothing is delivered when no callback is pending; request codes other than the
                // two chooser codes fall through the switch untouched.
                if (null == mUploadMessage) return;
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                break;
            case FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5:
                if (null == mUploadMessageForAndroid5) return;
                // The array callback gets either the single picked Uri or an empty array on
                // cancel, so the page sees no file.
                if (result != null) {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
                } else {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                }
                mUploadMessageForAndroid5 = null;
                break;
        }
    }

    @Override
    public void hideDialog(String msg) {

    }

    @Override
    public void showDialog(String msg) {

    }
}
