/*
 * Subclasses Gson's TypeToken to capture the type RSMOpenShiftsData, and keeps a reference to an
 * RSMOpenShiftAdapterPhone.MyViewHolder.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class ShiftsTypeToken extends TypeToken<RSMOpenShiftsData> {
  final RSMOpenShiftAdapterPhone.MyViewHolder holder;

  ShiftsTypeToken(final RSMOpenShiftAdapterPhone.MyViewHolder holder) {
    this.holder = holder;
  }
}
