/*
 * Handles a pick from the category drop-down by showing the chosen description and setting
 * categoryId from the first category whose description matches.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.roster.model.RSMActiveHierarchyCategoryData;

class CategorySelectCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMAddEditReportingManagerActicvity activity;

    @Override
    public void onTaskCallback(String description, RSMTaskListData rsmTaskListData) {
        activity.categoryET.setText(description);
        // Linear scan. If nothing matches, categoryId keeps its previous value, and if
        // descriptions repeat, the earliest one wins.
        for (RSMActiveHierarchyCategoryData categoryData : activity.categories) {
            if (description.equals(categoryData.getDescription())) {
                activity.categoryId = categoryData.getCategoryId();
                break;
            }
        }

    }

    CategorySelectCallback(RSMAddEditReportingManagerActicvity activity) {
        this.activity = activity;
    }

}
