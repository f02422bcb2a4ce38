/*
 * Applies a chosen function to a delegation row. The option's value goes into the function field,
 * and its key becomes the function id of the entry at the holder's position at the time of the
 * pick.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

class FunctionDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback{

    final FunctionClickListener listener;

    FunctionDropDownCallback(FunctionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDropDownCallback(RSMDropDownModel option) {
        listener.holder.etFunction.setText(option.getValue());
        listener.holder.adapter.delegateeDetails.get(listener.holder.getAdapterPosition()).setFunctionId(option.getKey());
    }

}
