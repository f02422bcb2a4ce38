/*
 * Captures String as a Gson Type; the tab activity passes its getType() to RSMGlobalData when
 * reading the login context.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.google.gson.reflect.TypeToken;

class LoginContextTypeToken extends TypeToken<String> {
  final RSMStoreFixedShiftsDetailsTabActivity activity;

  LoginContextTypeToken(RSMStoreFixedShiftsDetailsTabActivity activity) {
    super();
    this.activity = activity;
  }
}
