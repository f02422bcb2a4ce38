/*
 * Guava TypeToken subclass capturing String; it also keeps the creating fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;

class ShiftAddStringTypeToken extends TypeToken<String> {
  final RSMShiftDetailsAddFragment fragment;
  ShiftAddStringTypeToken(RSMShiftDetailsAddFragment fragment) {
    this.fragment=fragment;
  }
}
