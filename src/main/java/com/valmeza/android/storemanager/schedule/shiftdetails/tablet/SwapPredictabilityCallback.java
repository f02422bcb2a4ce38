package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMPredictabilityPayEligibleResult;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the predictability-pay eligibility check that runs before a shift swap. If
 * either the source or the target employee is eligible, it shows `RSMPredictabilityFragment` with
 * the stored shift list, target fragment and eligible names. If neither is eligible, it calls
 * `swapShift` directly with empty strings. The progress bar is cleared on failure and at the end
 * of every response.
 */
class SwapPredictabilityCallback implements Callback<RSMPredictabilityPayEligibleResult> {
          private final RSMShiftDetailsSwapFragment swapFragment;
          /**
           * The swap target chosen by the user. Its name is shown when the target is eligible, and
           * it is passed to `swapShift` when no dialog is needed.
           */
          private final RSMSchDetailsSwapShiftData swapData;
          private final List shiftList;
          /**
           * Handed unchanged to the predictability dialog along with `shiftList`.
           */
          private final RSMShiftDetailsSwapFragment targetFragment;


          SwapPredictabilityCallback(RSMShiftDetailsSwapFragment swapFragmentObj, RSMSchDetailsSwapShiftData pSwapData, List mshiftList, RSMShiftDetailsSwapFragment targetFragmentObj) {
              swapFragment = swapFragmentObj;
              swapData = pSwapData;
              shiftList = mshiftList;
              targetFragment = targetFragmentObj;
          }

          @Override
          public void onFailure(Call<RSMPredictabilityPayEligibleResult> call, Throwable t) {
              swapFragment.stopProgressBar("");
          }

          @Override
          public void onResponse(Call<RSMPredictabilityPayEligibleResult> call,
                                 Response<RSMPredictabilityPayEligibleResult> response) {
              // When `checkHttpRespCode` returns true, neither the dialog nor the swap happens;
              // only the progress bar is cleared below.
              if (!RSMNetworkManager.checkHttpRespCode(swapFragment.context, response, false)) {
                  RSMPredictabilityPayEligibleResult predictabilityPayEligibleResult = response.body();
                  // With the source eligible and the target not, `srcEmpName` becomes the
                  // associate's display name and `targetEmpName` is `""`. The dialog therefore
                  // names only the eligible side.
                  if (predictabilityPayEligibleResult.isSrcEmpEligible() || predictabilityPayEligibleResult.isTargetEmpEligible()) {
                      String srcEmpName = predictabilityPayEligibleResult.isSrcEmpEligible() ? swapFragment.associateData.getDisplayName() : "";
                      String targetEmpName = predictabilityPayEligibleResult.isTargetEmpEligible() ? swapData.getName() : "";
                      FragmentManager fragmentManager = swapFragment.getActivity().getSupportFragmentManager();
                      FragmentTransaction transactionFragment = fragmentManager.beginTransaction();
                      RSMPredictabilityFragment predictabilityFragment = new RSMPredictabilityFragment(shiftList, targetFragment, srcEmpName, targetEmpName);
                      predictabilityFragment.show(transactionFragment, "predictabilityFragment");
                      // The no-argument overload is called here. The `stopProgressBar("")` after
                      // the branch still runs as well.
                      swapFragment.stopProgressBar();
                  } else {
                      // If neither employee is eligible, the swap is submitted at once with empty
                      // values for the last two arguments.
                      swapFragment.swapShift(swapData, "", "");
                  }
              }
              swapFragment.stopProgressBar("");
          }
      }
