/*
 * Task drop-down callback that shows the chosen task text on the details fragment's status label,
 * re-saves the display data, and notifies the hours fragment singleton that data changed.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class TaskSelectListener implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
  final RSMAddAvailDetailsFragment detailsFragment;

  TaskSelectListener(RSMAddAvailDetailsFragment detailsFragment) {
    this.detailsFragment = detailsFragment;
  }

  @Override
  public void onTaskCallback(String task, RSMTaskListData taskListData) {
                detailsFragment.mAvailStatusTV.setText(task);
                try {
                    detailsFragment.storeAvailDetailsDisplayData();
                } catch (Exception e) {
                    detailsFragment.stopProgressBar();
                    ValmezaLogger.error(RSMAddAvailDetailsFragment.TAG, e);
                }
                // This call is outside the try, so notification happens even if saving failed, and
                // an exception here propagates.
                RSMAddAvailHoursFragment.getInstance().updateDataOnChange(true);
  }
}
