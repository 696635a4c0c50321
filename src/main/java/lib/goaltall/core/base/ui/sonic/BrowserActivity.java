/*
 * Loads the local detail page into a WebView. Once a page finishes loading, it passes the title,
 * content and date to the page's setDetail. If the item has attached file ids, it fetches their
 * files through UploadManager and passes their names and URLs to setFiles. Every link tapped in
 * the page is handed to the system as ACTION_VIEW instead of loading in the WebView.
 */
package lib.goaltall.core.base.ui.sonic;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.widget.filepicker.UploadManager;

/**
 * Detail page: loads the page in "param_url" (the bundled detail/index.html), titled "modelName",
 * and fills it with the "item" extra (BrowserBean) through the page's setDetail and setFiles
 * functions. Links open outside the app.
 */
public class BrowserActivity extends GTBaseActivity {

    private WebView webView;
    /**
     * Null when the intent has no "item" extra, in which case the page stays unfilled.
     */
    private BrowserBean item;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.lib_activity_browser);
    }

    @Override
    protected void init() {
        initHead(getIntent().getStringExtra("modelName"), 1, 0);
        item = (BrowserBean) getIntent().getSerializableExtra("item");
        webView = findViewById(R.id.browser_webview);
        // JavaScript must be on, because the item reaches the page only through calls to its
        // setDetail and setFiles.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The page's functions exist only once the page has loaded, so filling waits until
                // this point.
                showItem();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from navigating, so every link opens in
                // whatever app handles ACTION_VIEW and the detail page stays loaded.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("param_url"));
    }

    private void showItem() {
        if (item == null) {
            return;
        }
        // Each value goes through q, so quotes and line breaks in the content cannot break the
        // script.
        js("setDetail(" + q(item.getTitle()) + "," + q(item.getContent()) + "," + q(item.getDatetimte()) + ")");
        // Files are fetched only when filelist is non-empty. Without them, setFiles is never
        // called.
        if (!TextUtils.isEmpty(item.getFilelist())) {
            UploadManager.getInstance().getFils(context, "files", item.getFilelist(), new OnSubscriber<List<SysFile>>() {
                @Override
                public void onSuccess(List<SysFile> files, String tag) {
                    JSONArray arr = new JSONArray();
                    for (SysFile f : files) {
                        String url = f.getFileurl() == null ? "" : f.getFileurl();
                        JSONObject o = new JSONObject();
                        // The name is the text after the last '/': ".../docs/plan.pdf" gives
                        // "plan.pdf". A URL with no slash is used whole, because lastIndexOf
                        // returns -1 and the substring starts at 0.
                        o.put("name", url.substring(url.lastIndexOf('/') + 1));
                        o.put("url", url);
                        arr.add(o);
                    }
                    js("setFiles(" + arr.toJSONString() + ")");
                }

                @Override
                public void onError(String msg, String tag) {
                    // On a failed lookup, the details stay shown and only the message is toasted.
                    toast(msg);
                }
            });
        }
    }

    private static String q(String s) {
        // Encodes the text as a JSON string literal, which is also valid JavaScript. null becomes
        // an empty string literal, and a quote inside the text is escaped with a backslash.
        return JSON.toJSONString(s == null ? "" : s);
    }

    private void js(String script) {
        // Results from the file lookup can arrive after onDestroy has cleared webView, so the null
        // check drops those scripts.
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy and the field is then cleared, so js
        // stops sending scripts to it.
        webView.destroy();
        webView = null;
    }
}
