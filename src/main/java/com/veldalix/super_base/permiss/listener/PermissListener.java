package com.veldalix.super_base.permiss.listener;

import java.util.List;

public interface PermissListener<T> {
    /** Every requested permission is granted. */
    void onGranted(List<T> granted);

    /** At least one was refused; these are the refused ones. */
    void onDenied(List<T> denied);
}
