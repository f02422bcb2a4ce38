/*
 * Wraps String in a Gson TypeToken; getType() on this subclass returns String, and the activity
 * reference is held alongside it.
 */
package com.valmeza.android.storemanager.delegation.details;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
  final RSMDelegationDetailsAddEditActivity activity;

  StringTypeToken(RSMDelegationDetailsAddEditActivity activity) {
    super();
    this.activity = activity;
  }
}
