/*
 * Shows approved purchase requests in a list hosted by BaseListTabsFragment. Each row shows the
 * goods and amount on one line and the applicant and creation time on the other. The fragment
 * reports its lifecycle and refresh gestures through a callback keyed "init", "down" and "up".
 * Each key leads to load, which asks the oa service for one page of ten, newest first. Results are
 * merged into rows, which is the adapter's own backing list, and page tracks the last page that
 * loaded.
 */
package lib.goaltall.core.common_moudle.activity.hr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * Past purchases (approved purchase requests), newest first, ten a page: pull down reloads, pull up
 * loads the next page.
 */
public class CaigouHisListActivity extends GTBaseActivity {

    /**
     * Page size sent with every request. This value of 10 gives ten rows per page.
     */
    private static final int SIZE = 10;
    private BaseListTabsFragment<JSONObject> listFrag;
    /**
     * Passed to the ArrayAdapter, which displays this same list, so changing it and notifying the
     * adapter updates the screen.
     */
    private final List<JSONObject> rows = new ArrayList<>();
    private ArrayAdapter<JSONObject> adapter;
    /**
     * Number of the last page that loaded. A pull up asks for the page after it.
     */
    private int page = 1;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_tab_list);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void init() {
        initHead("历史采购", 1, 0);
        // simple_list_item_2 with text1 as the field id lets the base getView inflate and recycle
        // rows. The override then writes both lines itself instead of the default toString text.
        adapter = new ArrayAdapter<JSONObject>(this, android.R.layout.simple_list_item_2, android.R.id.text1, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                JSONObject r = rows.get(position);
                ((TextView) v.findViewById(android.R.id.text1)).setText(r.getString("goodsName") + "  ￥" + r.getString("amount"));
                ((TextView) v.findViewById(android.R.id.text2)).setText(r.getString("applyUserName") + "  " + r.getString("createTime"));
                return v;
            }
        };
        listFrag = BaseListTabsFragment.newInstance("caigou");
        listFrag.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object data) {
                // The adapter is attached and the first page loaded only when the fragment reports
                // "init", because its list view does not exist before then.
                if ("init".equals(key)) {
                    listFrag.setAdapter(adapter);
                    load(1);
                } else if ("down".equals(key)) {
                    load(1);
                } else if ("up".equals(key)) {
                    // Loads the page after the last one that succeeded. If that page comes back
                    // empty, page does not move, so the next pull up asks for the same page again.
                    load(page + 1);
                }
            }
        });
        // commit runs the transaction later, so the "init" callback and the first load come after
        // init has returned.
        getSupportFragmentManager().beginTransaction().add(R.id.lay_container, listFrag).commit();
    }

    private void load(final int p) {
        GtReqInfo req = new GtReqInfo();
        // Only requests whose applyStatus equals this status are listed.
        req.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
        req.getOrder().add(new Order("createTime", "DESC"));
        // Page numbers start at 1. Page 3 with size 10 asks for rows 21 to 30.
        req.setPage(new Page(p, SIZE));
        // The rows are read from the response's "list" field as JSONObjects.
        HttpUtils.httpReStringList(req, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "caigou/list"), "list", JSONObject.class, new OnSubscriber<List<JSONObject>>() {
            @Override
            public void onSuccess(List<JSONObject> list, String tag) {
                // A reload clears the old rows first. Later pages are appended.
                if (p == 1) rows.clear();
                rows.addAll(list);
                // page moves on a reload, or when a later page returned rows. Example: page is 2,
                // page 3 comes back empty, and page stays 2.
                if (p == 1 || !list.isEmpty()) page = p;
                adapter.notifyDataSetChanged();
                // noDataUI receives the whole list, so the empty state depends on all rows shown,
                // not just this page.
                listFrag.noDataUI(rows);
            }

            @Override
            public void onError(String msg, String tag) {
                // On failure, rows and page stay as they were, and only the empty state is
                // refreshed.
                listFrag.noDataUI(rows);
                toast(msg);
            }
        });
    }
}
