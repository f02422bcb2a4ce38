/*
 * Opens RSMRawPunchesDetailsActivity for one raw punch record clicked in the scrolling raw punch
 * list. It passes the adapter's timecard details and that record, writing the intent and bundle
 * into the adapter's fields before the activity starts.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMTimecardRawPunchesData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMRawPunchesDetailsActivity;
import com.valmeza.android.storemanager.utils.RSMUtility;

class RawPunchScrollOpenListener implements View.OnClickListener {
    final RSMRawPunchScrollAdapter adapter;
    final RSMTimecardRawPunchesData data;

    RawPunchScrollOpenListener(final RSMRawPunchScrollAdapter adapter, final RSMTimecardRawPunchesData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        // Nothing happens when RSMUtility reports the unaccepted punch list as null or empty, so
        // only records that have unaccepted punches open the details screen.
        if (!RSMUtility.isListNullOrEmpty(data.getUnAcceptedPunches())) {
            adapter.homeIntent = new Intent(adapter.context, RSMRawPunchesDetailsActivity.class);
            adapter.homeBundle = new Bundle();
            adapter.homeBundle.putSerializable("timeCardData", adapter.timecardDetails);
            adapter.homeBundle.putSerializable("rawPunch", data);
            adapter.homeIntent.putExtras(adapter.homeBundle);
            adapter.context.startActivity(adapter.homeIntent);
        }
    }
}
