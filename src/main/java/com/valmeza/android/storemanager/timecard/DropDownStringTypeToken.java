/*
 * Gson type token that captures String as a type, made with a reference to its
 * RSMTimecardDropDown.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;

class DropDownStringTypeToken extends TypeToken<String> {
  final RSMTimecardDropDown dropDown;

  DropDownStringTypeToken(final RSMTimecardDropDown dropDown) {
    this.dropDown = dropDown;
  }
}
