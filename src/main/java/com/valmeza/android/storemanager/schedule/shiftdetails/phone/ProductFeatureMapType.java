package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type token keeping Map<String, String> available through getType().
 */
class ProductFeatureMapType extends TypeToken<Map<String, String>> {
    ProductFeatureMapType(RSMShiftDetailsAddPhoneFragment fragment) { }
}
