/*
 * Shows each SysMenuBean as an icon and a name in item_menu and makes the row open a screen. The
 * icon value is used directly as a background resource id. The target screen is chosen by
 * comparing the menu name with a fixed set of names, so the names carried by the beans must match
 * these literals exactly; a name that matches none of them leaves the click with no effect. Every
 * screen is started with an Intent on the adapter's mContext, and the Intent carries no extras.
 */
package com.veldalix.superschool.hwmerchant.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.SysMenuBean;
import com.veldalix.superschool.hwmerchant.ui.MoreActivity;
import com.veldalix.superschool.hwmerchant.ui.MsgActivity;
import com.veldalix.superschool.hwmerchant.ui.SettingActivity;
import com.veldalix.superschool.hwmerchant.ui.closeAccount.CloseAccountActivity;
import com.veldalix.superschool.hwmerchant.ui.complaint.ComplaintActivity;
import com.veldalix.superschool.hwmerchant.ui.contract.ContractActivity;
import com.veldalix.superschool.hwmerchant.ui.discount.DiscountManagerActivity;
import com.veldalix.superschool.hwmerchant.ui.discount.NewCouPonActivity;
import com.veldalix.superschool.hwmerchant.ui.goods.BatchUpdateGoodActivity;
import com.veldalix.superschool.hwmerchant.ui.goods.GoodsManagerActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.PromotionMainActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.withdrawalAndReconciliationActivity;
import com.veldalix.superschool.hwmerchant.ui.my.RefundOrderActivity;
import com.veldalix.superschool.hwmerchant.ui.repair.RepairManagerActivity;
import com.veldalix.superschool.hwmerchant.ui.statistics.BusinessStatistissActivity;
import com.veldalix.superschool.hwmerchant.ui.store.StoreInfoActivity;
import com.veldalix.superschool.hwmerchant.ui.water.WaterActivity;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

/**
 * @Description: Menu Adapter
 */
public class MenuAdapter extends BaseQuickAdapter<SysMenuBean, BaseViewHolder> {
    public MenuAdapter(@Nullable List<SysMenuBean> data) {
        super(R.layout.item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SysMenuBean item) {
        // getIcon must return a drawable resource id, since it is passed straight to
        // setBackgroundRes.
        helper.setBackgroundRes(R.id.iv_menu, item.getIcon());
        helper.setText(R.id.tv_menu, item.getName());

        // A new listener is set on every bind and replaces the one a recycled row held, so each
        // click acts on the item that is bound now.
        helper.getView(R.id.ll_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branches are tested in order using equals on the literal, so a null name matches
                // none of them.
                if ("商品管理".equals(item.getName())) {//商品管理
                    mContext.startActivity(new Intent(mContext, GoodsManagerActivity.class));
                } else if ("消息通知".equals(item.getName())) {//消息通知
                    mContext.startActivity(new Intent(mContext, MsgActivity.class));
                } else if ("水电表".equals(item.getName())) {//水电表
                    mContext.startActivity(new Intent(mContext, WaterActivity.class));
                } else if ("合同管理".equals(item.getName())) {//合同管理
                    mContext.startActivity(new Intent(mContext, ContractActivity.class));
                } else if ("经营统计".equals(item.getName())) {//经营统计
                    mContext.startActivity(new Intent(mContext, BusinessStatistissActivity.class));
                } else if ("活动管理".equals(item.getName())) {//活动管理
                    mContext.startActivity(new Intent(mContext, DiscountManagerActivity.class));
                } else if ("全部应用".equals(item.getName())) {//全部应用
                    mContext.startActivity(new Intent(mContext, MoreActivity.class));
                } else if ("在线报修".equals(item.getName())) {//在线报修
                    mContext.startActivity(new Intent(mContext, RepairManagerActivity.class));
                } else if ("商户管理".equals(item.getName())) {//商户管理
                    // Only this branch shows a loading dialog before starting its screen, and the
                    // dialog is not dismissed here.
                    DialogUtils.showLoadingDialog(mContext, "加载中...");
                    mContext.startActivity(new Intent(mContext, StoreInfoActivity.class));
                }
                else if ("设置".equals(item.getName())) {//设置
                    mContext.startActivity(new Intent(mContext, SettingActivity.class));
                }
                else if ("投诉处理".equals(item.getName())) {//投诉处理
                    mContext.startActivity(new Intent(mContext, ComplaintActivity.class));
                }else if ("退款审批".equals(item.getName())) {//退款审批
                    mContext.startActivity(new Intent(mContext, RefundOrderActivity.class));
                }
                else if ("促销管理".equals(item.getName())) {//促销管理
                    mContext.startActivity(new Intent(mContext, PromotionMainActivity.class));
                }
                else if ("结算".equals(item.getName())) {//结算
                    mContext.startActivity(new Intent(mContext, CloseAccountActivity.class));
                }
                else if ("对账提现".equals(item.getName())) {//对账提现
                    mContext.startActivity(new Intent(mContext, withdrawalAndReconciliationActivity.class));
                }
                else if ("优惠劵".equals(item.getName())) {//优惠劵
                    mContext.startActivity(new Intent(mContext, NewCouPonActivity.class));
                }
                else if ("批量修改".equals(item.getName())) {//批量修改
                    // This is the last branch; names outside the list fall through, and nothing
                    // happens.
                    mContext.startActivity(new Intent(mContext, BatchUpdateGoodActivity.class));
                }
            }
        });
    }
}
