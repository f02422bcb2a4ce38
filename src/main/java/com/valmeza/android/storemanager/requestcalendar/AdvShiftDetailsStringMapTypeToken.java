/*
 * Gson type token that captures Map of String to String, so Gson reads JSON objects into string
 * maps.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AdvShiftDetailsStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMAdvShiftDetailsFragment fragment;

    AdvShiftDetailsStringMapTypeToken(RSMAdvShiftDetailsFragment fragment) {
          this.fragment = fragment;
        }
    }
