/*
 * Gson type token that captures Map of String to RSMStaffGroupData, so Gson can deserialize JSON
 * into that parameterized map.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.Map;

class AdvShiftDetailsStaffGroupTypeToken extends TypeToken<Map<String, RSMStaffGroupData>> {
          final RSMAdvShiftDetailsFragment fragment;

          AdvShiftDetailsStaffGroupTypeToken(RSMAdvShiftDetailsFragment fragment) {
            this.fragment = fragment;
          }
        }
