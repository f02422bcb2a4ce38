/*
 * Shows the picked store text and keeps its leading token as the home unit id.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class StoreTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
  final RSMNewHireFragment fragment;
  
  StoreTaskCallback(RSMNewHireFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onTaskCallback(String selectedString, RSMTaskListData selectedTaskDetails) {
    // The id is the text before the first space, so an entry such as 12 - North gives 12; with no
    // space the whole string is used.
    String[] parts = selectedString.split(" ");
    this.fragment.et_store.setText(selectedString);
    this.fragment.homeUnitId = parts[0];
  }
}
