/*
 * A Gson type token for String, made as a subclass so that the generic type argument survives
 * erasure and can be read at runtime.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import com.google.gson.reflect.TypeToken;

class CopyFragmentStringTypeToken
        extends TypeToken<String> {
    final RSMTemplateCalendarCopyFromFragment fragment;

    CopyFragmentStringTypeToken(RSMTemplateCalendarCopyFromFragment paramRSMScheduleCopyFragment) {
        this.fragment = paramRSMScheduleCopyFragment;
    }
}
