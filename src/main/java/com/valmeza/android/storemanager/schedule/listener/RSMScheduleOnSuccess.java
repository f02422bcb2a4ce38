/*
 * Receives the results of RSMScheduleListener data requests. A single implementer handles every
 * kind of result: core data, weekly context, alert lists, severe alerts, the week plan user list,
 * the context preference, undo messages and an authentication failure.
 */
package com.valmeza.android.storemanager.schedule.listener;

import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleCoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSevereAlertData;

import java.util.List;

public interface RSMScheduleOnSuccess {
    void onScheduleCoreDataSuccess(RSMScheduleCoreData scheduleCore);
     void onWeeklyScheduleDataSuccess(RSMScheduleContextData scheduleContext);

     void onAlertSuccess(List<RSMAlertReportsData> alertsList);

     void onSevereAlertSuccess(List<RSMSevereAlertData>  severeAlertsList);

     void mobileWeekPlanScheduleList(List<RSMSchActiveUsersData> weeklyScheduleList);

     /**
      * Takes the same RSMScheduleContextData type as onWeeklyScheduleDataSuccess, so an
      * implementer can tell the two results apart only by which method was called.
      */
     void onScheduleContextPreference(RSMScheduleContextData scheduleContext);
     void onUndoShiftSuccess(String message);
     void onAuthenticationFailure(String msg);
}
