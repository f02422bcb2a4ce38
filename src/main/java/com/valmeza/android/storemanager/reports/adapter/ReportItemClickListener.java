/*
 * Forwards a tap on a report name in RSMReportListAdapter to the adapter's listener, passing the
 * report entry captured when the row was bound.
 */
package com.valmeza.android.storemanager.reports.adapter;

import android.view.View;

import com.valmeza.android.storemanager.reports.model.RSMReportListData;

class ReportItemClickListener implements View.OnClickListener {
    final RSMReportListAdapter           adapter;
    final RSMReportListData data;

    ReportItemClickListener(RSMReportListAdapter adapter, RSMReportListData reportData) {
        this.adapter = adapter;
        this.data = reportData;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClicked(data);
    }
}
