/*
 * Applies the same dx and dy seen on another list to the raw punches fragment's
 * scroll_recycler_view so both lists move together.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.recyclerview.widget.RecyclerView;

class RawPunchesScrollListener extends RecyclerView.OnScrollListener {
    final RSMTimecardRawPunchesFragment fragment;
    final RecyclerView.OnScrollListener[] listeners;

    RawPunchesScrollListener(RSMTimecardRawPunchesFragment fragment, RecyclerView.OnScrollListener[] listeners) {
        this.fragment = fragment;
        this.listeners = listeners;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Taking listeners[0] off around scrollBy keeps this forwarded scroll from calling it;
        // putting it back restores syncing for later user scrolls.
        fragment.scroll_recycler_view.removeOnScrollListener(listeners[0]);
        fragment.scroll_recycler_view.scrollBy(dx, dy);
        fragment.scroll_recycler_view.addOnScrollListener(listeners[0]);
    }
}
