/*
 * Subclassing Gson's TypeToken captures String as a runtime Type, paired with the copy-to fragment
 * it is created for.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.google.gson.reflect.TypeToken;

class ContextStringTypeToken extends TypeToken<String> {
  final RSMStoreFixedShiftsCopyToFragment fragment;

  ContextStringTypeToken(RSMStoreFixedShiftsCopyToFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
