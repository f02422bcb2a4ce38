/*
 * TypeToken subclass giving Gson the plain String type for deserializing a JSON value.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
    final RSMScheduleFragment fragment;

    StringTypeToken(final RSMScheduleFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
