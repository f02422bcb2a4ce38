/*
 * Shows one shift template's tasks and a grid of rotation days, and posts the shift for every day
 * the user selects. onCreate reads the serialized extras and global data. When a shift template is
 * given, it builds shiftList through createShiftList and hands that list to the task adapter in
 * setEditShiftDetails, so that order is required. setupRotationList then builds the week-by-day
 * grid. onSaveClick reads the selected day numbers from rotationAdapter.dayList and the tasks from
 * the static RSMEditTemplateShiftAdapter.getTaskList(), then sends them all in one
 * addTemplateShift request.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMEditTemplateShiftAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMRotationListAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAddShiftPostData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRotationListModel;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMWTaskData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.Wtask;
import com.valmeza.android.storemanager.workpattern.shift_template.model.RSMShiftTemplateData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 *  Add shift and Edit shift for template
 */
public class RSMAddEditAssocaiteShiftTemplateActivity extends RSMSuperActivity {

	/**
	 * Tag passed to every ValmezaLogger.error call in this class: the simple class name wrapped in
	 * dollar signs.
	 */
	private final static String TAG = "$" + RSMAddEditAssocaiteShiftTemplateActivity.class.getSimpleName() + "$";

	//views
	@Bind(R.id.taskRV)RecyclerView taskRV;
	@Bind(R.id.rotationRV)RecyclerView rotationRV;
	@Bind(R.id.btn_cancel_shift)Button btn_cancel_shift;
	@Bind(R.id.btn_save_shift)Button btn_save_shift;
	@Bind(R.id.btnBack)ImageButton btnBack;
	@Bind(R.id.btnTemplateShiftTabClose)ImageButton btnTemplateShiftTabClose;
	@Bind(R.id.shiftTemplateNameTV)TextView shiftTemplateNameTV;
	@Bind(R.id.buttonLL)LinearLayout buttonLL;

	/**
	 * Filled by createShiftList; it stays null when there is no shift template extra.
	 */
	List<RSMAddShiftData> shiftList; //task List for shift
	RSMEditTemplateShiftAdapter editShiftAdapter;
	RSMRotationListAdapter rotationAdapter;
	/**
	 * Read from the "SHIFT_TEMPLATE_DATA" extra; it supplies the name, applicable days, event
	 * codes and times.
	 */
	private RSMShiftTemplateData shiftTemplate;
	/**
	 * Read from the "TEMPLATE_SHIFT_DATA" extra; it supplies the rotation count, assignee, staff
	 * group and template number.
	 */
	private RSMTemplateShiftData templateShift;
	/**
	 * Replaced in onCreate by the global "ALL_TASK_LIST" value when extras are present.
	 */
	private List<RSMTaskListData> allTaskList = new ArrayList<RSMTaskListData>();
	RSMAssociateTemplateData associateTemplate;
	View rootView;

