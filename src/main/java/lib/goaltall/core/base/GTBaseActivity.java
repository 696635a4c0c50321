/*
 * Base activity that gives subclasses a shared title bar and handling for server-style messages.
 * Subclasses call initHead after their layout is set to bind the back button, title and right
 * action area, then may call setRightImage or setRightTextImage to fill the right area. Each of
 * these looks its views up again and overwrites the public view fields. toast filters messages by
 * prefix and sends a 401 message to loginTip, which clears stored login data, broadcasts a
 * "finish_login" argument and closes this activity.
 */
package lib.goaltall.core.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.Tools;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.R;
import com.veldalix.super_base.widget.dialog.DialogConfrim;
import com.veldalix.super_base.utils.LKToastUtil;

public abstract class GTBaseActivity extends LibBaseActivity<ILibView, ILibPresenter<ILibView>> {

    public RelativeLayout commonHeadLay;
    public LinearLayout topLeft;
    public TextView topTitle;
    public LinearLayout topRight;
    public TextView topRightText;      // 标题栏右侧文字
    public TextView topLeftText;
    public RefreshLayout refreshLay;

    public int upAndDown = 0;
    public int DOWN = 1;
    public int UP = 2;
    /**
     * Read by initHead: when true and the header exists, its padding is reset to zero. Set it to
     * false before calling initHead to keep the layout's own padding.
     */
    public boolean isPadding = true;

    public static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    public static final int REQUEST_SELECT_IMAGES_CODE2 = 0x02;

    /**
     * isCancle and isCommit are flags: 0 hides the back area or the right area, and any other
     * value shows it. Only the back area gets a listener, which finishes the activity, so
     * subclasses must wire the right area themselves. Every view is null-checked, so layouts
     * without some header views still work. This must run after the content view is set, or every
     * lookup returns null.
     */
    public void initHead(String title, int isCancle, int isCommit) {
        topLeft = findViewById(R.id.top_left);
        topLeftText = findViewById(R.id.top_left_text);
        if (null != topLeft) {
            if (0 == isCancle) {
                topLeft.setVisibility(View.GONE);
            } else {
                topLeft.setVisibility(View.VISIBLE);
                topLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
        topTitle = (TextView) findViewById(R.id.top_title);
        if (null != topTitle) {
            topTitle.setText(title);
        }
        topRight = (LinearLayout) findViewById(R.id.top_right);
        topRightText = (TextView) findViewById(R.id.top_right_text);
        if (null != topRight) {
            if (0 == isCommit) {
                topRight.setVisibility(View.GONE);
            } else {
                topRight.setVisibility(View.VISIBLE);
            }
        }
        commonHeadLay = (RelativeLayout) findViewById(R.id.common_head);
        if (isPadding && null != commonHeadLay) {
            Tools.getStatusBarHeight(context);
            commonHeadLay.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Only a positive resource id changes anything: it hides the right text and shows the image.
     * There are no null checks here, so the layout must contain top_right, top_right_text and
     * iv_top_image.
     */
    public void setRightImage(int imageId) {
        topRight = findViewById(R.id.top_right);
        topRightText = findViewById(R.id.top_right_text);
        ImageView imageView = findViewById(R.id.iv_top_image);
        if (imageId > 0) {
            topRightText.setVisibility(View.GONE);
            topRight.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageId);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置标题栏右侧的图片和文字
     *
     * @param imageId 右侧的图片
     * @param text    右侧的文字
     */
    public void setRightTextImage(int imageId, String text) {
        topRightText = findViewById(R.id.top_right_text);
        topRight = findViewById(R.id.top_right);
        ImageView imageView = findViewById(R.id.iv_top_image);

        // Any nonzero id shows the image, negatives included, unlike the > 0 test in
        // setRightImage. A null or empty text leaves the text view as it was, and neither branch
        // hides anything shown earlier.
        if (imageId != 0) {
            topRight.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageId);
            imageView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(text)) {
            topRight.setVisibility(View.VISIBLE);
            topRightText.setVisibility(View.VISIBLE);
            topRightText.setText(text);
            topRightText.setTextColor(ContextCompat.getColor(this, R.color.color_2AB1FF));
        }
    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28.0, so 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void toast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            try {
                // Prefixes are checked in order. Only "401:" with the colon opens the relogin
                // dialog, while 403, 404 and 500 match on the digits alone, so "4031 ..." also
                // gets the no-permission text. Any other message is shown as given, and a null or
                // empty one shows nothing.
                if (msg.startsWith("401:")) {
                    loginTip();
                } else if (msg.startsWith("403")) {
                    LKToastUtil.showToastShort("无权限");
                } else if (msg.startsWith("404") || msg.startsWith("500")) {
                    LKToastUtil.showToastShort("系统异常，请稍后重试");
                } else {
                    LKToastUtil.showToastShort(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LKToastUtil.showToastShort(msg);
            }

        }
    }

    public void loginTip() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        final DialogConfrim dd = new DialogConfrim(context, "您的登录信息已过期,或您的帐号在别处登录,请您重新登录!", bitmap);
        dd.setVisibale(0, 1);
        dd.setOkText("我知道了");
        dd.buildShow();
        dd.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object data) {
                // The dialog is closed first. Then the five stored login keys are deleted so no
                // saved credentials or tokens remain, and the main screen is notified before this
                // activity finishes.
                dd.dismiss();
                SharePreferenceTools.delConfig("LOGIN_USER", context);
                SharePreferenceTools.delConfig("LOGIN_PASS", context);
                SharePreferenceTools.delConfig("SERVER_TOKEN", context);
                SharePreferenceTools.delConfig("SERVER_OTO_TOKEN", context);
                SharePreferenceTools.delConfig("SCHOOL_NUMBER", context);
                Map<String, Object> act = new HashMap<>();
                act.put("arg", "finish_login");
                BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", act);
                finish();
            }
        });
    }


}
