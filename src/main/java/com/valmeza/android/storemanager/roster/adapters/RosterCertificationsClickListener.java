/*
 * Handles a tap on a certification row. It turns on edit mode in the fragment for that row, then
 * makes it the only highlighted holder among all the holders the adapter keeps.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

class RosterCertificationsClickListener implements View.OnClickListener {

    final RSMRosterCertificationsRecyclerAdapter adapter;
    final RSMRosterCertificationsRecyclerAdapter.CertificationViewHolder holder;

    RosterCertificationsClickListener(RSMRosterCertificationsRecyclerAdapter adapter,
            RSMRosterCertificationsRecyclerAdapter.CertificationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read when the click happens, not when the row is bound. It can be
        // RecyclerView.NO_POSITION while a layout change is still pending.
        adapter.fragment.setEditModeEnabled(holder.getAdapterPosition());
        // This loop variable hides the holder field; the highlight after the loop applies to the
        // clicked row's holder.
        for (RSMRosterCertificationsRecyclerAdapter.CertificationViewHolder holder : adapter.holders) {
            holder.setHighlighted(false);
        }
        holder.setHighlighted(true);
    }
}
