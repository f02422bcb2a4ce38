/*
 * Click handler for a delegation row that passes the clicked delegation to the adapter's listener.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

class DelegationClickListener implements View.OnClickListener{
    final RSMDelegationRecyclerAdapter adapter;
    final RSMDelegationRecyclerAdapter.ViewHolder holder;

    DelegationClickListener(RSMDelegationRecyclerAdapter.ViewHolder holder, RSMDelegationRecyclerAdapter adapter){
    	this.holder = holder;
    	this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than stored, so the lookup follows rows that
        // have moved since binding.
        adapter.listener.onDelegationClick(adapter.delegations.get(holder.getAdapterPosition()));
    }
}
