/*
 * Copies the people picked in a multi-select drop-down into the assign-to fragment. The fragment's
 * personIds list is rebuilt from the picks, and the assign-to box then shows how many were picked.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMMultiDropDownListModel;
import com.valmeza.android.storemanager.commons.RSMMultiListDropDownCommons;

import java.util.List;

class AssignToTaskCallback implements RSMMultiListDropDownCommons.RSMTaskCallbackInterface {
    final RSMAssignToFragment fragment;

    AssignToTaskCallback(RSMAssignToFragment rsmAssignToFragment) {
     this.fragment = rsmAssignToFragment;
    }

    @Override
    public void onTaskCallback(List<RSMMultiDropDownListModel> list) {
        // Clearing first makes personIds match the latest picks instead of adding to earlier ones.
        this.fragment.personIds.clear();

        for (RSMMultiDropDownListModel model : list) {
            // A code that is not numeric makes Integer.valueOf throw NumberFormatException. A
            // repeated code is stored once.
            if (!this.fragment.personIds.contains(Integer.valueOf(model.getCode()))) {
                this.fragment.personIds.add(Integer.valueOf(model.getCode()));
            }
        }

        // The count is list.size(), so repeats are counted. For example, three picks that share
        // one code show 3 while personIds holds 2.
        this.fragment.et_assignTo.setText(list.size() + " " + this.fragment.getString(R.string.R_1000000000785));

    }
}
