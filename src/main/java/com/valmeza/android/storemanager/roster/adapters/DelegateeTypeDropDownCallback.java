/*
 * Applies a chosen delegatee type to a delegation row. It clears any prior delegatee, then shows
 * the option's value in the name-profile field and stores its key as the entry's delegatee type.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

class DelegateeTypeDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback{

    final DelegateeTypeClickListener listener;

    DelegateeTypeDropDownCallback(DelegateeTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDropDownCallback(RSMDropDownModel option) {
        // A delegatee chosen under the previous type is cleared, text and id, when the type changes.
        if(!RSMUtility.isStringNullOrEmpty(listener.holder.etDelegatedTo.getText().toString())){
            listener.holder.etDelegatedTo.setText("");
            listener.holder.adapter.delegateeDetails.get(listener.holder.getAdapterPosition()).setDelegateeId(null);
        }
        // The entry is looked up by the holder's position at the time of the pick, not at the time
        // of the click.
        listener.holder.etNameProfile.setText(option.getValue());
        listener.holder.adapter.delegateeDetails.get(listener.holder.getAdapterPosition()).setDelegateeType(option.getKey());
    }



}
