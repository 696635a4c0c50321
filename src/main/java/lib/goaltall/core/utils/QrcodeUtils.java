package lib.goaltall.core.utils;

import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;

/**
 * QR code scanning through the scanner that ships inside the app (zxing-android-embedded's CaptureActivity).
 */
public class QrcodeUtils {

    /**
     * Starts the scanner for a QR code; the result comes back to the activity's onActivityResult
     * under requestCode (read it with IntentIntegrator.parseActivityResult, which expects
     * IntentIntegrator.REQUEST_CODE).
     */
    public static void qrcodeScan(final Activity activity, final int requestCode) {
        new IntentIntegrator(activity).setRequestCode(requestCode).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE).initiateScan();
    }
}
