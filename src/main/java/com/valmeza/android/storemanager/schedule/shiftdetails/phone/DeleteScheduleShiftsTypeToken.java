package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

/**
 * Gson TypeToken subclass that gives the type RSMScheduleShiftsData to Gson, built with the
 * delete-phone fragment as its constructor argument.
 */
class DeleteScheduleShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {

  final RSMShiftDetailsDeletePhoneFragment fragment;

  DeleteScheduleShiftsTypeToken(RSMShiftDetailsDeletePhoneFragment fragment) {
    this.fragment = fragment;
  }
}
