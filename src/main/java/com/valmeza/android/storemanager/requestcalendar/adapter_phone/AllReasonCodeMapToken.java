/*
 * Subclasses Guava's TypeToken so getType() yields HashMap<String, Map<String, String>>, which the
 * bottom sheet passes to RSMGlobalData to read reason texts keyed by request type, then reason.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class AllReasonCodeMapToken
  extends TypeToken<HashMap<String, Map<String, String>>>
{
  final RSMSelectedRequestBottomSheetFragment fragment;
  
  AllReasonCodeMapToken(RSMSelectedRequestBottomSheetFragment fragment)
  {
    super();
    this.fragment = fragment;
  }
}
