/*
 * Captures RSMTimecardDetailsData as a Type for Gson through getType(); the
 * TimecardDetailsCallback passed in is only stored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

class TimecardDetailsTypeToken extends TypeToken<RSMTimecardDetailsData> {
  final TimecardDetailsCallback holder;

  TimecardDetailsTypeToken(TimecardDetailsCallback holder) {
    this.holder = holder;
  }
}
