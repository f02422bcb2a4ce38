/*
 * Captures RSMManagerWebViews as a Gson TypeToken type argument so the type can be passed to Gson,
 * and holds the template calendar fragment.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMManagerWebViews;

class WebViewsTypeToken extends TypeToken<RSMManagerWebViews> {
    final RSMTemplateCalendarFragment fragment;

    WebViewsTypeToken(RSMTemplateCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
