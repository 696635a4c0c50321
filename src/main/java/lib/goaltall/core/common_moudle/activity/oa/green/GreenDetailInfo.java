/*
 * Shows one green-channel deferred-payment application in a fragment and offers cancel, reapply or
 * go-to-approval actions depending on its status and the user type. The host calls setDeferCharge,
 * which hands the entity to GreenDetailInfoImpl and runs initData to fill the labelled fields, sum
 * the child amounts and choose which buttons appear. Before each presenter fetch the Impl's mode
 * is chosen with setFlag: 1 when the entity has an accessory, 2 when the user confirms cancelling.
 * hideLoading shows the Impl's file list on code "fileList", and on "ok" reports "1" through the
 * callback set by setI. Views are bound in init, so setDeferCharge must run after the fragment's
 * view exists.
 */
package lib.goaltall.core.common_moudle.activity.oa.green;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.utils.DataConver;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseFragment;
import com.veldalix.super_base.widget.dialog.DialogConfrim;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.common_moudle.adapter.welcome.WelGreenDetailAdapter;
import lib.goaltall.core.common_moudle.entrty.welcome.DeferChargeInfoChildList;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.common_moudle.model.wel.GreenDetailInfoImpl;
import lib.goaltall.core.conf.GT_Config;

/**
 *<p>标题:缓交详情信息模块</p>
 */
public class GreenDetailInfo extends GTBaseFragment implements ILibView {

    /**
     * Created lazily by whichever of createPresenter or setDeferCharge runs first, so both share
     * one instance and the entity set on it survives.
     */
    GreenDetailInfoImpl greenDetailInfoImpl;    // 视图逻辑层实现类

    NoScrollListView listv;                     // 多条缓交列表
    ImageGridSelPicker imgPick;                 // 图片控件
    LableEditText gStatus;                      // 申请状态
    LableEditText sName;                        // 申请学生姓名
    LableEditText type;                         // 缓交方式
    LableEditText time;                         // 申请时间
    LableEditText schNo;                        // 学号
    LableEditText sCard;                        // 身份证号
    LableEditText sYuanxi;                      // 院系
    LableEditText sMajor;                       // 专业
    LableEditText sClass;                       // 班级
    LableEditText sHuankuan;                    // 还款时间
    LableEditText sLinkPhone;                   // 联系电话
    LableEditText sPayYear;                     // 所属学年份
    LableEditText moneryCount;                  // 金额
    private LableEditText sApply;               // 有无缓交记录
    TextView sRemark;                           // 申请理由
    Button btnCent;                             // 取消申请 / 前往审批
    Button btnReset;                            // 重新 申请

    /**
     * Adapter for the child amount rows; initData passes it the entity's child list.
     */
    WelGreenDetailAdapter vp;

    GreenApply deferCharge;                     // 详情实体
    String isApproval = "";                     // 标记是否审批跳转

    /**
     * Told "1" after a cancel succeeds, so the host can refresh and close.
     */
    LibBaseCallback call;
    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    /**
     * The text is kept only as the "info" argument.
     */
    public static GreenDetailInfo newInstance(String infoText) {

        Bundle args = new Bundle();
        GreenDetailInfo fragment = new GreenDetailInfo();
        args.putString("info", infoText);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The null check reuses an Impl already made by setDeferCharge instead of replacing it and
        // losing its entity.
        if (greenDetailInfoImpl == null) greenDetailInfoImpl = new GreenDetailInfoImpl();
        return new ILibPresenter<>(greenDetailInfoImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.wel_green_detail_info);
    }

