/*
 * Copies each scroll step it sees onto the raw punches fragment's fixed_recycler_view, keeping
 * that list aligned with the one being scrolled.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.recyclerview.widget.RecyclerView;

class RawPunchesFixedScrollListener extends RecyclerView.OnScrollListener {
    final RSMTimecardRawPunchesFragment fragment;
    final RecyclerView.OnScrollListener[] listeners;

    RawPunchesFixedScrollListener(RSMTimecardRawPunchesFragment fragment, RecyclerView.OnScrollListener[] listeners) {
        this.fragment = fragment;
        this.listeners = listeners;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // listeners[1] is detached while scrollBy runs so this synthetic scroll does not call it,
        // then reattached so real scrolls still do.
        fragment.fixed_recycler_view.removeOnScrollListener(listeners[1]);
        fragment.fixed_recycler_view.scrollBy(dx, dy);
        fragment.fixed_recycler_view.addOnScrollListener(listeners[1]);
    }
}
