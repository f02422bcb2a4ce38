/*
 * Gson TypeToken for Map<String, String> tied to an RSMPayAlertsAdapter, keeping the erased type
 * arguments available to Gson.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PayAlertMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMPayAlertsAdapter adapter;

    PayAlertMapTypeToken(RSMPayAlertsAdapter adapter) {
        this.adapter = adapter;
    }

}
