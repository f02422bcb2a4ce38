/*
 * Drop-down callback that shows the chosen add-availability type on the details fragment and then
 * re-saves the fragment's display data. Unlike the reason and task listeners, it does not notify
 * the hours fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class AddAvailTypeListener implements RSMDropDownList.RSMEmpCallbackInterface {
  final RSMAddAvailDetailsFragment detailsFragment;

  AddAvailTypeListener(RSMAddAvailDetailsFragment detailsFragment) {
    this.detailsFragment = detailsFragment;
  }

  @Override
  public void onEmpCallback(String addAvailType) {
                detailsFragment.mAddAvailType.setText(addAvailType);
                // The label is set before saving, so it shows the new text even if saving throws.
                // Any exception stops the spinner and is logged rather than propagated.
                try {
                    detailsFragment.storeAvailDetailsDisplayData();
                } catch (Exception e) {
                    detailsFragment.stopProgressBar();
                    ValmezaLogger.error(RSMAddAvailDetailsFragment.TAG, e);
                }
  }
}
