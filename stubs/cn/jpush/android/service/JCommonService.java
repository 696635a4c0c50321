// Stand-in for JCore's JCommonService (cn.jpush.android.service): the service the app subclasses so the
// push core can run in its process. This stand-in does no work.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
