/*
 * Captures the generic type Map<String, String> at runtime so the fragment can read its
 * authorization map typed.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuthorizationMapTypeToken extends TypeToken<Map<String, String>> {
  private final RSMStoreFixedShiftsFragment fragment;

  AuthorizationMapTypeToken(
      RSMStoreFixedShiftsFragment fragment) {
    this.fragment = fragment;
  }
}
