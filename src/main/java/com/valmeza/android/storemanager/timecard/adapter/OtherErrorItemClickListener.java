/*
 * Row tap handler that stores the row's current adapter position as the adapter's
 * selectedPosition, then asks the adapter to fetch details for this row's error.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;

class OtherErrorItemClickListener implements View.OnClickListener {
  final RSMOtherErrorListAdapter adapter;
  final RSMOtherErrorListAdapter.OtherErrorViewHolder holder;
  final RSMExceptionsBasicDTOData error;

  OtherErrorItemClickListener(RSMOtherErrorListAdapter adapter, RSMOtherErrorListAdapter.OtherErrorViewHolder holder, RSMExceptionsBasicDTOData error) {
    this.adapter = adapter;
    this.holder = holder;
    this.error = error;
}

  @Override
  public void onClick(View v) {
      // Read at click time, so the position reflects any moves since binding; it is NO_POSITION
      // (-1) while the row has no current position.
      adapter.selectedPosition = holder.getAdapterPosition();
      adapter.fetchErrorDetails(error);
  }
}
