/*
 * A Gson TypeToken that holds the type Map<Integer, RSMFrequencyPatternModel> at runtime. It is
 * used to read the cached frequency-pattern map, and it keeps the callback that created it.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;

import java.util.Map;

class FrequencyPatternMapTypeToken extends TypeToken<Map<Integer, RSMFrequencyPatternModel>> {

        final FrequencyPatternCallback callback;

    FrequencyPatternMapTypeToken(FrequencyPatternCallback callback) {
        this.callback = callback;
    }
}
