/*
 * Supplies a runtime Type for String so the fragment can read its login context text typed.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts;

import com.google.gson.reflect.TypeToken;

class LoginContextTypeToken extends TypeToken<String> {
  private final RSMStoreFixedShiftsFragment fragment;

  LoginContextTypeToken(
      RSMStoreFixedShiftsFragment fragment) {
    this.fragment = fragment;
  }
}
