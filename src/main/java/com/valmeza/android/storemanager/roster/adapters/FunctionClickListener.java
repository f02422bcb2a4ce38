/*
 * Builds the function drop-down for a delegation row on each click. Each entry of the adapter's
 * functionsById map becomes an option keyed by function id and labelled by description. The
 * drop-down is built over the row's function field, with FunctionDropDownCallback applying the
 * pick. An empty map gives a single placeholder option and no callback, so no function id is set
 * from that branch.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;
import java.util.List;

class FunctionClickListener implements View.OnClickListener {

    final RSMDelegationDetailsRecyclerAdapter.ViewHolder holder;
    final RSMDelegationDetailsRecyclerAdapter adapter;

    FunctionClickListener(RSMDelegationDetailsRecyclerAdapter.ViewHolder holder, RSMDelegationDetailsRecyclerAdapter adapter) {
               this.holder = holder;
               this.adapter=adapter;
        }

        @Override
        public void onClick(View v) {
            // A new list is made on every click, so options never pile up across clicks.
            List<RSMDropDownModel> list = new ArrayList<>();
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.adapter.context);
            layoutManager.scrollToPositionWithOffset(holder.getAdapterPosition(), 0);
            if (!RSMStringManager.isEmpty(holder.adapter.functionsById)) {
                // Options follow the map's key iteration order, and the map key itself is not used
                // as the option key.
                for (String id : holder.adapter.functionsById.keySet()) {
                    list.add(new RSMDropDownModel(holder.adapter.functionsById.get(id).getFunctionId(), holder.adapter.functionsById.get(id).getDescription(),
                            false));
                }

                new RSMKeyValueDropDown(holder.adapter.context, holder.etFunction, list, new FunctionDropDownCallback(this));
            } else {
                list.add(new RSMDropDownModel("none", holder.adapter.context.getString(R.string.R_1000000000058), true));
                new RSMKeyValueDropDown(holder.adapter.context, holder.etFunction, list, null);
            }
        }

}
