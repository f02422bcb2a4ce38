/*
 * Subclasses Gson's TypeToken so getType() returns the full Map<Integer,
 * RSMAssociateWeeklyPunchSummaryData> type. It keeps a reference to the
 * RSMExceptionManagePhoneFragment it serves.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;

import java.util.Map;

class ExceptionManageWeeklyPunchTypeToken extends TypeToken<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> {
  final RSMExceptionManagePhoneFragment fragment;

  ExceptionManageWeeklyPunchTypeToken(RSMExceptionManagePhoneFragment warningFragment) {
    this.fragment = warningFragment;
  }
}
