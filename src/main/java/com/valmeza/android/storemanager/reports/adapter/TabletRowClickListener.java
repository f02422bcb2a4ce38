/*
 * Handles a tap on a tablet report row's name by opening the next picker the row still needs. It
 * checks the week field first and the location field second, so one tap opens at most one
 * dropdown. A row with both fields filled, or with nothing to choose, ignores the tap. Picks come
 * back through RowWeekTaskCallback or RowLocationTaskCallback, which read this object's fields.
 */
package com.valmeza.android.storemanager.reports.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.reports.model.RSMExecuteReportData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

class TabletRowClickListener implements View.OnClickListener {
    final RSMReportListAdapterTablet           tablet;
    final RSMReportListAdapterTablet.TabletReportViewHolder holder;
    final int position;
    final RSMExecuteReportData data;

    TabletRowClickListener(RSMReportListAdapterTablet adapter, RSMReportListAdapterTablet.TabletReportViewHolder holder,
                                  int position, RSMExecuteReportData reportData) {
        this.tablet = adapter;
        this.holder = holder;
        this.position = position;
        this.data = reportData;
    }

    @Override
    public void onClick(View view) {
        // Ask for the week first, then the location, whichever is still empty
        if(RSMUtility.isStringNullOrEmpty(holder.weekView.getText().toString()) &&  !RSMUtility.isEmpty(tablet.locationList)){
            // Reached only when the week is empty and the adapter has week options; with no
            // options the tap falls through to the location check.
            new RSMShiftTaskDropDown(view, tablet.context,  holder.weekView, tablet.locationList ,
                     position, new RowWeekTaskCallback(this));
        }
        else if(RSMUtility.isStringNullOrEmpty(holder.locationView.getText().toString()) &&
                data.getReport().getUnitDetailList().size()>1){
            // Location is offered only when it is empty and the report has more than one unit.
            // Entries with fewer than two fields are left out, and ["12", "Main", "3", "7"] is
            // listed as "12 - Main".
            List<String> list = new ArrayList<>();
            for(List<String> x: data.getReport().getUnitDetailList()){
                if(x.size()>1){
                    list.add(x.get(0) + " - " + x.get(1));
                }
            }
            new RSMShiftTaskDropDown(view, tablet.context,  holder.weekView, list, position, new RowLocationTaskCallback(this));
        }
    }
}
