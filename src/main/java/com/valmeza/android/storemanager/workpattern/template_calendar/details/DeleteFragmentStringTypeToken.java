/*
 * A Gson type token for String, created as a subclass so that the String type argument can be
 * recovered at runtime despite erasure.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import com.google.gson.reflect.TypeToken;

class DeleteFragmentStringTypeToken
        extends TypeToken<String> {
    final RSMTemplateCalendarDeleteFragment fragment;

    DeleteFragmentStringTypeToken(RSMTemplateCalendarDeleteFragment paramRSMScheduleDeleteFragment) {
        this.fragment = paramRSMScheduleDeleteFragment;
    }
}
