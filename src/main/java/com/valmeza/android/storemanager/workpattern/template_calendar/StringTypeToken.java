/*
 * Captures the String type for Gson through TypeToken, keeping the owning template calendar
 * fragment.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
    final RSMTemplateCalendarFragment fragment;

    StringTypeToken(RSMTemplateCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
