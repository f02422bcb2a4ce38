/*
 * Guava type token whose subclass records List<RSMReqCalStoreData>, so getType() gives the
 * parameterized list type for store entries.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;

class StoreDataListTypeToken
    extends TypeToken<List<RSMReqCalStoreData>>
{
  final RSMAddRequestFragmentPhone fragment;

  StoreDataListTypeToken(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
}
