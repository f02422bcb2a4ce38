/*
 * Captures Map<String, String> through Gson's TypeToken subclassing, so Gson can deserialize a
 * JSON object into a map of strings.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ContactInfoMapTypeTokenThree extends TypeToken<Map<String, String>> {
  final RSMContactInfoFragment fragment;

  ContactInfoMapTypeTokenThree(RSMContactInfoFragment fragment) {
    this.fragment = fragment;
  }
}
