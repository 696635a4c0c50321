package lib.goaltall.core.conf;

import com.google.zxing.integration.android.IntentIntegrator;

/**
 * Request codes of the library's screens.
 */
public class HandlerCode {

    /** The code zxing's IntentIntegrator.parseActivityResult accepts. */
    public static final int REQUEST_CODE_SCAN = IntentIntegrator.REQUEST_CODE;
}
