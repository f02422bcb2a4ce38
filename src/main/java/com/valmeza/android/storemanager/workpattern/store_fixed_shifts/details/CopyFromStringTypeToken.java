/*
 * Gson TypeToken capturing the String type, holding a copy-from fragment reference that is not
 * read here.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.google.gson.reflect.TypeToken;

class CopyFromStringTypeToken extends TypeToken<String>
{
  final RSMStoreFixedShiftsCopyFromFragment fragment;
  
  CopyFromStringTypeToken(RSMStoreFixedShiftsCopyFromFragment fragment)
  {
    this.fragment = fragment;
  }
}
