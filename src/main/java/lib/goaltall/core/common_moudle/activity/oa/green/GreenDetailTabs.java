/*
 * Activity showing an application's detail in tabs: a basic-info page (GreenDetailInfo) and,
 * unless the application is handled on site, a process-flow page (ProcFlowChat). init reads the
 * "item" entity, builds the tabs and fetches with Impl flag 1. In hideLoading, "go" switches to
 * flag 2 and fetches again, and "ok" takes the Impl's loaded entity and, 500 ms later, a handler
 * message passes it to both pages. "fail" closes the activity, "err" only toasts, and when the
 * info page reports a finished cancel the activity sets result -1 and finishes.
 */
package lib.goaltall.core.common_moudle.activity.oa.green;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import com.veldalix.super_base.widget.dialog.DialogConfrim;
import lib.goaltall.core.common_moudle.adapter.welcome.GreenDetailPagerAdapter;
import lib.goaltall.core.common_moudle.entrty.proc.HistoryList;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;
import lib.goaltall.core.common_moudle.model.wel.GreenDetailTabsImpl;

/**
 *<p>标题:申请详情</p>
 */
public class GreenDetailTabs extends GTBaseActivity implements ILibView {

    GreenDetailTabsImpl greenDetailTabsImpl;// 业务逻辑类
    /**
     * Read from the intent and passed to the info page once data arrives.
     */
    String isApproval = "";                  // 是否审批 跳转过来的

    IndicatorView tabLayout;
    ViewPager     viewpager;
    GreenDetailInfo     infoFrag;
    ProcFlowChat procFlowChat;

    /**
     * Starts as the intent entity and is replaced by the Impl's entity on "ok".
     */
    GreenApply    greenInfo; // 绿色通道-详情 实体类

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        this.greenDetailTabsImpl = new GreenDetailTabsImpl();
        return new ILibPresenter<>(greenDetailTabsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_green_detail_tabs);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {

        // greenInfo may be null if the extra is missing; the loaded detail replaces it on "ok".
        this.greenInfo = (GreenApply) getIntent().getSerializableExtra("item");
        this.isApproval = getIntent().getStringExtra("isApproval");
        initHead("绿色通道详情", 1, 0);
        tabLayout = (IndicatorView) findViewById(R.id.g_tab);
        viewpager = (ViewPager) findViewById(R.id.g_viewpager);
        // initContent needs greenInfo to decide the tab count and must build the pager adapter
        // before initTab binds the indicator to the pager. The tab count therefore depends on the
        // intent entity, not the loaded one.
        initContent();
        initTab();

        commonHeadLay = (RelativeLayout) findViewById(R.id.common_head);
        // 修改头部的背景
        if (commonHeadLay != null)
            commonHeadLay.setBackgroundColor(0);

        // Without an intent entity the Impl is fetched with whatever entity it already holds.
        if (this.greenInfo != null) {
            this.greenDetailTabsImpl.setDeferCharge(this.greenInfo);
        }

        this.greenDetailTabsImpl.setFlg(1);
        iLibPresenter.fetch();

    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(this, "加载中...");
    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {
        DialogUtils.cencelLoadingDialog();
        // "go" starts the second step of the load with flag 2.
        if ("go".equals(code)){
            greenDetailTabsImpl.setFlg(2);
            iLibPresenter.fetch();
        } else if ("ok".equals(code)) {
            // setDeferCharge fills the info page's views, which exist only after the pager has
            // created that page; the fixed delay is the only thing ordering these steps here.
            greenInfo = greenDetailTabsImpl.getDeferCharge();
            // 延迟后把详情数据交给各页签
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            }, 500);
        } else if ("err".equals(code)) {
            toast(msg);
        } else if ("fail".equals(code)) {
            // Closes the screen and still shows the message.
            finish();
            toast(msg);
        }
    }

    /**
     * Message 1 hands the loaded entity and approval flag to the info page and sets up the flow
     * page, even when the flow tab was not added.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                infoFrag.setIsApproval(isApproval);
                infoFrag.setDeferCharge(greenInfo);
                // The process id is set only when it is non-empty.
                if (!TextUtils.isEmpty(greenInfo.getProceessId())) procFlowChat.setProcId(""+greenInfo.getProceessId());
                procFlowChat.setTypeName("绿色通道申请");
                // 详情里操作返回值监听
                infoFrag.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String resCode, Object obj) {
                        if ("1".equals(resCode)) {
                            // 通知上一界面 刷新数据
                            GreenDetailTabs.this.setResult(-1);
                            // 完成-当前页面
                            GreenDetailTabs.this.finish();
                        }
                    }
                });
            }
        }
    };

    private void initTab() {
        // ViewCompat.setElevation takes pixels, so this is 10 px.
        ViewCompat.setElevation(tabLayout, 10);
        tabLayout.setViewPager(viewpager);
    }

    private void initContent() {

        List<String> deTitle = new ArrayList<>();
        deTitle.add("基本详情");
        // A null entity or one handled "现场办理" gives a single tab, so the flow page is left out of
        // the adapter below.
        if (greenInfo != null && !"现场办理".equals(greenInfo.getTransactType())) deTitle.add("流程详情");

        tabLayout.setIndicatorTextArray(deTitle);
        //绑定数据适配器
        GreenDetailPagerAdapter deAdapt = new GreenDetailPagerAdapter(getSupportFragmentManager(), deTitle);

        infoFrag = GreenDetailInfo.newInstance("基本详情");
        procFlowChat = ProcFlowChat.newInstance("oa","","");
        deAdapt.addFragment(infoFrag);
        if (deTitle.size() > 1) deAdapt.addFragment(procFlowChat);
        viewpager.setAdapter(deAdapt);

        // On "nopass" the flow page passes a HistoryList, and its message is shown in a one-button
        // "我知道了" dialog that any button press dismisses.
        procFlowChat.setI(new LibBaseCallback()
        {
            @Override
            public void callback(String resCode, Object obj)
            {
                // 显示拒绝理由
                if ("nopass".equals(resCode))
                {
                    HistoryList historyList= (HistoryList) obj;
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                    String text="拒绝理由：\n        "+ historyList.getMessage();
                    final DialogConfrim dialog = new DialogConfrim(context, text, bitmap);
                    dialog.setVisibale(0, 1);
                    dialog.setOkText("我知道了");
                    dialog.buildShow();
                    dialog.setI(new LibBaseCallback() {
                        @Override
                        public void callback(String resCode, Object obj) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }
    /**
     * Returns the activity itself as the context.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
