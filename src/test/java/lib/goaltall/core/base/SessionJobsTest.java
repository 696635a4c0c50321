/*
 * Signs a user in, then has the server forget the session token and opens a process detail screen
 * with that token still saved. The screen's request comes back as expired and it shows an expiry
 * dialog. Confirming it finishes the screen, empties the stored token and broadcasts a
 * finish_login message to the main activity.
 */
package lib.goaltall.core.base;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.support.core.db.SharePreferenceTools;
import com.veldalix.super_base.http.CommonMoudle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import lib.goaltall.core.LibJobsSupport;
import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library's title bar, and a session the server no longer knows: the screen asks to sign in again and drops the stored login. */
public class SessionJobsTest extends LibJobsSupport {

    @Test
    public void staleSessionAsksToSignInAgain() throws Exception {
        signIn("teacher01");
        // The token is also put in the SERVER_TOKEN preference, so the check below can see the
        // screen empty it.
        SharePreferenceTools.editStringValue("SERVER_TOKEN", RuntimeEnvironment.getApplication(), CommonMoudle.getToken());
        server.logout(CommonMoudle.getToken());

        BaseDetailModel m = new BaseDetailModel();
        m.setBusiness("shetuanhuodong");
        m.setModel("oa");
        m.setUrl("740001");
        // A clone goes into the model, so whatever the screen does to its bean leaves the server's
        // stored record unchanged.
        m.setBean((JSONObject) server.store().get("shetuanhuodong", "740001").clone());
        Intent it = intent(ProcDetailTabs.class).putExtra("pageTitle", "社团活动详情").putExtra("procId", "720002").putExtra("detailModel", m);
        ProcDetailTabs a = start(ProcDetailTabs.class, it);
        assertEquals("社团活动详情", ((TextView) a.findViewById(R.id.top_title)).getText().toString());

        waitUntil(() -> dialog().isShowing() && ((TextView) dialog().findViewById(R.id.d_msg)).getText().toString().contains("登录信息已过期"));
        clickIn(dialog(), R.id.btn_ok);
        assertTrue(a.isFinishing());
        assertEquals("", SharePreferenceTools.getStringValue("SERVER_TOKEN", RuntimeEnvironment.getApplication()));
        // Only the last broadcast is checked, the one sent by confirming the dialog.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("BOARD_MAIN_ACTIVITY", last.getAction());
        assertEquals("finish_login", last.getStringExtra("arg"));
    }
}
