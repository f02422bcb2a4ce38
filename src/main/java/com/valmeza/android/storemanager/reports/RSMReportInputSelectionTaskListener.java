/*
 * Bridges the selection list adapter to RSMReportInputSelectionActivity: whenever the adapter
 * reports a selected entity string, that string goes unchanged to the activity's
 * returnToCallingActivityWithResult.
 */
package com.valmeza.android.storemanager.reports;

import com.valmeza.android.storemanager.reports.adapter.RSMReportSelectionListAdapter;

class RSMReportInputSelectionTaskListener implements RSMReportSelectionListAdapter.OnTaskSelectedListener {
    final RSMReportInputSelectionActivity activity;

    RSMReportInputSelectionTaskListener(RSMReportInputSelectionActivity selectionActivity) {
        super();
        activity = selectionActivity;
    }

    @Override
    public void onTaskSelected(String selectedEntity) {
        activity.returnToCallingActivityWithResult(selectedEntity);
    }
}
