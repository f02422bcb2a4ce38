/*
 * Opens the audit details screen for a tapped audit row, passing the row's data as the "auditData"
 * extra and starting that screen for a result from the fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.content.Intent;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAuditDetailData;
import com.valmeza.android.storemanager.timecard.phone.RSMAuditDetailsActivity;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMTimecardAuditAdapterPhone;

class PunchAuditDataClickListener implements RSMTimecardAuditAdapterPhone.OnAuditDataClickListener {
    final RSMTimecardPunchAuditFragment fragment;

    PunchAuditDataClickListener(RSMTimecardPunchAuditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuditDataClick(RSMTimecardAuditDetailData auditDetailData) {
        try {
            Intent intent = new Intent(fragment.getActivity(), RSMAuditDetailsActivity.class);
            intent.putExtra("auditData", auditDetailData);
            // Started through the fragment, so the result comes back to the fragment's
            // onActivityResult with request code 123, which has to match there.
            fragment.startActivityForResult(intent, 123);

        } catch (Exception e) {
            // Any exception while building or starting the intent is logged, and the tap has no
            // other effect.
            ValmezaLogger.error(RSMTimecardPunchAuditFragment.logTag, e);
        }
    }
}
