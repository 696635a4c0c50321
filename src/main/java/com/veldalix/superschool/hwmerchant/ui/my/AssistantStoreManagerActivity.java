/*
 * Lets the merchant manage store assistants. It shows a paged list of current assistants with
 * pull-to-refresh and load-more, removes one after confirmation, and opens the applicant review
 * screen. A popup switches recruiting on or off, and a save posts a recruitment notice built from
 * the merchant profile, the typed description and uploaded image results. currentPage drives
 * paging and is reset to 1 on resume, on refresh and after a delete; pid collects upload results
 * for the notice. Network results arrive in onSuccess or onError and are told apart by the tags
 * spellingGoods, save, delete, upOk and upErr.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AssistantStoreManagerMainBinding;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class AssistantStoreManagerActivity extends BaseActivity<AssistantStoreManagerMainBinding>
        implements OnSubscriber, LibBaseCallback {

    List<JSONObject> lsst = new ArrayList<>();
    /**
     * Rows of current assistants; the delete confirmation reads the row's id from here by
     * position.
     */
    BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    /**
     * Merchant profile loaded in initView and copied field by field into the saved notice.
     */
    private MerchantBean bean;
    /**
     * The popup from showCheckDialog, kept so that a second tap on the status label can close it.
     */
    private PopupWindow window;
    private int currentPage = 1;
    /**
     * Three image slots that callback blanks by index.
     */
    String[] imglsst = new String[3];
    /**
     * Comma-joined upload results sent as imgUrl; reset to null whenever a new image selection
     * arrives.
     */
    private String pid;

    @Override
    protected void onResume() {
        super.onResume();
        currentPage = 1;
        networkRequest();
    }

    @Override
    protected void initView() {
        bean = MerchantMoudle.getMerchant();
        refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.assistant_store_manager_item) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_fm_purse_item_title, item.getString("userName"));
                helper.setText(R.id.tv_fm_purse_item_over, item.getString("userPhone"));
                helper.setText(R.id.tv_fm_purse_item_time, item.getString("createTime"));
                helper.addOnClickListener(R.id.img_asm_item_delete);
            }
        };
        binding.rvShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvShop.setAdapter(refundAdapter);
        binding.rvShop.getItemAnimator().setChangeDuration(0);
        binding.slAlqTeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back if the load
                // fails.
                currentPage += 1;
                networkRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                networkRequest();
            }
        });

    }

    private void networkRequest() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().getAssistantStoreManager("spellingGoods", currentPage, this);
    }

    @Override
    protected void addListener() {
        refundAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A tap on a row's delete icon asks for confirmation.
                    TipDialog dialog = new TipDialog(context);
                    dialog.setBtnText("确认","取消");
                    dialog .showContent("店长助理被移除后将无权协助管理您的小店，请确定是否移除？"
                            , new BaseDialog.BaseOnBack() {
                                public void onConfirm() {
                                    // The id is read when the dialog is confirmed, from the
                                    // position that was tapped.
                                    delete(refundAdapter.getItem(position).getString("id"));
                                }
                            });
        });
        binding.tvAssistantStoreStatus.setOnClickListener(v -> {
            // The visibility of viewAsm doubles as the open state of the status popup, so a second
            // tap hides it and dismisses the window.
            if (binding.viewAsm.getVisibility() == View.VISIBLE) {
                binding.viewAsm.setVisibility(View.GONE);
                if (window != null) {
                    window.dismiss();
                }
            } else {
                binding.viewAsm.setVisibility(View.VISIBLE);
                showCheckDialog(v);
            }
        });
        // Opens the applicant review screen; onResume reloads this list when the user comes back.
        binding.tvAssistantStoreCheck.setOnClickListener(v ->
                startActivityForResult(new Intent(this, AssistantStoreChecdActivity.class)
                        , 101));
        binding.tvAssistantStoreSave.setOnClickListener(v -> {
            // A blank description stops the save with a toast.
            if (TextUtils.isEmpty(getTv(binding.etDes))) {
                showToast("请输入招募说明");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("merchantName", bean.getMerchantName());
            jsonObject.put("merchantId", bean.getId());
            jsonObject.put("merchantCode", bean.getMerchantCode());
            jsonObject.put("merchantPhone", bean.getMerchantPhone());
            jsonObject.put("adress", bean.getMerchantAddress());
            jsonObject.put("imgId", bean.getIconPictures());
            jsonObject.put("manifesto", getTv(binding.etDes));
            // applyState is 1 only when the status label reads 招募中, the text set by the first
            // popup option, and 0 otherwise.
            jsonObject.put("applyState", getTv(binding.tvAssistantStoreStatus).equals("招募中")?1:0);
            // pid stays null here if no upload result has arrived since the last image selection.
            jsonObject.put("imgUrl", pid);
            save(jsonObject);
        });
    }

    private void showCheckDialog(View v) {
        // Inflates the two-option menu and shows it 25 pixels below the tapped label; each option
        // updates the label text, its colour and the visibility of constraint1, hides viewAsm,
        // then closes the popup.
        View view = LayoutInflater.from(context).inflate(R.layout.assistan_store_dialog, null);
        TextView tvDialogAttend = view.findViewById(R.id.tv_dialog_attend);
        TextView tvDialogStopEnlist = view.findViewById(R.id.tv_dialog_stop_enlist);
        // Each open creates a new window and replaces the field, so later dismiss calls act on the
        // latest popup.
        window = getPopupWindow(view, false);
        window.showAsDropDown(v, 0, 25);

        tvDialogAttend.setOnClickListener(dv -> {
            binding.viewAsm.setVisibility(View.GONE);
            binding.tvAssistantStoreStatus.setText("招募中");
            binding.tvAssistantStoreStatus.setPsBtnBackgroundColor(getResources().getColor(R.color.color_65CC93));
            binding.constraint1.setVisibility(View.VISIBLE);
            window.dismiss();

        });
        tvDialogStopEnlist.setOnClickListener(dv -> {
            binding.viewAsm.setVisibility(View.GONE);
            binding.tvAssistantStoreStatus.setText("暂停招募");
            binding.tvAssistantStoreStatus.setPsBtnBackgroundColor(getResources().getColor(R.color.color_red));
            binding.constraint1.setVisibility(View.GONE);
            window.dismiss();
        });

    }

    /**
     * On success only a toast is shown; the list is not reloaded.
     */
    public void save(JSONObject jsonObject) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().saveAsmFull("save",
                "assistantStoreManagerIssue/save", jsonObject, this);
    }

    /**
     * The assistant id is appended to the delete path, so id 7 gives
     * assistantStoreManager/delete/7.
     */
    public void delete(String id) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().deleteHotStyleMerchant("delete",
                "assistantStoreManager/delete/"+id, this);
    }

    @Override
    public void onError(String e, String type) {
        DialogUtils.cencelLoadingDialog();
        // Stops whichever of the refresh or load-more indicators is running.
        binding.slAlqTeRefreshLayout.finishRefreshAndLoadMore();
        // Rolls back a failed load-more so the next pull asks for the same page again; a failed
        // page 3 leaves currentPage at 2, and the next load-more requests 3. Page 1 is never
        // stepped below.
        if ("spellingGoods".equals(type) && currentPage > 1) {
            currentPage -= 1;
        }
        showToast(e);
    }

    @Override
    public void onSuccess(Object o, String type) {
        DialogUtils.cencelLoadingDialog();
        binding.slAlqTeRefreshLayout.finishRefreshAndLoadMore();
        if ("save".equals(type)) {
            showToast("保存成功");
        } else if ("delete".equals(type)) {
            showToast("删除成功");
            // After a delete, the list is reloaded from page 1.
            currentPage = 1;
            networkRequest();
        } else if ("spellingGoods".equals(type)) {
            List<JSONObject> data = (List<JSONObject>) o;
            // Page 1 replaces the rows, so refreshes and post-delete reloads drop stale entries;
            // later pages are appended.
            if (currentPage == 1) {
                refundAdapter.setNewData(data);
            } else {
                refundAdapter.addData(data);
            }
        } else if ("upOk".equals(type)) {
            // Each upload result is appended after a comma. For example, results "a" then "b"
            // leave pid as "a,b".
            pid = pid == null ? String.valueOf(o) : pid + "," + o;
        } else if ("upErr".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            // An upload failure shows the message carried in the result object.
            showToast((String) o);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1, reading the chosen paths from the selectItems extra.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> list = data.getStringArrayListExtra("selectItems");
                if (list != null && list.size() > 0) {
                    List<String> images = new ArrayList<>();
                    // The previous images and pid are cleared first so that results from an
                    // earlier selection are not joined to the new ones.
                    binding.apcAlaImage.clearList();
                    pid = null;
                    binding.apcAlaImage.setPathList(list, true, true);
                    DialogUtils.showLoadingDialog(context, "正在提交...");
                    // upOk is the tag onSuccess matches to append a result to pid; the loading
                    // dialog is dismissed at the top of the next onSuccess or onError.
                    OrderDataManager.getInstance().upOssFileList(context, list, "upOk", this);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.assistant_store_manager_main;
    }

    /**
     * With b true the popup fills the screen over a translucent dark backdrop; with b false it
     * wraps its content on white. It is neither focusable nor closed by outside touches, so here
     * it closes through the explicit dismiss calls.
     */
    private PopupWindow getPopupWindow(View view, boolean b) {
        PopupWindow window = new PopupWindow(context);
        window.setContentView(view);
        Drawable background;
        if (b) {
            window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            background = new ColorDrawable(Color.parseColor("#80000000"));
        } else {
            window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            background = new ColorDrawable(Color.parseColor("#ffffffff"));
        }
        window.setFocusable(false);
        window.setBackgroundDrawable(background);
        window.setOutsideTouchable(false);
        return window;
    }

    @Override
    public void callback(String key, Object t) {
        // clears the image slot at the given index
        Integer i = (Integer) t;
        // Indices of 3 or more are ignored because imglsst has three slots.
        if (i.intValue() < imglsst.length) {
            imglsst[i.intValue()] = "";
        }
    }
}
