/*
 * Gson type token describing a map from string keys to RSMStaffGroupData, used to deserialize that
 * generic map.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Map;

class SwitchStoreStaffGroupMapType extends TypeToken<Map<String, RSMStaffGroupData>> {
    final RSMSwitchStoreFragmentPhone phone;

    SwitchStoreStaffGroupMapType(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }
}
