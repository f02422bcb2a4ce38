/*
 * A Gson TypeToken subclass that captures the full generic type Map<Integer,
 * RSMSchActiveUsersData> for deserialization, and keeps the merge-shift selection activity it is
 * given.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken2 extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMMergeShiftSelectionPhoneActivity activity;

    ActiveUsersMapTypeToken2(RSMMergeShiftSelectionPhoneActivity mergeShiftSelectionPhoneActivity) {
        this.activity = mergeShiftSelectionPhoneActivity;
    }
}
