package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.preplan.model.RSMAddedFrequencyPatternResponce;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the server reply for a saved frequency pattern.
 */
class FrequencyPatternCallback implements Callback<RSMAddedFrequencyPatternResponce> {
    final RSMAddStoreHoursActivity activity;

    FrequencyPatternCallback(RSMAddStoreHoursActivity context) {
        activity = context;
    }

    @Override
    public void onResponse(Call<RSMAddedFrequencyPatternResponce> call, Response<RSMAddedFrequencyPatternResponce> response) {

        RSMAddedFrequencyPatternResponce result = response.body();

        if (result != null) {
            // Assumes metaInfo carries a "frequencyPattern" entry.
            RSMFrequencyPatternModel frequencyPattern = result.getMetaInfo().get("frequencyPattern");

            // Keyed by pattern id, so a repeated id replaces the earlier pattern.
            activity.frequencyPatternMap.put(frequencyPattern.getPatternId(), frequencyPattern);
            // Re-puts the same map into the application store so it stays registered there.
            activity.application.put("FREQUENCY_PATTERN_MAP", activity.frequencyPatternMap);
            // Only the add flow asks for a new pattern; the hours are then added with it, the
            // close event only when the store is not open all day.
            activity.addOpenStoreHours(frequencyPattern);
            if (!activity.allDay)
                activity.addCloseStoreHours(frequencyPattern);

        }
    }

    @Override
    public void onFailure(Call<RSMAddedFrequencyPatternResponce> call, Throwable t) {
        activity.stopProgressBar("");
        EventBus.getDefault().post(new RSMUpdateSchedule(false, t.getMessage(), false));
    }
}
