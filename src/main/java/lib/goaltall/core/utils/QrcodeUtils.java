package lib.goaltall.core.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;

/**
 * QR code scanning through the zxing scanner app.
 */
public class QrcodeUtils {

    /**
     * Starts the scanner for a QR code; the result comes back to the activity's onActivityResult
     * under requestCode (read it with IntentIntegrator.parseActivityResult, which expects
     * IntentIntegrator.REQUEST_CODE).
     */
    public static void qrcodeScan(final Activity activity, final int requestCode) {
        IntentIntegrator integrator = new IntentIntegrator(activity) {
            @Override
            protected void startActivityForResult(Intent intent, int code) {
                activity.startActivityForResult(intent, requestCode);
            }
        };
        integrator.initiateScan(IntentIntegrator.QR_CODE_TYPES);
    }
}
