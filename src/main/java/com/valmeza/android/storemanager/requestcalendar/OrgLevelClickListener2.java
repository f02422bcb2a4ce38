/*
 * Passes a click on a view bound for RSMRequestFilterPopup to its org-level handler; the
 * ButterKnife base class filters out rapid repeat clicks first.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrgLevelClickListener2 extends DebouncingOnClickListener {
    final RSMRequestFilterPopup$$ViewBinder binder;
    final RSMRequestFilterPopup popup;

    OrgLevelClickListener2(RSMRequestFilterPopup$$ViewBinder b, RSMRequestFilterPopup p) {
        super();
        binder = b;
        popup = p;
    }

    /**
     * The clicked view is passed on, so the popup can tell which org-level view fired.
     */
    @Override
    public void doClick(View view) {
        popup.onOrgLevelClicked(view);
    }
}
