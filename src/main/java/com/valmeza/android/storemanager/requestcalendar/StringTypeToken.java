/*
 * Guava type token that reports String from getType(); keeps the details activity.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
  final RSMRequestDetailsActivity activity;

  StringTypeToken(RSMRequestDetailsActivity activity){
    this.activity = activity;
  }
}
