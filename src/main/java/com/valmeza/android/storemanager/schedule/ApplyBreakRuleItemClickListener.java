/*
 * Passes a tapped list row to the break-rule popup's callback as the name of the drop-down item at
 * the tapped position.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;
import android.widget.AdapterView;

import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;

class ApplyBreakRuleItemClickListener implements AdapterView.OnItemClickListener {
  final RSMApplyBreakRulePopup popup;

  ApplyBreakRuleItemClickListener(RSMApplyBreakRulePopup popup) {
    this.popup = popup;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // No check view is shown on this path, unlike the row-button listener.
    popup.callback.ApplyBreakRuleCallBack(popup.dropDownItems.get(position).getName());
  }
}
