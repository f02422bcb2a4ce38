package com.valmeza.android.storemanager.schedule.filter.tablet;

import java.util.Comparator;

class CaseInsensitiveComparator implements Comparator<String> {
    final RSMScheduleDisplayPreferenceFragment fragment;

    CaseInsensitiveComparator(RSMScheduleDisplayPreferenceFragment rSMScheduleDisplayPreferenceFragment) {
        this.fragment = rSMScheduleDisplayPreferenceFragment;
    }

    @Override // java.util.Comparator
    public int compare(String str, String str2) {
        // Lowercases both strings before comparing, so "apple" and "Apple" compare equal; a null
        // argument throws.
        return str.toLowerCase().compareTo(str2.toLowerCase());
    }
}
