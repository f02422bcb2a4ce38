/*
 * Turns a dropdown pick into a payroll action on the release fragment, chosen by the key of the
 * model at the picked position.
 */
package com.valmeza.android.storemanager.timecard;

import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

import java.util.List;

/**
 * dropdown list for selection has a listener attached to it
 */
class DropDownSelectionListener implements RSMDropDownPopUp.OnItemSelectedListener {

    final RSMTimecardPayRollReleaseFragment fragment;
    final List items;

    DropDownSelectionListener(final RSMTimecardPayRollReleaseFragment fragment, final List items) {
        this.fragment = fragment;
        this.items = items;
    }
    @Override
    public void onDropdownItemSelected(int position, String drpMenuItem) {
        // position indexes the list given to the constructor, whose entries must be
        // RSMDropDownModel; "PAYROLL_RELEASE" releases payroll, "RELEASE_READY" marks it ready,
        // and any other key does nothing.
        switch (((RSMDropDownModel) items.get(position)).getKey()) {
            case "PAYROLL_RELEASE":
                fragment.releasePayRoll();
                break;
            case "RELEASE_READY":
                fragment.markReleaseReady();
                break;
        }
    }
}
