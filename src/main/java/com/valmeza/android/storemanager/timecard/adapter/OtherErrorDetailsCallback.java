/*
 * Retrofit callback for the timecard details of one error. On success it stores the body on the
 * adapter and looks up the error code's description in errorCodeDescriptions. It hands both to the
 * adapter's context when that context implements refreshData, then redraws the list. On failure it
 * only sets the adapter's details to null, without redrawing.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OtherErrorDetailsCallback implements Callback<RSMTimecardDetailsData> {
  final RSMOtherErrorListAdapter adapter;
  final RSMExceptionsBasicDTOData error;

  OtherErrorDetailsCallback(RSMOtherErrorListAdapter adapter, RSMExceptionsBasicDTOData error) {
    this.adapter = adapter;
    this.error = error;
}

  @Override
  public void onFailure(Call<RSMTimecardDetailsData> call, Throwable t) {
      adapter.details = null;
  }

  @Override
  public void onResponse(Call<RSMTimecardDetailsData> call, Response<RSMTimecardDetailsData> response) {
      // Retrofit gives a null body for non-2xx responses, so details and the refresh call can
      // receive null here as well.
      adapter.details = response.body();
      String errorDescriptionText = adapter.errorCodeDescriptions.get(error.getErrorCode());
      if (adapter.context instanceof RSMOtherErrorListAdapter.refreshData) {
          RSMOtherErrorListAdapter.refreshData refresh = (RSMOtherErrorListAdapter.refreshData) adapter.context;
          refresh.refresh(adapter.details, errorDescriptionText);
      }
      adapter.notifyDataSetChanged();
  }
}
