/*
 * Captures Map<Integer, RSMFrequencyPatternModel> as a runtime Type by subclassing TypeToken.
 * AddFrequencyPatternCallback passes its getType() to RSMGlobalData.get when it reads the shared
 * frequency pattern map.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;

import java.util.Map;

class FrequencyPatternMapLookupType extends TypeToken<Map<Integer, RSMFrequencyPatternModel>> {
        final AddFrequencyPatternCallback callback;

        FrequencyPatternMapLookupType(AddFrequencyPatternCallback addFrequencyPatternCallback) {
            callback = addFrequencyPatternCallback;
        }
    }
