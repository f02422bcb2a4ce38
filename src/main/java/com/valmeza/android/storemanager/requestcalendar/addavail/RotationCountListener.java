/*
 * Drop-down callback that resizes the details fragment's weekly request list to the chosen
 * rotation count. It trims entries from the end or appends blank ones, passes the new count and
 * current display data to the hours fragment singleton, and re-saves the details display data.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

class RotationCountListener implements RSMDropDownList.RSMEmpCallbackInterface {
  final RSMAddAvailDetailsFragment detailsFragment;

  RotationCountListener(RSMAddAvailDetailsFragment detailsFragment) {
    this.detailsFragment = detailsFragment;
  }

  @Override
  public void onEmpCallback(String rotationCount) {
                try {
                    // The text is set before parsing, so a non-numeric value still shows. parseInt
                    // then throws, and the catch logs and stops the spinner with the list
                    // unchanged.
                    detailsFragment.etRotations.setText(rotationCount);
                    // Example: with size 4 and count 2, the last two entries are removed. With
                    // size 1 and count 3, two new RSMWeeklyRequestData are appended. Equal sizes
                    // skip both loops.
                    if (detailsFragment.weeklyRequestDataList.size() > Integer.parseInt(rotationCount)) {
                        do {
                            detailsFragment.weeklyRequestDataList.remove(detailsFragment.weeklyRequestDataList.size() - 1);
                        } while (Integer.parseInt(rotationCount) != detailsFragment.weeklyRequestDataList.size());
                    } else if (detailsFragment.weeklyRequestDataList.size() < Integer.parseInt(rotationCount)) {
                        do {
                            detailsFragment.weeklyRequestDataList.add(new RSMWeeklyRequestData());
                        } while (Integer.parseInt(rotationCount) != detailsFragment.weeklyRequestDataList.size());
                    }

                    RSMAddAvailHoursFragment.getInstance().updateRotationChange(Integer.parseInt(rotationCount), detailsFragment.availDetailsDisplayData);
                    detailsFragment.storeAvailDetailsDisplayData();
                } catch (Exception e) {
                    detailsFragment.stopProgressBar();
                    ValmezaLogger.error(RSMAddAvailDetailsFragment.TAG, e);
                }
  }
}
