/*
 * A fragment that loads a process detail from a given server and draws two lists: the process
 * nodes with done or open icons, and the handled steps with user, opinion, time and message. The
 * id can come from the arguments or later from setProcId. load runs only once the view exists and
 * an id is set, so the first call made after both does the request. Each successful load stores
 * the ProcDetail, redraws, then reports to the optional callback registered with setI.
 */
package lib.goaltall.core.common_moudle.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.entrty.proc.HistoryList;
import lib.goaltall.core.common_moudle.entrty.proc.Nodes;
import lib.goaltall.core.common_moudle.entrty.proc.ProcDetail;
import lib.goaltall.core.common_moudle.entrty.proc.SysUserList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * Flow chart of a process: its nodes (done or not) and the history of handled steps, loaded from the
 * given server. After each load the host hears "nopass" (the rejecting step, when the process was
 * rejected), "is_roval" with "1" (when the user may handle the current step) and "rovalUser" (who
 * handles the current step).
 */
public class ProcFlowChat extends GTBaseFragment {

    private String server, procId, typeName;
    private ProcDetail procDetail;
    /**
     * Optional; when null, loads still draw but tell reports nothing.
     */
    private LibBaseCallback call;
    private TextView tvStatus;
    private LinearLayout layNodes, layHistory;

    public static ProcFlowChat newInstance(String server, String procId, String procTypeName) {
        ProcFlowChat fragment = new ProcFlowChat();
        Bundle args = new Bundle();
        args.putString("server", server);
        args.putString("procId", procId);
        args.putString("procTypeName", procTypeName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Register before a load finishes, or that load's results never reach the host.
     */
    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.common_fragment_proc_flow);
    }

    @Override
    protected void init() {
        server = getArguments().getString("server");
        // A value given through setProcId before the view existed wins over the argument.
        if (TextUtils.isEmpty(procId)) procId = getArguments().getString("procId");
        // Same rule as procId: an earlier setTypeName wins.
        if (TextUtils.isEmpty(typeName)) typeName = getArguments().getString("procTypeName");
        tvStatus = view.findViewById(R.id.tv_flow_status);
        layNodes = view.findViewById(R.id.lay_nodes);
        layHistory = view.findViewById(R.id.lay_history);
        // Does nothing when no id is known yet.
        load();
    }

    /** Shows the given process; it loads at once when the view is there, else when it is created. */
    public void setProcId(String procId) {
        // Before init the view is null, so load returns and init loads with this id later.
        this.procId = procId;
        load();
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        // Redraws the title at once if a detail is already loaded, without a new request.
        if (procDetail != null) show();
    }

    public ProcDetail getProcDetail() {
        return procDetail;
    }

    private void load() {
        // Needs both the view and an id; the request is skipped otherwise.
        if (view == null || TextUtils.isEmpty(procId)) return;
        // The path is "process/detail/" plus the id, on the server from the arguments.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, server, "process/detail/" + procId);
        HttpUtils.httpRe(null, url, "detail", ProcDetail.class, new OnSubscriber<ProcDetail>() {
            @Override
            public void onSuccess(ProcDetail obj, String tag) {
                procDetail = obj;
                // Drawing comes before the callbacks, so the host sees filled lists when it
                // reacts.
                show();
                tell();
            }

            @Override
            public void onError(String msg, String tag) {
                toast(msg);
            }
        });
    }

    private void show() {
        // Type name "Leave" and status "Open" give "Leave：Open"; with no type name only the status
        // shows.
        tvStatus.setText((TextUtils.isEmpty(typeName) ? "" : typeName + "：") + procDetail.getStatus());
        // Both lists are cleared before redrawing, so a reload replaces the old rows.
        layNodes.removeAllViews();
        if (procDetail.getActivitiProcessMessage() != null && procDetail.getActivitiProcessMessage().getNodes() != null) {
            for (Nodes n : procDetail.getActivitiProcessMessage().getNodes()) {
                // Node rows pass empty info, so their second line is hidden.
                layNodes.addView(row(n.isNodeStstus() ? R.drawable.proc_finish : R.drawable.proc_unfinish, n.getNodeName(), ""));
            }
        }
        layHistory.removeAllViews();
        if (procDetail.getHistoryList() != null) {
            for (HistoryList h : procDetail.getHistoryList()) {
                // User, opinion and time are joined with two spaces; a non-empty message goes on a
                // new line.
                String info = h.getUserName() + "  " + h.getExplain() + "  " + h.getCreateTime()
                        + (TextUtils.isEmpty(h.getMessage()) ? "" : "\n" + h.getMessage());
                // Every history row gets the finished icon.
                layHistory.addView(row(R.drawable.proc_finish, h.getNodeName(), info));
            }
        }
    }

    private View row(int icon, String name, String info) {
        // Inflated against layNodes only for layout params; it is not attached, and the caller
        // picks the parent.
        View v = LayoutInflater.from(context).inflate(R.layout.item_proc_flow, layNodes, false);
        ((ImageView) v.findViewById(R.id.iv_node)).setImageResource(icon);
        ((TextView) v.findViewById(R.id.tv_node_name)).setText(name);
        TextView tvInfo = v.findViewById(R.id.tv_node_info);
        tvInfo.setText(info);
        // Hidden when empty so node rows take one line.
        tvInfo.setVisibility(TextUtils.isEmpty(info) ? View.GONE : View.VISIBLE);
        return v;
    }

    private void tell() {
        if (call == null) return;
        // Only a process whose status equals the rejected-status literal is searched.
        if ("不通过".equals(procDetail.getStatus()) && procDetail.getHistoryList() != null) {
            // Walks back from the newest entry and reports only the first "nopass" found, which is
            // the latest rejection.
            for (int i = procDetail.getHistoryList().size() - 1; i >= 0; i--) {
                if ("nopass".equals(procDetail.getHistoryList().get(i).getStatus())) {
                    call.callback("nopass", procDetail.getHistoryList().get(i));
                    break;
                }
            }
        }
        // Sent once whenever the opinion list is not empty.
        if (procDetail.getAvtivitiStatusList() != null && procDetail.getAvtivitiStatusList().size() > 0) {
            call.callback("is_roval", "1");
        }
        if (procDetail.getSysUserList() != null && procDetail.getSysUserList().size() > 0) {
            StringBuilder names = new StringBuilder();
            for (SysUserList u : procDetail.getSysUserList()) {
                // The comma goes before every name but the first, so ["A", "B"] gives "A,B".
                names.append(names.length() > 0 ? "," : "").append(u.getRealName());
            }
            // Not sent when the approver list is null or empty.
            call.callback("rovalUser", names.toString());
        }
    }
}
