/*
 * Handles the location picked in the dropdown that TabletRowClickListener opens after the week
 * step is done or skipped. It works like LocationTaskCallback, but takes the holder, data,
 * position and adapter from a TabletRowClickListener.
 */
package com.valmeza.android.storemanager.reports.adapter;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.ArrayList;
import java.util.List;

class RowLocationTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final TabletRowClickListener owner;

    RowLocationTaskCallback(TabletRowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskCallback(String selected, RSMTaskListData taskData) {
        owner.holder.locationView.setText(selected);
        owner.data.setDisplayLocation(selected);

        // Splitting "12 - Main" on " - " yields "12" and "Main", which are compared with the first
        // two fields of each unit; the first match is copied into the row's unit.
        String[] locArray = owner.holder.locationView.getText().toString().split(" - ");
        for(List<String> unit: owner.data.getReport().getUnitDetailList()){
            if(unit.size()>1) {
                if (unit.get(0).equals(locArray[0]) && unit.get(1).equals(locArray[1])) {
                    ArrayList<String> oneUnit = new ArrayList<>(unit);
                    owner.data.setUnit(oneUnit);
                    break;
                }
            }
        }

        // The adapter's listener is notified with the row position whether or not a unit matched.
        owner.tablet.clickListener.onItemClicked(owner.position);
    }
}
