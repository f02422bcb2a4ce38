/*
 * Forwards a click on an action sheet button to that button's own listener, passing the button's
 * position so one listener can tell the buttons apart.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class ActionButtonClickListener implements View.OnClickListener {

  final RSMActionSheet.RSMActionButton button;

  ActionButtonClickListener(RSMActionSheet.RSMActionButton button) {
    this.button = button;
  }

  @Override
  public void onClick(View view) {
    button.clickListener.onClick(button.position);
  }
}
