/*
 * Appends 7 to the text of the workload edit popup's new-value view. "40" becomes "407", and an
 * empty field shows "7".
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

class WorkLoadEditKey7Listener
  implements View.OnClickListener
{
  final RSMWorkLoadEditPopup popup;
  
  WorkLoadEditKey7Listener(RSMWorkLoadEditPopup popup)
  {
    this.popup = popup;
  }
  
  @Override
  public void onClick(View view)
  {
    String newValue = this.popup.tv_new_value.getText().toString() + "7";
    this.popup.tv_new_value.setText(newValue);
  }
}
