/*
 * Keeps the punch warning fragment's fixed list in step with another list by replaying each scroll
 * delta it sees onto the fixed list.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.recyclerview.widget.RecyclerView;

class PunchWarningScrollSyncListener extends RecyclerView.OnScrollListener {
    final RSMTimecardPunchWarningFragment fragment;
    final RecyclerView.OnScrollListener[] listeners;

    PunchWarningScrollSyncListener(RSMTimecardPunchWarningFragment fragment, RecyclerView.OnScrollListener[] listeners) {
        this.fragment = fragment;
        this.listeners = listeners;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // listeners[1] is taken off the fixed list during scrollBy so it is not notified of this
        // programmatic scroll, then re-added; e.g. dy 24 moves the fixed list 24 pixels exactly
        // once.
        fragment.fixed_recycler_view.removeOnScrollListener(listeners[1]);
        fragment.fixed_recycler_view.scrollBy(dx, dy);
        fragment.fixed_recycler_view.addOnScrollListener(listeners[1]);
    }
}
