/*
 * Gson TypeToken subclass that captures RSMTimecardDetailsData as its generic type for JSON
 * conversion; the stored fragment does not affect that type.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

class TimecardDetailsTypeToken3 extends TypeToken<RSMTimecardDetailsData> {
  final RSMTimecardSpecialPayFragment fragment;
  
  TimecardDetailsTypeToken3(RSMTimecardSpecialPayFragment fragment) {
    this.fragment = fragment;
  }
}
