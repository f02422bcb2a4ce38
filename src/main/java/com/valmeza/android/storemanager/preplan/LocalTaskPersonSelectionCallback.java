package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMMultiDropDownListModel;
import com.valmeza.android.storemanager.commons.RSMMultiListDropDownCommons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Replaces the shared selected person ids and the associate field text with the people picked in
 * the multi-select list.
 */
class LocalTaskPersonSelectionCallback
  implements RSMMultiListDropDownCommons.RSMTaskCallbackInterface
{
  final RSMLocalTaskScheduleTabFragment fragment;
  
  LocalTaskPersonSelectionCallback(RSMLocalTaskScheduleTabFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onTaskCallback(List<RSMMultiDropDownListModel> selectedModels)
  {
    // Old ids are cleared before parsing, so an empty selection leaves no ids and blank text.
    RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedPersonIds().clear();
    List<Integer> localArrayList = new ArrayList<>();
    StringBuilder localStringBuilder = new StringBuilder();
    Iterator<RSMMultiDropDownListModel> localIterator = selectedModels.iterator();
    while (localIterator.hasNext())
    {
      RSMMultiDropDownListModel localRSMMultiDropDownListModel = localIterator.next();
      // Each code must be a decimal integer, or Integer.parseInt throws after the old ids are
      // already cleared.
      localArrayList.add(Integer.valueOf(Integer.parseInt(localRSMMultiDropDownListModel.getCode())));
      localStringBuilder.append(localRSMMultiDropDownListModel.getName());
      // Every name gets a trailing separator, so picking A and B shows "A ,B ,".
      localStringBuilder.append(" ,");
    }
    this.fragment.associate_selected_count_et.setText(localStringBuilder.toString());
    RSMAddLocalTaskDetailsTabFragment.displayData.setSelectedPersonIds(localArrayList);
  }
}
