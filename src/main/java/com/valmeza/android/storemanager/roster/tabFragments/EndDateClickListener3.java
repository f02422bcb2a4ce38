/*
 * On a click, shows a date picker drop-down anchored to the certifications tab's endDateTV, with a
 * CertificationsEndDateCallback built from this listener receiving the picked date.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class EndDateClickListener3 implements View.OnClickListener {
    final RSMRosterCertificationsTabFragment fragment;

    EndDateClickListener3(RSMRosterCertificationsTabFragment rsmRosterCertificationsTabFragment) {
        this.fragment = rsmRosterCertificationsTabFragment;
    }

    /**
     * A new picker is built on every click and placed at endDateTV's current x and y, truncated to
     * int.
     */
    @Override
    public void onClick(View v) {
        (new RSMDatePickerFragment(this.fragment.context, this.fragment.endDateTV, false, 2, new CertificationsEndDateCallback(this))).showAsDropDown(this.fragment.endDateTV, (int) this.fragment.endDateTV
                .getX(), (int) this.fragment.endDateTV.getY());
    }
}
