/*
 * Gson type token describing a list of RSMStaffGroupData, so the phone switch-store fragment can
 * deserialize that generic list.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class SwitchStoreStaffGroupListType extends TypeToken<List<RSMStaffGroupData>> {
    final RSMSwitchStoreFragmentPhone phone;

    SwitchStoreStaffGroupListType(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }
}
