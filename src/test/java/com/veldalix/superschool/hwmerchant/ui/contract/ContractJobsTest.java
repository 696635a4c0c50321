/*
 * Reaches ContractActivity through the legacy dashboard and MoreActivity, checks that only the
 * logged-in shop's contracts are listed, then opens one and reads its detail fields.
 */
package com.veldalix.superschool.hwmerchant.ui.contract;

import android.view.View;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.LegacyJobsTest;
import com.veldalix.superschool.hwmerchant.ui.MainActivity;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.ui.MoreActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ContractJobsTest extends AppTestBase {

    /** Legacy dashboard → all apps → 合同管理: the shop's own contracts, newest first, then one in detail. */
    @Test
    public void contractListAndDetail() {
        loginFromStart();
        MainActivity legacy = LegacyJobsTest.openLegacy();
        clickText(legacy.getWindow().getDecorView(), "全部应用");
        MoreActivity more = next(legacy);
        clickText(more.getWindow().getDecorView(), "合同管理");
        ContractActivity list = next(more);
        View root = list.getWindow().getDecorView();
        // The list must settle at exactly three rows, and a contract that belongs to another shop
        // must not be among them.
        waitUntil(() -> count(root, R.id.rv_base_list) == 3);
        assertNull("another shop's contract is listed", findText(root, "奶茶档口租赁合同"));

        clickText(root, "平台入驻服务协议");
        ContractInfoActivity info = next(list);
        View d = info.getWindow().getDecorView();
        // The detail screen shows the tapped contract, HT2023002, with its shop, start and end
        // dates and state.
        assertEquals("国通便利店", text(d, R.id.tv_store_name));
        assertEquals("HT2023002", text(d, R.id.tv_contract_number));
        assertEquals("2023-02-01", text(d, R.id.tv_time_start));
        assertEquals("2026-01-31", text(d, R.id.tv_time_end));
        assertEquals("履行中", text(d, R.id.tv_contract_state));
    }
}
