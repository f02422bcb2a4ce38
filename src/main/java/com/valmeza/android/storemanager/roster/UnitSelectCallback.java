/*
 * Shows the picked unit label in the row and splits it into the adapter's action codes.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class UnitSelectCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final UnitDropDownClickListener owner;

    UnitSelectCallback(UnitDropDownClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onEmpCallback(String value) {
        owner.holder.unit_tv.setText(value);
        // Splits on single spaces, so "AB CD" gives [AB, CD]. The array lives on the adapter, so
        // the last pick in any row replaces it.
        owner.adapter.actionCodes = value.split(" ");
    }
}
