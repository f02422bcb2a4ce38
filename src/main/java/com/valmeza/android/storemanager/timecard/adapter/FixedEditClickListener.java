/*
 * Starts RSMTimecardEditDetailsTabActivity for a single punch from the fixed detail list. The
 * punch is captured at construction; the active user data, timecard details and mode are read from
 * the adaptor when the click happens, and the new intent and bundle are left in the adaptor's
 * fields.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardEditDetailsTabActivity;

class FixedEditClickListener implements View.OnClickListener {
    final TimeCardDetailFixedAdaptor adaptor;
    final RSMTimecardPunchData punchData;

    FixedEditClickListener(final TimeCardDetailFixedAdaptor adaptor, final RSMTimecardPunchData punchData) {
        this.adaptor = adaptor;
        this.punchData = punchData;
    }

    @Override
    public void onClick(final View view) {
        adaptor.intent = new Intent(adaptor.context, RSMTimecardEditDetailsTabActivity.class);
        adaptor.extras = new Bundle();
        adaptor.extras.putSerializable("PunchData", punchData);
        adaptor.extras.putSerializable("AssociateDetails", adaptor.activeUsersData);
        adaptor.extras.putSerializable("TimecardDetails", adaptor.detailsData);
        // The adaptor's mode value is what the receiving screen gets under the weekStartDate key.
        adaptor.extras.putString("weekStartDate", adaptor.mode);
        adaptor.intent.putExtras(adaptor.extras);
        adaptor.context.startActivity(adaptor.intent);

    }
}
