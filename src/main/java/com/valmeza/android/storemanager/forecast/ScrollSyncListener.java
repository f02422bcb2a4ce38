/*
 * Mirrors each scroll of the recycler view it is attached to onto the fragment's
 * scroll_recycler_view, with listeners[0] being that view's own scroll listener.
 */
package com.valmeza.android.storemanager.forecast;

import androidx.recyclerview.widget.RecyclerView;

class ScrollSyncListener extends RecyclerView.OnScrollListener {
	final RecyclerView.OnScrollListener[] listeners;

	final RSMForecastFragment fragment;

	ScrollSyncListener(RSMForecastFragment fragment, RecyclerView.OnScrollListener[] listeners) {
		this.fragment = fragment;
		this.listeners = listeners;
	}

	@Override
	public void onScrolled(RecyclerView view, int dx, int dy) {
		super.onScrolled(view, dx, dy);

		fragment.scroll_recycler_view.removeOnScrollListener(listeners[0]); // detach its listener so the mirrored scroll is not echoed back
		// The same pixel deltas are applied, so a 40-pixel vertical scroll of the source moves
		// scroll_recycler_view by 40 pixels too.
		fragment.scroll_recycler_view.scrollBy(dx, dy);
		fragment.scroll_recycler_view.addOnScrollListener(listeners[0]);
	}
}
