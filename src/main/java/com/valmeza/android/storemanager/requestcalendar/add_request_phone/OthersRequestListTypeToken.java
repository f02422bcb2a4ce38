/*
 * Guava type token whose subclass records List<RSMOthersReqData>, so getType() returns the
 * parameterized list type, not a raw List.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;

import java.util.List;

class OthersRequestListTypeToken
    extends TypeToken<List<RSMOthersReqData>>
{
  final RSMAddRequestFragmentPhone fragment;

  OthersRequestListTypeToken(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
}
