/*
 * Captures List<RSMCodeValueData> as a Guava TypeToken subclass rather than Gson's, keeping the
 * element type available at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

class CodeValueListTypeToken extends TypeToken<List<RSMCodeValueData>> {
  final RSMAddAvailActivityPhone activity;

  CodeValueListTypeToken(RSMAddAvailActivityPhone activity) {
    this.activity = activity;
  }
}
