/*
 * Handles the delete button of a swiped special-pay row. It passes the row's item to the adapter's
 * listener, refreshes the whole list, then calls RUISlidingCell.closeLastOpen to close the sliding
 * cell.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.view.View;

import com.valmeza.android.reflexisui.SlidingCell.RUISlidingCell;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardSpecialPaysData;

class SpecialPayDeleteClickListener implements View.OnClickListener {
  final RSMTimecardSpecialPayAdapter adapter;
  final RSMTimecardSpecialPaysData specialPay;

  SpecialPayDeleteClickListener(RSMTimecardSpecialPayAdapter adapter, RSMTimecardSpecialPaysData specialPay) {
      this.adapter = adapter;
      this.specialPay = specialPay;
  }

  @Override
  public void onClick(View v) {
      adapter.listener.onSwipedToDeleteClicked(specialPay);
      adapter.notifyDataSetChanged();
      RUISlidingCell.closeLastOpen();
  }
}
