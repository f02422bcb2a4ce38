/*
 * Orders strings by their lower-cased forms in the default locale, so "apple" sorts before
 * "Banana". A null argument throws NullPointerException.
 */
package com.valmeza.android.storemanager.workload;

import java.util.Comparator;

class CaseInsensitiveStringComparator implements Comparator<String> {
    final RSMWorkLoadFilterPopup popup;

    CaseInsensitiveStringComparator(RSMWorkLoadFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public int compare(String o1, String o2) {
        return o1.toLowerCase().compareTo(o2.toLowerCase());
    }
}
