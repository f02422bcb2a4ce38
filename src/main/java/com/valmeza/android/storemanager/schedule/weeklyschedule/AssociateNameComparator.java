/*
 * Orders weekly schedule rows alphabetically by the associate's display name.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.valmeza.android.storemanager.schedule.model.RSMWeeklyScheduleData;

import java.util.Comparator;

/**
 * associate name comparator
 *
 */
class AssociateNameComparator implements Comparator<RSMWeeklyScheduleData> {
    AssociateNameComparator(RSMWeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Uses case-sensitive String.compareTo, so both rows need non-null associate data and display
     * names. For example, "Zoe" sorts before "adam" because uppercase letters have lower code
     * units.
     */
    @Override
    public int compare(RSMWeeklyScheduleData first, RSMWeeklyScheduleData second) {
        return first.getAssociateData().getDisplayName().compareTo(second.getAssociateData().getDisplayName());
    }


    final RSMWeeklyScheduleFragment fragment;
}
