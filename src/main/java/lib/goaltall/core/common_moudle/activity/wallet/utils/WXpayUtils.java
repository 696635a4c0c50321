package lib.goaltall.core.common_moudle.activity.wallet.utils;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.BaseApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付: hands the server's prepay order (appid, partnerid, prepayid, package, noncestr, timestamp, sign)
 * to the WeChat app; whether it was paid is reported by WeChat and the server, never from here.
 */
public class WXpayUtils {

    public static boolean Pay(JSONObject json) {
        Context context = BaseApplication.getBseContext();
        String appId = json.getString("appid");
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return false;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");
        return api.sendReq(req);
    }
}
