/*
 * Shows one process record in two tabs, basic details and process flow, built from the
 * "pageTitle", "procId", "procTypeName" and "detailModel" intent extras. init reads the extras,
 * sets the top-right action by business type, builds both fragments and then fetches through the
 * presenter. The flow fragment reports back through a callback. After each event, setSugg and
 * setCaigou read that fragment's flow nodes and change the detail fragment. A child screen that
 * returns result code 50 makes both tabs reload.
 */
package lib.goaltall.core.common_moudle.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import com.veldalix.super_base.widget.dialog.DialogConfrim;
import lib.goaltall.core.common_moudle.activity.hr.CaigouHisListActivity;
import lib.goaltall.core.common_moudle.activity.oa.SheTuanHuodongUsers;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.entrty.proc.HistoryList;
import lib.goaltall.core.common_moudle.entrty.proc.Nodes;
import lib.goaltall.core.common_moudle.fragment.BaseFragmentInfoDetail;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;
import lib.goaltall.core.common_moudle.model.ProcDetailTabsImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

/**
 * 流程详情（基本详情与流程详情两个标签页）
 */
public class ProcDetailTabs extends GTBaseActivity implements ILibView {
    ViewPager viewpager;
    IndicatorView tabLayout;
    BaseFragmentInfoDetail detailInfo;
    ProcFlowChat procFlowChat;

    LinearLayout actionBarLay;
    /**
     * getStringExtra may replace these empty defaults with null when an extra is absent.
     */
    String pageTitle = "", procTypeName = "";
    String procId = "";
    ProcDetailTabsImpl procDetailTabsImpl;

    /**
     * init uses this model without a null check, so the launching intent must carry a Serializable
     * BaseDetailModel under "detailModel".
     */
    BaseDetailModel procDetailModel;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field as well as wrapped in the presenter, which runs its fetch.
        procDetailTabsImpl = new ProcDetailTabsImpl();
        return new ILibPresenter<ILibView>(procDetailTabsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_proc_detailtabs);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        pageTitle = getIntent().getStringExtra("pageTitle");
        procId = getIntent().getStringExtra("procId");
        procTypeName = getIntent().getStringExtra("procTypeName");
        procDetailModel = (BaseDetailModel) getIntent().getSerializableExtra("detailModel");

        initHead(pageTitle, 1, 0);

        tabLayout = (IndicatorView) findViewById(R.id.g_tab);
        viewpager = (ViewPager) findViewById(R.id.g_viewpager);

