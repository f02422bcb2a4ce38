/*
 * Keeps single selection in the tablet report list: on a click at position i, only that entry of
 * executeReportList is marked selected and becomes selectedReport, every other entry is cleared,
 * and tabletAdapter is told to redraw.
 */
package com.valmeza.android.storemanager.reports;

import com.valmeza.android.storemanager.reports.adapter.RSMReportListAdapterTablet;

class RSMReportsFragmentItemClickListener implements RSMReportListAdapterTablet.RSMOnClickListener {

    final RSMReportsFragment fragment;

    RSMReportsFragmentItemClickListener(RSMReportsFragment reportsFragment) {
        super();

        fragment = reportsFragment;
    }

    @Override
    public void onItemClicked(int i) {
        // An i outside the list clears every mark and leaves selectedReport unchanged.
        for (int j = 0; j < fragment.executeReportList.size(); j++) {
            if (j == i) {
                fragment.executeReportList.get(j).setSelected(true);
                fragment.selectedReport =
                        fragment.executeReportList.get(j);
            } else {
                fragment.executeReportList.get(j).setSelected(false);
            }
        }

        fragment.tabletAdapter.notifyDataSetChanged();
    }
}
