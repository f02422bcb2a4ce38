/*
 * A Gson TypeToken whose superclass carries List of String at runtime, together with the filter
 * fragment it holds.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.google.gson.reflect.TypeToken;

class FilterFragmentStringListTokenGamma extends TypeToken<java.util.List<String>>{
  final RSMScheduleFilterPhoneFragment fragment;
  FilterFragmentStringListTokenGamma(RSMScheduleFilterPhoneFragment fragment){
    this.fragment = fragment;
  }
}
