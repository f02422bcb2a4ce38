/*
 * Routes each above-store schedule request to the server. Every method builds a fresh service
 * proxy from RSMNetworkManager, pointed at the URL that RSMStringManager reads through the stored
 * context. It then invokes the matching endpoint and enqueues a callback that receives both this
 * object and the caller's RSMAboveStoreOnSuccess listener. No method returns a result; responses
 * reach the caller only through those callback objects. The context is the only shared state, and
 * because the URL is looked up on every call, a changed server URL applies to the next request.
 * Publish and unpublish use RSMPublishScheduleDataServices, and all other requests use
 * RSMScheduleDataServices.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.content.Context;

import com.valmeza.android.storemanager.dataservices.RSMPublishScheduleDataServices;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccess;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreSchListener;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;

public class RSMAboveStoreServices implements RSMAboveStoreSchListener {

	
	 /**
	  * Log tag is the simple class name wrapped in dollar signs, giving "$RSMAboveStoreServices$".
	  */
	 static final String LOG_TAG = "$"+RSMAboveStoreServices.class.getSimpleName()+"$";
	
	/**
	 * Needed by every request, both to look up the server URL and to build the service proxy.
	 */
	Context context;
	
	 public RSMAboveStoreServices(Context context) {
		 this.context = context;
	 }


	    @Override
	    public void getWeeklySchData(String storId, ArrayList<Object> list, RSMAboveStoreOnSuccess resumeSuccess) {
	        // A new proxy is created for each call rather than cached, so each request sees the
	        // current server URL.
	        RSMScheduleDataServices scheduleService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
	        // Both this instance and the listener are handed to the callback; nothing comes back
	        // from this method, so callers must wait for resumeSuccess.
	        scheduleService.getWeeklySchData(storId, list).enqueue(new WeeklyShiftsCallback(this, resumeSuccess));
	        
	    }
		@Override
		public void getAboveStoreSchState(String storeId, String weekStartDate,
				RSMAboveStoreOnSuccess resumeSuccess_rep) {
			RSMScheduleDataServices orgDataService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
	        // The week start date is passed through unchanged as a string, with no format check
	        // here.
	        orgDataService.getAboveStoreSchState(storeId, weekStartDate).enqueue(new AboveStoreSchStateCallback(this, resumeSuccess_rep));
		}
		

		@Override
		public void getDistMgrWeekLvl(String storId, ArrayList<Object> list,  RSMAboveStoreOnSuccess resumeSuccess) {
			RSMScheduleDataServices scheduleDataService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
	        // Follows the same pattern as getWeeklySchData, against the getDistMgrWeekLvl
	        // endpoint.
	        scheduleDataService.getDistMgrWeekLvl(storId, list).enqueue(new DistMgrWeekLevelCallback(this, resumeSuccess));
			
		}
		@Override
		public void publishSchedule(String storId, String listOfOrgIds, String stratDate, RSMAboveStoreOnSuccess resumeSuccess) {
			
			// Publishing uses the separate RSMPublishScheduleDataServices interface, built from
			// the same server URL and context.
			RSMPublishScheduleDataServices publishServerService = RSMNetworkManager.createStringService(RSMPublishScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
			 // listOfOrgIds is a single String rather than a list, so the caller must already have
			 // combined the ids.
			 publishServerService.publishSchedule(storId, listOfOrgIds, stratDate).enqueue(new PublishScheduleCallback(this, resumeSuccess));
		}
		@Override
		public void unPublishSchedule(String storId, String  listOfOrgIds, String startDate, RSMAboveStoreOnSuccess resumeSuccess) {
			RSMPublishScheduleDataServices publishServerService = RSMNetworkManager.createStringService(RSMPublishScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
			 // The interface method is spelled unpublishSchedule, which differs in case from this
			 // method's name.
			 publishServerService.unpublishSchedule(storId, listOfOrgIds, startDate).enqueue(new UnPublishScheduleCallback(this, resumeSuccess));
			
		}

		@Override
		public void getDistMgrContextInfo(String storId, String mProfileId,
				String weekStartdate, RSMAboveStoreOnSuccess resumeSuccess) {
			
			RSMScheduleDataServices scheduleDataService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
	        scheduleDataService.getDistMgrContextInfo(storId, mProfileId,weekStartdate).enqueue(new DistMgrContextInfoCallback(this, resumeSuccess));
			
		}

		@Override
		public void getAllSevereAlerts(String storId, String weekStartdate,
				RSMAboveStoreOnSuccess resumeSuccess) {
			RSMScheduleDataServices alertDataService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
	        alertDataService.getAllSevereAlerts(storId,weekStartdate).enqueue(new SevereAlertsCallback(this, resumeSuccess));
			
		}
		
		@Override
		public void getLocalTasks(String storId, String weekStartdate,
				String listOfOrgIds, RSMAboveStoreOnSuccess resumeSuccess) {
			RSMScheduleDataServices localTaskService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
			localTaskService.getLocalTasks(storId, weekStartdate, listOfOrgIds).enqueue(new LocalTaskCallback(this, resumeSuccess));
			
		}
		@Override
		public void getAssociateDetails(String storId, String listOfUnitId,
				String fname, RSMAboveStoreOnSuccess resumeSuccess) {
			RSMScheduleDataServices asstdetailsService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
			// Delegates to getAssociateDetailsMap on the service interface, not to a method named
			// getAssociateDetails.
			asstdetailsService.getAssociateDetailsMap(storId, listOfUnitId, fname).enqueue(new AssociateDetailsCallback(this, resumeSuccess));
			
		}


		@Override
		public void getScheduleEmpMeetingTasks(String storId,
				String startDate, String listOfUnitId,
				RSMAboveStoreOnSuccess resumeSuccess) {
			RSMScheduleDataServices empMeetingService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
			empMeetingService.getScheduleEmpMeetingTasks(storId, startDate, listOfUnitId).enqueue(new EmpMeetingTasksCallback(this, resumeSuccess));
			
		}


		@Override
		public void getScheduleQueryAlertNotes(String storId,
				String weekStartdate, RSMAboveStoreOnSuccess resumeSuccess, ArrayList<Object> list) {
			RSMScheduleDataServices queryAlertService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
			// Parameter order differs from the sibling methods: the listener comes before list in
			// this signature, but the endpoint takes list last.
			queryAlertService.getScheduleQueryAlertNotes(storId, weekStartdate, list).enqueue(new QueryAlertCallback(this, resumeSuccess));
		}


		@Override
		public void getScheduleGenShiftId(String storId, String listOfUnitId,
				RSMAboveStoreOnSuccess resumeSuccess) {
			RSMScheduleDataServices genShiftService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(context), context);
			genShiftService.getScheduleGenShiftId(storId, listOfUnitId).enqueue(new GenShiftIdCallback(this, resumeSuccess));
			
		}
	    
}
