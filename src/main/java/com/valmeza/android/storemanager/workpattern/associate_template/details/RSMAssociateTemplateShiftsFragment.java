/*
 * Shows a work-pattern template as a grid of shifts, one row per rotation and seven day columns,
 * under a header row of weekday names. onCreateView binds the views and reads the template,
 * associate and fixed-shift data from the arguments. When the ALLOW_WORK_PATTERN_EDIT flag is set,
 * it requests the shifts from the server; otherwise it takes them from the fixed-shift data and
 * calls buildShiftGrid directly. buildShiftGrid stamps every shift with template details, lays the
 * shifts into per-rotation column slots and hands the result to RSMAssociateTemplateShiftAdapter.
 * A RESULT_OK from a started activity reloads both the shifts and the header.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMAssociateTemplateShiftAdapter;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMTemplateShiftData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class RSMAssociateTemplateShiftsFragment extends PagerFragment {

	static final String LOG_TAG = "$"
			+ RSMAssociateTemplateShiftsFragment.class.getSimpleName() + "$";

	@Bind(R.id.week_dates_ll)
	LinearLayout mWeekDatesLL;
	/**
	 * One label per date of the current week, indexed like weekDates and recreated on every
	 * populateWeekDates call.
	 */
	private TextView[] dayLabels;
	private List<String> weekDates;

	@Bind(R.id.shiftsRV)
	RecyclerView shiftsRV;
	@Bind(R.id.buttonLL)
	LinearLayout buttonLL;

	private View fragmentView;
	View rootView;

	RSMAssociateTemplateData templateData;
	RSMSchActiveUsersData associateData;
	/**
	 * Shifts to lay out; buildShiftGrid reads this list, and the non-edit path replaces it with
	 * the fixed-shift data's list.
	 */
	List<RSMTemplateShiftData> shifts = new ArrayList<>();
	/**
	 * Maps each rotation number, as given by RSMUtility.getRotationValue of a shift's day number,
	 * to the shifts in that rotation; the TreeMap keeps rotations in ascending order.
	 */
	Map<Integer, List<RSMTemplateShiftData>> shiftsByRotation = new TreeMap<>();
	/**
	 * Maps each rotation number, from 1, to a list of exactly seven slots, one per column; this is
	 * the map the adapter renders.
	 */
	Map<Integer, List<RSMTemplateShiftData>> columnsByRotation = new TreeMap<>();

	private String loginContextData;
	JSONObject loginContext;
	RSMStoreFixedShiftData fixedShiftData;
	RSMAssociateTemplateShiftAdapter shiftAdapter;

	/**
	 * Rebuilds the header row from scratch, calling removeAllViews first so repeated calls do not
	 * duplicate labels. The row holds a fixed 50-pixel leading label, one label per date from the
	 * start to the end of the current week, and a trailing label. The day labels and the trailing
	 * label have width 0 and weight 1, so they share the remaining width equally; a seven-date
	 * week gives nine children. Errors are logged here and not rethrown.
	 */
	private void populateWeekDates() throws Exception {
		TextView dayName;
		LinearLayout.LayoutParams lp;
		try {
			mWeekDatesLL.removeAllViews();
			weekDates = RSMGlobalMethods.getDaysBetweenDates(RSMGlobalMethods
					.getWkStartDate(new Date()),
					RSMGlobalMethods.getWkEndDate(new Date()));
			dayLabels = new TextView[weekDates.size()];
			dayName = new TextView(getActivity());
			lp = new LinearLayout.LayoutParams(50,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			dayName.setText(getString(R.string.R_1000000000775));
			dayName.setTextSize(15);
			dayName.setTextColor(ContextCompat.getColor(getActivity(),
					R.color.rsm_black_color));
			dayName.setGravity(Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_VERTICAL);
			dayName.setLayoutParams(lp);
			mWeekDatesLL.addView(dayName);
			for (int i = 0; i < weekDates.size(); i++) {
				dayLabels[i] = new TextView(getActivity());
				lp = new LinearLayout.LayoutParams(0,
						LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
				// Dates arrive as yyyyMMdd strings; each is parsed and reformatted as a short day
				// name in the default locale, so a Monday shows as Mon in an English locale.
				Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDates
								.get(i));
				dayLabels[i].setText(new SimpleDateFormat("EEE",
						Locale.getDefault()).format(date));
				dayLabels[i].setTextSize(15);
				dayLabels[i].setId(i);
				dayLabels[i].setTextColor(ContextCompat.getColor(
						getActivity(), R.color.rsm_black_color));
				dayLabels[i].setGravity(Gravity.CENTER_HORIZONTAL
						| Gravity.CENTER_VERTICAL);
				dayLabels[i].setLayoutParams(lp);
				mWeekDatesLL.addView(dayLabels[i]);
			}

			dayName = new TextView(getActivity());
			lp = new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
			dayName.setText(getResources().getString(R.string.R_1000000000391));
			dayName.setTextSize(15);
			dayName.setTextColor(ContextCompat.getColor(getActivity(),
					R.color.rsm_black_color));
			dayName.setGravity(Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_VERTICAL);
			dayName.setLayoutParams(lp);
			mWeekDatesLL.addView(dayName);
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}


	/**
	 * Chooses the request from the data the fragment was given. A non-null templateData asks for
	 * the employeetemplate shifts of its template number; otherwise the generictemplate shifts of
	 * fixedShiftData's number are requested, so at least one of the two must be set. The response
	 * goes to TemplateShiftsCallback. If building or sending the request throws, the progress bar
	 * is stopped and the error is logged rather than rethrown.
	 */
	public void getTemplateShiftData() throws Exception {
		try {
			RSMWorkPatternServices networkServices = RSMNetworkManager
					.createStringService(RSMWorkPatternServices.class,
							RSMStringManager.getServerUrl(context),
							context);
			(templateData != null
					? networkServices
						.retriveTemplateShiftData("employeetemplate",templateData.getTemplateNo())
					: networkServices
						.retriveTemplateShiftData("generictemplate",fixedShiftData.getTemplateNo()))
					.enqueue(new TemplateShiftsCallback(RSMAssociateTemplateShiftsFragment.this));

		}catch (Exception e) {
			stopProgressBar("");
			ValmezaLogger.error(LOG_TAG, e);
		}
	}



	/**
	 * Creates a separate fragment and stores the template, associate and fixed-shift data as
	 * Serializable arguments under the keys onCreateView reads. Which of them are non-null decides
	 * the loading path there.
	 */
	public RSMAssociateTemplateShiftsFragment newInstance(String title, RSMAssociateTemplateData templateData,
														  RSMSchActiveUsersData associateData, RSMStoreFixedShiftData shiftData) {
		RSMAssociateTemplateShiftsFragment fragment = new RSMAssociateTemplateShiftsFragment();
		Bundle args = new Bundle();
		fragment.setTitle(title);
		args.putSerializable("TemplateData", templateData);
		args.putSerializable("AssociateData", associateData);
		args.putSerializable("Store_Fixed_Shift_Data", shiftData);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request code with RESULT_OK triggers a fresh server fetch and a rebuilt header,
		// whatever the edit flag; other results leave the grid as it is.
		if (resultCode == Activity.RESULT_OK) {
			try {
				getTemplateShiftData();
				populateWeekDates();
			} catch (Exception e) {
				ValmezaLogger.error(LOG_TAG, e);
			}
		}

	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			// Inflate the layout for this fragment
			fragmentView = inflater.inflate(
					R.layout.rsm_at_template_shifts_fragment, container, false);
			rootView = initialiseZoomView(fragmentView);

			ButterKnife.bind(this, fragmentView);
			Bundle extras = getArguments();
			loginContextData = (String) RSMGlobalData.getInstance().get(
					new ShiftsStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
			loginContext = new JSONObject(loginContextData);

			RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
			shiftsRV.setLayoutManager(linearLayoutManager);
			shiftsRV.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

			if (extras != null) {
				templateData = (RSMAssociateTemplateData) extras
						.getSerializable("TemplateData");
				associateData = (RSMSchActiveUsersData) extras
						.getSerializable("AssociateData");
				fixedShiftData = (RSMStoreFixedShiftData) extras
						.getSerializable("Store_Fixed_Shift_Data");
			}

			// The button row is hidden and the progress bar shown before loading. The bar is
			// stopped by buildShiftGrid, by the else branch when there is no fixed-shift data, or
			// by getTemplateShiftData when the request fails.
			buttonLL.setVisibility(View.GONE);
			showProgressBar(getActivity());
			if (RSMGlobalData.getInstance().getBoolean("ALLOW_WORK_PATTERN_EDIT")) {
				getTemplateShiftData();
			}else{
				if(fixedShiftData!=null){
					shifts = fixedShiftData.getShifts();
					buildShiftGrid();
				}else{
					stopProgressBar();
				}
			}


			populateWeekDates();

		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}

		return rootView;
	}

	/**
	 * Works in four steps. First, each shift gets the rotation value, template number and staff
	 * group of templateData when that is present, or of fixedShiftData with assignee 0, plus
	 * column dayNo % 7. Second, columnsByRotation is refilled with seven placeholder slots
	 * carrying the same details for each rotation from 1 to the rotation value. Third, the shifts
	 * are grouped into shiftsByRotation. Fourth, each grouped shift replaces the placeholder with
	 * its column number. Both maps are cleared first, so a repeat call rebuilds the grid instead
	 * of appending to it.
	 */
	final void buildShiftGrid() throws Exception{

	    for(RSMTemplateShiftData shiftData:shifts){
	        if(templateData!=null) {
                shiftData.setMaxRotation(templateData.getRotationValue());
                shiftData.setTemplateNo(templateData.getTemplateNo());
                shiftData.setStaffGroupId(templateData.getStaffGroupId());
                shiftData.setAssignedTo(templateData.getmSchAdvData().getPersonId());
            } else {
	            shiftData.setMaxRotation(fixedShiftData.getRotationValue());
	            shiftData.setTemplateNo(fixedShiftData.getTemplateNo());
	            shiftData.setStaffGroupId(fixedShiftData.getStaffGroupId());
	            shiftData.setAssignedTo(0);
            }
			// Day numbers wrap every seven: day 1 lands in column 1, day 7 in column 0 and day 9
			// in column 2.
			int columnNumber = shiftData.getDayNo() % 7;
			shiftData.setColumnNumber(columnNumber);
        }

		int numberOfColumns = 7;
		this.shiftsByRotation.clear();
		this.columnsByRotation.clear();
		if(templateData!=null){
			// A rotation value of 0 or less creates no rows, so the adapter gets an empty map.
			for (int i = 1; i<=templateData.getRotationValue();i++) {
				List<RSMTemplateShiftData> emptyShifts = new ArrayList<>();
				for (int j = 0; j < numberOfColumns; j++) {
					RSMTemplateShiftData shifdata = new RSMTemplateShiftData();
					shifdata.setColumnNumber(j);
					shifdata.setMaxRotation(templateData.getRotationValue());
					shifdata.setTemplateNo(templateData.getTemplateNo());
					shifdata.setStaffGroupId(templateData.getStaffGroupId());
					shifdata.setAssignedTo(templateData.getmSchAdvData().getPersonId());
					emptyShifts.add(shifdata);
				}
				this.columnsByRotation.put(i, emptyShifts);
			}
		}else{
			for (int i = 1; i<=fixedShiftData.getRotationValue().intValue();i++) {
				List<RSMTemplateShiftData> emptyShifts = new ArrayList<>();
				for (int j = 0; j < numberOfColumns; j++) {
					RSMTemplateShiftData shifdata = new RSMTemplateShiftData();
					shifdata.setColumnNumber(j);
					shifdata.setMaxRotation(fixedShiftData.getRotationValue());
					shifdata.setTemplateNo(fixedShiftData.getTemplateNo());
					shifdata.setStaffGroupId(fixedShiftData.getStaffGroupId());
					shifdata.setAssignedTo(0);
					emptyShifts.add(shifdata);
				}
				this.columnsByRotation.put(i, emptyShifts);
			}
		}
		if (!RSMStringManager.isListNullOrEmpty(shifts)) {
			/**
			 * Group them by rotations.
			 */
			for (RSMTemplateShiftData data : shifts) {
				// Both branches stamp the shift the same way. The first shift seen for a rotation
				// creates its list, and later ones are appended in their order in shifts.
				if (this.shiftsByRotation.containsKey(RSMUtility
						.getRotationValue(data.getDayNo()))) {
					data.setColumnNumber(data.getDayNo() % 7);
					if(templateData!=null) {
                        data.setMaxRotation(templateData.getRotationValue());
                        data.setTemplateNo(templateData.getTemplateNo());
                        data.setAssignedTo(templateData.getmSchAdvData().getPersonId());
                    } else {
                        data.setMaxRotation(fixedShiftData.getRotationValue());
                        data.setTemplateNo(fixedShiftData.getTemplateNo());
                        data.setAssignedTo(0);
                    }
					this.shiftsByRotation.get(
							RSMUtility.getRotationValue(data.getDayNo()))
							.add(data);
				} else {
					List<RSMTemplateShiftData> shiftList = new ArrayList<>();
					shiftList.add(data);
					data.setColumnNumber(data.getDayNo() % 7);
					if(templateData!=null) {
                        data.setMaxRotation(templateData.getRotationValue());
                        data.setTemplateNo(templateData.getTemplateNo());
                        data.setAssignedTo(templateData.getmSchAdvData().getPersonId());
                    } else {
                        data.setMaxRotation(fixedShiftData.getRotationValue());
                        data.setTemplateNo(fixedShiftData.getTemplateNo());
                        data.setAssignedTo(0);
                    }
					this.shiftsByRotation.put(
							RSMUtility.getRotationValue(data.getDayNo()),
							shiftList);
				}
			}
		}

		/**
		 * Put each shift into the matching column slot of its rotation.
		 */
		for (int rotation = 1; rotation <= this.columnsByRotation.keySet().size(); rotation++) {
			if (this.shiftsByRotation.containsKey(rotation)) {
				List<RSMTemplateShiftData> shiftList = this.shiftsByRotation.get(rotation);
				for(int i=0;i<shiftList.size();i++){
					for(int j=0;j<columnsByRotation.get(rotation).size();j++){
						if(columnsByRotation.get(rotation).get(j).getColumnNumber()==shiftList.get(i).getColumnNumber()){
							this.columnsByRotation.get(rotation).set(j,shiftList.get(i));
						}
					}
				}
			}
		}

		// A tap on a shift block opens the add/edit shift screen for that slot.
		shiftAdapter = new RSMAssociateTemplateShiftAdapter(getActivity(), columnsByRotation, associateData, new ShiftBlockClickListener(this));
		shiftsRV.setAdapter(shiftAdapter);
		// The progress bar started in onCreateView is stopped only when nothing above throws; an
		// exception goes to the caller instead.
		stopProgressBar();
	}

}
