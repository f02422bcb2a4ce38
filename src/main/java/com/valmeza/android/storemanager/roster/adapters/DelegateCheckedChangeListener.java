/*
 * Writes a checkbox's checked state into the delegate flag of the delegation detail at the
 * holder's adapter position. The position is read when the event fires, so the flag is stored in
 * the list entry rather than only in the view.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.widget.CompoundButton;

class DelegateCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final RSMDelegationDetailsRecyclerAdapter.ViewHolder holder;
    final RSMDelegationDetailsRecyclerAdapter adapter;

    DelegateCheckedChangeListener(RSMDelegationDetailsRecyclerAdapter.ViewHolder holder, RSMDelegationDetailsRecyclerAdapter adapter) {
        this.holder = holder;
                this.adapter=adapter;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            holder.adapter.delegateeDetails.get(holder.getAdapterPosition()).setDelegate(isChecked);
        }

}
