/*
 * Applies a pick from the end-modifier drop-down. The field shows the chosen option's value, while
 * the option's key, not its display text, is stored as the end event modifier in the shared static
 * selectedDisplayData.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class TaskEndModifierSelectionListener implements RSMDropDownPopUp.OnItemSelectedListener {
    final RSMAddMinimumCoverageTab tab;

    TaskEndModifierSelectionListener(RSMAddMinimumCoverageTab activity) {
        tab = activity;
    }

    @Override
    public void onDropdownItemSelected(int position, String value) {
        tab.task_end_modifier_et.setText(tab.modifierOptions.get(position).getValue());
        RSMAddMinimumCoverageActivity.selectedDisplayData.setEndEventModifier(tab.modifierOptions.get(position).getKey());
    }
}
