/*
 * Flips one check rule's selected flag each time its row is tapped, then makes the row's tick
 * image match the new value.
 */
package com.valmeza.android.storemanager.timecard.filter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMChecks;

class CheckRuleClickListener implements View.OnClickListener {
  final RSMTimecardFilterCheckRuleAdapter adapter;
  final RSMChecks checkRule;
  final RSMTimecardFilterCheckRuleAdapter.CheckRuleViewHolder holder;

  CheckRuleClickListener(RSMTimecardFilterCheckRuleAdapter adapter, RSMChecks checkRule, RSMTimecardFilterCheckRuleAdapter.CheckRuleViewHolder holder) {
    this.adapter = adapter;
    this.checkRule = checkRule;
    this.holder = holder;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    this.checkRule.setSelected(!this.checkRule.isSelected());
    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unselected rule hides its tick but keeps
    // its space in the row.
    this.holder.selectedImage.setVisibility(this.checkRule.isSelected() ? 0 : 4);
  }
}
