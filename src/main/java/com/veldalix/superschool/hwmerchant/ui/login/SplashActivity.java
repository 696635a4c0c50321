/*
 * Decides, on the splash screen, whether to open the login page or the main page, and gates first
 * use behind a privacy-consent dialog. The boolean preference "GUIDE_DATA" picks the branch: when
 * set, a delayed message to the shared handler picks the next screen from whether a stored user
 * exists. When unset, a dialog with a clickable policy link is shown, and agreeing stores the
 * flag, starts the push, IM and speech SDKs and queues the login page. Refusing once opens a
 * second confirmation dialog whose cancel button finishes the activity.
 */
package com.veldalix.superschool.hwmerchant.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.widget.ExitDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.service.GlobalEventListener;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.support.core.db.SharePreferenceTools;

import lib.goaltall.core.common_moudle.activity.WebActivity;

public class SplashActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected void initView() {
        // The routing decision runs as soon as the view is set up, so the splash layout is visible
        // during the 1500 ms delay.
        autoLogin();
    }

    @Override
    protected void addListener() {

    }

    // what == 0：进入登录页，其他：进入主页
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                startActivity(new Intent(context,LoginActivity.class));
            } else {
                startActivity(new Intent(context,NewMainActivity.class));

            }
            // Finishing after either start removes the splash from the back stack, so Back from
            // the next screen does not return here.
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Drops any pending delayed navigation, so a message queued by autoLogin cannot start a
        // screen after this activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void autoLogin() {

        boolean result = SharePreferenceTools.getBooleanValue("GUIDE_DATA", context);
        if (result) {
            if (CommonMoudle.getUser() != null) {
                // A stored user sends what = 1, which the handler routes to the main page after
                // 1.5 seconds; no user sends 0 for the login page.
                handler.sendEmptyMessageDelayed(1, 1500);
            } else {
                handler.sendEmptyMessageDelayed(0, 1500);
            }
        }else {

            // The flag is written once the user agrees, so the privacy dialog returns until then.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String msg = "惠玩校园商户\n应用是由示例企业（以下简称“示例企业”）为您提供的一款惠玩校园商户服务产品。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》内的所有条款，尤其是:1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; 2. 约定我们的限制责任、免责条款; 3.其他以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过人工客服或发邮件至support@mail.example与我们联系。您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!";
            // The link span starts at the first "《" and covers 6 chars, exactly "《隐私政策》" (《, four
            // characters, 》), so the title text must keep that length.
            int startIndex = msg.indexOf("《");
            builder.append(msg);

            // 《隐私政策》可点击，跳转到协议页面
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context,WebActivity.class);
                    // The "ACTION_BUSINESS" extra is what the shown code gives WebActivity to pick
                    // the page it loads.
                    intent.putExtra("action","ACTION_BUSINESS");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Colours the link text and removes the default underline that ClickableSpan
                    // would otherwise draw.
                    ds.setColor(getResources().getColor(R.color.color_fd5858));
                    ds.setUnderlineText(false);
                }
            }, startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ExitDialog dialog = new ExitDialog(context);
            dialog.setContent(builder);
            dialog.tvTitle("用户隐私协议");
            dialog.setTvConfirm("同意并继续");
            dialog.setTvCancle("拒绝");
            dialog.showDialog(new ExitDialog.OnBack() {
                @Override
                public void onConfirm() {
                    // Passes a callback that finishes this activity to the dialog's cancel call.
                    dialog.cancelDialog(view -> finish());
                    SharePreferenceTools.editBooleanValue("GUIDE_DATA", SplashActivity.this, true);
                    // After first consent the user is always sent to the login page (what = 0),
                    // whatever user data is stored.
                    handler.sendEmptyMessageDelayed(0, 1500);

                    // These SDKs are only started here, once consent is given, not before the
                    // dialog.
                    JPushInterface.init(getApplicationContext());
                    JPushInterface.setDebugMode(true);
                    JMessageClient.setDebugMode(true);
                    JMessageClient.init(getApplicationContext());
                    OrderDataManager.getInstance().init(getApplicationContext());

                    //全局监听消息事件
                    JMessageClient.registerEventReceiver(new GlobalEventListener(getApplicationContext()));


                    SpeechUtility.createUtility(getApplicationContext(), "appid=" + "YOUR_APP_ID");

                    // 设置语音云SDK日志开关
                    Setting.setShowLog(true);
                }

                @Override
                public void onCancle() {
                    super.onCancle();
                    // A second dialog asks again before leaving; its confirm repeats the consent
                    // steps and its cancel closes the app screen.
                    ExitDialog dialog = new ExitDialog(context);
                    dialog.setContent("不同意将无法使用我们的产品和服务，并会退出APP");
                    dialog.tvTitle("提示");
                    dialog.setTvCancle("不同意并退出");
                    dialog.setTvConfirm("同意并继续");
                    dialog.showDialog(new ExitDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            // Agreeing here also stores the flag, so the next launch skips both
                            // dialogs.
                            SharePreferenceTools.editBooleanValue("GUIDE_DATA", SplashActivity.this, true);
                            handler.sendEmptyMessageDelayed(0, 1500);
                            JPushInterface.init(getApplicationContext());
                            JPushInterface.setDebugMode(true);
                            JMessageClient.setDebugMode(true);
                            JMessageClient.init(getApplicationContext());
                            //全局监听消息事件
                            JMessageClient.registerEventReceiver(new GlobalEventListener(getApplicationContext()));

                            // 设置应用appid
                            SpeechUtility.createUtility(getApplicationContext(), "appid=" + "YOUR_APP_ID");

                            // 设置语音云SDK日志开关
                            Setting.setShowLog(true);
                        }

                        @Override
                        public void onCancle() {
                            super.onCancle();
                            // Refusing twice finishes the activity without storing the flag, so
                            // the privacy dialog appears again on the next launch.
                            finish();
                        }
                    });


                }
            });
        }

    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String msg, String tag) {

    }


}
