/*
 * Receives the units chosen in a multi-select drop-down and stores the list on the
 * add-alternate-location screen for later use.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMMultiDropDownListModel;
import com.valmeza.android.storemanager.commons.RSMMultiListDropDownCommons;

import java.util.List;

class AlternateLocationUnitCallback implements RSMMultiListDropDownCommons.RSMTaskCallbackInterface {
    final RSMAddAlternateLocation location;

    AlternateLocationUnitCallback(RSMAddAlternateLocation location) {
        this.location = location;
    }

    @Override
    public void onTaskCallback(List<RSMMultiDropDownListModel> models) {
        this.location.selectedUnits = models;
        // The field shows the count, a space and a string resource. For example, three picks give
        // "3 " followed by that resource's text, and an empty list shows "0 ".
        this.location.et_unit.setText(String.valueOf(this.location.selectedUnits.size() + " " + this.location.getString(R.string.R_1000000000785)));
    }
}
