/*
 * A Gson TypeToken for RSMScheduleContextData. As a subclass it keeps the type argument at
 * runtime, and it holds the filter activity it was given.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class FilterActivityContextTypeToken extends TypeToken<RSMScheduleContextData>{
  final RSMScheduleFilterPhoneActivity activity;
  FilterActivityContextTypeToken(RSMScheduleFilterPhoneActivity activity){
    this.activity = activity;
  }
}
