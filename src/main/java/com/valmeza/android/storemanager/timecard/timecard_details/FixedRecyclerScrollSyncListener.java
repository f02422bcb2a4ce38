/*
 * Copies each scroll it receives onto the audit fragment's fixed RecyclerView, so that list moves
 * by the same dx and dy.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.recyclerview.widget.RecyclerView;

class FixedRecyclerScrollSyncListener extends RecyclerView.OnScrollListener {
    final RSMTimecardAuditFragment fragment;
    final RecyclerView.OnScrollListener[] listeners;

    FixedRecyclerScrollSyncListener(RSMTimecardAuditFragment fragment, RecyclerView.OnScrollListener[] listeners) {
        this.fragment = fragment;
        this.listeners = listeners;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // listeners[1] is removed for the duration of scrollBy and then re-added, so that listener
        // does not react to this programmatic scroll and send it back.
        fragment.fixed_recycler_view.removeOnScrollListener(this.listeners[1]);
        fragment.fixed_recycler_view.scrollBy(dx, dy);
        fragment.fixed_recycler_view.addOnScrollListener(this.listeners[1]);
    }
}
