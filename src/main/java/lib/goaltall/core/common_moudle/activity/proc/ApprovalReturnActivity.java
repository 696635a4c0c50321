/*
 * Loads the users of one process node into a multiple-choice list, ticks those passed in, and
 * returns the ticked ones on confirm. users and names are parallel lists filled together, so a
 * list position refers to the same user in both. sure() walks users and keeps those whose position
 * the ListView reports as checked.
 */
package lib.goaltall.core.common_moudle.activity.proc;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysUser;

/**
 * Picks the people who handle a step (extras tastname, returnStep); those in extra info start ticked.
 * Answers the ticked people as extra info.
 */
public class ApprovalReturnActivity extends GTBaseActivity {

    private ListView lvUsers;
    private final List<SysUser> users = new ArrayList<>();
    private final List<String> names = new ArrayList<>();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_approval_return);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void init() {
        initHead(getIntent().getStringExtra("tastname"), 1, 1);
        topRightText.setText("确定");
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
        lvUsers = findViewById(R.id.lv_users);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names);
        lvUsers.setAdapter(adapter);
        // The earlier choices. When this is null, nothing is pre-ticked.
        final List<SysUser> chosen = (List<SysUser>) getIntent().getSerializableExtra("info");
        // The step id from returnStep is URL-encoded into the taskId query parameter.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "process/nodeUsers?taskId=" + Uri.encode(getIntent().getStringExtra("returnStep")));
        HttpUtils.httpReStringList(null, url, "users", SysUser.class, new OnSubscriber<List<SysUser>>() {
            @Override
            public void onSuccess(List<SysUser> list, String tag) {
                users.addAll(list);
                for (SysUser u : list) names.add(u.getRealName());
                adapter.notifyDataSetChanged();
                // Earlier choices are matched by id, not by object identity. With users [A,B,C]
                // and chosen [C], only position 2 is ticked.
                for (int i = 0; chosen != null && i < users.size(); i++) {
                    for (SysUser c : chosen) {
                        if (users.get(i).getId().equals(c.getId())) lvUsers.setItemChecked(i, true);
                    }
                }
            }

            @Override
            public void onError(String msg, String tag) {
                toast(msg);
            }
        });
    }

    private void sure() {
        ArrayList<SysUser> picked = new ArrayList<>();
        // The SparseBooleanArray only holds positions the list has recorded, and get(i) gives
        // false for any other, so walking users in order yields the ticked users in list order.
        SparseBooleanArray checked = lvUsers.getCheckedItemPositions();
        for (int i = 0; i < users.size(); i++) {
            if (checked.get(i)) picked.add(users.get(i));
        }
        // At least one user must be ticked; an empty choice keeps the screen open and returns
        // nothing.
        if (picked.isEmpty()) {
            toast("请选择人员");
            return;
        }
        Intent data = new Intent();
        data.putExtra("info", picked);
        setResult(RESULT_OK, data);
        finish();
    }
}
