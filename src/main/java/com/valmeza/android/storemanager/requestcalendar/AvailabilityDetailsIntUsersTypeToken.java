/*
 * Gson type token that captures a map from Integer to RSMSchActiveUsersData, so Gson parses the
 * JSON object keys as integers.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AvailabilityDetailsIntUsersTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
      final RSMAvailabilityDetailsActivity activity;

      AvailabilityDetailsIntUsersTypeToken(RSMAvailabilityDetailsActivity activity) {
        this.activity = activity;
      }
    }
