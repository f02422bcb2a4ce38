/*
 * Dialog button listener that takes no action on click; it keeps a reference to the filter popup
 * that nothing here reads.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.content.DialogInterface;

class FilterPopupDismissListener implements DialogInterface.OnClickListener {
  FilterPopupDismissListener(final RSMScheduleFilterPopup outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Nothing to do on click.
  }

  /**
   * The enclosing class
   */
  final RSMScheduleFilterPopup outer;
}
