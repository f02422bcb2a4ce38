/*
 * Swipe-to-refresh listener for RSMShiftDetailsAddPhoneFragment that loads nothing: each pull just
 * switches the refresh indicator off at once, so the spinner does not stay visible.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class AddShiftRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RSMShiftDetailsAddPhoneFragment fragment;

    AddShiftRefreshListener(RSMShiftDetailsAddPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
