/*
 * Gson TypeToken subclass supplying the type RSMScheduleShiftsData, constructed with the phone
 * shift-details fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class PhoneScheduleShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {

  final RSMShiftDetailsPhoneFragment fragment;

  PhoneScheduleShiftsTypeToken(RSMShiftDetailsPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
