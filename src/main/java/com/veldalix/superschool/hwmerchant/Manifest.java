/*
 * Exposes the JPUSH_MESSAGE permission name, a string under this app's package namespace, as a
 * constant.
 */
package com.veldalix.superschool.hwmerchant;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.veldalix.superschool.hwmerchant.permission.JPUSH_MESSAGE";
  }
}
