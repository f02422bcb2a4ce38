/*
 * A Guava TypeToken subclass capturing Map<String, String> as a runtime Type.
 */
package com.valmeza.android.storemanager.roster.adapters;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class ProductFeatureMapType extends TypeToken<Map<String, String>> {

}
