/*
 * Binding resource ids of the base adapters module; only _all is defined.
 */
package com.android.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
