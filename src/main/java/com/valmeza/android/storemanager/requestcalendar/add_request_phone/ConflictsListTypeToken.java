/*
 * Guava type token whose subclass records List<RSMConflictsRequestData>, so getType() gives the
 * full parameterized list type for these conflict entries.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMConflictsRequestData;

import java.util.List;

class ConflictsListTypeToken
    extends TypeToken<List<RSMConflictsRequestData>>
{
  final RSMAddRequestFragmentPhone fragment;

  ConflictsListTypeToken(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
}
