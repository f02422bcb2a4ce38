/*
 * Handles a tap on one drop-down row's button: it shows that row's check view, then sends the
 * popup's callback the name of the row's item.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;


class ApplyBreakRuleButtonClickListener implements View.OnClickListener {
  final RSMApplyBreakRulePopup.DropDownAdapter buttonHolder;

  final RSMApplyBreakRulePopup.ItemViewHolder itemHolder;

  /**
   * Captured at construction, while the item list is read only at click time, so the list must
   * still hold an item at this index.
   */
  final int position;

  ApplyBreakRuleButtonClickListener(RSMApplyBreakRulePopup.DropDownAdapter buttonHolder, RSMApplyBreakRulePopup.ItemViewHolder itemHolder, int position) {
    this.buttonHolder = buttonHolder;
    this.itemHolder = itemHolder;
    this.position = position;
  }

  @Override public void onClick(View view) {
    itemHolder.checkView.setVisibility(View.VISIBLE);
    buttonHolder.popup.callback.ApplyBreakRuleCallBack(buttonHolder.popup.dropDownItems.get(position).getName());
  }
}
