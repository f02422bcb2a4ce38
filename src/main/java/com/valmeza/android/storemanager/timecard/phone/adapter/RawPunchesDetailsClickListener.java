/*
 * Opens the raw punch details screen for a clicked punch. It passes the adapter's time card
 * details and the clicked punch as serializable extras under fixed keys.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMTimecardRawPunchesData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMRawPunchesDetailsActivity;

class RawPunchesDetailsClickListener implements View.OnClickListener {

    final RSMRawPunchesPhoneAdapter  adapter;
    final RSMTimecardRawPunchesData  data;

    RawPunchesDetailsClickListener(final RSMRawPunchesPhoneAdapter adapter, final RSMTimecardRawPunchesData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(final View v) {

        // Each click builds a new intent and bundle in the adapter's shared fields, so no extras
        // from an earlier click carry over.
        adapter.intent = new Intent(adapter.context, RSMRawPunchesDetailsActivity.class);
        adapter.bundle = new Bundle();
        adapter.bundle.putSerializable("timeCardData", adapter.details);
        adapter.bundle.putSerializable("rawPunch", data);
        adapter.intent.putExtras(adapter.bundle);
        adapter.context.startActivity(adapter.intent);
    }

}
