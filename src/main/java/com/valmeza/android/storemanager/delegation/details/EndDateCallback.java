/*
 * Shows a picked end date in the filter popup and stores it converted from the addReqDateHdrSDF
 * pattern to yyyyMMdd, the form sent as END_DATE on apply; unlike the effective-date callback, it
 * does no ordering check.
 */
package com.valmeza.android.storemanager.delegation.details;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndDateCallback implements RSMDatePickerFragment.RSMDatePickerCallbackInterface {

    final RSMDelegationFilterPopup popup;

    EndDateCallback(RSMDelegationFilterPopup popup) {

        this.popup = popup;
    }

    @Override
    public void onDatePickerCallback(String s) {

        popup.etEndDate.setText(s);
        popup.endDate = RSMUtility.getFormattedDate(s, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd", popup.getActivity());
    }
}
