/*
 * Handles a tap on a shift row in the employee drop-down: it picks a display label, passes the
 * tapped shift and that label to the drop-down's callback, then closes the popup window.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.AdapterView;


class EmployeeItemClickListener implements AdapterView.OnItemClickListener {
    final RSMEmployeeListDropDown dropDown;

    EmployeeItemClickListener(RSMEmployeeListDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String userName;
        // In the all-employees mode the label is the fixed text "Open Shifts ", including its
        // trailing space. Otherwise the shift's assignedTo value is looked up in associateMap.
        if (dropDown.showAllEmployees) {
            userName = "Open Shifts ";
        } else {
            userName = dropDown.associateMap.get(dropDown.shifts.get(position).getAssignedTo()).getDisplayName();
        }
        // position indexes the filtered shifts list, not allShifts.
        dropDown.callback.onEmpCallback(dropDown.shifts.get(position), userName);
        dropDown.dropDownWindow.dismiss();
    }
}
