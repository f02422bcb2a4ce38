/*
 * Receives the value picked in the status drop-down and shows it in the row's status text view,
 * which the owning listener holds.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class StatusSelectCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final StatusDropDownClickListener owner;

    StatusSelectCallback(StatusDropDownClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onEmpCallback(String value) {
        owner.holder.status_tv.setText(value);
    }
}
