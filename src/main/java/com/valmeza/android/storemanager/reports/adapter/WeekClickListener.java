/*
 * Opens the week picker whenever a tablet report row's week field is tapped, even if a week is
 * already set, and offers the adapter's locationList as the options. RSMReportListAdapterTablet
 * attaches it only when that list is non-empty. WeekTaskCallback applies the pick using the
 * holder, data and position captured here.
 */
package com.valmeza.android.storemanager.reports.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.reports.model.RSMExecuteReportData;

class WeekClickListener implements View.OnClickListener {
    final RSMReportListAdapterTablet           tablet;
    final RSMReportListAdapterTablet.TabletReportViewHolder holder;
    final int position;
    final RSMExecuteReportData data;

    WeekClickListener(RSMReportListAdapterTablet adapter, RSMReportListAdapterTablet.TabletReportViewHolder holder,
                                  int position, RSMExecuteReportData reportData) {
        this.tablet = adapter;
        this.holder = holder;
        this.position = position;
        this.data = reportData;
    }

    @Override
    public void onClick(View view) {
        new RSMShiftTaskDropDown(view, tablet.context,  holder.weekView, tablet.locationList,
                position, new WeekTaskCallback(this));
    }
}
