/*
 * Applies a chosen unit to a delegation row. The option's value goes into the unit id field, and
 * its key becomes the unit id of the entry at the holder's position at the time of the pick.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

class UnitIdDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback{

    final UnitIdClickListener listener;

    UnitIdDropDownCallback(UnitIdClickListener listener) {
                this.listener = listener;
        }

        @Override
        public void onDropDownCallback(RSMDropDownModel option) {
            listener.holder.etUnitId.setText(option.getValue());
            listener.holder.adapter.delegateeDetails.get(listener.holder.getAdapterPosition()).setUnitId(option.getKey());
        }

}
