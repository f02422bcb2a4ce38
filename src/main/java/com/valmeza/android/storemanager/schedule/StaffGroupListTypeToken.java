/*
 * Gives Gson the parameterized type List<RSMStaffGroupData>; the TypeToken subclass keeps the
 * element type, so each array entry becomes that model.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class StaffGroupListTypeToken extends TypeToken<List<RSMStaffGroupData>> {
    final RSMStoreManagerSchFragment fragment;

    StaffGroupListTypeToken(final RSMStoreManagerSchFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
