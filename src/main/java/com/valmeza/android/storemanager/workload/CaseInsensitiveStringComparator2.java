/*
 * Compares strings without regard to case by lowercasing both sides before compareTo.
 */
package com.valmeza.android.storemanager.workload;

import java.util.Comparator;

class CaseInsensitiveStringComparator2 implements Comparator<String> {
    final RSMWorkLoadDisplayPreferenceFragment fragment;

    CaseInsensitiveStringComparator2(RSMWorkLoadDisplayPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(String first, String second) {
        // For example, "apple" and "Banana" become "apple" and "banana", so apple sorts first.
        // toLowerCase uses the default locale.
        return first.toLowerCase().compareTo(second.toLowerCase());
    }
}
