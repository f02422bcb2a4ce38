/*
 * Retrofit callback for a boolean check made by the copy-shift fragment: a true body opens the
 * predict-pay screen for the logged-in associate's display name and the selected employee text,
 * while a false body goes straight to copyShift with empty arguments.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CopyBooleanCallback implements Callback<Boolean> {
  final RSMShiftDetailsCopyPhoneFragment fragment;
  final RSMShiftDetailsCopyPhoneFragment secondFragment;

  CopyBooleanCallback(RSMShiftDetailsCopyPhoneFragment primaryFragment, final RSMShiftDetailsCopyPhoneFragment callerFragment) {
    super();

    this.fragment = primaryFragment;
    this.secondFragment = callerFragment;
  }

  public void onFailure(Call<Boolean> call, Throwable e) {
    fragment.stopProgressBar("");
  }

  public void onResponse(Call<Boolean> call, Response<Boolean> response) {
    // The body is only read when checkHttpRespCode returns false.
    if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false)) {
      if (response.body().booleanValue()) {
        String displayName = fragment.loggedInAssociate.getDisplayName();
        String selectedEmployee = fragment.mSelectEmp.getText().toString();
        RSMPredictPayPhoneActivity.call(secondFragment, 2, displayName, selectedEmployee);
        fragment.stopProgressBar();
      } else {
        fragment.copyShift("", "");
      }
    }
    // Runs after both branches and when the HTTP check returns true, so the progress bar is
    // cleared on every response path that does not throw.
    fragment.stopProgressBar("");
  }
}
