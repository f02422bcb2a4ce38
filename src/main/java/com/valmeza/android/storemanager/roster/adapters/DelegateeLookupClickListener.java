/*
 * Starts the eligible-delegatee lookup for a delegation row, but only when that row's entry has
 * both a delegatee type and a unit id. If either is missing, the click does nothing.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import com.valmeza.android.storemanager.utils.RSMStringManager;

class DelegateeLookupClickListener implements View.OnClickListener {

    final RSMDelegationDetailsRecyclerAdapter.ViewHolder holder;
    final RSMDelegationDetailsRecyclerAdapter adapter;

    DelegateeLookupClickListener(RSMDelegationDetailsRecyclerAdapter.ViewHolder holder, RSMDelegationDetailsRecyclerAdapter adapter) {
                this.holder = holder;
                this.adapter=adapter;
        }

        @Override
        public void onClick(View v) {
            // Both values are read from the list when the click happens, so edits made through the
            // type and unit drop-downs count at once.
            if( !RSMStringManager.isStringNullOrEmpty(holder.adapter.delegateeDetails.get(holder.getAdapterPosition()).getDelegateeType())
                    && !RSMStringManager.isStringNullOrEmpty(holder.adapter.delegateeDetails.get(holder.getAdapterPosition()).getUnitId())){
                // The delegated-to field and the current position are passed along so
                // loadEligibleOptions knows which row's field and list entry it is working for.
                holder.adapter.loadEligibleOptions(holder.adapter.delegateeDetails.get(holder.getAdapterPosition()).getDelegateeType(),
                        holder.adapter.delegateeDetails.get(holder.getAdapterPosition()).getUnitId(), holder.etDelegatedTo, holder.getAdapterPosition());
            }
        }

}
