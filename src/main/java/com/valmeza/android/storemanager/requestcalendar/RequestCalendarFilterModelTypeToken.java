/*
 * Guava type token, from com.google.common.reflect, for RSMRequestCalendarFilterModel, unlike the
 * Gson tokens beside it. It keeps its request calendar fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterModel;

class RequestCalendarFilterModelTypeToken extends TypeToken<RSMRequestCalendarFilterModel> {
    final RSMRequestCalendarFragment fragment;

    RequestCalendarFilterModelTypeToken(RSMRequestCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
