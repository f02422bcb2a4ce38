/*
 * Handles the reply to the location search that LocationSearchTask3 starts, reaching
 * RSMTimeCardActionsCommonListActivity through the task's owner watcher. A usable reply becomes
 * the activity's currentUnits, is handed to RSMGlobalData under LOCATION_LIST, and is turned into
 * sorted display strings before the adapter is reset. Both the failure and the response paths end
 * by stopping the progress bar.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LocationSearchCallback3 implements Callback<List<RSMCurrentUnitData>> {

   /**
    * The task whose owner watcher leads to the activity being updated.
    */
   final LocationSearchTask3 task;

   LocationSearchCallback3(LocationSearchTask3 locationTask) {
      this.task = locationTask;
   }


   @Override
   public void onFailure(Call<List<RSMCurrentUnitData>> call, Throwable e) {
      // A failure only logs the message and stops the progress bar, so the list already shown
      // stays as it was.
      try{
         ValmezaLogger.warn(RSMTimeCardActionsCommonListActivity.TAG, e.getMessage());
         task.owner.activity.stopProgressBar();
      } catch (Exception e1) {
         ValmezaLogger.error(RSMTimeCardActionsCommonListActivity.TAG, e1);
      }
   }

   @Override
   public void onResponse(Call<List<RSMCurrentUnitData>> call, Response<List<RSMCurrentUnitData>> response) {

      try {
         // A true result from checkHttpRespCode skips the update entirely, and only the else
         // branch touches the list.
         if(RSMNetworkManager.checkHttpRespCode(task.owner.activity, response)) {

         } else {
            task.owner.activity.currentUnits = response.body();
            // put receives the full generic type List<RSMCurrentUnitData> from UnitListType,
            // together with the LOCATION_LIST name and the list itself.
            RSMGlobalData.getInstance().put(new UnitListType(LocationSearchCallback3.this).getType(), "LOCATION_LIST", task.owner.activity.currentUnits);
            // The list is cleared before refilling so that entries from an earlier search do not
            // carry over.
            task.owner.activity.actionItems.clear();
            // An empty result leaves actionItems cleared and still calls setAdapter. Items read
            // "id - name" and sort as strings, so "10 - X" comes before "9 - Y".
            if (task.owner.activity.currentUnits.size() > 0) {
               // Builds "id - name" for each unit, so unit 12 named Main reads "12 - Main".
               for (int i = 0; i < task.owner.activity.currentUnits.size(); i++) {
                  String itemVal = task.owner.activity.currentUnits.get(i).getUnitId() +" - "+task.owner.activity.currentUnits.get(i).getUnitName();
                  task.owner.activity.actionItems.add(itemVal);
               }
               Collections.sort(task.owner.activity.actionItems);
               task.owner.activity.setAdapter();
            } else {
               task.owner.activity.setAdapter();
            }
         }

         // Runs after both branches. The catch repeats the call so that a thrown exception still
         // clears the progress bar.
         task.owner.activity.stopProgressBar("");
      } catch (Exception e) {
         task.owner.activity.stopProgressBar("");
         ValmezaLogger.error(RSMTimeCardActionsCommonListActivity.TAG, e);
      }
   }
}
