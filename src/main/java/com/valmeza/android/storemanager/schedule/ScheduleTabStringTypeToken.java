/*
 * Supplies the type String to Gson through TypeToken; the stored activity does not affect
 * getType().
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

class ScheduleTabStringTypeToken extends TypeToken<String> {
  final RSMScheduleTabActivity activity;

  ScheduleTabStringTypeToken(RSMScheduleTabActivity activity) {
    this.activity = activity;
  }
}
