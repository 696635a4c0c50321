// Stand-in for iFlytek MSC (com.iflytek.cloud.SpeechUtility): holds the app context and the "appid=..." params.
package com.iflytek.cloud;

import android.content.Context;

/**
 * Only stores the context and params; nothing is initialised or checked here.
 */
public class SpeechUtility {
    private static SpeechUtility sUtility;

    private final Context mContext;
    private final String mParams;

    private SpeechUtility(Context context, String params) {
        mContext = context.getApplicationContext();
        mParams = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (sUtility == null) {
            sUtility = new SpeechUtility(context, params);
        }
        return sUtility;
    }

    public String getParameter(String key) {
        return "params".equals(key) ? mParams : null;
    }
}
