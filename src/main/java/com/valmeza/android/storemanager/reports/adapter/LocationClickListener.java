/*
 * Opens a unit picker for a tablet report row's location field, but only when the report lists
 * more than one unit. It keeps the adapter, row holder, position and row data captured at bind
 * time, and LocationTaskCallback later uses them to write the pick back.
 */
package com.valmeza.android.storemanager.reports.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.reports.model.RSMExecuteReportData;

import java.util.ArrayList;
import java.util.List;

class LocationClickListener implements View.OnClickListener {
    final RSMReportListAdapterTablet           tablet;
    final RSMReportListAdapterTablet.TabletReportViewHolder holder;
    final int position;
    final RSMExecuteReportData data;

    LocationClickListener(RSMReportListAdapterTablet adapter, RSMExecuteReportData reportData, RSMReportListAdapterTablet.TabletReportViewHolder holder,
                                  int position) {
        this.tablet = adapter;
        this.data = reportData;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With one unit or none there is nothing to choose, because the adapter's bind has already
        // filled in a single unit, so the click does nothing.
        if(data.getReport().getUnitDetailList().size()>1){
            List<String> list = new ArrayList<>();
            for(List<String> x: data.getReport().getUnitDetailList()){
                // Entries with fewer than two fields are skipped; for example ["12", "Main", "3",
                // "7"] is offered as "12 - Main".
                if(x.size()>1){
                    list.add(x.get(0) + " - " + x.get(1));
                }
            }
            new RSMShiftTaskDropDown(view, tablet.context,  holder.weekView, list, position, new LocationTaskCallback(this));
        }
    }
}
