/*
 * Reports the person id of the tapped associate in the drop-down to its callback, then closes the
 * popup.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;
import android.widget.AdapterView;

class AssociateDropDownItemClickListener implements AdapterView.OnItemClickListener {

  final RSMAssociateDropDown dropDown;

  AssociateDropDownItemClickListener(RSMAssociateDropDown dropDown) {
    this.dropDown = dropDown;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes the filtered items list, not sourceItems, so it matches the rows the
    // adapter currently shows; the callback runs before the popup closes.
    dropDown.callback.onAssociateCallback(dropDown.items.get(position).getPersonId());
    dropDown.popupWindow.dismiss();
  }
}
