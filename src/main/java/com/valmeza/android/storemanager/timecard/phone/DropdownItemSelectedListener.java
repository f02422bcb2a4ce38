/*
 * Routes a drop-down choice on the payroll fragment to one of two fetches: the selected position
 * indexes the items list, the item's key picks the call, and any other key does nothing.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

import java.util.List;

/**
 * Drop down Item Selected Listener
 * This listener responds to selection of drop down items
 */
class DropdownItemSelectedListener implements RSMDropDownPopUp.OnItemSelectedListener {
    final RSMProcesspayrollPhoneMainFragment fragment;
    final List items;
    DropdownItemSelectedListener(final RSMProcesspayrollPhoneMainFragment fragment, final List items) {
        this.fragment = fragment;
        this.items = items;
    }
    @Override
    public void onDropdownItemSelected(final int position, final String text) {
        // Elements must be RSMDropDownModel instances or the cast throws; a null key throws
        // NullPointerException from the string switch.
        switch (((RSMDropDownModel) items.get(position)).getKey()) {
            case "PAYROLL_RELEASE":
                fragment.fetchPayrollRelease();
                break;
            case "RELEASE_READY":
                fragment.fetchPayrollReleaseReady();
                break;
        }
    }
}
