/*
 * Applies a staff group picked on the minimum-coverage details tab. It looks up the group's id
 * among the staffGroupMap values, stores the id and name in the static selectedDisplayData, and
 * resets the task choice.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

import java.util.Iterator;
import java.util.Map;

class MinCoverageStaffGroupCallback
  implements RSMDropDownList.RSMEmpCallbackInterface
{
  final RSMMinimumCoverageDetailsTab tab;

  MinCoverageStaffGroupCallback(RSMMinimumCoverageDetailsTab tab)
  {
    this.tab = tab;
  }
  
  @Override
  public void onEmpCallback(String name)
  {
    // Picking the group already shown skips everything below, so the currently chosen task is
    // kept.
    if (!name.equals(tab.staffGroup_et.getText().toString()))
    {
      tab.staffGroup_et.setText(name);
      Iterator iterator = tab.staffGroupMap.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry entry = (Map.Entry)iterator.next();
        // The map goes from id to name, so the lookup compares values, and the first match
        // supplies both fields.
        if (((String)entry.getValue()).equals(name))
        {
          RSMAddMinimumCoverageActivity.selectedDisplayData.setStaffGroupId((String)entry.getKey());
          RSMAddMinimumCoverageActivity.selectedDisplayData.setStaffGroupName((String)entry.getValue());
          break;
        }
      }
      // a new staff group invalidates the selected task
      tab.task_name_et.setText("");
      RSMAddMinimumCoverageActivity.selectedDisplayData.setTaskId(0);
      RSMAddMinimumCoverageActivity.selectedDisplayData.setTaskName("");
    }
  }
}
