/*
 * Shows a selectable tree of address-book entries in one RecyclerView and returns the list once
 * the user confirms. init wires the confirm button first. It then either uses the list passed in
 * at once or fetches it from the server. show() builds the adapter from whatever bookBeans holds
 * at that moment. The adapter gets a shallow copy of that list, so it works on the same BookBean
 * objects that go back in the result extra.
 */
package lib.goaltall.core.common_moudle.activity.oa;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.adapter.SelectUserAdapter;
import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.entrty.welcome.BookBean;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * Picks people from the address book (groups, departments, people). The tree comes in as extra
 * bookBeans (loaded from the server when absent) and goes back, with the choices marked, under the same key.
 */
public class SelectUserActivity extends GTBaseActivity {

    /**
     * Null until the extra arrives or the fetch succeeds. While it is null the confirm button does
     * nothing, so a tap before loading, or after a failed request, returns no result.
     */
    private List<BookBean> bookBeans;
    private RecyclerView rvUsers;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_select_user);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void init() {
        initHead("选择人员", 1, 1);
        topRightText.setText("确定");
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookBeans == null) return;
                Intent data = new Intent();
                data.putExtra("bookBeans", (Serializable) bookBeans);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        rvUsers = findViewById(R.id.rv_users);
        rvUsers.setLayoutManager(new LinearLayoutManager(this));
        // A list passed by the caller skips the network call entirely. The early return keeps the
        // fetch from replacing it.
        bookBeans = (List<BookBean>) getIntent().getSerializableExtra("bookBeans");
        if (bookBeans != null) {
            show();
            return;
        }
        // On success the fetched tree becomes bookBeans and is shown. On error bookBeans stays
        // null, so confirming remains a no-op.
        HttpUtils.httpReStringList(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "addressBook/tree"), "book", BookBean.class, new OnSubscriber<List<BookBean>>() {
            @Override
            public void onSuccess(List<BookBean> list, String tag) {
                bookBeans = list;
                show();
            }

            @Override
            public void onError(String msg, String tag) {
                toast(msg);
            }
        });
    }

    private void show() {
        // new ArrayList copies only references, so changes made to the BookBean objects through
        // the adapter are seen in bookBeans when it is returned.
        rvUsers.setAdapter(new SelectUserAdapter(new ArrayList<MultiItemEntity>(bookBeans)));
    }
}
