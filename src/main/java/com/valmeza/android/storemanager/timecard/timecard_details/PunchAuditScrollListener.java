/*
 * Mirrors each scroll of the list it watches onto the fragment's scroll_recycler_view by the same
 * dx and dy.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.recyclerview.widget.RecyclerView;

class PunchAuditScrollListener extends RecyclerView.OnScrollListener {
   final RSMTimecardPunchAuditFragment fragment;
   /**
    * Index 0 is the listener on scroll_recycler_view, which is detached and re-added in
    * onScrolled.
    */
   final RecyclerView.OnScrollListener[] listeners;

   PunchAuditScrollListener(RSMTimecardPunchAuditFragment fragment,RecyclerView.OnScrollListener aonscrolllistener[]) {
      this.fragment = fragment;
      listeners = aonscrolllistener;
   }

   public void onScrolled(RecyclerView recycler_view, int i, int j) {
      super.onScrolled(recycler_view, i, j);
      // listeners[0] is detached during scrollBy so the mirrored scroll is not echoed back to the
      // source list, which would make the two views loop.
      fragment.scroll_recycler_view.removeOnScrollListener(listeners[0]);
      fragment.scroll_recycler_view.scrollBy(i, j);
      fragment.scroll_recycler_view.addOnScrollListener(listeners[0]);
   }
}
