/*
 * Exercises the login screen against the test server: password and SMS login, the local
 * empty-field prompts, the SMS countdown timing, and the register-store phone check, whose outcome
 * depends on the applicant state seeded for each phone number. Each test launches the app fresh
 * and acts through its views. It then checks the toast or dialog text together with the session
 * held by CommonMoudle and the codes and tokens the server records. Clock advances with idleFor
 * drive the countdowns, so the labels asserted follow their one-second steps.
 */
package com.veldalix.superschool.hwmerchant.ui.login;

import android.app.Dialog;
import android.widget.TextView;

import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobsTest extends AppTestBase {

    /** Account and password of the seeded merchant open the main screen and keep the session. */
    @Test
    public void passwordLogin() {
        // Login counts as kept only if the client holds user 200001 and a token that the server
        // maps back to a user id.
        loginFromStart();
        assertEquals("200001", CommonMoudle.getUser().getId());
        assertNotNull(server.userIdOf(CommonMoudle.getToken()));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = (LoginActivity) launch();
        type(login, R.id.et_account, "merchant01");
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.tv_login);
        // The login call answers asynchronously, so the test waits for a toast before it compares.
        waitUntil(() -> lastToast() != null);
        assertEquals("账号或密码错误", lastToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(CommonMoudle.getUser());
    }

    @Test
    public void emptyFieldsShowPrompts() {
        // These prompts come from local checks, so no waiting is needed between clicks; after
        // switching to code login, the same login button checks the phone field instead.
        LoginActivity login = (LoginActivity) launch();
        click(login, R.id.tv_login);
        assertEquals("请输入账号", lastToast());
        type(login, R.id.et_account, "merchant01");
        click(login, R.id.tv_login);
        assertEquals("请输入密码", lastToast());
        click(login, R.id.tv_verification_code_login);
        click(login, R.id.tv_get_verification_code);
        // The get-code button and the login button reject an empty phone with slightly different
        // texts, the first ending in an exclamation mark.
        assertEquals("请输入手机号码!", lastToast());
        click(login, R.id.tv_login);
        assertEquals("请输入手机号码", lastToast());
    }

    /** SMS code with its 60 s countdown, then login with phone and code. */
    @Test
    public void smsLogin() {
        LoginActivity login = (LoginActivity) launch();
        click(login, R.id.tv_verification_code_login);
        // After the switch, the toggle offers the way back to password login.
        assertEquals("账号密码登录", text(login, R.id.tv_verification_code_login));
        type(login, R.id.et_dlphone, "13800000001");
        click(login, R.id.tv_get_verification_code);
        // The label reads 60S once the code request has succeeded, and one simulated second later
        // it must read 59S.
        waitUntil(() -> "60S".equals(text(login, R.id.tv_get_verification_code)));
        idleFor(1000);
        assertEquals("59S", text(login, R.id.tv_get_verification_code));
        // The server hands out the code it sent, so the test types the genuine one.
        type(login, R.id.et_code, server.smsCode("13800000001"));
        click(login, R.id.tv_login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(NewMainActivity.class, next(login).getClass());
        assertEquals("13800000001", CommonMoudle.getUser().getMobile());
        // Sixty more seconds bring the button back to its idle label, even after the main screen
        // was started.
        idleFor(60000);
        assertEquals("获取验证码", text(login, R.id.tv_get_verification_code));
    }

    /** Once the countdown has run out, a new code starts a new countdown of one a second. */
    @Test
    public void smsCodeAskedAgainCountsDownOneASecond() {
        LoginActivity login = (LoginActivity) launch();
        click(login, R.id.tv_verification_code_login);
        type(login, R.id.et_dlphone, "13800000001");
        click(login, R.id.tv_get_verification_code);
        waitUntil(() -> "60S".equals(text(login, R.id.tv_get_verification_code)));
        idleFor(60000);
        assertEquals("获取验证码", text(login, R.id.tv_get_verification_code));
        // Asking again after the first countdown ended must start at 60S and fall by exactly one
        // for each of two seconds, 59S then 58S, so a step of two would fail.
        click(login, R.id.tv_get_verification_code);
        waitUntil(() -> "60S".equals(text(login, R.id.tv_get_verification_code)));
        idleFor(1000);
        assertEquals("59S", text(login, R.id.tv_get_verification_code));
        idleFor(1000);
        assertEquals("58S", text(login, R.id.tv_get_verification_code));
    }

    @Test
    public void wrongSmsCodeShowsServerMessage() {
        LoginActivity login = (LoginActivity) launch();
        click(login, R.id.tv_verification_code_login);
        type(login, R.id.et_dlphone, "13800000001");
        click(login, R.id.tv_get_verification_code);
        waitUntil(() -> "60S".equals(text(login, R.id.tv_get_verification_code)));
        String code = server.smsCode("13800000001");
        // Picks a code that differs from the real one whatever it is: 111111 when the real code is
        // 000000, otherwise 000000.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_login);
        waitUntil(() -> lastToast() != null);
        assertEquals("验证码错误或已失效", lastToast());
        assertNull(CommonMoudle.getUser());
    }

    /** A new phone gets a code and passes on to the store form with the phone filled in. */
    @Test
    public void phoneCheckNewApplicantOpensForm() {
        // Phone 13800000009 has no application seeded, so the check sends a code and passes on to
        // the form.
        toRegisterForm("13800000009");
        assertEquals("短信下发成功!", lastToast());
    }

    @Test
    public void phoneCheckRejectedApplicantGetsCode() {
        // Phone 13800000004 is a rejected applicant, who may apply again: a code is sent and the
        // get-code button counts down in seconds.
        Dialog d = phoneCheck((LoginActivity) launch(), "13800000004");
        assertEquals("短信下发成功!", lastToast());
        assertTrue(text(d, R.id.tv_getcode).endsWith("秒"));
        // Sixty-one seconds outlast the countdown, after which the button offers a resend and can
        // be clicked again.
        idleFor(61000);
        assertEquals("重新获取", text(d, R.id.tv_getcode));
        assertTrue(d.findViewById(R.id.tv_getcode).isClickable());
        assertNotNull(server.smsCode("13800000004"));
    }

    @Test
    public void phoneCheckPendingApplicantIsTold() {
        // A pending applicant gets no form; the check ends in a notice dialog.
        phoneCheck((LoginActivity) launch(), "13800000002");
        assertEquals("您已在线提交过申请，正在审批中请耐心等候。", text(dialog(), R.id.tv_content));
    }

    @Test
    public void phoneCheckApprovedApplicantIsTold() {
        // An approved applicant is likewise stopped with a notice whose text starts with the
        // approval message.
        phoneCheck((LoginActivity) launch(), "13800000001");
        assertTrue(text(dialog(), R.id.tv_content).startsWith("您的申请已审批通过"));
    }

    @Test
    public void phoneCheckPromptsAndWrongCode() {
        // The dialog checks in order: empty phone, malformed phone (five digits), missing code,
        // then a wrong code refused by the server, and none of them may start the form.
        LoginActivity login = (LoginActivity) launch();
        click(login, R.id.tv_register_store);
        Dialog d = dialog();
        d.findViewById(R.id.tv_getcode).performClick();
        assertEquals("请输入您的手机号码", lastToast());
        ((TextView) d.findViewById(R.id.et_name)).setText("12345");
        d.findViewById(R.id.tv_getcode).performClick();
        assertEquals("请输入正确的手机号码", lastToast());
        ((TextView) d.findViewById(R.id.et_name)).setText("13800000007");
        d.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入验证码", lastToast());
        ((TextView) d.findViewById(R.id.et_code)).setText("000000");
        d.findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> "验证码错误或已失效".equals(lastToast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
