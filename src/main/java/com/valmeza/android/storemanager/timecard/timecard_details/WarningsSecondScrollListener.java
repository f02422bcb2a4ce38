/*
 * Counterpart of the first warnings scroll listener: scrolling the list it watches moves
 * fixed_recycler_view by the same dx and dy.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.recyclerview.widget.RecyclerView;

class WarningsSecondScrollListener extends RecyclerView.OnScrollListener {
    final RecyclerView.OnScrollListener[] listeners;
    final RSMTimecardWarningsFragment fragment;

    WarningsSecondScrollListener(RSMTimecardWarningsFragment fragment, RecyclerView.OnScrollListener[] listeners) {
        this.fragment = fragment;
        this.listeners = listeners;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Mirror the scroll without re-triggering the other list's listener
        this.fragment.fixed_recycler_view.removeOnScrollListener(this.listeners[1]);
        this.fragment.fixed_recycler_view.scrollBy(dx, dy);
        this.fragment.fixed_recycler_view.addOnScrollListener(this.listeners[1]);
    }
}