    @Override
    protected void init() {
        // Every view field is bound here, and initData writes to them, so initData cannot run
        // before init.
        listv = (NoScrollListView) view.findViewById(R.id.g_listv);
        imgPick = (ImageGridSelPicker) view.findViewById(R.id.lay_imgpack);
        gStatus = (LableEditText) view.findViewById(R.id.g_status);
        sName = (LableEditText) view.findViewById(R.id.s_name);
        type = (LableEditText) view.findViewById(R.id.s_type);
        time = (LableEditText) view.findViewById(R.id.s_time);
        schNo = (LableEditText) view.findViewById(R.id.s_sch_no);
        sCard = (LableEditText) view.findViewById(R.id.s_card);
        sYuanxi = (LableEditText) view.findViewById(R.id.s_yaunxi);
        sMajor = (LableEditText) view.findViewById(R.id.s_major);
        sClass = (LableEditText) view.findViewById(R.id.s_class);
        sHuankuan = (LableEditText) view.findViewById(R.id.s_huankuan);
        sLinkPhone = (LableEditText) view.findViewById(R.id.s_linkphone);
        sPayYear = (LableEditText) view.findViewById(R.id.s_payyear);
        sApply = (LableEditText) view.findViewById(R.id.s_apply);
        moneryCount = (LableEditText) view.findViewById(R.id.g_moery_count);
        sRemark = (TextView) view.findViewById(R.id.s_remark);
        // This listener is replaced in initData for users whose type is not "2".
        btnCent = (Button) view.findViewById(R.id.btn_cen);
        btnReset = (Button) view.findViewById(R.id.btn_reset);

        btnCent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCen();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickReset();
            }
        });

        vp = new WelGreenDetailAdapter(context);
        listv.setAdapter(vp);
        vp.setShowLine(false);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {
        // "ok" answers the cancel fetch (flag 2).
        if ("ok".equals(code)) { // 取消申请
            toast(msg);
            if (call != null) call.callback("1", "");

        } else if ("fileList".equals(code)) {   // 文件
            imgPick.setListData(greenDetailInfoImpl.getfList());
        } else toast(msg);
    }

    /**
     * Does nothing when no entity is set.
     */
    public void initData() {
        if (deferCharge != null) {
            gStatus.setText(deferCharge.getApplyStatus());
            sHuankuan.setText(deferCharge.getRefundTime());
            sPayYear.setText(deferCharge.getPaySchoolYear());
            sName.setText(deferCharge.getStudentName());
            // For the "缓交" type the specific deferral method is shown instead of the generic type.
            if ("缓交".equals(deferCharge.getType())) {
                type.setText(deferCharge.getDeferPaymentType());
            }else {
                type.setText(deferCharge.getType());
            }
            time.setText(deferCharge.getCreateTime());
            schNo.setText(deferCharge.getStudentNo());
            sCard.setText(deferCharge.getIdentityNo());
            sYuanxi.setText(deferCharge.getDeptName());
            sMajor.setText(deferCharge.getMajorName());
            sClass.setText(deferCharge.getClassName());
            sHuankuan.setText(deferCharge.getRefundTime());
            sLinkPhone.setText(deferCharge.getContactNumber());
            vp.setData(deferCharge.getDeferChargeInfoChildList());
            sRemark.setText(deferCharge.getCauseDescription());
            // A record flag of 0 shows "否"; any other value shows "是".
            if (deferCharge.getDeferPaymentRecordFlag()==0){
               sApply.setText("否");
            }else{
                sApply.setText("是");

            }
            // 缓交金额
            if (deferCharge.getDeferChargeInfoChildList() != null && deferCharge.getDeferChargeInfoChildList().size()>0) {
                // Sums the non-blank child amounts as floats, e.g. "1200" and "300.5" give 1500.5,
                // which is passed as a string to DataConver.doubleConverTwoDecimal. A non-numeric,
                // non-blank amount makes Float.parseFloat throw, and an empty or null list leaves
                // the total field unchanged.
                float count = 0.0f;
                for ( DeferChargeInfoChildList item : deferCharge.getDeferChargeInfoChildList()) {
                    if (!TextUtils.isEmpty(item.getMoney())) count += Float.parseFloat(item.getMoney());
                }
                moneryCount.setText(DataConver.doubleConverTwoDecimal(String.valueOf(count)));
            }
            // 文件
            if (!TextUtils.isEmpty(deferCharge.getAccessory())) {
                // Mode 1 plus fetch requests the attachments; the result arrives in hideLoading as
                // "fileList".
                this.greenDetailInfoImpl.setDeferCharge(deferCharge);
                this.greenDetailInfoImpl.setFlag(1);
                this.iLibPresenter.fetch();
            }
            //如果是审批完成
            //进入审批按钮不显示
            if("审批完成".equals(gStatus.getText().toLowerCase())){
                btnCent.setVisibility(View.GONE);
                btnReset.setVisibility(View.GONE);
            }else if ("不通过".equals(gStatus.getText().toLowerCase())){
                if (!GT_Config.sysUser.getUserType().equals("2")){
                    btnCent.setVisibility(View.GONE);
                    btnReset.setVisibility(View.GONE);
                }else {
                    btnCent.setVisibility(View.GONE);
                    btnReset.setVisibility(View.VISIBLE);
                }
            }else{
                btnCent.setVisibility(View.VISIBLE);
                btnReset.setVisibility(View.GONE);
            }
            //审批的时候按钮显示"前往审批"
            if (!GT_Config.sysUser.getUserType().equals("2")) {
                btnReset.setVisibility(View.GONE);
                    btnCent.setText("前往审批");
                btnCent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens ApprovalOption with the module name, completion endpoint,
                            // process id and the entity, then finishes the hosting activity.
                            Intent intent = new Intent(context, ApprovalOption.class);
                            intent.putExtra("approval_model", "finance");//模块名称
                            intent.putExtra("approval_url", "deferChargeInfo/complete");//审批接口
                            intent.putExtra("processId", deferCharge.getProceessId());//审批ID
                            intent.putExtra("bean", deferCharge);//详情实体
                            startActivityForResult(intent, 10);
                            getActivity().finish();
                        }
                    });
            }
            //如果是现场办理不展示按钮
            if ("现场办理".equals(deferCharge.getTransactType())){
                btnCent.setVisibility(View.GONE);
            }
        }
    }

    public GreenApply getDeferCharge() {
        return deferCharge;
    }

    /**
     * Entry point from the host: stores the entity, makes sure the Impl exists and holds it, then
     * fills the views.
     */
    public void setDeferCharge(GreenApply deferCharge) {
        this.deferCharge = deferCharge;
        if (greenDetailInfoImpl == null) greenDetailInfoImpl = new GreenDetailInfoImpl();
        greenDetailInfoImpl.setDeferCharge(deferCharge);
        initData();
    }


    // 取消申请
    public void clickCen() {
        // Asks for confirmation first; only result "1" sets mode 2 and fetches, any other result
        // just closes the dialog.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_back);
        final DialogConfrim dialog = new DialogConfrim(context, "是否确认取消申请缓缴?取消后可以再次进入绿色通道页面进行重新提交。", bitmap);
        dialog.setVisibale(1, 1);
        dialog.buildShow();
        dialog.setI(new LibBaseCallback() {
            @Override
            public void callback(String resCode, Object obj) {
                dialog.dismiss();
                if ("1".equals(resCode)) {
                    // 进行取消操作
                    greenDetailInfoImpl.setFlag(2);
                    iLibPresenter.fetch();
                }
            }
        });
    }
    /**
     * Opens the apply screen with this entity and its school year, then finishes the hosting
     * activity; deferCharge must be set first.
     */
    public void clickReset() {
        Intent intent = new Intent(context, GreenApplyActivity.class);
        intent.putExtra("item", deferCharge);
        intent.putExtra("schoolYear", deferCharge.getPaySchoolYear());
        startActivityForResult(intent, 100);
        getActivity().finish();
    }

    public String getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(String isApproval) {
        this.isApproval = isApproval;
    }
}
