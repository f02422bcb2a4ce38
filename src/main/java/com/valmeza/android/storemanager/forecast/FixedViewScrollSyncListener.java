/*
 * Mirrors scrolling of the list this listener is attached to onto the fragment's
 * fixed_recycler_view, moving it by the same dx and dy.
 */
package com.valmeza.android.storemanager.forecast;

import androidx.recyclerview.widget.RecyclerView;

class FixedViewScrollSyncListener extends RecyclerView.OnScrollListener {
    final RSMForecastFragment fragment;
    final RecyclerView.OnScrollListener[] listeners;

    FixedViewScrollSyncListener(RSMForecastFragment pFragment, RecyclerView.OnScrollListener[] pListeners) {
        this.fragment = pFragment;
        this.listeners = pListeners;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int pDx, int pDy) {
        super.onScrolled(recyclerView, pDx, pDy);
        // listeners[1] is detached around scrollBy and then reattached, so the onScrolled callback
        // caused by this programmatic scroll doesn't reach it. The array must hold at least two
        // entries.
        this.fragment.fixed_recycler_view.removeOnScrollListener(this.listeners[1]);
        this.fragment.fixed_recycler_view.scrollBy(pDx, pDy);
        this.fragment.fixed_recycler_view.addOnScrollListener(this.listeners[1]);
    }
}
