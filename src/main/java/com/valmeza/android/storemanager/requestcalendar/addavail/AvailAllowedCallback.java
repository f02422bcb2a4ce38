/*
 * Retrofit callback for a yes/no server answer on whether the user may add availability. If the
 * HTTP check passes and the body is true, it marks the fragment allowed, saves its display data
 * and shows the next button. A false body or an HTTP error hides the button, clears the flag and
 * shows an alert with fixed title and message strings. A network failure only logs and stops the
 * spinner.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AvailAllowedCallback implements Callback<Boolean> {
  final RSMAddAvailDetailsFragment detailsFragment;

  AvailAllowedCallback(RSMAddAvailDetailsFragment detailsFragment) {
    this.detailsFragment = detailsFragment;
  }

  @Override
  public void onFailure(Call<Boolean> call, Throwable t) {
                ValmezaLogger.warn(RSMAddAvailDetailsFragment.TAG, t.getMessage());
                detailsFragment.stopProgressBar("");
  }

  @Override
  public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                try {
                    // The success branch runs only when checkHttpRespCode reports no error, hence
                    // the negation.
                    if (!RSMNetworkManager.checkHttpRespCode(detailsFragment.getContext(), response)) {
                        // The Boolean body is unboxed here, so a null body throws
                        // NullPointerException; the catch below then stops the spinner and logs.
                        if (response.body()) {
                            detailsFragment.isAddAllowedToUser = true;
                            detailsFragment.storeAvailDetailsDisplayData();
                            detailsFragment.btnNext.setVisibility(View.VISIBLE);
                        } else {
                            detailsFragment.btnNext.setVisibility(View.GONE);
                            detailsFragment.isAddAllowedToUser = false;
                            detailsFragment.alert(detailsFragment.getActivity().getString(R.string.R_1000000000114), detailsFragment.getString(R.string.R_1000000001164));
                        }
                    } else {
                        // The HTTP-error path repeats the false-body path exactly: button hidden,
                        // flag cleared and the same alert shown.
                        detailsFragment.btnNext.setVisibility(View.GONE);
                        detailsFragment.isAddAllowedToUser = false;
                        detailsFragment.alert(detailsFragment.getActivity().getString(R.string.R_1000000000114), detailsFragment.getString(R.string.R_1000000001164));
                    }
                } catch (Exception e) {
                    detailsFragment.stopProgressBar();
                    ValmezaLogger.error(RSMAddAvailDetailsFragment.TAG, e);
                }
  }
}
