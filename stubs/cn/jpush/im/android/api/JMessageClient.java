// Stand-in for JMessage (cn.jpush.im.android.api.JMessageClient): a local IM client. login/logout always
// succeed (answered on the main looper); deliverEvent(Object) is the service's side: while a user is signed in
// it hands an event to every registered receiver's onEvent(T) (on the calling thread) and onEventMainThread(T)
// (on the main looper); with nobody signed in nothing reaches the app.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    private static final List<Object> receivers = new ArrayList<>();
    private static Context sContext;
    private static boolean sDebugMode;
    private static volatile String sUserName;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    /**
     * The password is ignored here, whereas the real JMessage client sends it to its server, which
     * can reject the login with a non-zero responseCode.
     */
    public static void login(String userName, String password, final BasicCallback callback) {
        sUserName = userName;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.gotResult(0, "Success");
                }
            }
        });
    }

    public static void logout() {
        sUserName = null;
    }

    public static synchronized void registerEventReceiver(Object receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void deliverEvent(final Object event) {
        if (sUserName == null) {
            return;
        }
        List<Object> copy;
        synchronized (JMessageClient.class) {
            copy = new ArrayList<>(receivers);
        }
        for (final Object receiver : copy) {
            for (final Method m : receiver.getClass().getMethods()) {
                if (m.getParameterTypes().length != 1 || !m.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                if ("onEvent".equals(m.getName())) {
                    invoke(m, receiver, event);
                } else if ("onEventMainThread".equals(m.getName())) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            invoke(m, receiver, event);
                        }
                    });
                }
            }
        }
    }

    private static void invoke(Method m, Object receiver, Object event) {
        try {
            m.invoke(receiver, event);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
