package com.valmeza.android.storemanager.roster.adapters;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

/**
 * Shows the chosen label and stores its key as function id on the row at the holder's current
 * position.
 */
class FunctionDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback{

    final FunctionClickListener holder;

    FunctionDropDownCallback(FunctionClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onDropDownCallback(RSMDropDownModel option) {
        holder.holder.etFunction.setText(option.getValue());
        holder.holder.adapter.delegateeDetails.get(holder.holder.getAdapterPosition()).setFunctionId(option.getKey());
    }

}
