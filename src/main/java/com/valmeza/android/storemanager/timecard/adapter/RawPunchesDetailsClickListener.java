/*
 * Opens RSMRawPunchesDetailsActivity from the fixed raw punch list, sending the adapter's timecard
 * details and the clicked punch record. The intent and bundle are stored in the adapter's fields
 * before the activity is started.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMTimecardRawPunchesData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMRawPunchesDetailsActivity;
import com.valmeza.android.storemanager.utils.RSMUtility;

class RawPunchesDetailsClickListener implements View.OnClickListener {
    final RSMRawPunchFixedAdapter adapter;
    final RSMTimecardRawPunchesData punches;

    RawPunchesDetailsClickListener(final RSMRawPunchFixedAdapter adapter, final RSMTimecardRawPunchesData punches) {
        this.adapter = adapter;
        this.punches = punches;
    }

    @Override
    public void onClick(final View view) {
        // RSMUtility.isEmpty is applied to the unaccepted punches; when it reports them empty, the
        // click is ignored and no screen opens.
        if (!RSMUtility.isEmpty(punches.getUnAcceptedPunches())) {
            adapter.intent = new Intent(adapter.context, RSMRawPunchesDetailsActivity.class);
            adapter.bundle = new Bundle();
            adapter.bundle.putSerializable("timeCardData", adapter.details);
            adapter.bundle.putSerializable("rawPunch", punches);
            adapter.intent.putExtras(adapter.bundle);
            adapter.context.startActivity(adapter.intent);
        }
    }
}
