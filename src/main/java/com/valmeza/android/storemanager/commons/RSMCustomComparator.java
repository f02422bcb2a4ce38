/*
 * Orders strings by natural String.compareTo; a null first argument throws NullPointerException.
 */
package com.valmeza.android.storemanager.commons;

import java.util.Comparator;

public class RSMCustomComparator implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        return o1.compareTo(o2);
    }
}
