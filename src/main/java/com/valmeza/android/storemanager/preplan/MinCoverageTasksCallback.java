/*
 * Receives the Retrofit reply listing minimum-coverage tasks for the details tab, stores the list
 * on the tab and builds task names from it. Each outcome (failure, null body or success) stops the
 * tab's progress bar, so the spinner never stays up.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.preplan.model.RSMMinimumCoverageTaskModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MinCoverageTasksCallback
  implements Callback<List<RSMMinimumCoverageTaskModel>>
{
  final RSMMinimumCoverageDetailsTab tab;

  MinCoverageTasksCallback(RSMMinimumCoverageDetailsTab tab)
  {
    this.tab = tab;
  }
  
  @Override
  public void onFailure(Call<List<RSMMinimumCoverageTaskModel>> call, Throwable error)
  {
    tab.stopProgressBar("");
    ValmezaLogger.warn(RSMMinimumCoverageDetailsTab.logTag, error.getMessage());
  }
  
  @Override
  public void onResponse(Call<List<RSMMinimumCoverageTaskModel>> call, Response<List<RSMMinimumCoverageTaskModel>> response)
  {
    List<RSMMinimumCoverageTaskModel> body = response.body();
    // Retrofit returns a null body for unsuccessful replies, so the status code is logged and the
    // existing taskModels is left in place.
    if (body == null)
    {
      tab.stopProgressBar("");
      ValmezaLogger.warn(RSMMinimumCoverageDetailsTab.logTag, "HTTP " + response.code());
      return;
    }
    tab.taskModels = body;
    tab.buildTaskNames();
    tab.stopProgressBar("");
  }
}
