/*
 * Handles the server's reply to adding a frequency pattern during a copy-to. When the reply has a
 * body, the pattern is taken from its meta info, its id is put on the fragment and its
 * preAssignment, and the pattern is added to the global frequency-pattern map and the fragment's
 * map. Then buildPreAssignmentJson runs. A reply with no body goes to onFailure, which alerts the
 * user only while the fragment has an activity.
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

/**
 * Once a frequency pattern is saved, records its id on the fragment and its preAssignment, caches
 * the pattern and sends the copy with it.
 */
class FrequencyPatternCallback implements Callback<RSMAddedFrequencyPatternResponce> {
    final RSMCopyToFragment fragment;

    FrequencyPatternCallback(RSMCopyToFragment copyToFragment) {
        this.fragment = copyToFragment;

    }

    @Override
    public void onResponse(Call<RSMAddedFrequencyPatternResponce> call, Response<RSMAddedFrequencyPatternResponce> response) {
        RSMAddedFrequencyPatternResponce responce = response.body();
        if (responce != null) {
            // Precondition: the meta info must hold a "frequencyPattern" entry, because its id is
            // read on the next line.
            RSMFrequencyPatternModel model = responce.getMetaInfo().get("frequencyPattern");
            this.fragment.frequencyId = model.getPatternId();
            this.fragment.preAssignment.setFrequency(this.fragment.frequencyId);
            // The TypeToken subclass carries Map<Integer, RSMFrequencyPatternModel> as its type,
            // so the global store can return the map kept under FREQUENCY_PATTERN_MAP with that
            // generic type.
            Map map = (Map) RSMGlobalData.getInstance().get(new com.valmeza.android.storemanager.preplan.tabsFragments.FrequencyPatternMapTypeToken(this).getType(), "FREQUENCY_PATTERN_MAP");
            // Only an id not yet in the global map is added. A pattern already cached is kept, and
            // the fragment's map gains an entry only when the global map does.
            if (!map.containsKey(this.fragment.frequencyId)) {
                map.put(this.fragment.frequencyId, model);
                this.fragment.frequencyPatternMap.put(this.fragment.frequencyId, model);
            }
            // This runs after the frequency is set, so the JSON that is built carries the new
            // pattern id.
            this.fragment.buildPreAssignmentJson(this.fragment.preAssignment);
        } else {
            // A missing body counts as a failure. The throwable passed here is null, and onFailure
            // does not read it.
            onFailure(call, null);
        }

    }

    /**
     * The pattern was not added, so no copy is sent and the user is told.
     */
    @Override
    public void onFailure(Call<RSMAddedFrequencyPatternResponce> call, Throwable e) {
        // getString and alert need an attached activity, so a reply that arrives after the
        // fragment has left shows no alert.
        if (this.fragment.getActivity() != null)
            this.fragment.alert(this.fragment.getString(R.string.R_1000000000574), this.fragment.getString(R.string.R_1000000000148));
    }
}
