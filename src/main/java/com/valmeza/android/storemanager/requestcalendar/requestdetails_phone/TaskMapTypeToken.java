/*
 * Captures Map<String, String> in a Guava TypeToken, so the generic map type is available at
 * runtime. It holds the request details fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class TaskMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMRequestDetailsFragmentPhone fragment;

    TaskMapTypeToken(RSMRequestDetailsFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }
}
