/*
 * Checks runtime permissions and reports the outcome through a PermissListener. The builder calls
 * only store the permission array and the listener; start() filters out permissions already held.
 * When some are missing on Android 6.0+ and the context is a FragmentActivity, start() attaches a
 * PermissFragment that asks the system for them and receives the answer.
 */
package com.veldalix.super_base.permiss;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.veldalix.super_base.permiss.listener.PermissListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission request: CPermission.with(ctx).permiss().permission(...).listener(l).start().
 * Missing permissions are asked through a headless fragment added to the FragmentActivity.
 */
public class CPermission {
    private static final String TAG = "CPermission";
    private final Context context;
    private String[] permissions = new String[0];
    private PermissListener<String> listener;

    private CPermission(Context context) {
        this.context = context;
    }

    public static CPermission with(Context context) {
        return new CPermission(context);
    }

    /**
     * Returns this unchanged; it only keeps the call chain readable.
     */
    public CPermission permiss() {
        return this;
    }

    public CPermission permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public CPermission listener(PermissListener<String> listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            // Nothing is missing, which includes an empty permission array, so the listener gets
            // the whole requested list and no dialog appears.
            if (listener != null) listener.onGranted(Arrays.asList(permissions));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context instanceof FragmentActivity) {
            PermissFragment fragment = new PermissFragment();
            fragment.listener = listener;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
            fragment.requestPermissions(missing.toArray(new String[0]), 1);
        } else if (listener != null) {
            // Before Android 6.0, or without a FragmentActivity, no request can be made, so the
            // missing permissions are reported as refused at once.
            listener.onDenied(missing);
        }
    }

    public static class PermissFragment extends Fragment {
        PermissListener<String> listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < perms.length; i++) {
                (results.length > i && results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(perms[i]);
            }
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) return;
            // granted holds only the permissions asked for in this request, not those already held
            // when start() ran.
            if (denied.isEmpty()) listener.onGranted(granted);
            else listener.onDenied(denied);
        }
    }
}
