/*
 * Dialog button handler for the add-shift screen: a press on any button, whatever its `which`
 * index, calls `submitShift` on the held fragment with `false` and `"DEFAULT"`.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.DialogInterface;

class AddDialogClickListener implements DialogInterface.OnClickListener {
      private final RSMShiftDetailsAddFragment addFragment;

      AddDialogClickListener(final RSMShiftDetailsAddFragment addFragmentObj) {
          addFragment = addFragmentObj;
      }

      @Override
      public void onClick(DialogInterface dialog, int which) {
          addFragment.submitShift(false, "DEFAULT");
      }
  }
