/*
 * Builds a key/value drop-down of delegatee types over the row's name-profile field from the
 * option list given at construction. The same list instance is reused on every click.
 * DelegateeTypeDropDownCallback applies the pick and reaches the row through this listener's
 * holder.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class DelegateeTypeClickListener implements View.OnClickListener {

    final RSMDelegationDetailsRecyclerAdapter.ViewHolder holder;
    final RSMDelegationDetailsRecyclerAdapter adapter;
    final List<RSMDropDownModel> list;

    DelegateeTypeClickListener(RSMDelegationDetailsRecyclerAdapter.ViewHolder holder, RSMDelegationDetailsRecyclerAdapter adapter, List<RSMDropDownModel> list) {
                this.holder = holder;
                this.adapter=adapter;
                this.list = list;
        }

        @Override
        public void onClick(View v) {
            new RSMKeyValueDropDown(holder.adapter.context,holder.etNameProfile,list,new DelegateeTypeDropDownCallback(this));
        }

}
