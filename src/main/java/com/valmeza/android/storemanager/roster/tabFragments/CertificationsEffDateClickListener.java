/*
 * On a click, opens an RSMDatePickerFragment tied to the certifications tab's effective-date
 * field. The picker is given a callback that writes the chosen date back into that field.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class CertificationsEffDateClickListener implements View.OnClickListener {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsEffDateClickListener(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RSMDatePickerFragment dateObj = new RSMDatePickerFragment(this.fragment.context, this.fragment.effDateTV, false, 2, new CertificationsDatePickerCallback(this));
        // The picker is shown as a drop-down anchored to effDateTV, with no x offset and a y
        // offset equal to the field's current height.
        dateObj.showAsDropDown(this.fragment.effDateTV, 0, this.fragment.effDateTV.getHeight());
    }
}
