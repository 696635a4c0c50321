/*
 * Lists the sign-ups of one club activity inside a reusable list fragment and lets the organiser
 * approve pending ones. The fragment drives everything through string keys on one callback. On
 * init it attaches the adapter and loads. A pull-down reloads, load-more only ends its spinner,
 * and an item tap leads to accept. The users list is shared by the adapter, load and the tap
 * handler, so a tapped position indexes the same row that is on screen.
 */
package lib.goaltall.core.common_moudle.activity.oa;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.veldalix.super_base.widget.dialog.DialogConfrim;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * Sign-ups of a club activity (extra hid). Tapping a waiting sign-up lets the organiser accept it;
 * after a change the screen answers result code 50.
 */
public class SheTuanHuodongUsers extends GTBaseActivity {

    private String hid;
    private BaseListTabsFragment<JSONObject> listFrag;
    /**
     * Backing list of the adapter. load replaces its contents in place rather than swapping in a
     * new list, so the adapter keeps showing the current data.
     */
    private final List<JSONObject> users = new ArrayList<>();
    private ArrayAdapter<JSONObject> adapter;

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
        hid = getIntent().getStringExtra("hid");
        initHead("报名情况", 1, 0);
        // simple_list_item_2 has two text views. super.getView fills text1 with the object's
        // default text, so getView then overwrites it with name and class and puts the status into
        // text2.
        adapter = new ArrayAdapter<JSONObject>(this, android.R.layout.simple_list_item_2, android.R.id.text1, users) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                JSONObject u = users.get(position);
                ((TextView) v.findViewById(android.R.id.text1)).setText(u.getString("userName") + "  " + u.getString("className"));
                ((TextView) v.findViewById(android.R.id.text2)).setText(u.getString("status"));
                return v;
            }
        };
        // The fragment is created with hid, and its "init" callback is where the adapter is
        // attached and the first load starts.
        listFrag = BaseListTabsFragment.newInstance(hid);
        listFrag.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object data) {
                if ("init".equals(key)) {
                    listFrag.setAdapter(adapter);
                    load();
                } else if ("down".equals(key)) {
                    load();
                } else if ("up".equals(key)) {
                    ((RefreshLayout) data).finishLoadMore();
                } else if ("item_click".equals(key)) {
                    // The fragment passes the tapped position as a String; parsed, it indexes
                    // users, which relies on the rows matching that list one to one.
                    accept(users.get(Integer.parseInt((String) data)));
                }
            }
        });
        getSupportFragmentManager().beginTransaction().add(R.id.lay_container, listFrag).commit();
    }

    private void load() {
        HttpUtils.httpReStringList(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "sheTuanHuodong/users/" + hid), "users", JSONObject.class, new OnSubscriber<List<JSONObject>>() {
            @Override
            public void onSuccess(List<JSONObject> list, String tag) {
                users.clear();
                users.addAll(list);
                adapter.notifyDataSetChanged();
                // noDataUI receives the fresh list so the fragment can switch to its empty state
                // when the list is empty. On error it receives null instead.
                listFrag.noDataUI(list);
            }

            @Override
            public void onError(String msg, String tag) {
                listFrag.noDataUI(null);
                toast(msg);
            }
        });
    }

    private void accept(final JSONObject user) {
        // Only sign-ups whose status is exactly 待审核 can be approved. Tapping any other row does
        // nothing.
        if (!"待审核".equals(user.getString("status"))) return;
        final DialogConfrim dialog = new DialogConfrim(context, "通过" + user.getString("userName") + "的报名？");
        dialog.setVisibale(1, 1);
        dialog.buildShow();
        dialog.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object data) {
                dialog.dismiss();
                // The dialog is closed for every key, but only key "1" sends the approval request.
                if (!"1".equals(key)) return;
                String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "sheTuanHuodong/users/pass/" + user.getString("id"));
                HttpUtils.httpRe(null, url, "pass", JSONObject.class, new OnSubscriber<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject obj, String tag) {
                        toast("已通过");
                        // Result code 50 is set before reloading and is never reset. After one
                        // approval, the caller gets 50 however the screen is closed later.
                        setResult(50);
                        load();
                    }

                    @Override
                    public void onError(String msg, String tag) {
                        toast(msg);
                    }
                });
            }
        });
    }
}
