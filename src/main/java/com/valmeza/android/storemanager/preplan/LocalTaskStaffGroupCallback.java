/*
 * Applies a staff group picked on the local-task details tab. It writes the group's name and id
 * into the shared static displayData and clears any associate chosen for the previous group.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Iterator;

class LocalTaskStaffGroupCallback
  implements RSMDropDownList.RSMEmpCallbackInterface
{
  final RSMAddLocalTaskDetailsTabFragment fragment;

  LocalTaskStaffGroupCallback(RSMAddLocalTaskDetailsTabFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onEmpCallback(String name)
  {
    if (!name.equals(fragment.staffGroup_et.getText().toString()))
    {
      fragment.staffGroup_et.setText(name);
      RSMAddLocalTaskDetailsTabFragment.displayData.setStaffGroupName(name);
      fragment.listener.clearSelectedAssociate();
      // Searches the staffGroups list that the department callback built. The first name match
      // sets the id and returns, so duplicate names resolve to the earliest entry.
      Iterator iterator = fragment.staffGroups.iterator();
      while (iterator.hasNext())
      {
        RSMStaffGroupData staffGroup = (RSMStaffGroupData)iterator.next();
        if (name.equals(staffGroup.getName()))
        {
          RSMAddLocalTaskDetailsTabFragment.displayData.setStaffGroupId(staffGroup.getStaffGroupId());
          return;
        }
      }
    }
  }
}
