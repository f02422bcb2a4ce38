/*
 * Takes a duration from the picker for the task-start field of the minimum-coverage tab. It shows
 * the duration formatted on the tab and stores the raw minutes as the start time in the static
 * selectedDisplayData.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.utils.RSMUtility;

class MinCoverageStartDurationCallback
  implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface
{
  final RSMAddMinimumCoverageTab tab;

  MinCoverageStartDurationCallback(RSMAddMinimumCoverageTab tab)
  {
    this.tab = tab;
  }
  
  @Override
  public void onDurationPickerCallback(String duration, EditText editText)
  {
    int minutes = tab.parseDurationMinutes(duration);
    // The formatted text is for display only, and the model receives the parsed minute count.
    tab.task_start_duration_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(minutes).longValue(), tab.getContext()));
    RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtTime(minutes);
  }
}
