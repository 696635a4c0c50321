/*
 * Checks that BindAccountActivity, built directly after login, asks the server for a binding code
 * for WeChat and then for Alipay. It first polls the private staffBean field through reflection so
 * that the clicks happen only after the staff record has loaded. It then reads the bindAccountCode
 * rows in insertion order.
 */
package com.veldalix.superschool.hwmerchant.ui.bind;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class BindAccountJobsTest extends AppTestBase {

    private static List<JSONObject> codes() {
        return new ArrayList<>(server.store().all("bindAccountCode"));
    }

    /** Nothing starts it: signed in, WeChat then Alipay each ask the server for a code to the user's phone. */
    @Test
    public void bindWeChatThenAlipayAsksForCodes() throws Exception {
        loginFromStart();
        BindAccountActivity a = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        Field staff = BindAccountActivity.class.getDeclaredField("staffBean");
        staff.setAccessible(true);
        waitUntil(() -> staff.get(a) != null);

        click(a, R.id.tv_wx_bind);
        waitUntil(() -> codes().size() == 1 && "验证码已发送".equals(lastToast()));
        click(a, R.id.tv_wx_bind_zfb);
        waitUntil(() -> codes().size() == 2);
        // The first request is stored with type "0" and the second with type "1", both addressed
        // to the logged-in user's phone, for which the server also holds an SMS code.
        assertEquals("0", codes().get(0).getString("type"));
        assertEquals("1", codes().get(1).getString("type"));
        assertEquals("13800000001", codes().get(1).getString("phoneNum"));
        assertNotNull(server.smsCode("13800000001"));
    }
}
