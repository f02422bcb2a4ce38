package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The subclass preserves Map<String, String> past erasure, so Gson can read it.
 * Capturing Map<String,String> here lets Gson restore string values without casts.
 */
class StringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMAssociateRosterFragment fragment;

  StringMapTypeToken(RSMAssociateRosterFragment fragment) {
    this.fragment = fragment;
  }
}
