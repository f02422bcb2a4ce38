/*
 * Serves the timecard details fragment's two-list layout: each scroll delta seen on the list this
 * listener watches is replayed by scrollBy, keeping both lists at the same offset.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Mirrors the scroll onto the fragment's scroll recycler view
 *
 */
class TimecardScrollSyncListener extends RecyclerView.OnScrollListener {
    final RSMTimecardDetailsFragment fragment;
    final RecyclerView.OnScrollListener[] listeners;

    TimecardScrollSyncListener(RSMTimecardDetailsFragment fragment, RecyclerView.OnScrollListener[] listeners) {
        this.fragment = fragment;
        this.listeners = listeners;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // listeners[0] is detached from the scroll list while scrollBy runs, so it is not notified
        // of this programmatic scroll and cannot replay it; e.g. dy -30 moves the target up 30
        // pixels once.
        fragment.scroll_recycler_view.removeOnScrollListener(listeners[0]);
        fragment.scroll_recycler_view.scrollBy(dx, dy);
        fragment.scroll_recycler_view.addOnScrollListener(listeners[0]);
    }
}
