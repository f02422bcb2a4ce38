/*
 * Captures Map<String, String> in a Gson TypeToken subclass. It holds the request details
 * fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class RequestStatusMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMRequestDetailsFragmentPhone fragment;

    RequestStatusMapTypeToken(RSMRequestDetailsFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }
}
