/*
 * Passes the shift template bound to a row to the adapter's clickListener when the row is tapped.
 * The data is fixed at construction, not looked up by position.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

class ShiftTemplateClickListener implements View.OnClickListener {
  final RSMCopyTemplateShiftFromShiftTemplateAdapter adapter;

  final RSMShiftTemplateData data;

  ShiftTemplateClickListener(RSMCopyTemplateShiftFromShiftTemplateAdapter adapter, RSMShiftTemplateData data) {
    this.adapter = adapter;
    this.data = data;
  }

  @Override
  public void onClick(View view) {
    this.adapter.clickListener.onShiftTemplateClick(this.data);
  }
}
