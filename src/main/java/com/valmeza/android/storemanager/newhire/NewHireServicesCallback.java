/*
 * Callback for a service call with a string body: a reply is ignored, and a failure is only logged
 * as a warning with the throwable's message, which can be null.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewHireServicesCallback implements Callback<String> {
  final RSMNewHireServices services;
  
  NewHireServicesCallback(RSMNewHireServices services) { this.services = services; }
  
  @Override
  public void onResponse(Call<String> call, Response<String> response) {}
  
  @Override
  public void onFailure(Call<String> call, Throwable t) {
    ValmezaLogger.warn(RSMNewHireServices.logTag, t.getMessage());
  }
}
