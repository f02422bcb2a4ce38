/*
 * Opens RSMSpecialPayDetailsActivity for one special pay, sending the item, the adapter's timecard
 * details and its week label as extras; the label travels under the weekStartDate key.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMTimecardSpecialPaysData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMSpecialPayDetailsActivity;

class SpecialPayDetailsClickListener implements View.OnClickListener {
  final RSMTimecardSpecialPayAdapter adapter;
  final RSMTimecardSpecialPaysData specialPay;

  SpecialPayDetailsClickListener(RSMTimecardSpecialPayAdapter adapter, RSMTimecardSpecialPaysData specialPay) {
      this.adapter = adapter;
      this.specialPay = specialPay;
  }

  @Override
  public void onClick(View v) {
      // The intent and bundle are kept in the adapter's own fields rather than locals, so each tap
      // replaces whatever an earlier tap left there.
      adapter.intent = new Intent(adapter.context, RSMSpecialPayDetailsActivity.class);
      adapter.bundle = new Bundle();
      adapter.bundle.putSerializable("SPECIAL_DATA", specialPay);
      adapter.bundle.putSerializable("timeCardData", adapter.timecardDetails);
      adapter.bundle.putString("weekStartDate", adapter.weekLabel);
      adapter.intent.putExtras(adapter.bundle);
      adapter.context.startActivity(adapter.intent);
  }
}
