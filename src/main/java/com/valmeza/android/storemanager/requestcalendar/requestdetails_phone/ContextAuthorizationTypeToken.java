/*
 * Gson TypeToken for plain String. It is built with the request details fragment and keeps it as a
 * field.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.gson.reflect.TypeToken;

class ContextAuthorizationTypeToken extends TypeToken<String> {
    final RSMRequestDetailsFragmentPhone fragment;

    ContextAuthorizationTypeToken(RSMRequestDetailsFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }
}
