/*
 * Captures the generic type Map<String, String> for Gson through getType(); the activity reference
 * is only stored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuditUserMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMAuditDetailsActivity activity;

  AuditUserMapTypeToken(RSMAuditDetailsActivity activity) {
    this.activity = activity;
  }
}
