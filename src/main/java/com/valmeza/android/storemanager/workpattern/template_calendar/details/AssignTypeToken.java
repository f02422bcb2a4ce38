/*
 * A Gson type token whose getType reports String by subclassing TypeToken; it also holds the
 * fragment passed in.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import com.google.gson.reflect.TypeToken;

class AssignTypeToken extends TypeToken<String> {
    final RSMTemplateCalendarAssignFragment fragment;

    AssignTypeToken(RSMTemplateCalendarAssignFragment target) {
        fragment = target;
    }
}
