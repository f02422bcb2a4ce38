/*
 * Answers a dialog button press by doing nothing, whatever button index arrives, so the fragment
 * is never called back from here.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.content.DialogInterface;

class DisplayPrefDialogClickListener
  implements DialogInterface.OnClickListener
{
  final RSMAboveStoreDisplayPreferenceFragment fragment;
  
  DisplayPrefDialogClickListener(RSMAboveStoreDisplayPreferenceFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {}
}
