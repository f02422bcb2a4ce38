/*
 * Guava TypeToken subclass holding Map<String, String> as a runtime type for the special pay
 * delete fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class GuavaFragmentStringMapToken extends TypeToken<Map<String, String>> {
  final RSMSpecialPayDetailsDeleteFragment fragment;

  GuavaFragmentStringMapToken(RSMSpecialPayDetailsDeleteFragment fragment) {
    this.fragment = fragment;
  }
}
