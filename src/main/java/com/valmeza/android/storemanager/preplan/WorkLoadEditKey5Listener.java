/*
 * Digit key of the workload edit popup. It appends 5 to the new-value text, so "12" becomes "125"
 * and an empty field becomes "5".
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

class WorkLoadEditKey5Listener
  implements View.OnClickListener
{
  final RSMWorkLoadEditPopup popup;
  
  WorkLoadEditKey5Listener(RSMWorkLoadEditPopup popup)
  {
    this.popup = popup;
  }
  
  @Override
  public void onClick(View view)
  {
    String newValue = this.popup.tv_new_value.getText().toString() + "5";
    this.popup.tv_new_value.setText(newValue);
  }
}
