/*
 * Gson type token for String. Subclassing TypeToken keeps the captured type available at runtime
 * through getType().
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
    final RSMTemplateCalendarEditFragment fragment;

    StringTypeToken(final RSMTemplateCalendarEditFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
