/*
 * Gson type token that captures Map<String, String> as a full generic Type, held with a
 * PayrollGroupHeaderCallback.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ModelStringMapType extends TypeToken<Map<String, String>> {
    final PayrollGroupHeaderCallback callback;

    ModelStringMapType(PayrollGroupHeaderCallback payrollGroupHeaderCallback) {
        this.callback = payrollGroupHeaderCallback;
    }
}
