/*
 * Drop-down callback for picking an organization level in the request filter popup. It finds the
 * level key whose description equals the picked text, loads that level's units from the filter
 * model, rebuilds the sorted "id - name" location list, and updates both labels and the model's
 * org level.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

class RequestFilterTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMRequestFilterPopup popup;

    RequestFilterTaskCallback(RSMRequestFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onTaskCallback(String msg, RSMTaskListData taskListData) {
        popup.currentUnits.clear();

        popup.tv_org_level.setText(msg);

        // Only the first description equal to msg is used; if none matches, currentUnits stays
        // empty and orgLevelKey keeps its previous value.
        for (Map.Entry<String, String> s : popup.orgLevelDescriptions.entrySet()) {
            if (Objects.equals(msg, s.getValue())) {
                popup.currentUnits.addAll(popup.filterModel.getUnitDataMap().get(s.getKey()));
                // Integer.valueOf throws NumberFormatException if the matched key is not numeric.
                popup.orgLevelKey = Integer.valueOf(s.getKey());
                break;
            }
        }

        popup.locationNames.clear();

        if (!RSMStringManager.isListNullOrEmpty(popup.currentUnits)) {
            for (int i = 0; i < popup.currentUnits.size(); i++) {
                popup.locationNames.add(popup.currentUnits.get(i).getUnitId() + " - " + popup.currentUnits.get(i).getUnitName());
            }
            popup.tv_org_level.setText(popup.orgLevelDescriptions.get(String.valueOf(popup.orgLevelKey)));
            // Shows the level's first unit, e.g. unit 12 named Downtown shows "12 - Downtown".
            popup.tv_location.setText(popup.filterModel.getUnitDataMap().get(String.valueOf(popup.orgLevelKey)).get(0).getUnitId() + " - " + popup.filterModel.getUnitDataMap().get(String.valueOf(popup.orgLevelKey)).get(0).getUnitName());
        } else {
            // With no units, the list holds only the model's default location.
            popup.locationNames.add(popup.filterModel.getDefaultLocation());
            popup.tv_org_level.setText(popup.orgLevelDescriptions.get(String.valueOf(popup.orgLevelKey)));
            popup.tv_location.setText(popup.filterModel.getDefaultLocation());
        }
        popup.filterModel.setOrgLevel(popup.orgLevelKey);

        // The sort is by string, so "10 - X" comes before "9 - Y".
        Collections.sort(popup.locationNames);
    }
}
