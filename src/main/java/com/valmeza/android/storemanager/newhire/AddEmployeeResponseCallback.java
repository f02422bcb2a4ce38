/*
 * Handles the server reply to adding a new employee. On an accepted response it parses the
 * returned employee into the fragment's activeUser and adds that user to both shared associate
 * collections in RSMGlobalData. It then opens the associate screen for the user, broadcasts the
 * server message and removes the new-hire fragment. The response path and the failure path both
 * end by stopping the owning fragment's progress bar.
 */
package com.valmeza.android.storemanager.newhire;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddEmployeeResponseCallback implements Callback<JsonObject> {
  final RSMNewHireAttributeFragment fragment;
  
  AddEmployeeResponseCallback(RSMNewHireAttributeFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    // The success branch runs only when checkHttpRespCode returns false; any other result skips
    // straight to stopping the progress bar.
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response, false)) {
      // The new employee is read from metaInfo.addedEmployeeObj in the response body.
      JsonObject newEmpResponse = response.body().get("metaInfo").getAsJsonObject();
      newEmpResponse = newEmpResponse.getAsJsonObject("addedEmployeeObj");
      this.fragment.activeUser = new RSMSchActiveUsersData();
      Gson gson = new Gson();
      Type type = (new ActiveUserTypeToken(this)).getType();
      this.fragment.activeUser = (RSMSchActiveUsersData)gson.fromJson(newEmpResponse.toString(), type);
      // Attribute data is posted only when an attribute name was chosen, and only after activeUser
      // holds the parsed employee.
      if (!RSMUtility.isStringNullOrEmpty(this.fragment.tv_attributeName.getText().toString()))
        this.fragment.createPostData(); 
      Intent intentAssociateActivity = new Intent(this.fragment.context, RSMRosterAssociateActivity.class);
      // The associate screen receives the new employee's person id under the associatePid extra.
      intentAssociateActivity.putExtra("associatePid", this.fragment.activeUser.getPersonId());
      // The person-id map and the list for the reporting hierarchy are each read, extended with
      // the new user and written back, so both include the new hire.
      Map associateMap = (Map)RSMGlobalData.getInstance().get((new ActiveUserMapGetTypeToken(this)).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
      associateMap.put(this.fragment.activeUser.getPersonId(), this.fragment.activeUser);
      RSMGlobalData.getInstance().put((new ActiveUserMapPutTypeToken(this)).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY", associateMap);
      List<RSMSchActiveUsersData> activeUserList = (List<RSMSchActiveUsersData>)RSMGlobalData.getInstance().get((new ActiveUserListGetTypeToken(this)).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY");
      // The list is appended to, so a repeated response adds the same user again, while the map
      // entry for that id is replaced.
      activeUserList.add(this.fragment.activeUser);
      RSMGlobalData.getInstance().put((new ActiveUserListPutTypeToken(this)).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY", activeUserList);
      this.fragment.context.startActivity(intentAssociateActivity);
      String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
      if (!RSMStringManager.isStringNullOrEmpty(serverResponse))
        EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false)); 
      // The fragment tagged FRAG_TAG_NEW_HIRE is removed only after the associate screen has
      // started and the message has been posted.
      FragmentTransaction fragmentTransaction = this.fragment.getActivity().getSupportFragmentManager().beginTransaction();
      fragmentTransaction.remove(this.fragment.getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG_NEW_HIRE"));
      fragmentTransaction.commit();
    } 
    // Runs on every response, accepted or not.
    this.fragment.stopProgressBar();
  }
  
  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    // A network failure only stops the progress bar; no message or event is produced.
    this.fragment.stopProgressBar();
  }
}
