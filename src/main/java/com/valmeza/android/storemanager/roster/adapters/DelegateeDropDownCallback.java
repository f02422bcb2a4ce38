/*
 * Handles a pick from the drop-down that DelegateeUsersCallback builds. It puts the option's value
 * in that callback's text field and stores the option's key as the delegatee id of the entry at
 * the callback's stored position.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

class DelegateeDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback{

    final DelegateeUsersCallback callback;

    DelegateeDropDownCallback(DelegateeUsersCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDropDownCallback(RSMDropDownModel option) {
        callback.text.setText(option.getValue());
        callback.adapter.delegateeDetails.get(callback.position).setDelegateeId(option.getKey());
    }

}
