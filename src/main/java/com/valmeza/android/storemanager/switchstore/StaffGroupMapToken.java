/*
 * Gson type token that keeps Map<String, RSMStaffGroupData> at runtime, so JSON can be read into
 * typed staff group values keyed by string.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Map;

class StaffGroupMapToken extends TypeToken<Map<String, RSMStaffGroupData>> {
   final RSMSwitchStoreFragment fragment;

   StaffGroupMapToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
