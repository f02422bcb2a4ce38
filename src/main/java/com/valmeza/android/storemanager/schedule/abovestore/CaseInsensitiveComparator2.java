/*
 * Orders strings by their lowercased forms, so "apple" sorts before "Banana", while plain
 * compareTo would put "Banana" first.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import java.util.Comparator;

class CaseInsensitiveComparator2 implements Comparator<String> {
    final RSMAboveStoreFilterPopup popup;

    CaseInsensitiveComparator2(RSMAboveStoreFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public int compare(String s1, String s2) {
        return s1.toLowerCase().compareTo(s2.toLowerCase());
    }
}
