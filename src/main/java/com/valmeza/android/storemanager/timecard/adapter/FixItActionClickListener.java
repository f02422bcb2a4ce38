/*
 * Forwards a tap to the adapter's fixItListener by calling onFixItBtnClick with the action set
 * fixed at construction, so each view needs its own instance bound to one action set; the clicked
 * view itself is ignored.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;

class FixItActionClickListener implements View.OnClickListener {
  final RSMManagerSummaryErrorDetailsActionsFragmentAdapter adapter;
  final RSMTimecardFixItActionSetData actionSet;

  FixItActionClickListener(RSMManagerSummaryErrorDetailsActionsFragmentAdapter adapter, RSMTimecardFixItActionSetData actionSet) {
      this.adapter = adapter;
      this.actionSet = actionSet;
  }

  @Override
  public void onClick(View v) {
      adapter.fixItListener.onFixItBtnClick(actionSet);
  }
}
