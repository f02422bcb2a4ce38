/*
 * Drop-down callback for the availability reason. It shows the choice, re-saves the details
 * fragment's display data, and then tells the hours fragment singleton that data changed.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class AvailReasonListener implements RSMDropDownList.RSMEmpCallbackInterface {
  final RSMAddAvailDetailsFragment detailsFragment;

  AvailReasonListener(RSMAddAvailDetailsFragment detailsFragment) {
    this.detailsFragment = detailsFragment;
  }

  @Override
  public void onEmpCallback(String availReason) {
                detailsFragment.availReasonTV.setText(availReason);
                try {
                    detailsFragment.storeAvailDetailsDisplayData();
                } catch (Exception e) {
                    detailsFragment.stopProgressBar();
                    ValmezaLogger.error(RSMAddAvailDetailsFragment.TAG, e);
                }
                // This call sits outside the try, so the hours fragment is notified even when
                // saving failed. An exception thrown here is not caught.
                RSMAddAvailHoursFragment.getInstance().updateDataOnChange(true);
  }
}
