/*
 * A list screen used as a tab: it inflates a pull-to-refresh list layout, hides its header row and
 * reports every user event to the one LibBaseCallback set through setI, tagged "item_click",
 * "down", "up", "init" or "show". The host does all data loading: it attaches an adapter with
 * setAdapter and calls noDataUI after each load to stop the refresh animations and switch between
 * the list and the empty view. setI must be called before init runs for the "init" event to reach
 * the host, while the listeners read the callback only when an event happens.
 */
package lib.goaltall.core.common_moudle.activity;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseFragment;

public class BaseListTabsFragment<T> extends GTBaseFragment implements ILibView {

    LinearLayout commonHearLay;
    public TextView chooseDate;
    ListView listV;
    public RefreshLayout refreshLayout;
    LinearLayout nodataLay;

    /**
     * The only receiver of events; while it is null, every event is dropped silently.
     */
    LibBaseCallback call;
    /**
     * Set to true when the fragment becomes visible to the user; nothing in this class sets it
     * back to false.
     */
    public boolean isShow = false;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public static BaseListTabsFragment newInstance(String id) {
        BaseListTabsFragment fragment = new BaseListTabsFragment();
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {

        commonHearLay = (LinearLayout) view.findViewById(R.id.common_head_lay);
        // The shared layout's header row is hidden, so only the list, the refresh layout and the
        // empty view remain on screen.
        commonHearLay.setVisibility(View.GONE);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        chooseDate = (TextView) view.findViewById(R.id.choose_date);
        listV = (ListView) view.findViewById(R.id.common_list);
        nodataLay = (LinearLayout) view.findViewById(R.id.nodata_lay);

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (call != null) {
                    // The row position is sent as a string, so position 3 arrives as "3" and the
                    // host must parse it back.
                    call.callback("item_click", position + "");
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (call != null) {
                    // The refresh layout is passed along so the host can end the animation itself,
                    // as noDataUI also does.
                    call.callback("down", refreshlayout);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (call != null) {
                    call.callback("up", refreshlayout);
                }
            }
        });

        if (call != null) {
            // Fires once, after every view is bound, so the host can start its first load.
            call.callback("init", refreshLayout);
        }

    }

    /**
     * Starts a reload in code with the same "down" tag as a pull gesture; before init the payload
     * is null.
     */
    public void refresh() {
        if (call != null) {
            call.callback("down", refreshLayout);
        }
    }

    public ListView getListV() {
        return this.listV;
    }


    /**
     * Calls made before init are ignored, because the list view is still null.
     */
    public void setAdapter(ListAdapter adapter) {
        if (listV != null) {
            this.listV.setAdapter(adapter);
        }
    }

    /**
     * Ends both refresh and load-more, whichever gesture started the load. A null or empty list
     * hides the list and shows the empty layout; a list of 5 items does the reverse.
     */
    public void noDataUI(List<T> list) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (list != null && list.size() > 0) {
            if (listV != null) {
                listV.setVisibility(View.VISIBLE);
            }
            if (nodataLay != null) {
                nodataLay.setVisibility(View.GONE);
            }
        } else {
            if (listV != null) {
                listV.setVisibility(View.GONE);
            }
            if (nodataLay != null) {
                nodataLay.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    public void hideLoading(String tag, String url, List<?> list) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Read after super so it holds the new value; "show" fires on every call that makes the
        // tab visible, not only the first.
        if (getUserVisibleHint()) {
            isShow = true;
            if (call != null) {
                call.callback("show", "");
            }
        }
    }

    public boolean isShow() {
        return isShow;
    }
}
