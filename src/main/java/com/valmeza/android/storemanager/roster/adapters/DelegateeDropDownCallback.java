package com.valmeza.android.storemanager.roster.adapters;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

/**
 * Shows the chosen option's label and stores its key as delegatee id on the row at the position
 * captured when the request started.
 */
class DelegateeDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback{

    final DelegateeUsersCallback holder;

    DelegateeDropDownCallback(DelegateeUsersCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onDropDownCallback(RSMDropDownModel option) {
        holder.text.setText(option.getValue());
        holder.adapter.delegateeDetails.get(holder.position).setDelegateeId(option.getKey());
    }

}
