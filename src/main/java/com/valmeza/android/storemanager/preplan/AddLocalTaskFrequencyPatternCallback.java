/*
 * Receives the reply to a frequency-pattern request on the add-local-task screen. It caches the
 * returned pattern in the activity and in the app-wide store, then carries on saving the task. The
 * fromEdit flag picks which activity save path follows. A null body or a network failure ends by
 * stopping the progress bar, and no save happens.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.preplan.model.RSMAddedFrequencyPatternResponce;
import com.valmeza.android.storemanager.preplan.model.RSMFrequencyPatternModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddLocalTaskFrequencyPatternCallback
  implements Callback<RSMAddedFrequencyPatternResponce>
{
  final RSMAddLocalTaskActivity activity;
  final boolean fromEdit;
  
  AddLocalTaskFrequencyPatternCallback(RSMAddLocalTaskActivity activity, boolean fromEdit)
  {
    this.activity = activity;
    this.fromEdit = fromEdit;
  }
  
  @Override
  public void onFailure(Call<RSMAddedFrequencyPatternResponce> call, Throwable t)
  {
    ValmezaLogger.warn(RSMAddLocalTaskActivity.TAG, t.getMessage());
    this.activity.stopProgressBar("");
  }
  
  @Override
  public void onResponse(Call<RSMAddedFrequencyPatternResponce> call, Response<RSMAddedFrequencyPatternResponce> response)
  {
    RSMAddedFrequencyPatternResponce body = response.body();
    if (body != null)
    {
      RSMFrequencyPatternModel pattern = body.getMetaInfo().get("frequencyPattern");
      // The map is keyed by pattern id, so a pattern whose id is already present replaces the
      // earlier entry.
      this.activity.frequencyPatternMap.put(pattern.getPatternId(), pattern);
      // Stores the activity's map object in the app under a fixed key after the new entry has been
      // added.
      this.activity.app.put("FREQUENCY_PATTERN_MAP", this.activity.frequencyPatternMap);
      if (!this.fromEdit)
      {
        this.activity.saveWithPattern(pattern);
        return;
      }
      this.activity.saveLocalTask(pattern);
      return;
    }
    // Reached only when the body is null. The task is not saved, and only the progress indicator
    // is cleared.
    this.activity.stopProgressBar("");
  }
}