        // The business value picks the top-right action: "shetuanhuodong" opens the sign-up user
        // list and "caigou" opens purchase history. For any other value the button is left as
        // initHead set it.
        if ("shetuanhuodong".equals(procDetailModel.getBusiness())) {
            topRightText.setText("报名情况");
            topRight.setVisibility(View.VISIBLE);
            topRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProcDetailTabs.this.context, SheTuanHuodongUsers.class);
                    // The model's url is passed as "hid". onActivityResult checks only the result
                    // code, not request code 1.
                    intent.putExtra("hid", procDetailModel.getUrl());
                    ProcDetailTabs.this.startActivityForResult(intent, 1);
                }
            });
        } else if ("caigou".equals(procDetailModel.getBusiness())) {
            topRightText.setText("历史采购");
            topRight.setVisibility(View.VISIBLE);
            topRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ProcDetailTabs.this.context, CaigouHisListActivity.class);
                    // Started without waiting for a result, so returning from history reloads
                    // nothing.
                    ProcDetailTabs.this.startActivity(intent);
                }
            });
        }

        // Must run after the tab indicator and ViewPager are found, because initContent binds
        // both.
        initContent();

        actionBarLay = (LinearLayout) findViewById(R.id.lay_top);
        if (actionBarLay != null)
            actionBarLay.setBackgroundColor(0);

        // Fetch runs last, once the fragments exist. hideLoading only closes the loading dialog;
        // the fragments show the data.
        iLibPresenter.fetch();
    }

    @Override
    public void hideLoading(String url, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
    }

    private void initContent() {

        List<String> tabs = new ArrayList<>();
        // The same list labels the indicator and feeds the adapter, so the fragments must be added
        // in this order: details first, flow second.
        tabs.add("基本详情");
        tabs.add("流程详情");

        tabLayout.setIndicatorTextArray(tabs);

        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), tabs);
        LogUtil.i("书籍====================="+procDetailModel.getModel());
        detailInfo = BaseFragmentInfoDetail.newInstance("基本详情", procDetailModel);
        procFlowChat = ProcFlowChat.newInstance("oa", procId, procTypeName);

        adapter.addFragment(detailInfo);
        adapter.addFragment(procFlowChat);

        viewpager.setAdapter(adapter);

        // The indicator is bound only after the adapter is set, so it sees both pages.
        tabLayout.setViewPager(viewpager);

        procFlowChat.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("nopass".equals(type)) {
                    // A "nopass" event carries a HistoryList; its message is shown as the refusal
                    // reason in a dialog with one acknowledge button.
                    HistoryList history = (HistoryList) obj;
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                    String message = "拒绝理由：" + "\n        " + history.getMessage();
                    final DialogConfrim dialog = new DialogConfrim(context, message, bitmap);
                    dialog.setVisibale(0, 1);
                    dialog.setOkText("我知道了");


                    dialog.buildShow();
                    dialog.setI(new LibBaseCallback() {
                        @Override
                        public void callback(String type, Object obj) {
                            // Any event from the dialog closes it.
                            dialog.dismiss();
                        }

                    });
                } else if ("is_roval".equals(type)) {
                    // The submit button appears only when the flow reports "1" and the model's
                    // isApproval is 1. Otherwise this branch leaves the button unchanged.
                    if ("1".equals(obj)) {
                        if (procDetailModel.getIsApproval() == 1) {
                            detailInfo.getBtnSub().setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("rovalUser".equals(type)) {
                    String user = (String) obj;
                    detailInfo.setApprovalUser(user);
                }

                // These run after every event, including unknown types. So in one "is_roval" call,
                // setCaigou can hide the submit button that was just shown.
                setSugg();
                setCaigou();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 50 counts; any child activity returning 50 reloads both tabs.
        if (resultCode == 50) {
            //重置数据
            procFlowChat.setProcId(procId);
            detailInfo.initData();
        }
    }

    /**
     * For "sugginfo" records, this adds an evaluation to the detail tab when the logged-in user's
     * number equals the record's createUser and some completed node's name contains the feedback
     * keyword. The loop stops at the first such node.
     */
    public void setSugg() {
        //本人提交的意见反馈，在已完成的反馈节点后添加评价
        if ("sugginfo".equals(procDetailModel.getBusiness())) {
            String createUser = "";
            try {
                // If reading createUser throws, it stays empty and the ownership check below
                // fails, so no evaluation is added.
                createUser = procDetailModel.getBean().getString("createUser");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (GT_Config.sysUser != null) {
                if (!Tools.isEmpty(createUser) && GT_Config.sysUser.getUserNumber().equals(createUser)) {
                    if (procFlowChat.getProcDetail() != null && procFlowChat.getProcDetail().getActivitiProcessMessage() != null) {
                        if (procFlowChat.getProcDetail().getActivitiProcessMessage().getNodes() != null && procFlowChat.getProcDetail().getActivitiProcessMessage().getNodes().size() > 0) {
                            List<Nodes> nodes = procFlowChat.getProcDetail().getActivitiProcessMessage().getNodes();
                            for (Nodes nodes1 : nodes) {
                                if (nodes1.isNodeStstus() && nodes1.getNodeName().contains("反馈")) {
                                    detailInfo.addSuggPingjia();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For "caigou" records, this hides the submit button when the last flow node's name equals the
     * purchase-order-generation step.
     */
    public void setCaigou() {
        //最后节点为生成采购单时隐藏提交按钮
        if ("caigou".equals(procDetailModel.getBusiness())) {
            if (procFlowChat.getProcDetail() != null && procFlowChat.getProcDetail().getActivitiProcessMessage() != null) {
                if (procFlowChat.getProcDetail().getActivitiProcessMessage().getNodes() != null && procFlowChat.getProcDetail().getActivitiProcessMessage().getNodes().size() > 0) {
                    List<Nodes> nodes = procFlowChat.getProcDetail().getActivitiProcessMessage().getNodes();
                    if (nodes != null && nodes.size() > 0) {
                        // The last node is index size minus one; with 4 nodes it is nodes.get(3).
                        Nodes nodess = nodes.get(nodes.size() - 1);
                        if (nodess != null && "生成采购单".equals(nodess.getNodeName())) {
                            detailInfo.getBtnSub().setVisibility(View.GONE);
                        }
                    }
                }
            }

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public Context getContext() {
        // The activity itself serves as the view's context.
        return this;
    }

}
