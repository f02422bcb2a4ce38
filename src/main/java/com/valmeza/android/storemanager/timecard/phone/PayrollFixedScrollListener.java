/*
 * Payroll-summary version of the paired-scroll mirror. Each scroll delta is replayed on
 * fixedRecycler while the listener in slot 1 of the shared array is detached from it.
 */
package com.valmeza.android.storemanager.timecard.phone;

import androidx.recyclerview.widget.RecyclerView;

class PayrollFixedScrollListener extends RecyclerView.OnScrollListener {
    final RSMPayrollSummaryPhoneFragment fragment;
    final RecyclerView.OnScrollListener[] listeners;

    PayrollFixedScrollListener(RSMPayrollSummaryPhoneFragment rsmPayrollSummaryPhoneFragment, RecyclerView.OnScrollListener[] onScrollListenerArr) {
        this.fragment = rsmPayrollSummaryPhoneFragment;
        this.listeners = onScrollListenerArr;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Mirror the scroll without letting the other list echo it back
        this.fragment.fixedRecycler.removeOnScrollListener(this.listeners[1]);
        // For example, dy=40 on the source list moves fixedRecycler by 40 pixels, which keeps the
        // rows aligned.
        this.fragment.fixedRecycler.scrollBy(dx, dy);
        this.fragment.fixedRecycler.addOnScrollListener(this.listeners[1]);
    }
}
