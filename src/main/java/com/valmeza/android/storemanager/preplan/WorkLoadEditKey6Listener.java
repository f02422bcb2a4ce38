/*
 * Keypad handler that appends the digit 6 to the workload popup's new value, for example turning
 * "3" into "36".
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

class WorkLoadEditKey6Listener
  implements View.OnClickListener
{
  final RSMWorkLoadEditPopup popup;
  
  WorkLoadEditKey6Listener(RSMWorkLoadEditPopup popup)
  {
    this.popup = popup;
  }
  
  @Override
  public void onClick(View view)
  {
    String newValue = this.popup.tv_new_value.getText().toString() + "6";
    this.popup.tv_new_value.setText(newValue);
  }
}
