/*
 * A Gson type token whose getType reports String, captured by subclassing; it also holds the
 * bottom tab activity passed in.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import com.google.gson.reflect.TypeToken;

class BottomTabTypeToken extends TypeToken<String> {
    final RSMTemplateCalendarBottomTabActivity activity;

    BottomTabTypeToken(RSMTemplateCalendarBottomTabActivity target) {
        activity = target;
    }
}
