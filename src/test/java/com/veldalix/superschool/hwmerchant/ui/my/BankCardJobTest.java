/*
 * A Robolectric test that binds a bank card from the reconciliation screen. It opens the card form
 * from the unbound payout title, requests an SMS code, fills the card details, and picks a bank in
 * the bank list. The picked result is fed back by hand, a wrong code is tried, and then the real
 * code is used, after which the store and the cached merchant are checked.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.StatsTestBase;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.ui.ChoiceBankActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.withdrawalAndReconciliationActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 对账提现 → tap the payout title: bind a bank card with an SMS code, the bank picked from the dictionary. */
public class BankCardJobTest extends StatsTestBase {

    @Test
    public void bindBankCardWithSmsCode() {
        withdrawalAndReconciliationActivity w = openFromHome("对账提现");
        settle();
        // With no payout method bound, the title prompts the user to bind one, and tapping it
        // opens the card form with the login phone filled in.
        assertEquals("点击此处绑定提现方式", text(w, R.id.tv_sp_title));
        click(w.findViewById(R.id.tv_sp_title));
        BankCardActivity card = next(w);
        assertEquals("13800000001", text(card, R.id.tv_loging_ap_name));

        click(card.findViewById(R.id.tv_up_getcode));
        settle();
        // The code is read after settle() so that the server has already issued it.
        String code = server.smsCode("13800000001");
        type(card, R.id.et_discount_confirm_newps, "6222020200009876543");
        // Ampersands in the holder and branch names check that these values come back unchanged.
        type(card, R.id.et_discount_account_holder, "张&李");
        type(card, R.id.et_discount_branch_name, "国通A&B支行");

        click(card.findViewById(R.id.et_discount_bank_account));
        // Peeking keeps the bank-list intent, which is needed later to deliver the result back to
        // the card form.
        Intent pick = shadowOf(card).peekNextStartedActivity();
        ChoiceBankActivity banks = next(card);
        settle();
        // The list shows five banks, and typing 招商 filters it down to one.
        assertEquals(5, count(banks, R.id.rv_bank_name_query));
        type(banks, R.id.et_bank_name, "招商");
        settle();
        assertEquals(1, count(banks, R.id.rv_bank_name_query));
        RecyclerView rv = banks.findViewById(R.id.rv_bank_name_query);
        idleFor(50);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(banks.isFinishing());
        // The picked bank is handed back to the card form by hand, using the bank list's result
        // code and intent.
        shadowOf(card).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        idle();
        assertEquals("招商银行", text(card, R.id.et_discount_bank_account));

        // The ternary picks a code that always differs from the real one, to trigger the
        // wrong-code toast.
        type(card, R.id.et_discount_yjprice, "000000".equals(code) ? "111111" : "000000");
        click(card.findViewById(R.id.tv_save));
        settle();
        assertEquals("验证码错误或已失效", lastToast());

        type(card, R.id.et_discount_yjprice, code);
        click(card.findViewById(R.id.tv_save));
        settle();
        assertEquals("保存成功", lastToast());
        assertTrue(card.isFinishing());
        // The saved fields map this way: accountCode holds the holder's name and accountName holds
        // the branch; the cached merchant from MerchantMoudle is updated as well.
        JSONObject shop = server.store().get("merchant", SHOP);
        assertEquals("6222020200009876543", shop.getString("bankCard"));
        assertEquals("招商银行", shop.getString("accountBank"));
        assertEquals("张&李", shop.getString("accountCode"));
        assertEquals("国通A&B支行", shop.getString("accountName"));
        assertEquals("国通A&B支行", MerchantMoudle.getMerchant().getAccountName());
    }
}
