/*
 * Week-picker callback that records the chosen week's start key and label on the details fragment,
 * then re-runs the eligibility check for the currently selected associate.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class AvailWeekSelectListener implements RSMAvailWeekPopup.RSMAvailWeekPopupCallBack {
  final RSMAddAvailDetailsFragment detailsFragment;

  AvailWeekSelectListener(RSMAddAvailDetailsFragment detailsFragment) {
    this.detailsFragment = detailsFragment;
  }

  @Override
  public void onAvailSelectWeekCallback(String weekText, String weekStartDateSkey) {
                // Both fields are set before checkEligibility runs, so anything it reads from them
                // already reflects the new week.
                detailsFragment.weekStartDateSkey = weekStartDateSkey;
                detailsFragment.mAddAvailStartWeek.setText(weekText);
                try {
                    detailsFragment.checkEligibility(detailsFragment.selectedAssociate);
                } catch (Exception e) {
                    detailsFragment.stopProgressBar();
                    ValmezaLogger.error(RSMAddAvailDetailsFragment.TAG, e);
                }
  }
}
