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
        // Clicks do nothing unless the fragment's check passes.
        if (adapter.fragment.isAddEditUICWithAuthFunctionFallBack()) {
        // Single selection handling
            adapter.clearSelections();
            holder.setHighlighted(true);
            adapter.fragment.setSelected(holder.getAdapterPosition());
            // The new position is recorded in both the fragment and the adapter.
            adapter.selectedPosition = holder.getAdapterPosition();
       }
    }

}
