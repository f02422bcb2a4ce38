/*
 * Format that writes a Number as its int value, for example 12.9 as 12 and -3.7 as -3, because
 * intValue truncates toward zero.
 */
package com.valmeza.android.storemanager.workload;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class TotalGraphIntegerFormat extends Format {
  final RSMWorkloadTotalGraphFragment fragment;

  TotalGraphIntegerFormat(
      RSMWorkloadTotalGraphFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public StringBuffer format(Object object, @NonNull StringBuffer buffer,
      @NonNull FieldPosition field) {
    // Any argument that is not a Number throws ClassCastException.
    buffer.append(((Number)object).intValue());
    return buffer;
  }

  @Override
  public Object parseObject(String string, @NonNull ParsePosition position) {
    // Parsing yields null for every string and leaves the position unchanged.
    return null;
  }
}