	/**
	 * Builds one list of days per rotation week, keyed 1 to getMaxRotation(). Any week whose date
	 * handling throws is logged and left out of the map.
	 */
	private void setupRotationList() throws Exception
	{
		Map<Integer, List<RSMRotationListModel>> weekList = new HashMap<>();
		// A rotation count of zero or less leaves the map empty.
		for (int i=0; i<templateShift.getMaxRotation(); i++) {

			List<RSMRotationListModel> rotationList = new ArrayList<>();
			try {
				Date d;
				// The current week's dates serve only to supply day names, so every rotation week
				// gets the same names.
				d = RSMGlobalMethods.getWkStartDate(new Date());
				Date e = RSMGlobalMethods.getWkEndDate(new Date());
				List<String> dates = RSMGlobalMethods.getDaysBetweenDates(d, e);
				for (int j = 0; j < dates.size(); j++) {
					// Dates come back as "yyyyMMdd" strings, are parsed, and are then formatted as
					// short day names such as "Mon".
					Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dates.get(j));
					RSMRotationListModel model = new RSMRotationListModel();
					model.setDayText(new SimpleDateFormat("EEE", Locale.getDefault()).format(date));
					// Day number is i times the days per week plus j. For example, with
					// seven days per week, i=1 and j=3 it gives 10.
					model.setDayNumber(i*dates.size() + j);

					// A day is selected only when a shift template exists, its applicable days are
					// not empty, and they contain this day number.
					if(shiftTemplate!=null)
					{
						if (!RSMUtility.isEmpty(shiftTemplate.getApplicableDays()) && shiftTemplate.getApplicableDays().contains(model.getDayNumber())) {
							model.setSelected(true);
						}
						else {
							model.setSelected(false);
						}
					}
					else
					{
						model.setSelected(false);
					}
					rotationList.add(model);
				}
				// Keys start at 1 but day numbers start at 0, so with seven days key 2 holds day
				// numbers 7 to 13.
				weekList.put(i+1, rotationList);
			} catch (Exception e) {
				ValmezaLogger.error(TAG, e);
			}
		}


		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		rotationRV.setLayoutManager(linearLayoutManager);
		rotationAdapter = new RSMRotationListAdapter(this, weekList, null);
		rotationRV.setAdapter(rotationAdapter);
	}
	/**
	 * Converts each wtask of the template's shift into an RSMAddShiftData, keeping the order. An
	 * exception is logged, and any entries added before it stay in shiftList.
	 */
	public void createShiftList(RSMShiftTemplateData shiftTemplateData) throws Exception
	{
		try
		{
		shiftList = new ArrayList<>();

		// Both name maps are fetched from RSMGlobalData by key, using a type token to describe the
		// map type.
		Map<String, String> taskMap = RSMGlobalData.getInstance().get(new ActivityStringMapTypeToken(this).getType(), "TASK_MAP");
		Map<String, String> secondaryTaskMap = RSMGlobalData.getInstance().get(new ShiftTemplateMapTypeToken(this).getType(), "SECONDARY_TASK_MAP");
		for(int i=0;i<shiftTemplateData.getShift().getWtasks().size();i++)
		{
			RSMAddShiftData addShiftData=new RSMAddShiftData();
			addShiftData.setTaskId(shiftTemplateData.getShift().getWtasks().get(i).getTaskId());
			addShiftData.setActivityType(shiftTemplateData.getShift().getWtasks().get(i).getActivityType());
			addShiftData.setStartTime(shiftTemplateData.getShift().getWtasks().get(i).getStartTime());
			addShiftData.setDuration(shiftTemplateData.getShift().getWtasks().get(i).getDuration());
			// For example, start 540 with duration 60 gives end 600, in whatever units the wtask
			// uses.
			addShiftData.setEndTime(shiftTemplateData.getShift().getWtasks().get(i).getStartTime()+shiftTemplateData.getShift().getWtasks().get(i).getDuration());//end time = start time + Duration
			addShiftData.setStaffGroupId(shiftTemplateData.getShift().getWtasks().get(i).getStaffGroupId());
			addShiftData.setRolePreference(shiftTemplateData.getShift().getWtasks().get(i).getRolePreference());
			addShiftData.setTaskSkey(shiftTemplateData.getShift().getWtasks().get(i).getTaskSkey());
			addShiftData.setProjectSkey(shiftTemplateData.getShift().getWtasks().get(i).getProjectSkey());
			addShiftData.setShiftSeqNo(shiftTemplateData.getShift().getWtasks().get(i).getShiftNo());
			// Activity type "T" looks up its name in TASK_MAP by the task id as a string; other
			// types look up SECONDARY_TASK_MAP by the activity type. A missing key gives a null
			// name.
			if("T".equals(shiftTemplateData.getShift().getWtasks().get(i).getActivityType()))
			{
				addShiftData.setTaskName(taskMap.get(String.valueOf(shiftTemplateData.getShift().getWtasks().get(i).getTaskId()))); //get task name from map
			}
			else
			{
				addShiftData.setTaskName(secondaryTaskMap.get(shiftTemplateData.getShift().getWtasks().get(i).getActivityType())); //get task name from map
			}

			shiftList.add(addShiftData);
		}
		}catch (Exception e)
		{
			ValmezaLogger.error(TAG, e);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A RESULT_OK from any child screen is passed on as RESULT_OK with an empty intent, and
		// this screen closes; other results are ignored.
		if(resultCode == RESULT_OK)
		{
			try
			{
				setResult(RESULT_OK, new Intent());
				finish();
			}
			catch (Exception e)
			{
				ValmezaLogger.error(TAG, e);
			}
		}
	}

	/**
	 * Back button click
	 *
	 * @param view view
	 */
	@OnClick(R.id.btnBack)
	void onBackBtnClick(View view) {
		// Back and close both finish without setting a result.
		finish();
	}
	/**
	 * Close button click
	 * @param view view
	 */
	@OnClick(R.id.btnTemplateShiftTabClose)
	void onCloseBtnClick(View view) {
		finish();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try
		{
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflate the layout for this activity
			rootView = initialiseZoomView(inflater.inflate(R.layout.associate_shift_template_fragment, null, false));
			setContentView(rootView);
			// Binding has to follow setContentView so that the views can be found in the content.
			ButterKnife.bind(this);
			showProgressBar();

			// On a screen 2000 pixels tall, wlp.y becomes 1000 and wlp.height becomes 1800.
			DisplayMetrics dm = getResources().getDisplayMetrics();
			int width = dm.widthPixels;
			int height = dm.heightPixels;
			WindowManager.LayoutParams wlp = getWindow().getAttributes();
			wlp.y = height/2;
			double heightMultiplier = 0.9;
			wlp.height = (int)(heightMultiplier * (double)height);

			// A touch outside the window finishes the activity.
			setFinishOnTouchOutside(true);


			Bundle extras=getIntent().getExtras();
			if(extras!=null){
				if (extras != null) {
					shiftTemplate=(RSMShiftTemplateData)extras.getSerializable("SHIFT_TEMPLATE_DATA");
					templateShift=(RSMTemplateShiftData)extras.getSerializable("TEMPLATE_SHIFT_DATA");
					associateTemplate=(RSMAssociateTemplateData) extras.getSerializable("ASSOCIATE_TEMPLATE");
					allTaskList=RSMGlobalData.getInstance().get(new ActivityTaskListTypeToken(this).getType(), "ALL_TASK_LIST");

					// Without a shift template, the name, task list and adapter flags are not set
					// up.
					if (shiftTemplate != null) {
						shiftTemplateNameTV.setText(shiftTemplate.getTemplateName());
						//set the existing task list for edit
						createShiftList(shiftTemplate);
						setEditShiftDetails();
					}

				}

			}
			setupRotationList();

			// The global flag ALLOW_WORK_PATTERN_EDIT decides whether the button row is shown.
			if(RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT"))
			{
				//Set Permissions
				buttonLL.setVisibility(View.VISIBLE);
			}
			else
				buttonLL.setVisibility(View.GONE);

			// The cancel button is hidden in every case.
			btn_cancel_shift.setVisibility(View.GONE);

			stopProgressBar();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}

	/**
	 * Builds one RSMAddShiftPostData per selected day number, each with the same start, end and
	 * task data.
	 */
	@OnClick(R.id.btn_save_shift)
	void onSaveClick(){
		try
		{
			List<RSMAddShiftPostData> rotations = new ArrayList<>();
			// An empty selection shows an alert instead of sending a request.
			if(!RSMStringManager.isEmpty(rotationAdapter.dayList)) {

				for (int i = 0; i < rotationAdapter.dayList.size(); i++) {
					RSMAddShiftPostData postData = new RSMAddShiftPostData();
					postData.setDayNo(rotationAdapter.dayList.get(i));
					// The start is the template's event code with its start time when the code is
					// set; otherwise it is the start time of the first task.
					if (!RSMStringManager.isStringNullOrEmpty(shiftTemplate.getShift().getEventCd())) {
						postData.setEventCd(shiftTemplate.getShift().getEventCd());
						postData.setStartTime(shiftTemplate.getShift().getStartTime());
					} else {
						postData.setStartTime(RSMEditTemplateShiftAdapter.getTaskList().get(0).getStartTime());
					}
					// The end has three cases. With an end event code, the duration is -1 and the
					// end time is the template's. With a positive effective duration such as 480,
					// the end time is -9999 and the duration is 480. Otherwise the duration is -1
					// and the end time is the last task's end time.
					if (!RSMStringManager.isStringNullOrEmpty(shiftTemplate.getShift().getEndEventCd())) {

						postData.setEndEventCd(shiftTemplate.getShift().getEndEventCd());
						postData.setDuration(-1);
						postData.setEndTime(shiftTemplate.getShift().getEndTime());
					} else if (shiftTemplate.getShift().getEffectiveDuration() > 0) { // set effective duration

						postData.setEndTime(-9999);
						postData.setDuration(shiftTemplate.getShift().getEffectiveDuration());
					} else {
						postData.setDuration(-1);
						postData.setEndTime(RSMEditTemplateShiftAdapter.getTaskList().get(RSMEditTemplateShiftAdapter.getTaskList().size() - 1).getEndTime());//set end time from the last task in the list
					}
					postData.setRefererType(RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"));
					postData.setAssignedTo(templateShift.getAssignedTo());
					postData.setDedicated(false);
					postData.setStaffGroupId(templateShift.getStaffGroupId());
					postData.setShiftLock("F");

					List<Wtask> wtasks = new ArrayList<>();
					// The same full task list is copied into every day's entry.
					for (int k = 0; k < RSMEditTemplateShiftAdapter.getTaskList().size(); k++) {
						Wtask wtask = new Wtask();
						wtask.setTaskId(String.valueOf(RSMEditTemplateShiftAdapter.getTaskList().get(k).getTaskId()));
						wtask.setActivityType(RSMEditTemplateShiftAdapter.getTaskList().get(k).getActivityType());
						wtask.setStartTime(RSMEditTemplateShiftAdapter.getTaskList().get(k).getStartTime());
						wtask.setDuration(RSMEditTemplateShiftAdapter.getTaskList().get(k).getDuration());
						wtask.setStaffGroupId(RSMEditTemplateShiftAdapter.getTaskList().get(k).getStaffGroupId());//staff group id
						wtask.setTaskSkey(RSMEditTemplateShiftAdapter.getTaskList().get(k).getTaskSkey());         //task skey
						wtask.setProjectSkey(RSMEditTemplateShiftAdapter.getTaskList().get(k).getProjectSkey());   //project skey
						wtasks.add(wtask);
					}
					postData.setWtasks(wtasks);
					rotations.add(postData);
				}
				// A single request carries all rotations, together with the template number and
				// the global template type; AssociateShiftTemplateSaveCallback handles the reply.
				RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(this), this).addTemplateShift(
						templateShift.getTemplateNo(), RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE"), rotations).enqueue(new AssociateShiftTemplateSaveCallback(this));
			}
			else
			{
				alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000813));
			}

		}
		catch (Exception e)
		{
			// Any failure while building or sending the request stops the progress bar and is
			// logged.
			stopProgressBar("");
			ValmezaLogger.error(TAG, e);
		}

	}
	//set the Task List for edit
	public void setEditShiftDetails() throws Exception
	{
		try
		{
			// Sets up the task list view and picks the adapter mode from the shift's event codes.
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			taskRV.setLayoutManager(linearLayoutManager);
			taskRV.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));

			// The flags are static fields on the adapter. Both codes set means fully event based,
			// neither set means not event based, and exactly one set means event based but not
			// complete.
			if(!RSMUtility.isStringNullOrEmpty(shiftTemplate.getShift().getEventCd()) && !RSMUtility.isStringNullOrEmpty(shiftTemplate.getShift().getEndEventCd()))
			{
				RSMEditTemplateShiftAdapter.isCompleteEventBasedTask=true;
				RSMEditTemplateShiftAdapter.isEventBased=true;
            }
			else if(RSMUtility.isStringNullOrEmpty(shiftTemplate.getShift().getEventCd()) && RSMUtility.isStringNullOrEmpty(shiftTemplate.getShift().getEndEventCd()))
			{
				RSMEditTemplateShiftAdapter.isCompleteEventBasedTask=false;
				RSMEditTemplateShiftAdapter.isEventBased=false;
			}
			else
			{
				RSMEditTemplateShiftAdapter.isCompleteEventBasedTask=false; //if any of event is available
				RSMEditTemplateShiftAdapter.isEventBased=true;
			}

			// The adapter receives shiftList, so createShiftList must have run before this.
			editShiftAdapter = new RSMEditTemplateShiftAdapter(this, shiftList, allTaskList, true);
			taskRV.setAdapter(editShiftAdapter);
		}
		catch (Exception e)
		{
			ValmezaLogger.error(TAG, e);
		}
	}
}
