/*
 * Subclasses Guava's TypeToken so the full type Map<String, String> is kept, and holds on to the
 * RSMOpenShiftAdapterPhone it was built with.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class PhoneStringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMOpenShiftAdapterPhone phone;

  PhoneStringMapTypeToken(final RSMOpenShiftAdapterPhone phone) {
    this.phone = phone;
  }
}
