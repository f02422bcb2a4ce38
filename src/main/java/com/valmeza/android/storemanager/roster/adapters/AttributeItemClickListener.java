package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

/**
 * Keeps at most one highlighted row.
 */
class AttributeItemClickListener implements View.OnClickListener {

    final RSMAttributeRecyclerAdapter adapter;
    final RSMAttributeRecyclerAdapter.AttributeViewHolder holder;

    AttributeItemClickListener(RSMAttributeRecyclerAdapter adapter, RSMAttributeRecyclerAdapter.AttributeViewHolder holder) {
               this.adapter = adapter;
               this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing unless the fragment's check passes. A negative selectedPosition means
        // no row is highlighted yet.
        if (adapter.fragment.isAddEditUICWithAuthFunctionFallBack()) {
        // Single selection handling
            if (adapter.selectedPosition >= 0) {
                RSMAttributeRecyclerAdapter.AttributeViewHolder previousSelectedHolder = (RSMAttributeRecyclerAdapter.AttributeViewHolder) adapter.viewHolders.get(adapter.selectedPosition);
                previousSelectedHolder.setHighlighted(false);
            }
            holder.setHighlighted(true);
            adapter.fragment.setSelected(holder.getAdapterPosition());
            // The new position is recorded in both the fragment and the adapter, so the next click
            // can find the previous holder in viewHolders.
            adapter.selectedPosition = holder.getAdapterPosition();
       }
    }

}
