package com.valmeza.android.storemanager.roster.adapters;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

/**
 * Stores the chosen delegatee type on the row at the holder's current position.
 */
class DelegateeTypeDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback{

    final DelegateeTypeClickListener holder;

    DelegateeTypeDropDownCallback(DelegateeTypeClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onDropDownCallback(RSMDropDownModel option) {
        // A delegated-to text chosen under the previous type is cleared when the type changes.
        if(!RSMUtility.isStringNullOrEmpty(holder.holder.etDelegatedTo.getText().toString())){
            holder.holder.etDelegatedTo.setText("");
        }
        holder.holder.etNameProfile.setText(option.getValue());
        holder.holder.adapter.delegateeDetails.get(holder.holder.getAdapterPosition()).setDelegateeType(option.getKey());
    }



}
