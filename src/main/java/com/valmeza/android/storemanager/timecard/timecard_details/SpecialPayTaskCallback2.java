/*
 * Handles a pick from the reason drop-down on the special pay delete fragment. It first shows the
 * chosen description through selectReason, then finds the matching code in reasonCodeDescMap and
 * stores it in reasonCode.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Iterator;
import java.util.Map;

class SpecialPayTaskCallback2 implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
  final RSMSpecialPayDetailsDeleteFragment fragment;

  SpecialPayTaskCallback2(RSMSpecialPayDetailsDeleteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTaskCallback(String selected, RSMTaskListData data) {
    this.fragment.selectReason(selected);
    // The map is searched by value. If several codes share a description, the first in iteration
    // order wins; if none matches, reasonCode keeps its previous value.
    Iterator iterator = this.fragment.reasonCodeDescMap.entrySet().iterator();

    // Look up the reason code whose description matches the selection.
    while(iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      if (selected.equals(entry.getValue())) {
        this.fragment.reasonCode = (String)entry.getKey();
        break;
      }
    }

  }
}
