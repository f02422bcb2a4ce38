/*
 * Applies a skill-level pick from the drop-down, showing the full label and storing its leading
 * number.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class SkillLevelCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final RSMNewHireContractInfoFragment fragment;

    SkillLevelCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String string) {
        // The label must start with an integer then a space: "2 Basic" splits to "2" and stores 2;
        // a non-numeric start throws NumberFormatException after the label is shown.
        String[] splitStrings = string.split(" ");
        fragment.tv_skill_level.setText(string);
        fragment.skillLevel = Integer.parseInt(splitStrings[0]);
    }
}
