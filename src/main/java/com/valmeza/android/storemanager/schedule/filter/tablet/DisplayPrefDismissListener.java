/*
 * Dialog button listener whose click does nothing; it keeps a reference to the display-preference
 * fragment that its handler never reads.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.content.DialogInterface;

class DisplayPrefDismissListener implements DialogInterface.OnClickListener {
  DisplayPrefDismissListener(final RSMScheduleDisplayPreferenceFragment theouter) {
    this.fragment = theouter;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Nothing to do on click.
  }

  /**
   * The enclosing fragment
   */
  final RSMScheduleDisplayPreferenceFragment fragment;
}
