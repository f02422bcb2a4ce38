/*
 * Handles a pick from the profile drop-down that ProfileIdsCallback builds. It shows the option's
 * value in that callback's text field and stores the key as the delegatee id at its captured
 * position.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

class ProfileDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback{

    final ProfileIdsCallback callback;

    ProfileDropDownCallback(ProfileIdsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDropDownCallback(RSMDropDownModel option) {
        callback.text.setText(option.getValue());
        callback.adapter.delegateeDetails.get(callback.position).setDelegateeId(option.getKey());
    }


}
