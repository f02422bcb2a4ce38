/*
 * Payroll-summary version of the paired-scroll mirror. Each scroll delta is replayed on
 * horizontalScrollingRecycler while the listener in slot 0 of the shared array is detached from
 * it.
 */
package com.valmeza.android.storemanager.timecard.phone;

import androidx.recyclerview.widget.RecyclerView;

class PayrollHorizontalScrollListener extends RecyclerView.OnScrollListener {
    final RSMPayrollSummaryPhoneFragment fragment;
    final RecyclerView.OnScrollListener[] listeners;

    PayrollHorizontalScrollListener(RSMPayrollSummaryPhoneFragment rsmPayrollSummaryPhoneFragment, RecyclerView.OnScrollListener[] onScrollListenerArr) {
        this.fragment = rsmPayrollSummaryPhoneFragment;
        this.listeners = onScrollListenerArr;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Mirror the scroll without letting the other list echo it back
        this.fragment.horizontalScrollingRecycler.removeOnScrollListener(this.listeners[0]);
        // For example, dx=25 on the source list moves horizontalScrollingRecycler 25 pixels
        // sideways, which keeps the columns aligned.
        this.fragment.horizontalScrollingRecycler.scrollBy(dx, dy);
        this.fragment.horizontalScrollingRecycler.addOnScrollListener(this.listeners[0]);
    }
}
