/*
 * Gson type token that keeps the full nested generic type available at runtime for JSON
 * conversion: an Integer-keyed TreeMap of Integer-keyed TreeMaps holding
 * RSMAvailabilityHelperModel lists.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityHelperModel;

import java.util.List;
import java.util.TreeMap;

class AvailabilityMapToken extends TypeToken<TreeMap<Integer, TreeMap<Integer, List<RSMAvailabilityHelperModel>>>>
{
  final RSMAddAvailActionsPhone phone;

  AvailabilityMapToken(RSMAddAvailActionsPhone rsmAddAvailActionsPhone)
  {
    this.phone = rsmAddAvailActionsPhone;
  }
}
