/*
 * Makes Gson's TypeToken report the full Map<Integer, RSMSchActiveUsersData> type at runtime. It
 * keeps the RSMExceptionManagePhoneFragment passed to its constructor.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ExceptionManageActiveUsersMapTypeTokenD extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMExceptionManagePhoneFragment fragment;

  ExceptionManageActiveUsersMapTypeTokenD(RSMExceptionManagePhoneFragment warningFragment) {
    this.fragment = warningFragment;
  }
}
