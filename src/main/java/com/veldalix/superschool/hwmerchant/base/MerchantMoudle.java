/*
 * Static helpers kept on top of CommonMoudle. Search history and the logged-in merchant are stored
 * in SharedPreferences; the history is one comma-joined string and the merchant is a fastjson
 * string. Two confirmation dialogs handle logout: outToLogin wipes the store and the saved user,
 * then restarts NewMainActivity with a "loginOut" extra, while loginOut only wipes the store.
 */
package com.veldalix.superschool.hwmerchant.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;

import java.util.Arrays;
import java.util.List;

public class MerchantMoudle extends CommonMoudle {
    public static final String SEARCH_HISTORY = "SEARCH_HISTORY";
    public static final String MERCHANT = "MERCHANT";
    public static final String AUTO_PICK_ORDER = "AUTO_PICK_ORDER";

    /**
     * Ignores empty input and appends the new term after a comma. For example, stored "tea" plus
     * "rice" becomes "tea,rice". Duplicates are kept.
     */
    public static void saveHistory(String history) {
        if (!TextUtils.isEmpty(history)){
            String his = (String) SharedPreferencesUtils.get(SEARCH_HISTORY, "");
            if (!TextUtils.isEmpty(his))
                his += "," + history;
            else his = history;
            SharedPreferencesUtils.put(SEARCH_HISTORY,his);
        }
     }

    /**
     * Returns null when nothing is stored. Otherwise it splits on commas, so a saved term that
     * itself contained a comma comes back as two entries. Arrays.asList gives a fixed-size list.
     */
    public List<String>getHistoryList() {
        String his = (String) SharedPreferencesUtils.get(SEARCH_HISTORY, "");
        if(!TextUtils.isEmpty(his))
            return Arrays.asList(his.split(","));
            return null;
    }

    public static void saveMerchant(MerchantBean merchantBean) {
       // A null bean is ignored, and any earlier saved merchant stays in place.
       if (merchantBean!=null)SharedPreferencesUtils.put(MERCHANT, JSONObject.toJSONString(merchantBean));
    }

    public static void clearMerchant(){
        // Calls SharedPreferencesUtils.clear() rather than removing only the MERCHANT key, so
        // search history goes too.
        SharedPreferencesUtils.clear();
    }
    public static MerchantBean getMerchant() {
        String result = (String) SharedPreferencesUtils.get(MERCHANT,null);
        // Returns null when nothing was saved, or after clearMerchant has run.
        if (TextUtils.isEmpty(result)) return null;
        else return JSONObject.parseObject(result, MerchantBean.class);

    }
    public static void outToLogin(final Context context) {
        TipDialog dialog = new TipDialog(context);
        dialog.setBtnText("重新登录", "取消");
        dialog.showContent("您的登录信息已过期,或您的帐号在别处登录,请您重新登录!", new BaseDialog.BaseOnBack() {
            @Override
            public void onConfirm() {
                // Clears the local store first, then the user kept by CommonMoudle, before
                // navigating away.
                clearMerchant();
                saveUser(null);
                Intent intent = new Intent(context, NewMainActivity.class);
                // NewMainActivity is singleTask: its running instance comes back, the activities
                // above it finish, and its onNewIntent reads the "loginOut" extra and opens login.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("arg", "loginOut");
                context.startActivity(intent);
            }
        });
    }
    public static void loginOut(Context context) {
        TipDialog dialog = new TipDialog(context);
        dialog.setBtnText("确认", "取消");
        dialog.showContent("确认退出登录？", new BaseDialog.BaseOnBack() {
            @Override
            public void onConfirm() {
               // On confirm this only calls clearMerchant; no screen is started here.
               clearMerchant();
            }
        });
    }
}
