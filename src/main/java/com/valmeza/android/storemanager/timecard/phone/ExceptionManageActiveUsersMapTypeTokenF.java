/*
 * Uses Gson's TypeToken subclassing to keep the complete Map<Integer, RSMSchActiveUsersData> type
 * for getType(). It keeps the given RSMExceptionManagePhoneFragment.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ExceptionManageActiveUsersMapTypeTokenF extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMExceptionManagePhoneFragment fragment;

  ExceptionManageActiveUsersMapTypeTokenF(RSMExceptionManagePhoneFragment warningFragment) {
    this.fragment = warningFragment;
  }
}
