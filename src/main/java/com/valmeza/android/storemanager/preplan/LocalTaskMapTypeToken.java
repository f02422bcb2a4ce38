/*
 * Gson type token that captures Map<String, String>, so JSON can be read into a string-to-string
 * map despite type erasure.
 */
package com.valmeza.android.storemanager.preplan;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class LocalTaskMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMAddLocalTaskActivity activity;

  LocalTaskMapTypeToken(RSMAddLocalTaskActivity activity) {
    this.activity = activity;
  }
}
