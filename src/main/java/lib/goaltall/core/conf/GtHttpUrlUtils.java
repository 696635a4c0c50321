package lib.goaltall.core.conf;

import android.content.Context;

import com.veldalix.super_base.http.CommonMoudle;

/**
 * Request URLs for a server key ("auth", "finance", "file_ser", "oa", ...): the app's current
 * server configuration, token and request signature.
 */
public class GtHttpUrlUtils {

    public static String getHttpReqUrl(Context context, String server, String path) {
        return CommonMoudle.getHttpReqUrl(server, path);
    }
}
