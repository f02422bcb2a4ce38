/*
 * Handles the boolean reply of a Retrofit call made while adding a shift. A failure only stops the
 * fragment's progress bar. When RSMNetworkManager.checkHttpRespCode does not flag the response, a
 * true body opens an RSMPredictabilityFragment built from tasks, parentFragment and the active
 * user's display name. A false body calls addShift with the stored postData. Every response stops
 * the progress bar at the end.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMEditShiftPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftAddPredictabilityCallback implements Callback<Boolean> {
  final RSMShiftDetailsAddFragment fragment;
  final List tasks;
  final RSMShiftDetailsAddFragment parentFragment;
  final RSMEditShiftPostData postData;
  ShiftAddPredictabilityCallback(RSMShiftDetailsAddFragment fragment, List tasks,
      RSMShiftDetailsAddFragment parentFragment, RSMEditShiftPostData postData) {
    this.fragment=fragment;
    this.tasks=tasks;
    this.parentFragment=parentFragment;
    this.postData=postData;
  }
  @Override public void onFailure(Call<Boolean> call, Throwable t) {
    fragment.stopProgressBar("");
  }
  @Override public void onResponse(Call<Boolean> call, Response<Boolean> response) {
    // A true result from checkHttpRespCode skips both branches, leaving only the final progress
    // bar stop.
    if(!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false)) {
      // A true body means the predictability popup must be shown before adding the shift
      if(response.body()) {
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction ft          = fragmentManager.beginTransaction();
        RSMPredictabilityFragment dialog = new RSMPredictabilityFragment(tasks,parentFragment,
            fragment.activeUsersData.getDisplayName(),"");
        dialog.show(ft,"predictabilityFragment");
        fragment.stopProgressBar("");
      }
      else{
        fragment.addShift(postData);
      }
    }
    // This runs after either branch, so on the popup path the progress bar is stopped twice.
    fragment.stopProgressBar("");
  }
}
