/*
 * Task drop-down callback for the copy-from fragment. It shows the chosen template name and
 * records the matching template number in the fragment's selectedOption.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;

import java.util.Iterator;

class TemplateSelectCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface
{
  final RSMStoreFixedShiftsCopyFromFragment fragment;
  
  TemplateSelectCallback(RSMStoreFixedShiftsCopyFromFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onTaskCallback(String templateName, RSMTaskListData taskListData)
  {
    this.fragment.etTemplateName.setText(templateName);
    // Takes the first entry in storeFixedShiftList whose name equals the selection exactly, so
    // with duplicate names the earliest wins. With no match, selectedOption keeps its prior value.
    // taskListData is not read.
    Iterator<RSMStoreFixedShiftData> iterator = this.fragment.storeFixedShiftList.iterator();
    while (iterator.hasNext())
    {
      RSMStoreFixedShiftData shiftData = iterator.next();
      if (shiftData.getTemplateName().equals(templateName))
      {
        this.fragment.selectedOption = shiftData.getTemplateNo();
        break;
      }
    }
  }
}
