/*
 * Gson type token that captures a TreeMap from Integer to a TreeMap of Integer to Boolean, so the
 * nested generic type survives at runtime for JSON conversion.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

class PhoneAvailabilityMapToken extends TypeToken<TreeMap<Integer, TreeMap<Integer, Boolean>>>
{
final RSMAddAvailActionsPhone phone;

  PhoneAvailabilityMapToken(RSMAddAvailActionsPhone rsmAddAvailActionsPhone)
  {
    this.phone = rsmAddAvailActionsPhone;
  }
}
