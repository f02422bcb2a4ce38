/*
 * Gson type token that captures String as its type argument and holds a reference to the template
 * calendar fragment.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import com.google.gson.reflect.TypeToken;

class SecondStringTypeToken extends TypeToken<String> {

    final RSMTemplateCalendarFragment fragment;

    SecondStringTypeToken(RSMTemplateCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
