/*
 * Drop-down callback that copies the status string the user picked directly into the
 * add-alternate-location screen's status field, with no mapping or checks.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class AlternateLocationStatusCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final RSMAddAlternateLocation location;

    AlternateLocationStatusCallback(RSMAddAlternateLocation location) {
        this.location = location;
    }

    @Override
    public void onEmpCallback(String status) {
        this.location.et_status.setText(status);
    }
}
