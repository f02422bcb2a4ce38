/*
 * Captures String as a Gson TypeToken type argument, which Gson reads reflectively from this
 * subclass's superclass.
 */
package com.valmeza.android.storemanager.preplan;

import com.google.gson.reflect.TypeToken;

class MeetingTrainingStringTypeToken
  extends TypeToken<String>
{
  final RSMMeetingTrainingTabActivity activity;
  
  MeetingTrainingStringTypeToken(RSMMeetingTrainingTabActivity activity)
  {
    this.activity = activity;
  }
}
