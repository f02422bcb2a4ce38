/*
 * Switches a job code between selected and unselected on each tap of its row, and updates the
 * row's tick to show the result.
 */
package com.valmeza.android.storemanager.timecard.filter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMJobCode;

class JobCodeClickListener implements View.OnClickListener {
  final RSMTimecardFilterJobCodeAdapter adapter;
  final RSMJobCode jobCode;
  final RSMTimecardFilterJobCodeAdapter.JobCodeViewHolder jobCodeHolder;

  JobCodeClickListener(RSMTimecardFilterJobCodeAdapter adapter, RSMJobCode jobCode, RSMTimecardFilterJobCodeAdapter.JobCodeViewHolder jobCodeHolder) {
    this.adapter = adapter;
    this.jobCode = jobCode;
    this.jobCodeHolder = jobCodeHolder;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    this.jobCode.setSelected(!this.jobCode.isSelected());
    // 0 means View.VISIBLE and 4 means View.INVISIBLE, so an unselected code's row keeps the same
    // height.
    this.jobCodeHolder.selectedImage.setVisibility(this.jobCode.isSelected() ? 0 : 4);
  }
}
