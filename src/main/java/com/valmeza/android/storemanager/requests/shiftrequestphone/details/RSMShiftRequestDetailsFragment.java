/*
 * Shows the details of one shift request and lets the user decline it. newInstance packs the
 * request and its open shift data into the fragment's arguments. onCreateView inflates the layout,
 * binds the views, reads the associate and nearby-store maps from RSMGlobalData, unpacks the
 * arguments and calls inflateDetails. inflateDetails uses the request type code to choose which
 * rows to show and fills the text fields; for every type except "EW" it also builds task rows for
 * the list adapter. Tapping decline builds a confirmation dialog, and declineRequest sends the
 * decline call and hands the reply to ShiftRequestDetailsCallback.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.requests.model.RSMOpenShiftDetailsData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMShiftDetailsTaskPhoneAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMAddShiftData;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shift Details Fragment
 *
 */
public class RSMShiftRequestDetailsFragment extends PagerFragment {

	/**
	 * Wrapping the simple class name in dollar signs gives the tag passed to ValmezaLogger.error
	 * in every catch block here.
	 */
	static final String LOG_TAG = "$" + RSMShiftRequestDetailsFragment.class.getSimpleName() + "$";

	@Bind(R.id.rv_TaskList)
	RecyclerView rvTaskList;
	@Bind(R.id.btnDecline)
	Button btnDecline;
	@Bind(R.id.tvShiftDetails)
	TextView tvShiftDetails;
	@Bind(R.id.tvLocationDetails)
	TextView tvLocationDetails;
	@Bind(R.id.tvDepartmentDetails)
	TextView tvDepartmentDetails;
	@Bind(R.id.tvStaffGroupDetails)
	TextView tvStaffGroupDetails;
	@Bind(R.id.tvRequestedDetails)
	TextView tvRequestedDetails;
	@Bind(R.id.tvRequesterNotesDetails)
	TextView tvRequesterNotesDetails;
	@Bind(R.id.tvRequestedDetailsBy)
	TextView tvRequestedDetailsBy;
	@Bind(R.id.llRequestedBy)
	LinearLayout llRequestedBy;
	@Bind(R.id.tvShift)
	TextView tvShift;
	@Bind(R.id.shiftLL)
	LinearLayout shiftLL;
	@Bind(R.id.llPrefShiftTime)
	LinearLayout llPrefShiftTime;
	@Bind(R.id.tvPrefShiftTimeDetails)
	TextView tvPrefShiftTimeDetails;
	@Bind(R.id.llPrefShiftDuration)
	LinearLayout llPrefShiftDuration;
	@Bind(R.id.prefLL)
	LinearLayout prefLL;
	@Bind(R.id.llRequestorPref)
	LinearLayout llRequestorPref;
	@Bind(R.id.tvRequestorPref)
	TextView tvRequestorPref;
	@Bind(R.id.tvPrefShiftDurationDetails)
	TextView tvPrefShiftDurationDetails;
	@Bind(R.id.llPrefShiftDay)
	LinearLayout llPrefShiftDay;
	@Bind(R.id.tvPrefShiftDayDetails)
	TextView tvPrefShiftTimeDay;
	@Bind(R.id.view6)
	View view6;
	@Bind(R.id.view4)
	View view4;
	@Bind(R.id.view5)
	View view5;
	@Bind(R.id.view1)
	View view1;
	@Bind(R.id.llShift)
	LinearLayout llShift;

	/**
	 * Request and open-shift data are taken from the arguments in onCreateView, and both must be
	 * set before inflateDetails reads them.
	 */
	private RSMWeeklyRequestData weeklyRequest;
	private RSMOpenShiftDetailsData openShiftDetails;
	/**
	 * Task rows are rebuilt by inflateDetails from the open shift's tasks and handed to the list
	 * adapter.
	 */
	private List<RSMAddShiftData> shiftTasks;
	/**
	 * Display data for people outside the associate map, keyed by person id as a String. The
	 * associates map below uses Integer keys, so lookups must convert the id to match each map.
	 */
	private Map<String, RSMNearByStoreData> nearByStores;
	private Map<Integer, RSMSchActiveUsersData> associates;

