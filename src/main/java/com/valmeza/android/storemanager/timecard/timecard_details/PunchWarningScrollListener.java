/*
 * Mirrors scrolling from another list onto the fragment's scroll_recycler_view so the two lists
 * stay aligned.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.recyclerview.widget.RecyclerView;

class PunchWarningScrollListener extends RecyclerView.OnScrollListener {
    final RSMTimecardPunchWarningFragment fragment;
    final RecyclerView.OnScrollListener[] listeners;

    PunchWarningScrollListener(RSMTimecardPunchWarningFragment fragment, RecyclerView.OnScrollListener[] listeners) {
        this.fragment = fragment;
        this.listeners = listeners;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Removing listeners[0] for the duration of scrollBy keeps it from being called by this
        // programmatic scroll; it is re-added right after so user scrolls still reach it.
        fragment.scroll_recycler_view.removeOnScrollListener(listeners[0]);
        fragment.scroll_recycler_view.scrollBy(dx, dy);
        fragment.scroll_recycler_view.addOnScrollListener(listeners[0]);
    }
}
