/*
 * Receives the role name picked in a change-unit dropdown and shows it in the row's profile field.
 * It then finds the unit's role with that exact name and passes its profile id and the unit id to
 * the adapter's change-unit listener.
 */
package com.valmeza.android.storemanager.switchstore.adapter;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchableUnitRole;

class ChangeUnitTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final ChangeUnitClickListener clickListener;

    ChangeUnitTaskCallback(ChangeUnitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onTaskCallback(String selectedProfilePosition, RSMTaskListData taskData) {
        clickListener.holder.profileNameText.setText(selectedProfilePosition);
        for (RSMSwitchableUnitRole role : clickListener.unit.getRoles()) {
            // Matching is by exact, case-sensitive name; if no role matches, the field still shows
            // the pick, no change is requested, and the highlight is left for the dismiss listener
            // to clear.
            if (role.getName().equals(selectedProfilePosition)) {
                clickListener.adapter.listener.changeUnit(role.getProfileId(), clickListener.unit.getUnitId());
                clickListener.holder.mainLayout.setBackground(null);
                // The loop stops at the first match, so when several roles share a name only the
                // earliest one's profile id is used.
                break;
            }
        }
    }
}
