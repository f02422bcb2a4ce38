/*
 * Builds a unit drop-down over the row's unit id field from the adapter's shared dropDownItems
 * list. UnitIdDropDownCallback then writes the chosen unit back into the row's entry.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;

class UnitIdClickListener implements View.OnClickListener {

    final RSMDelegationDetailsRecyclerAdapter.ViewHolder holder;
    final RSMDelegationDetailsRecyclerAdapter adapter;

    UnitIdClickListener(RSMDelegationDetailsRecyclerAdapter.ViewHolder holder, RSMDelegationDetailsRecyclerAdapter adapter) {
               this.holder = holder;
               this.adapter=adapter;
        }

        @Override
        public void onClick(View v) {
            new RSMKeyValueDropDown(holder.adapter.context, holder.etUnitId, holder.adapter.dropDownItems, new UnitIdDropDownCallback(this));
        }

}
