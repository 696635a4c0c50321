/*
 * Drives two activities through the LibJobsSupport helpers: WebActivity opened with
 * ACTION_BUSINESS must show the 隐私政策 title and load private.html from the assets, and
 * CaigouHisListActivity, after sign-in, must page its ListView through the SmartRefreshLayout,
 * growing on load-more and shrinking back on refresh.
 */
package lib.goaltall.core.common_moudle.activity;

import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import lib.goaltall.core.LibJobsSupport;
import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.activity.hr.CaigouHisListActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The privacy page as the app opens it, and the refreshable list tab (pull down reloads, pull up pages on). */
public class WebAndListJobsTest extends LibJobsSupport {

    @Test
    public void privacyPageAndPagedList() throws Exception {
        WebActivity web = start(WebActivity.class, intent(WebActivity.class).putExtra("action", "ACTION_BUSINESS"));
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.top_title)).getText().toString());
        assertEquals("file:///android_asset/private.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // Opening the asset throws IOException, failing the test, if private.html is not packaged,
        // so the URL checked above names a real file.
        RuntimeEnvironment.getApplication().getAssets().open("private.html").close();

        signIn("teacher04");
        CaigouHisListActivity his = start(CaigouHisListActivity.class, intent(CaigouHisListActivity.class));
        ListView lv = his.findViewById(R.id.common_list);
        SmartRefreshLayout refresh = his.findViewById(R.id.refreshLayout);
        // The adapter is attached asynchronously, so both the null check and the first-page count
        // of ten are polled.
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 10);
        assertEquals("2024-04-12 10:00:00", ((JSONObject) lv.getAdapter().getItem(0)).getString("createTime"));
        refresh.autoLoadMore();
        // Load-more appends, so the expected total of 11 means the next page adds one row, at
        // index 10.
        waitUntil(() -> lv.getAdapter().getCount() == 11);
        assertEquals("打印纸", ((JSONObject) lv.getAdapter().getItem(10)).getString("goodsName"));
        refresh.autoRefresh();
        // A refresh reloads from the first page and replaces the rows, so the count falls from 11
        // back to 10.
        waitUntil(() -> lv.getAdapter().getCount() == 10);
    }
}
