/*
 * Opens the audit detail screen when an audit row is tapped. The tapped record is passed as the
 * "auditData" extra, and the screen is started from the fragment, so its result returns to that
 * fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.content.Intent;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardAuditDetailData;
import com.valmeza.android.storemanager.timecard.phone.RSMAuditDetailsActivity;
import com.valmeza.android.storemanager.timecard.phone.adapter.RSMTimecardAuditAdapterPhone;

class AuditDataClickListener implements RSMTimecardAuditAdapterPhone.OnAuditDataClickListener {
    final RSMTimecardAuditFragment fragment;

    AuditDataClickListener(RSMTimecardAuditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuditDataClick(RSMTimecardAuditDetailData auditData) {
        try {
            Intent intent = new Intent(fragment.getActivity(), RSMAuditDetailsActivity.class);
            intent.putExtra("auditData", auditData);
            // Request code 123 is how the fragment's onActivityResult tells this screen's result
            // apart from others.
            fragment.startActivityForResult(intent, 123);
        } catch (Exception ex) {
            ValmezaLogger.error(RSMTimecardAuditFragment.logTag, ex);
        }
    }
}
