/*
 * Captures the generic type Map<Integer, RSMFrequencyPatternModel> through TypeToken subclassing,
 * which a class literal cannot express. It keeps the RSMMeetingFragment it was created for.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;

import java.util.Map;

class FrequencyPatternMapType extends TypeToken<Map<Integer, RSMFrequencyPatternModel>> {
        final RSMMeetingFragment fragment;

        FrequencyPatternMapType(RSMMeetingFragment rsmMeetingFragment) {
            fragment = rsmMeetingFragment;
        }
    }
