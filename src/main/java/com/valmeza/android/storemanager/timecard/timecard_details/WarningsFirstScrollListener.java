/*
 * Scroll listener that keeps the warnings fragment's scroll_recycler_view in step with the list it
 * is attached to, by applying the same dx and dy offsets.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.recyclerview.widget.RecyclerView;

class WarningsFirstScrollListener extends RecyclerView.OnScrollListener {
    final RecyclerView.OnScrollListener[] listeners;
    final RSMTimecardWarningsFragment fragment;

    WarningsFirstScrollListener(RSMTimecardWarningsFragment fragment, RecyclerView.OnScrollListener[] listeners) {
        this.fragment = fragment;
        this.listeners = listeners;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Mirror the scroll without re-triggering the other list's listener
        this.fragment.scroll_recycler_view.removeOnScrollListener(this.listeners[0]);
        this.fragment.scroll_recycler_view.scrollBy(dx, dy);
        this.fragment.scroll_recycler_view.addOnScrollListener(this.listeners[0]);
    }
}
