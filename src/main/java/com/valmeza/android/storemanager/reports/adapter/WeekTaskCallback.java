/*
 * Applies a week chosen through WeekClickListener. It shows the text in the week field and stores
 * it as the display week, then derives start and end dates from it and tells the adapter's
 * listener which row changed.
 */
package com.valmeza.android.storemanager.reports.adapter;

import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class WeekTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final WeekClickListener owner;

    WeekTaskCallback(WeekClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskCallback(String selected, RSMTaskListData taskData) {
        owner.holder.weekView.setText(selected);
        owner.data.setDisplayWeek(selected);

        // Reads the field back and splits it on " - "; parts 0 and 1 are each passed to
        // RSMUtility.getFormattedDate with the addReqDateHdrSDF pattern and "yyyyMMdd", and the
        // results are stored as the week start and end.
        String[] dates = owner.holder.weekView.getText().toString().split(" - ");
        owner.data.setWeekStart(RSMUtility.getFormattedDate(dates[0],
                RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", owner.tablet.context ));
        owner.data.setWeekEnd(RSMUtility.getFormattedDate(dates[1],
                RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", owner.tablet.context ));

        owner.tablet.clickListener.onItemClicked(owner.position);
    }
}
