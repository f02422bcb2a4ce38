/*
 * Gson type token that keeps List<RSMStaffGroupData> at runtime, so a JSON array can be read into
 * typed staff group elements.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class StaffGroupListToken extends TypeToken<List<RSMStaffGroupData>> {
   final RSMSwitchStoreFragment fragment;

   StaffGroupListToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
