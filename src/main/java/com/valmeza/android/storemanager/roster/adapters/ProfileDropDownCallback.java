package com.valmeza.android.storemanager.roster.adapters;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

/**
 * Stores the chosen profile's key through setDelegateeId on the row at the captured position and
 * shows its label.
 */
class ProfileDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback{

    final ProfileIdsCallback holder;

    ProfileDropDownCallback(ProfileIdsCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onDropDownCallback(RSMDropDownModel option) {
        holder.text.setText(option.getValue());
        holder.adapter.delegateeDetails.get(holder.position).setDelegateeId(option.getKey());
    }


}
