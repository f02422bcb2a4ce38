/*
 * Takes the people picked in the multi-select drop-down and stores their numeric ids in the
 * details tab's static display data. It also shows their names in the schedule tab's text field.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMMultiDropDownListModel;
import com.valmeza.android.storemanager.commons.RSMMultiListDropDownCommons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
    // The old list is cleared before the new one replaces it. If parsing fails midway, no ids
    // remain selected.
    RSMAddLocalTaskDetailsTabFragment.displayData.getSelectedPersonIds().clear();
    List<Integer> personIds = new ArrayList<>();
    StringBuilder names = new StringBuilder();
    Iterator<RSMMultiDropDownListModel> iterator = selectedModels.iterator();
    while (iterator.hasNext())
    {
      RSMMultiDropDownListModel model = iterator.next();
      // Each code must be numeric text, or parseInt throws NumberFormatException.
      personIds.add(Integer.valueOf(Integer.parseInt(model.getCode())));
      names.append(model.getName());
      // Every name gets the separator, so picks "A" and "B" give "A ,B ,". An empty selection
      // gives an empty text and an empty id list.
      names.append(" ,");
    }
    this.fragment.associate_selected_count_et.setText(names.toString());
    RSMAddLocalTaskDetailsTabFragment.displayData.setSelectedPersonIds(personIds);
  }
}
