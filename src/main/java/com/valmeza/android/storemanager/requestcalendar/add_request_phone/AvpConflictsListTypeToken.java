/*
 * Guava type token whose subclass records List<RSMAvpConflictsData>, so getType() yields the
 * parameterized list type and not a raw List.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvpConflictsData;

import java.util.List;

class AvpConflictsListTypeToken
    extends TypeToken<List<RSMAvpConflictsData>>
{
  final RSMAddRequestFragmentPhone fragment;

  AvpConflictsListTypeToken(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
}
