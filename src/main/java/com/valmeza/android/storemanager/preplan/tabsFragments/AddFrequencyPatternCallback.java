/*
 * Handles the reply to a request that adds a frequency pattern for RSMMeetingFragment. When the
 * reply has a body, it takes the created pattern from the body's meta info and records the
 * pattern's id on the fragment and on the fragment's post model. If the id is new, it also adds
 * the pattern to the shared global pattern map and to the fragment's own map. A reply without a
 * body goes to onFailure, which alerts the user only while the fragment is attached.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.preplan.model.RSMAddedFrequencyPatternResponce;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddFrequencyPatternCallback implements Callback<RSMAddedFrequencyPatternResponce> {
        final RSMMeetingFragment fragment;

        AddFrequencyPatternCallback(RSMMeetingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(Call<RSMAddedFrequencyPatternResponce> call, Response<RSMAddedFrequencyPatternResponce> response) {
            RSMAddedFrequencyPatternResponce addFrequencyPatternResponce = response.body();
            // Retrofit gives a null body for unsuccessful responses, so such replies leave the
            // fragment unchanged and are reported as failures.
            if (addFrequencyPatternResponce != null) {
                // The created pattern sits under the "frequencyPattern" key of the meta info map.
                RSMFrequencyPatternModel rsmFrequencyPatternModel = addFrequencyPatternResponce.getMetaInfo().get("frequencyPattern");
                fragment.frequencyId = rsmFrequencyPatternModel.getPatternId();
                fragment.postModel.setFrequency(fragment.frequencyId);

                Map<Integer, RSMFrequencyPatternModel> map = (Map<Integer, RSMFrequencyPatternModel>) RSMGlobalData.getInstance().get(new FrequencyPatternMapLookupType(this).getType(), "FREQUENCY_PATTERN_MAP");
                // Both maps are written only for an id that is not already in the global map, so a
                // pattern cached earlier under that id is kept and the fragment's map is left as
                // it was.
                if (!map.containsKey(fragment.frequencyId)) {
                    map.put(fragment.frequencyId, rsmFrequencyPatternModel);
                    fragment.frequencyPatternMap.put(fragment.frequencyId, rsmFrequencyPatternModel);
                }
            } else {
                onFailure(call, null);
            }
        }

        /**
         * frequencyId keeps its previous value, so the user is told that the days were not saved.
         */
        @Override
        public void onFailure(Call<RSMAddedFrequencyPatternResponce> call, Throwable t) {
            // getActivity is null once the fragment is detached, and getString would then throw,
            // so no alert is shown in that case.
            if (fragment.getActivity() != null)
                fragment.alert(fragment.getString(R.string.R_1000000000574), fragment.getString(R.string.R_1000000000148));
        }
    }
