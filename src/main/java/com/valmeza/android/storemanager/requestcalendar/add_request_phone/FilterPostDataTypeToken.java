/*
 * Guava type token for RSMFetchRequestCalendarFilterPostData, so getType() returns that class
 * through the same TypeToken API as the list and map tokens.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;

class FilterPostDataTypeToken
    extends TypeToken<RSMFetchRequestCalendarFilterPostData>
{
  final RSMAddRequestFragmentPhone fragment;

  FilterPostDataTypeToken(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
}
