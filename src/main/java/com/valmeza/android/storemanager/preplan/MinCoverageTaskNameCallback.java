/*
 * Applies a task picked on the minimum-coverage details tab. It stores the name and the taskId of
 * the first entry in taskModels with that name into selectedDisplayData.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.preplan.model.RSMMinimumCoverageTaskModel;

import java.util.Iterator;

class MinCoverageTaskNameCallback
  implements RSMDropDownList.RSMEmpCallbackInterface
{
  final RSMMinimumCoverageDetailsTab tab;

  MinCoverageTaskNameCallback(RSMMinimumCoverageDetailsTab tab)
  {
    this.tab = tab;
  }
  
  @Override
  public void onEmpCallback(String name)
  {
    tab.task_name_et.setText(name);
    RSMAddMinimumCoverageActivity.selectedDisplayData.setTaskName(name);
    // MinCoverageTasksCallback fills taskModels. With no match the name is stored, but the task id
    // keeps its earlier value, such as 0 after a staff-group change.
    Iterator iterator = tab.taskModels.iterator();
    while (iterator.hasNext())
    {
      RSMMinimumCoverageTaskModel taskModel = (RSMMinimumCoverageTaskModel)iterator.next();
      if (name.equals(taskModel.getName()))
      {
        RSMAddMinimumCoverageActivity.selectedDisplayData.setTaskId(taskModel.getTaskId());
        break;
      }
    }
  }
}
