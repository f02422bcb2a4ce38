/*
 * Keeps fixedRecycler in step with the list this listener is attached to by replaying each scroll
 * delta on it. The shared listeners array holds the paired listener in slot 1, and that listener
 * is detached from fixedRecycler during the replay.
 */
package com.valmeza.android.storemanager.timecard.phone;

import androidx.recyclerview.widget.RecyclerView;

class FixedRecyclerScrollListener extends RecyclerView.OnScrollListener {
    final RSMExceptionManagePhoneFragment fragment;
    final RecyclerView.OnScrollListener[] listeners;

    FixedRecyclerScrollListener(RSMExceptionManagePhoneFragment rsmExceptionManagePhoneFragment, RecyclerView.OnScrollListener[] onScrollListenerArr) {
        this.fragment = rsmExceptionManagePhoneFragment;
        this.listeners = onScrollListenerArr;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Mirror the scroll without letting the other list echo it back
        this.fragment.fixedRecycler.removeOnScrollListener(this.listeners[1]);
        // For example, a drag with dx=0 and dy=40 on the source list moves fixedRecycler by the
        // same 0 and 40 pixels.
        this.fragment.fixedRecycler.scrollBy(dx, dy);
        this.fragment.fixedRecycler.addOnScrollListener(this.listeners[1]);
    }
}
