/*
 * Opens RSMTimecardEditDetailsTabActivity for the tapped punch, sending the punch, the adapter's
 * active users, timecard details and summary title as extras.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMTimecardPunchData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardEditDetailsTabActivity;

class PunchEditClickListener implements View.OnClickListener {
  final RSMManagerSummaryErrorAdapter adapter;
  final RSMTimecardPunchData punch;

  PunchEditClickListener(RSMManagerSummaryErrorAdapter adapter, RSMTimecardPunchData punch) {
      this.adapter = adapter;
      this.punch = punch;
  }

  @Override
  public void onClick(View v) {
      Intent intent = new Intent(adapter.context, RSMTimecardEditDetailsTabActivity.class);
      Bundle bundle = new Bundle();
      // putSerializable needs each value to be Serializable, and these key strings must match the
      // ones the receiving activity reads; the summary title travels under the weekStartDate key.
      bundle.putSerializable("PunchData", punch);
      bundle.putSerializable("AssociateDetails", adapter.activeUsers);
      bundle.putSerializable("TimecardDetails", adapter.details);
      bundle.putString("weekStartDate", adapter.summaryTitle);
      bundle.putBoolean("ARG_PARAM_SHOW_ALL_TABS", false);
      intent.putExtras(bundle);
      adapter.context.startActivity(intent);
  }
}
