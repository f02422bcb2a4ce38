/*
 * Handles the week picked in the dropdown that TabletRowClickListener opens when the week field is
 * empty. It stores the display text and the start and end dates on the row data, then notifies the
 * adapter's listener.
 */
package com.valmeza.android.storemanager.reports.adapter;

import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class RowWeekTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final TabletRowClickListener owner;

    RowWeekTaskCallback(TabletRowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskCallback(String selected, RSMTaskListData taskData) {
        owner.holder.weekView.setText(selected);
        owner.data.setDisplayWeek(selected);

        // The code expects the picked text to have two parts joined by " - ". Each part is passed
        // to RSMUtility.getFormattedDate with the RSMGlobalVariables.addReqDateHdrSDF pattern and
        // "yyyyMMdd", and the results are stored as the week start and end.
        String[] dates = owner.holder.weekView.getText().toString().split(" - ");
        owner.data.setWeekStart(RSMUtility.getFormattedDate(dates[0],
                RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", owner.tablet.context ));
        owner.data.setWeekEnd(RSMUtility.getFormattedDate(dates[1],
                RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", owner.tablet.context ));

        owner.tablet.clickListener.onItemClicked(owner.position);
    }
}
