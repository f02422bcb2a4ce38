/*
 * Applies a location chosen in the picker that LocationClickListener opens. It shows the text in
 * the row and stores it as the display location. It then finds the matching unit and notifies the
 * adapter's listener with the row position.
 */
package com.valmeza.android.storemanager.reports.adapter;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.ArrayList;
import java.util.List;

class LocationTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final LocationClickListener owner;

    LocationTaskCallback(LocationClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskCallback(String selected, RSMTaskListData taskData) {
        owner.holder.locationView.setText(selected);
        owner.data.setDisplayLocation(selected);

        // The text is read back and split on " - ", the same separator used to build the options,
        // so "12 - Main" gives "12" and "Main". These are compared with the first two fields of
        // each unit, and a copy of the first match becomes the row's unit.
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

        // This runs even when no unit matched, so the listener hears about the new display
        // location either way.
        owner.tablet.clickListener.onItemClicked(owner.position);
    }
}
