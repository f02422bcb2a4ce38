/*
 * Orders strings ignoring case by lowercasing both in the default locale before compareTo, so
 * "apple" sorts before "Banana", though plain compareTo puts "Banana" first; null arguments throw.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import java.util.Comparator;

class CaseInsensitiveComparator implements Comparator<String> {
    final RSMScheduleDisplayPreferenceFragment fragment;

    CaseInsensitiveComparator(RSMScheduleDisplayPreferenceFragment rSMScheduleDisplayPreferenceFragment) {
        this.fragment = rSMScheduleDisplayPreferenceFragment;
    }

    @Override // java.util.Comparator
    public int compare(String s1, String s2) {
        return s1.toLowerCase().compareTo(s2.toLowerCase());
    }
}
