/*
 * Integer ids for the data-binding variables, matching the names DataBinderMapperImpl returns for
 * ids 0 and 1.
 */
package com.valmeza.android;

public class BR {
    public static final int _all = 0;
    public static final int statusData = 1;
}
