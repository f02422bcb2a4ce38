/*
 * Handles a department picked from the drop-down list on the local-task details tab. It records
 * the department in the fragment's shared static displayData and clears the staff group and
 * selected associate that belonged to the old department. It then refills the fragment's
 * staffGroups list from the chosen department, and the staff-group callback later searches that
 * list.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Iterator;

class LocalTaskDepartmentCallback
  implements RSMDropDownList.RSMEmpCallbackInterface
{
  final RSMAddLocalTaskDetailsTabFragment fragment;

  LocalTaskDepartmentCallback(RSMAddLocalTaskDetailsTabFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onEmpCallback(String name)
  {
    // Picking the department already shown changes nothing, so the current staff group and
    // associate survive. For example, choosing Bakery while the field reads Bakery does nothing;
    // name must not be null.
    if (!name.equals(fragment.department_et.getText().toString()))
    {
      fragment.staffGroups.clear();
      RSMAddLocalTaskDetailsTabFragment.displayData.setDeptName(name);
      RSMAddLocalTaskDetailsTabFragment.displayData.setStaffGroupName("");
      RSMAddLocalTaskDetailsTabFragment.displayData.setStaffGroupId("");
      fragment.department_et.setText(name);
      fragment.staffGroup_et.setText("");
      fragment.listener.clearSelectedAssociate();
      Iterator departmentIterator = fragment.departments.iterator();
      while (departmentIterator.hasNext())
      {
        RSMDepartments department = (RSMDepartments)departmentIterator.next();
        // The first department whose name matches supplies the id and staff groups. If none match,
        // staffGroups stays empty after the clear above.
        if (department.getDeptName().equals(name))
        {
          RSMAddLocalTaskDetailsTabFragment.displayData.setDeptId(department.getDeptId());
          Iterator staffGroupIterator = department.getStaffGrpList().iterator();
          while (staffGroupIterator.hasNext())
          {
            RSMStaffGroupData staffGroup = (RSMStaffGroupData)staffGroupIterator.next();
            fragment.staffGroups.add(staffGroup);
          }
          break;
        }
      }
    }
  }
}
