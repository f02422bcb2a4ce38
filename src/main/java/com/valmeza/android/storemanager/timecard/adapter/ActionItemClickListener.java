/*
 * Forwards a click on an action row to the adapter's item click listener, passing the item at the
 * row's current position in the adapter's items list.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.view.View;

class ActionItemClickListener implements View.OnClickListener {
    final RSMTimeCardAddActionsAdapter.RSMViewHolder holder;
    final RSMTimeCardAddActionsAdapter adapter;

    ActionItemClickListener(final RSMTimeCardAddActionsAdapter.RSMViewHolder holder, final RSMTimeCardAddActionsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        final int position = holder.getAdapterPosition();
        // A negative position means the holder is no longer bound to a row, so the click is
        // dropped rather than indexing the list with it.
        if (position < 0) {
            return;
        }
        adapter.itemClickListener.onItemClick(adapter.items.get(position));
    }
}
