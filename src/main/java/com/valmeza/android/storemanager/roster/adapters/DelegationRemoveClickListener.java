/*
 * Reports a remove click on a delegation row to the adapter's listener, with that row's entry and
 * position. The removal itself is left to the listener.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class DelegationRemoveClickListener implements View.OnClickListener {

    final RSMDelegationDetailsRecyclerAdapter.ViewHolder holder;
    final RSMDelegationDetailsRecyclerAdapter adapter;

    DelegationRemoveClickListener(RSMDelegationDetailsRecyclerAdapter.ViewHolder holder, RSMDelegationDetailsRecyclerAdapter adapter) {
               this.holder = holder;
               this.adapter=adapter;
        }

        @Override
        public void onClick(View v) {
        // getAdapterPosition returns NO_POSITION while the holder is unbound or its position is
        // pending, and indexing the list with it would fail.
        if( holder.getAdapterPosition() != RecyclerView.NO_POSITION){
            holder.adapter.listener.onDelegationRemoveClicked(holder.adapter.delegateeDetails.get(holder.getAdapterPosition()), holder.getAdapterPosition());
        }
        }

}
