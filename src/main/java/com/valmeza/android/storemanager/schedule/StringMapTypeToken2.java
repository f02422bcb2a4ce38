/*
 * TypeToken subclass supplying Map<String, String> to Gson, so a JSON object deserializes into
 * string pairs.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken2 extends TypeToken<Map<String, String>> {
    final RSMScheduleFragment fragment;

    StringMapTypeToken2(final RSMScheduleFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
