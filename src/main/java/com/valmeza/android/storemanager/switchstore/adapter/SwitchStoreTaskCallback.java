/*
 * Takes the profile name picked in a store row's dropdown and shows it in that row's field. It
 * then looks up the role mapping with the same name and calls switchStore with that mapping's
 * profile id and the row's store unit id.
 */
package com.valmeza.android.storemanager.switchstore.adapter;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;

class SwitchStoreTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final SwitchStoreClickListener clickListener;

    SwitchStoreTaskCallback(SwitchStoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onTaskCallback(String selectedProfilePosition, RSMTaskListData taskData) {
        clickListener.holder.profileNameText.setText(selectedProfilePosition);
        // The search covers all role mappings, not only the switchable ones used to build the
        // list, and matches case-sensitively. With no match, the field shows the name but
        // switchStore is not called. When two mappings share a name, the break keeps the first
        // one's profile id.
        for (RSMUserRoleProfileMappingData roleMapping : clickListener.adapter.roleMappings) {
            if (roleMapping.getProfileName().equals(selectedProfilePosition)) {
                clickListener.adapter.listener.switchStore(roleMapping.getProfileId(), clickListener.data.getUnitId());
                break;
            }
        }
    }
}