	/**
	 * Shows the progress bar first, then sends the decline asynchronously with enqueue. This
	 * method therefore returns at once, and the outcome is handled by ShiftRequestDetailsCallback,
	 * which holds this fragment. The request type passes through RSMUtility.getRespRequestType
	 * before it is sent with the request number.
	 */
	final void declineRequest() {
		try {
			showProgressBar();
			RSMRequestCalendarServices service =
					RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
			service.declineRequestCall(RSMUtility.getRespRequestType(weeklyRequest.getRequestType()), weeklyRequest.getRequestNo())
					.enqueue(new ShiftRequestDetailsCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Builds a fresh adapter over the current shiftTasks list and replaces any adapter already on
	 * rvTaskList. It relies on the layout manager set in onCreateView to lay out the rows.
	 */
	private void loadTaskAdapter() {
		try {
			RSMShiftDetailsTaskPhoneAdapter taskAdapter = new RSMShiftDetailsTaskPhoneAdapter(getActivity(), shiftTasks);
			rvTaskList.setAdapter(taskAdapter);
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Fills every detail row from weeklyRequest and openShiftDetails and shows or hides rows by
	 * request type. Any exception, such as a missing map entry or an unparseable date, is logged
	 * and ends the method, so the rows after the failing step keep whatever state they had.
	 */
	private void inflateDetails() {
		Date date = null;
		try {
			// Type "AV" hides the decline button and the requested-by row with its divider. Every
			// other type shows the requested-by row and decides the decline button from the shift
			// date.
			if ("AV".equals(weeklyRequest.getRequestType())) {
				btnDecline.setVisibility(View.GONE);
				llRequestedBy.setVisibility(View.GONE);
				view6.setVisibility(View.GONE);
			} else {
				// The shift date is turned into a String and parsed with the yyyyMMdd pattern,
				// which gives the start of that day.
				date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(weeklyRequest.getShiftDate()));
				// A date for a later day passes the after test. A date for the current day does
				// not, since its midnight lies before the current moment, so the comparison with
				// RSMUtility.getZeroTimeDate of now is what can let it through. Past days hide the
				// button.
				if (date.after(new Date()) || RSMUtility.getZeroTimeDate(new Date()).equals(date)) {
					btnDecline.setVisibility(View.VISIBLE);
				} else {
					btnDecline.setVisibility(View.GONE);
				}
				llRequestedBy.setVisibility(View.VISIBLE);
				view6.setVisibility(View.VISIBLE);
			}

			// Type "AD" hides the shift row and its divider. This check is independent of the one
			// above, so an "AD" request can still show the decline button and the requested-by
			// row.
			if ("AD".equals(weeklyRequest.getRequestType())) {
				llShift.setVisibility(View.GONE);
				view1.setVisibility(View.GONE);
			} else {
				llShift.setVisibility(View.VISIBLE);
				view1.setVisibility(View.VISIBLE);
			}

			// The staff group lookup is keyed by staff group id. Both branches below call
			// getDeptId and getName on its entries, so an id with no entry throws and ends
			// inflateDetails through the catch.
			Map<String, RSMStaffGroupData> staffGroups =
					(Map<String, RSMStaffGroupData>) RSMGlobalData.getInstance().get(new StaffGroupMapType(this).getType(), "STAFF_GROUP_MAP_WITH_DEPT");
			// For "EW" the shift-specific rows are hidden and only a duration row is shown, built
			// from the request's own duration. Department and staff group come from the
			// requestor's primary staff group when the requestor is in the associate map.
			if ("EW".equals(weeklyRequest.getRequestType())) {
				tvShift.setText(getResources().getString(R.string.R_1000000001157));
				shiftLL.setVisibility(View.GONE);
				view4.setVisibility(View.GONE);
				llPrefShiftTime.setVisibility(View.GONE);
				llPrefShiftDay.setVisibility(View.GONE);
				llPrefShiftDuration.setVisibility(View.VISIBLE);
				tvPrefShiftDurationDetails.setText(String.valueOf(RSMUtility.getConvertedDurationInHour(weeklyRequest.getDuration())));
				if (associates.containsKey(weeklyRequest.getRequestorId())) {
					tvDepartmentDetails.setText(RSMScheduleContextCommons.getDepartmentName(staffGroups.get(associates.get(weeklyRequest.getRequestorId()).getPrimaryStaffGroupId())
							.getDeptId()));
					tvStaffGroupDetails.setText(staffGroups.get(associates.get(weeklyRequest.getRequestorId()).getPrimaryStaffGroupId()).getName());
				} else {
					tvRequestedDetailsBy.setText("");
				}

			} else {
				// For "SW" with request details present, the preference area depends on the person
				// id. A non-zero id shows the person the request names, while a zero id shows the
				// preferred time, duration and days instead.
				if ("SW".equals(weeklyRequest.getRequestType()) && weeklyRequest.getRequestDetails() != null) {
					if (weeklyRequest.getRequestDetails().getPersonId() != 0) {
						llPrefShiftDuration.setVisibility(View.GONE);
						prefLL.setVisibility(View.GONE);
						llPrefShiftTime.setVisibility(View.GONE);
						llPrefShiftDay.setVisibility(View.GONE);
						llRequestorPref.setVisibility(View.VISIBLE);

						// The name is taken from associates first and from nearByStores second; if
						// neither holds the id, it stays empty.
						String assoName = "";
						if (associates.containsKey(weeklyRequest.getRequestDetails().getPersonId())) {
							assoName = associates.get(weeklyRequest.getRequestDetails().getPersonId()).getDisplayName();
						} else if (nearByStores.containsKey(String.valueOf(weeklyRequest.getRequestDetails().getPersonId()))) {
							assoName = nearByStores.get(String.valueOf(weeklyRequest.getRequestDetails().getPersonId())).getDisplayName();
						}

						String shiftDateTime = "";
						// A date and time is added only when shift days are given. The week runs
						// from the global SELECTED_DATE to RSMGlobalMethods.getWkEndDate of it,
						// and the list of days between those dates is indexed by the day number
						// taken from shiftDays.
						if (!RSMUtility.isStringNullOrEmpty(weeklyRequest.getRequestDetails().getShiftDays())) {
							String day = RSMGlobalData.getInstance().getString("SELECTED_DATE");
							date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(day);

							List<String> daysInfo =
									RSMGlobalMethods.getDaysBetweenDates(date, RSMGlobalMethods.getWkEndDate(date));
							// Every non-digit is stripped before parsing, so "x3" gives 3 and
							// picks daysInfo.get(2), the third day of the list. A value left with
							// no digits makes Integer.valueOf throw, and an index beyond the list
							// makes get throw; both end in the catch.
							int strIndex = Integer.valueOf(weeklyRequest.getRequestDetails().getShiftDays().replaceAll("[^0-9]", ""));
							String dayDate =
									RSMUtility.getFormattedDate(daysInfo.get(strIndex - 1), "yyyyMMdd", RSMGlobalVariables.schDetailsPhoneSDF, getActivity());
							dayDate = dayDate.concat(" " + RSMUtility.getConvertedTime(weeklyRequest.getRequestDetails().getShiftStartTime(), context)
									.concat(" - ").concat(RSMUtility.getConvertedTime(weeklyRequest.getRequestDetails().getShiftEndTime(), context)));
							shiftDateTime = dayDate;
						}
						// With no date and time, the row shows only the name. Otherwise the name
						// and the date and time are put on two lines.
						if (RSMUtility.isStringNullOrEmpty(shiftDateTime)) {
							tvRequestorPref.setText(assoName);
						} else {
							shiftDateTime = assoName + "\n" + shiftDateTime;
							tvRequestorPref.setText(shiftDateTime);
						}
					} else {
						// Each preference row is prefixed with the same label resource. The
						// duration row joins the minimum and maximum durations, each passed
						// through RSMUtility.getConvertedDurationInHour, around a second label.
						prefLL.setVisibility(View.VISIBLE);
						llRequestorPref.setVisibility(View.GONE);
						llPrefShiftTime.setVisibility(View.VISIBLE);
						llPrefShiftDay.setVisibility(View.VISIBLE);
						llPrefShiftDuration.setVisibility(View.VISIBLE);
						tvPrefShiftTimeDetails.setText(getActivity().getResources().getString(R.string.R_1000000001161).concat(" "
								+ RSMUtility.getConvertedTime(weeklyRequest.getRequestDetails().getShiftStartTime(), context).concat(" - ")
										.concat(RSMUtility.getConvertedTime(weeklyRequest.getRequestDetails().getShiftEndTime(), context))));
						tvPrefShiftDurationDetails.setText(getActivity().getResources().getString(R.string.R_1000000001161).concat(" "
								+ RSMUtility.getConvertedDurationInHour(weeklyRequest.getRequestDetails().getMinDuration()).concat(" "
										+ getActivity().getResources().getString(R.string.R_1000000000768) + " ")
										.concat(RSMUtility.getConvertedDurationInHour(weeklyRequest.getRequestDetails().getMaxDuration()))));
						// formatShiftDays turns the digit string of selected days into labels
						// ordered from the configured first day of the week.
						tvPrefShiftTimeDay.setText(formatShiftDays(weeklyRequest.getRequestDetails().getShiftDays()));
					}
					view5.setVisibility(View.VISIBLE);
				} else {
					// Any other type, or "SW" without request details, hides the whole preference
					// area and its divider.
					prefLL.setVisibility(View.GONE);
					llRequestorPref.setVisibility(View.GONE);
					llPrefShiftTime.setVisibility(View.GONE);
					llPrefShiftDay.setVisibility(View.GONE);
					llPrefShiftDuration.setVisibility(View.GONE);
					view5.setVisibility(View.GONE);
				}
				// Every type except "EW" shows the shift row and takes department and staff group
				// from the open shift's staff group, not from the requestor.
				tvShift.setText(getResources().getString(R.string.R_1000000000220));
				shiftLL.setVisibility(View.VISIBLE);
				view4.setVisibility(View.VISIBLE);
				tvDepartmentDetails.setText(
						RSMScheduleContextCommons.getDepartmentName(staffGroups.get(openShiftDetails.getStaffGroupId()).getDeptId()));
				tvStaffGroupDetails.setText(staffGroups.get(openShiftDetails.getStaffGroupId()).getName());
				// shiftTasks is replaced on every call, so repeated calls never pile up rows.
				// Tasks with activity type "T" are named by task id from TASK_MAP; any other
				// activity type is named by the type itself from SECONDARY_TASK_MAP.
				shiftTasks = new ArrayList();
				Map<String, String> taskMasterList =
						(Map<String, String>) RSMGlobalData.getInstance().get(new ShiftDetailsStringMapType(this).getType(), "TASK_MAP");
				Map<String, String> activityList =
						(Map<String, String>) RSMGlobalData.getInstance().get(new ShiftDetailsStringMapTypeToken(this).getType(), "SECONDARY_TASK_MAP");
				for (int j = 0; j < openShiftDetails.getWtasks().size(); j++) {
					RSMAddShiftData addShiftData = new RSMAddShiftData();
					addShiftData.setTaskId(openShiftDetails.getWtasks().get(j).getTaskId());
					addShiftData.setActivityType(openShiftDetails.getWtasks().get(j).getActivityType());
					addShiftData.setStartTime(openShiftDetails.getWtasks().get(j).getStartTime());
					addShiftData.setDuration(openShiftDetails.getWtasks().get(j).getDuration());
					// The end time is derived as start plus duration, so a task starting at 10
					// with duration 5 ends at 15.
					addShiftData.setEndTime(openShiftDetails.getWtasks().get(j).getStartTime() + openShiftDetails.getWtasks().get(j).getDuration());
					addShiftData.setStaffGroupId(openShiftDetails.getWtasks().get(j).getStaffGroupId());
					addShiftData.setRolePreference(openShiftDetails.getWtasks().get(j).getRolePreference());
					addShiftData.setTaskSkey(openShiftDetails.getWtasks().get(j).getTaskSkey());
					addShiftData.setProjectSkey(openShiftDetails.getWtasks().get(j).getProjectSkey());
					addShiftData.setUnitSkey(openShiftDetails.getWtasks().get(j).getUnitSkey());
					addShiftData.setGenShiftId(openShiftDetails.getWtasks().get(j).getGenShiftId());
					addShiftData.setShiftSeqNo(openShiftDetails.getWtasks().get(j).getShiftSeqNo());
					addShiftData.setWeekInd(openShiftDetails.getWtasks().get(j).getWeekInd());
					addShiftData.setIterationType(openShiftDetails.getWtasks().get(j).getIterationType());
					// The unit id comes from the request rather than the task, so every task row
					// carries the request's unit.
					addShiftData.setUnitId(weeklyRequest.getUnitId());
					if ("T".equals(openShiftDetails.getWtasks().get(j).getActivityType())) {
						addShiftData.setTaskName(taskMasterList.get(String.valueOf(openShiftDetails.getWtasks().get(j).getTaskId())));
					} else {
						addShiftData.setTaskName(activityList.get(openShiftDetails.getWtasks().get(j).getActivityType()));
					}
					shiftTasks.add(addShiftData);
				}
				// The adapter is attached only when at least one task was built. With none, this
				// call sets no adapter on rvTaskList.
				if (!RfxCollectionUtils.isEmpty(shiftTasks)) {
					loadTaskAdapter();
				}
			}
			// The header line shows the shift date in the phone schedule format, then four spaces,
			// then the request's start time and start plus duration, both passed through
			// RSMUtility.getConvertedTime.
			date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(weeklyRequest.getShiftDate()));
			String day = new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault()).format(date);
			String detailsDate =
					day.concat("    ")
							.concat(RSMUtility.getConvertedTime(weeklyRequest.getStartTime(), getActivity()).concat(" - ")
									.concat(RSMUtility.getConvertedTime(weeklyRequest.getStartTime() + weeklyRequest.getDuration(), getActivity())));
			tvShiftDetails.setText(detailsDate);

			// A unit id equal to HOME_UNIT_ID is shown as HOME_UNIT_NAME, and any other id is
			// shown as the raw id. A null or empty id also falls back to HOME_UNIT_NAME.
			if (!RSMUtility.isStringNullOrEmpty(weeklyRequest.getUnitId())) {
				String unitName =
						weeklyRequest.getUnitId().equals(RSMGlobalData.getInstance().getString("HOME_UNIT_ID")) ? RSMGlobalData.getInstance()
								.getString("HOME_UNIT_NAME") : weeklyRequest.getUnitId();
				tvLocationDetails.setText(unitName);
			} else {
				tvLocationDetails.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
			}

			String requestedDate;
			// The DATE_TIME_FORMAT flag picks the 24-hour or the 12-hour request date pattern.
			if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
				requestedDate = RSMGlobalMethods.getServerCurrentDate(weeklyRequest.getRequestDate(), RSMGlobalVariables.other_request_24HourFormat);
				tvRequestedDetails.setText(requestedDate);
			} else {
				requestedDate = RSMGlobalMethods.getServerCurrentDate(weeklyRequest.getRequestDate(), RSMGlobalVariables.other_request_12HourFormat);
				// Periods are removed from the 12-hour text, so a marker written "p.m." appears as
				// "pm".
				requestedDate = requestedDate.replace(".", "");
				tvRequestedDetails.setText(requestedDate);
			}

			tvRequesterNotesDetails.setText(weeklyRequest.getRequestorNotes());

			// The requester name uses the same lookup order as above: associates by Integer id,
			// then nearByStores by the id as a String, else an empty text.
			if (associates.containsKey(weeklyRequest.getRequestorId())) {
				tvRequestedDetailsBy.setText(associates.get(weeklyRequest.getRequestorId()).getDisplayName());
			} else if (nearByStores.containsKey(String.valueOf(weeklyRequest.getRequestorId()))) {
				tvRequestedDetailsBy.setText(nearByStores.get(String.valueOf(weeklyRequest.getRequestorId())).getDisplayName());
			} else {
				tvRequestedDetailsBy.setText("");
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}

	}

	/**
	 * Only the two data objects go into the arguments Bundle, under the keys onCreateView reads
	 * back; the title is set on the instance directly. putSerializable requires both model classes
	 * to be Serializable.
	 */
	public static RSMShiftRequestDetailsFragment newInstance(final String title, final RSMWeeklyRequestData weeklyRequest,
			final RSMOpenShiftDetailsData openShiftDetails) {
		final RSMShiftRequestDetailsFragment shiftDetailsFragment = new RSMShiftRequestDetailsFragment();
		shiftDetailsFragment.setTitle(title);
		final Bundle bundle = new Bundle();
		bundle.putSerializable("SHIFT_REQ_DETAILS", weeklyRequest);
		bundle.putSerializable("SHIFT_DATA", openShiftDetails);
		shiftDetailsFragment.setArguments(bundle);
		return shiftDetailsFragment;
	}

	/**
	 * Order matters here: bind must run before rvTaskList is configured, and the two global maps
	 * must be loaded before inflateDetails uses them. Without arguments nothing is filled in. Any
	 * exception is only logged, so the zoom view is returned either way.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstance) {
		View layout = inflater.inflate(R.layout.rsm_shift_request_details_fragment, container, false);
		// The view returned by initialiseZoomView, cast to ZoomView, is what this method returns,
		// while binding uses the inflated layout.
		ZoomView zoomView = (ZoomView) initialiseZoomView(layout);
		try {
			ButterKnife.bind(this, layout);
			final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
			rvTaskList.setLayoutManager(layoutManager);
			rvTaskList.addItemDecoration(new DividerItemDecoration(context, 0));
			rvTaskList.setItemAnimator(new DefaultItemAnimator());

			nearByStores =
					(Map<String, RSMNearByStoreData>) RSMGlobalData.getInstance().get(new NearByStoreMapType(this).getType(), "NEARBY_STORE_ASSOCIATE_DATA");
			associates = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersMapType(this).getType(), "ASSOCIATE_MAP");

			Bundle bundle = getArguments();
			if (null != bundle) {
				weeklyRequest = (RSMWeeklyRequestData) bundle.getSerializable("SHIFT_REQ_DETAILS");
				openShiftDetails = (RSMOpenShiftDetailsData) bundle.getSerializable("SHIFT_DATA");
				inflateDetails();
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
		return zoomView;
	}

	/**
	 * Builds a confirmation dialog with a positive and a negative button. Each button gets a
	 * listener that holds this fragment and the dialog.
	 */
	@OnClick({R.id.btnDecline})
	public void onDeclineClick() {
		RSMCustomAlertDialog alertDialog = new RSMCustomAlertDialog(getActivity());
		alertDialog.setTitle(getString(R.string.R_1000000000085));
		alertDialog.setMessage(getString(R.string.R_1000000000133));
		alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.R_1000000000139),
				new ShiftRequestConfirmClickListener(this, alertDialog));
		alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.R_1000000000107),
				new ShiftRequestDismissClickListener(this, alertDialog));
	}

	/**
	 * Builds a comma-separated list of day labels for the digits 1 to 7 found in days, in week
	 * order starting at START_DAY_OF_WEEK. With START_DAY_OF_WEEK 3 the list becomes
	 * 3,4,5,6,7,1,2, so days "135" yields the labels for 3, 5 and 1 in that order.
	 */
	private String formatShiftDays(String days) {
		List<Integer> startDay = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
		// rotate so that the list begins with the configured first day of the week
		Collections.rotate(startDay, -(RSMGlobalData.getInstance().getInt("START_DAY_OF_WEEK") - 1));
		String daysOfWeek = "";
		for (int i = 0; i < startDay.size(); i++) {
			// Each day number has its own label resource. A label is appended with " ," when days
			// contains that digit anywhere.
			switch (startDay.get(i)) {
				case 1:
					if (days.contains(String.valueOf(startDay.get(i)))) {
						daysOfWeek = daysOfWeek + getActivity().getResources().getString(R.string.R_1000000000321) + " ,";
					}
					break;
				case 2:
					if (days.contains(String.valueOf(startDay.get(i)))) {
						daysOfWeek = daysOfWeek + getActivity().getResources().getString(R.string.R_1000000000322) + " ,";
					}
					break;
				case 3:
					if (days.contains(String.valueOf(startDay.get(i)))) {
						daysOfWeek = daysOfWeek + getActivity().getResources().getString(R.string.R_1000000000323) + " ,";
					}
					break;
				case 4:
					if (days.contains(String.valueOf(startDay.get(i)))) {
						daysOfWeek = daysOfWeek + getActivity().getResources().getString(R.string.R_1000000000324) + " ,";
					}
					break;
				case 5:
					if (days.contains(String.valueOf(startDay.get(i)))) {
						daysOfWeek = daysOfWeek + getActivity().getResources().getString(R.string.R_1000000000325) + " ,";
					}
					break;
				case 6:
					if (days.contains(String.valueOf(startDay.get(i)))) {
						daysOfWeek = daysOfWeek + getActivity().getResources().getString(R.string.R_1000000000326) + " ,";
					}
					break;
				case 7:
					if (days.contains(String.valueOf(startDay.get(i)))) {
						daysOfWeek = daysOfWeek + getActivity().getResources().getString(R.string.R_1000000000327) + " ,";
					}
					break;
			}
		}
		// Only the final character, the trailing comma, is removed. If no day matched, a fallback
		// label resource is returned instead.
		if (daysOfWeek.length() > 0) {
			daysOfWeek = daysOfWeek.substring(0, daysOfWeek.length() - 1);
		} else {
			daysOfWeek = getResources().getString(R.string.R_1000000001183);
		}
		return daysOfWeek;
	}
}
