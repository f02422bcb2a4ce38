/*
 * Handles pull-to-refresh on the associate roster by asking rosterServices for the home unit's
 * child unit details, with the fragment receiving the result.
 */
package com.valmeza.android.storemanager.roster;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class AssociateRosterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final RSMAssociateRosterFragment fragment;

  AssociateRosterRefreshListener(RSMAssociateRosterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    // Stops the spinner at once, before the request is made, rather than when a response arrives.
    fragment.mSwipeRefreshLayout.setRefreshing(false);
    fragment.rosterServices.getChildUnitDetails(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), fragment);
  }
}
