/*
 * Handles the Boolean reply to a predictability check before a shift is unallocated. A true body
 * shows an RSMPredictabilityFragment dialog with the shift list and stops the progress bar. A
 * false body goes straight on to unallocateShiftCall with an empty string. A network failure only
 * stops the progress bar.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UnallocatePredictabilityCallback implements Callback<Boolean> {
  final RSMShiftDetailsUnallocateFragment unallocateFragment;

  /**
   * A raw List passed through unchanged to the predictability dialog.
   */
  final List shiftList;

  final RSMShiftDetailsUnallocateFragment predictabilityFragment;

  UnallocatePredictabilityCallback(RSMShiftDetailsUnallocateFragment unallocateFragment, List shiftList,
      RSMShiftDetailsUnallocateFragment predictabilityFragment) {
    this.unallocateFragment = unallocateFragment;
    this.shiftList = shiftList;
    this.predictabilityFragment = predictabilityFragment;
  }

  @Override
  public void onFailure(Call<Boolean> call, Throwable t) {
    unallocateFragment.stopProgressBar();
  }

  @Override
  public void onResponse(Call<Boolean> call, Response<Boolean> response) {
    // The extra false is passed through to checkHttpRespCode. When that check returns true, this
    // callback does nothing more, and the progress bar is not stopped here.
    if (!RSMNetworkManager.checkHttpRespCode(unallocateFragment.context, response, false)) {
      Boolean isPredictable = response.body();
      if (isPredictable.booleanValue()) {
        FragmentTransaction fragmentTransaction =
            unallocateFragment.getActivity().getSupportFragmentManager().beginTransaction();
        new RSMPredictabilityFragment(shiftList, predictabilityFragment, unallocateFragment.associateData.getDisplayName(),
            "").show(fragmentTransaction, "predictabilityFragment");
        unallocateFragment.stopProgressBar();
      } else {
        // The progress bar is not stopped on this path, so it stays up while unallocateShiftCall
        // runs.
        unallocateFragment.unallocateShiftCall("");
      }
    }
  }
}
