package com.valmeza.android.storemanager.timecard.timecard_details;

import androidx.recyclerview.widget.RecyclerView;

class DetailsFixedScrollListener extends RecyclerView.OnScrollListener {
   /**
    * Set in the constructor but not read in onScrolled; the mirrored view is reached through
    * fragment.fixed_recycler_view.
    */
   final RSMTimecardDetailsFragment fragment;
   /**
    * Holds the pair of scroll listeners. Index 1 is the one registered on fixed_recycler_view and
    * is taken off around each mirrored scroll.
    */
   final RecyclerView.OnScrollListener[] listeners;

   DetailsFixedScrollListener(RSMTimecardDetailsFragment fragment,RecyclerView.OnScrollListener aonscrolllistener[]) {
      this.fragment = fragment;
      listeners = aonscrolllistener;
   }

   public void onScrolled(RecyclerView recycler_view, int i, int j) {
      super.onScrolled(recycler_view, i, j);
      fragment.fixed_recycler_view.removeOnScrollListener(listeners[1]);
      fragment.fixed_recycler_view.scrollBy(i, j);
      fragment.fixed_recycler_view.addOnScrollListener(listeners[1]);
   }
}
