/*
 * A Gson TypeToken that holds the type Map<Integer, RSMFrequencyPatternModel> at runtime. It also
 * keeps the copy-to fragment that created it.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;

import java.util.Map;

class FrequencyPatternMapToken extends TypeToken<Map<Integer, RSMFrequencyPatternModel>> {
    final RSMCopyToFragment fragment;

    FrequencyPatternMapToken(RSMCopyToFragment rsmCopyToFragment) {
        this.fragment = rsmCopyToFragment;
    }
}
