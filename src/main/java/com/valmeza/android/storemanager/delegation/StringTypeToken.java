/*
 * Gives Gson a TypeToken for a plain String value.
 */
package com.valmeza.android.storemanager.delegation;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
  final RSMDelegationFragment fragment;

  StringTypeToken(RSMDelegationFragment fragment) {this.fragment = fragment;}
}
