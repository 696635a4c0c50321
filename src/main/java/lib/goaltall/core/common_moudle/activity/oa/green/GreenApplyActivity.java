/*
 * Runs the application as a chain of fetches on GreenApplyImpl. Before each iLibPresenter.fetch
 * the activity sets a flag, and hideLoading reacts to the returned code. Flag 1 loads the owed
 * charges (code charge). For a resubmission with attachments, flag 4 then loads those files (code
 * fileList). Submitting sets flag 3 to upload chosen images first, which leads from code upOk to
 * flag 2, or sets flag 2 directly. Code subok closes the screen with RESULT_OK.
 */
package lib.goaltall.core.common_moudle.activity.oa.green;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.entrty.welcome.DeferChargeInfoChildList;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.common_moudle.model.wel.GreenApplyImpl;
import lib.goaltall.core.common_moudle.model.wel.ShouldChargeAmount;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.ConformDialog;
import lib.goaltall.core.widget.NumericEditView;

/**
 * Applies for the green channel (deferring fees) for the charge year (extra schoolYear): the fees still
 * owed, the part of each to defer, type, repayment date, reason and proof. Extra item is a rejected
 * application being applied for again; its answers are filled in.
 */
public class GreenApplyActivity extends GTBaseActivity implements ILibView {

    /**
     * The same object is handed to the presenter, so the flags, map entries and amounts set here
     * are what each fetch works from.
     */
    GreenApplyImpl greenApplyImpl;
    GreenApply item;
    LableWheelPicker sType, sDeferType;
    LableDatePicker sHuankuan;
    LinearLayout layCharges;
    EditText sRemark;
    ImageGridSelPicker imgPick;
    /**
     * Holds one row per owed charge, in the order of greenApplyImpl.getListData(). submit pairs
     * inputs.get(i) with list.get(i), so the two must stay aligned.
     */
    List<NumericEditView> inputs = new ArrayList<>();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        greenApplyImpl = new GreenApplyImpl();
        return new ILibPresenter<>(greenApplyImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_green_apply);
    }

    @Override
    protected void init() {
        initHead("绿色通道申请", 1, 0);
        item = (GreenApply) getIntent().getSerializableExtra("item");
        greenApplyImpl.setSchoolYear(getIntent().getStringExtra("schoolYear"));
        sType = findViewById(R.id.s_type);
        sDeferType = findViewById(R.id.s_defer_type);
        sHuankuan = findViewById(R.id.s_huankuan);
        layCharges = findViewById(R.id.lay_charges);
        sRemark = findViewById(R.id.s_remark);
        imgPick = findViewById(R.id.lay_imgpack);
        if (GT_Config.sysStudent != null) {
            ((LableEditText) findViewById(R.id.s_name)).setText(GT_Config.sysStudent.getStudentName());
        }
        ((LableEditText) findViewById(R.id.s_payyear)).setText(greenApplyImpl.getSchoolYear());
        picker(sType, Arrays.asList("缓交", "减免"));
        picker(sDeferType, Arrays.asList("生源地助学贷款", "家庭经济困难", "其他"));
        // For a resubmission, the old id goes into the request map and the pickers and reason are
        // prefilled. Charge amounts and attachments are filled later, once their data has loaded.
        if (item != null) {
            greenApplyImpl.map.put("id", item.getId());
            sType.setText(item.getType());
            sDeferType.setText(item.getDeferPaymentType());
            sHuankuan.setText(item.getRefundTime());
            sRemark.setText(item.getCauseDescription());
        }
        findViewById(R.id.btn_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Flag 1 starts the charge load, and its result comes back in hideLoading under code
        // charge.
        greenApplyImpl.setFlag(1);
        iLibPresenter.fetch();
    }

    private void picker(final LableWheelPicker p, List<String> options) {
        p.dialog.setData(options, "");
        // Only key "1", a confirmed choice, writes the picked text into the field. Other keys
        // leave the field unchanged.
        p.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object data) {
                if ("1".equals(key)) p.setText((String) data);
            }
        });
    }

    @Override
    public void showLoading() {
        int flag = greenApplyImpl.getFlag();
        DialogUtils.showLoadingDialog(this, flag == 2 ? "提交数据..." : flag == 3 ? "上传附件..." : "加载中...");
    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {
        DialogUtils.cencelLoadingDialog();
        // The rows are built first. Then, for a resubmission with attachments, the flag-4 fetch of
        // those files is chained.
        if ("charge".equals(code)) {
            showCharges();
            if (item != null && !TextUtils.isEmpty(item.getAccessory())) {
                greenApplyImpl.setFileListIds(item.getAccessory());
                greenApplyImpl.setFlag(4);
                iLibPresenter.fetch();
            }
        } else if ("fileList".equals(code)) {
            imgPick.setListData(greenApplyImpl.getfList());
            imgPick.setAdd(true);
        } else if ("upOk".equals(code)) {
            greenApplyImpl.setFlag(2);
            iLibPresenter.fetch();
        } else if ("subok".equals(code)) {
            toast(TextUtils.isEmpty(msg) ? "提交成功" : msg);
            setResult(RESULT_OK);
            finish();
        } else {
            toast(msg);
        }
    }

    private void showCharges() {
        // Clearing both the views and inputs keeps rows and inputs in step if the charges are
        // loaded again.
        layCharges.removeAllViews();
        inputs.clear();
        for (ShouldChargeAmount s : greenApplyImpl.getListData()) {
            NumericEditView row = new NumericEditView(this);
            row.setLeftText(s.getFinType() + "（待缴" + s.getShouldMon() + "）");
            row.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            if (item != null && item.getDeferChargeInfoChildList() != null) {
                for (DeferChargeInfoChildList c : item.getDeferChargeInfoChildList()) {
                    // The earlier amount is prefilled by matching payableId to shouldId. If
                    // several children match, the last one wins.
                    if (TextUtils.equals(c.getPayableId(), s.getShouldId())) row.setRightEdtText(c.getMoney());
                }
            }
            layCharges.addView(row);
            inputs.add(row);
        }
    }

    private void submit() {
        if (TextUtils.isEmpty(sType.getText())) {
            toast("请选择申请类型");
            return;
        }
        if (TextUtils.isEmpty(sDeferType.getText())) {
            toast("请选择缓交方式");
            return;
        }
        if (TextUtils.isEmpty(sHuankuan.getText())) {
            toast("请选择还款时间");
            return;
        }
        if (TextUtils.isEmpty(sRemark.getText().toString().trim())) {
            toast("请填写申请理由");
            return;
        }
        // Each amount must lie between 0 and that charge's owed sum. A blank counts as 0, and
        // unparsable text becomes -1 so it fails the same check. For example, with 500 owed, "600"
        // stops with a message, while inputs "200" and blank give a sum of 200 and pass.
        double sum = 0;
        List<ShouldChargeAmount> list = greenApplyImpl.getListData();
        for (int i = 0; i < inputs.size(); i++) {
            double mon;
            try {
                String t = inputs.get(i).getRightText();
                mon = TextUtils.isEmpty(t) ? 0 : Double.parseDouble(t);
            } catch (NumberFormatException e) {
                mon = -1;
            }
            if (mon < 0 || mon > list.get(i).getShouldMon()) {
                toast(list.get(i).getFinType() + "的缓交金额应在0到" + list.get(i).getShouldMon() + "之间");
                return;
            }
            // Amounts are written onto the charge items row by row. A later failing row stops
            // submission but leaves the earlier values set until the next attempt.
            list.get(i).setInputMon(mon);
            sum += mon;
        }
        // At least one charge needs a positive amount; all blanks give a sum of 0 and stop here.
        if (sum <= 0) {
            toast("请填写缓交金额");
            return;
        }
        // The answers are stored before the dialog appears, so cancelling leaves them in the map;
        // the next submit overwrites them.
        greenApplyImpl.map.put("paySchoolYear", greenApplyImpl.getSchoolYear());
        greenApplyImpl.map.put("type", sType.getText());
        greenApplyImpl.map.put("deferPaymentType", sDeferType.getText());
        greenApplyImpl.map.put("huankuan", sHuankuan.getText());
        greenApplyImpl.map.put("remark", sRemark.getText().toString().trim());
        ConformDialog dialog = new ConformDialog(this);
        dialog.setTitle("提交申请");
        dialog.setContent("确认提交绿色通道申请？共缓交" + sum + "元");
        dialog.setConformClickEvent(new ConformDialog.ConformClickEvent() {
            @Override
            public void cancle() {
            }

            @Override
            public void conform() {
                // With images chosen, the upload runs first (flag 3) and the submit follows on
                // upOk; otherwise the form is submitted directly.
                if (imgPick.getListdata().size() > 0) {
                    greenApplyImpl.setImgList(imgPick.getListdata());
                    greenApplyImpl.setFlag(3);
                } else {
                    greenApplyImpl.setFlag(2);
                }
                iLibPresenter.fetch();
            }
        });
        dialog.showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's own request code with RESULT_OK and data is handled. The chosen
        // items under selectItems go to the picker.
        if (requestCode == imgPick.getRequestSelectImagesCode() && resultCode == RESULT_OK && data != null) {
            imgPick.setData(data.getStringArrayListExtra("selectItems"));
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
