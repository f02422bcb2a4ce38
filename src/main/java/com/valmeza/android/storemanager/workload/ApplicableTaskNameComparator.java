/*
 * Orders RSMApplicableTaskData items alphabetically by name.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;

import java.util.Comparator;

class ApplicableTaskNameComparator implements Comparator<RSMApplicableTaskData> {
    final RSMWorkloadFragment fragment;

    ApplicableTaskNameComparator(RSMWorkloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(RSMApplicableTaskData first, RSMApplicableTaskData second) {
        // String.compareTo is case-sensitive and ordinal, so "Zebra" sorts before "apple". A null
        // name on either side throws NullPointerException.
        return first.getName().compareTo(second.getName());
    }
}
