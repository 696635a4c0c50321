/*
 * A fragment that shows one process business record as a column of label and value rows, with an
 * optional approver line and a submit button. The host builds it through newInstance, which stores
 * the model in the arguments that init reads back. The button opens ApprovalOption for the record.
 * When that screen returns 999, the button is hidden and the record is fetched again from the
 * model's form endpoint and redrawn, which keeps the fields current after an approval.
 */
package lib.goaltall.core.common_moudle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

/**
 * Basic detail of a process's business record: one row per field, the current approver, and the
 * button (shown by the host) that opens the approval of the current step.
 */
public class BaseFragmentInfoDetail extends GTBaseFragment {

    /**
     * Read from the arguments in init; its bean is replaced on each reload.
     */
    private BaseDetailModel detailModel;
    private LinearLayout layFields;
    private LableEditText approvalUser;
    private Button btnSub;

    /**
     * The model must be Serializable to go into the bundle; init then reads it back.
     */
    public static BaseFragmentInfoDetail newInstance(String title, BaseDetailModel detailModel) {
        BaseFragmentInfoDetail fragment = new BaseFragmentInfoDetail();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("detailModel", detailModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.common_fragment_info_detail);
    }

    @Override
    protected void init() {
        // Needs arguments, so the fragment has to be made through newInstance.
        detailModel = (BaseDetailModel) getArguments().getSerializable("detailModel");
        layFields = view.findViewById(R.id.lay_fields);
        approvalUser = view.findViewById(R.id.s_approval_user);
        btnSub = view.findViewById(R.id.btn_sub);
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approve();
            }
        });
        // Draws the bean that came with the arguments, before any reload.
        showBean();
    }

    /**
     * Lets the host decide when the button is shown.
     */
    public View getBtnSub() {
        return btnSub;
    }

    /**
     * Call only after init, since the view is looked up there and is null before.
     */
    public void setApprovalUser(String user) {
        approvalUser.setVisibility(View.VISIBLE);
        approvalUser.setText(user);
    }

    /** Reloads the record from its server. */
    public void initData() {
        // The path is business + "/form/" + url on the model's server; business "leave" and url
        // "42" give "leave/form/42".
        String url = GtHttpUrlUtils.getHttpReqUrl(context, detailModel.getModel(), detailModel.getBusiness() + "/form/" + detailModel.getUrl());
        HttpUtils.httpRe(null, url, "form", JSONObject.class, new OnSubscriber<JSONObject>() {
            @Override
            public void onSuccess(JSONObject obj, String tag) {
                // The whole bean is replaced by the response, then redrawn.
                detailModel.setBean(obj);
                showBean();
            }

            @Override
            public void onError(String msg, String tag) {
                toast(msg);
            }
        });
    }

    /** The applicant's own feedback was answered: the button now opens the evaluation. */
    public void addSuggPingjia() {
        // Re-labels the same button; a click still runs approve.
        btnSub.setText("评价");
        btnSub.setVisibility(View.VISIBLE);
    }

    private void showBean() {
        // Cleared first so a reload does not add a second set of rows.
        layFields.removeAllViews();
        // With no bean, the rows stay empty.
        if (detailModel.getBean() == null) return;
        for (Map.Entry<String, Object> e : detailModel.getBean().entrySet()) {
            // Nested objects and arrays are skipped; only plain values get a row.
            if (e.getValue() instanceof JSONObject || e.getValue() instanceof JSONArray) continue;
            LableEditText row = new LableEditText(context);
            row.setLabel(e.getKey());
            // Null shows as empty text; other values go through String.valueOf, so 12.5 becomes
            // "12.5".
            row.setText(e.getValue() == null ? "" : String.valueOf(e.getValue()));
            layFields.addView(row);
        }
    }

    private void approve() {
        // The bean must be non-null here, since getString is called on it.
        JSONObject bean = detailModel.getBean();
        Intent intent = new Intent(context, ApprovalOption.class);
        intent.putExtra("businews", detailModel.getBusiness());
        intent.putExtra("approval_model", detailModel.getModel());
        // The approval posts to business + "/complete", for example "leave/complete".
        intent.putExtra("approval_url", detailModel.getBusiness() + "/complete");
        intent.putExtra("processId", bean.getString("proceessId"));
        intent.putExtra("applyStatus", bean.getString("applyStatus"));
        // Copied into a HashMap so the extra is Serializable.
        intent.putExtra("bean", new HashMap<>(bean));
        // Request code 10 is what onActivityResult matches.
        startActivityForResult(intent, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 999 from this request counts as done; any other result leaves the screen as
        // it is.
        if (requestCode == 10 && resultCode == 999) {
            // Hidden before the reload so the step cannot be submitted twice.
            btnSub.setVisibility(View.GONE);
            initData();
        }
    }
}
