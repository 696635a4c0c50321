/*
 * Robolectric tests for the My tab's rating and complaint screens. The first adds orders to the
 * fixture until the complaint rate is at most 30 percent, then checks the scores and the rate
 * shown. The second files a complaint to the platform with a photo and checks the record that is
 * saved.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.store.StoreTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Ratings and complaint statistics; a complaint to the platform. */
public class RatingComplaintJobsTest extends StoreTestSupport {

    @Test
    public void ratingsAndComplaintRateComeFromTheShopsRecords() {
        // Orders are added until complaints * 100 / orders, in integer division, is at most 30;
        // for example, 2 complaints with 4 orders gives 50, then 40, 33 and 28 as orders reach 7.
        int complaints = server.store().find("merchantsComplaint", "merchantCode", "M300001").size();
        int orders = server.store().find("orderManager", "merchantId", "300001").size();
        for (; complaints * 100 / orders > 30; orders++) {
            JSONObject o = new JSONObject();
            o.put("merchantId", "300001");
            server.store().insert("orderManager", o);
        }
        String rate = complaints * 100 / orders + "%";
        NewMainActivity main = loginFromStart();
        EvaluationComplaintsActivity a = openMyRow(main, R.id.tv_instructor);
        // Both sections load on their own, so the test waits until the rate ends in % and the
        // rider score ends in 分.
        waitUntil(() -> text(a, R.id.tv_flow_rt_tsl).endsWith("%") && text(a, R.id.tv_flow_qsrt_jyxsze).endsWith("分"));
        assertEquals("5.0分", text(a, R.id.tv_flow_rt_jyxsze));
        assertEquals("优秀", text(a, R.id.tv_flow_rt_zcje));
        assertEquals(String.valueOf(complaints), text(a, R.id.tv_flow_rt_ljts));
        assertEquals(rate, text(a, R.id.tv_flow_rt_tsl));
        assertEquals("一般", text(a, R.id.tv_flow_rt_dpwz));
        assertEquals("4.5分", text(a, R.id.tv_flow_qsrt_jyxsze));
        assertEquals("4.8分", text(a, R.id.tv_flow_qsrt_zcje));
    }

    @Test
    public void complainToThePlatformWithAPicture() throws Exception {
        NewMainActivity main = loginFromStart();
        SaveComplaintActivity a = openMyRow(main, R.id.tv_gather);
        // Saving with no content only shows the prompt toast.
        click(a, R.id.tv_save);
        assertEquals("请输入投诉内容", lastToast());

        pickPhotos(a, a.findViewById(R.id.apc_ala_image), photo("evidence"));
        waitUploads(1);
        type(a, R.id.et_des, "平台配送经常超时");
        click(a, R.id.tv_save);
        waitUntil(a::isFinishing);
        // The saved record carries the shop id as mid, the login user name, and the merchant code
        // M300001.
        JSONObject saved = server.store().findOne("complaintPlatform", "mid", "300001");
        assertEquals("平台配送经常超时", saved.getString("complaintValue"));
        assertEquals("merchant01", saved.getString("userName"));
        assertEquals("M300001", saved.getString("mcode"));
        assertTrue(uploaded(saved.getString("complaintPic")));
    }
}
