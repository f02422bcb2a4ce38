/*
 * A swipe-to-refresh handler for the phone pending-request list that hides the refresh spinner and
 * then fetches the requests again.
 */
package com.valmeza.android.storemanager.requestcalendar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class PendingListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final RSMRequestCalendarPendingRequestList_Phone phone;

	PendingListRefreshListener(RSMRequestCalendarPendingRequestList_Phone phone) {
		this.phone = phone;
	}

	@Override
	public void onRefresh() {
		try {
			// The spinner is cleared before the fetch starts, so the swipe indicator does not stay
			// visible while fetchRequests runs.
			phone.swipeRefreshLayout.setRefreshing(false);
			phone.fetchRequests();
		} catch (Exception e) {
			ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
		}
	}

}
