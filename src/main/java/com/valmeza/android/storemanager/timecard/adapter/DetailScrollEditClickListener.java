/*
 * Opens RSMTimecardEditDetailsTabActivity for one punch when its edit control is clicked. The
 * punch is fixed when the listener is built, while the associate, timecard details, week start
 * date and unit names are read from the adaptor at click time, so they reflect its state at that
 * moment.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardEditDetailsTabActivity;

class DetailScrollEditClickListener implements View.OnClickListener {
    final TimecardDetailScrollAdaptor adaptor;
    final RSMTimecardPunchData punchData;

    DetailScrollEditClickListener(final TimecardDetailScrollAdaptor adaptor, final RSMTimecardPunchData punchData) {
        this.adaptor = adaptor;
        this.punchData = punchData;
    }

    @Override
    public void onClick(final View view) {

        // The new intent and bundle are stored in the adaptor's fields, replacing any left there
        // by an earlier click.
        adaptor.detailIntent = new Intent(adaptor.context, RSMTimecardEditDetailsTabActivity.class);
        adaptor.detailBundle = new Bundle();
        adaptor.detailBundle.putSerializable("PunchData", punchData);
        adaptor.detailBundle.putSerializable("AssociateDetails", adaptor.scheduleUser);
        adaptor.detailBundle.putSerializable("TimecardDetails", adaptor.timecardDetails);
        adaptor.detailBundle.putString("weekStartDate", adaptor.weekStartDate);
        // The unit names travel as the map's toString() text rather than as the map object, so the
        // receiving screen gets that string form.
        adaptor.detailBundle.putString("UNIT_ID_MAP", adaptor.unitNames.toString());
        adaptor.detailIntent.putExtras(adaptor.detailBundle);
        adaptor.context.startActivity(adaptor.detailIntent);
    }
}
