/*
 * Declares binding variable ids; its one id, _all, is 0, which
 * DataBinderMapperImpl.convertBrIdToString maps back to "_all".
 */
package com.veldalix.super_base;

@SuppressWarnings("unused")
public class BR {

    public static final int _all = 0;
}
