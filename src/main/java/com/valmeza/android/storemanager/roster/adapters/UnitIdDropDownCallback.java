package com.valmeza.android.storemanager.roster.adapters;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

/**
 * Shows the chosen unit label and stores its key as unit id on the row at the holder's current
 * position.
 */
class UnitIdDropDownCallback implements RSMKeyValueDropDown.RSMDropDownCallback{

    final UnitIdClickListener holder;

    UnitIdDropDownCallback(UnitIdClickListener holder) {
                this.holder = holder;
        }

        @Override
        public void onDropDownCallback(RSMDropDownModel option) {
            holder.holder.etUnitId.setText(option.getValue());
            holder.holder.adapter.delegateeDetails.get(holder.holder.getAdapterPosition()).setUnitId(option.getKey());
        }

}
