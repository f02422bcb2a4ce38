/*
 * Shows a dialog where a manager narrows a timecard summary by department, job code, staff group
 * and employee type, and by which reportees it covers: direct, indirect or the manager's location.
 * The four lists arrive through the constructor. onCreateView binds the views, reads authorization
 * and UI settings from RSMGlobalData, restores the last reportee choice from shared preferences,
 * then sorts the lists and shows them in RecyclerViews. The radio handler keeps one reportee
 * choice checked and toggles the matching sections. Apply and Reset write the choice to
 * preferences, pack the lists into filterData and hand it to the target fragment's
 * onActivityResult before dismissing.
 */
package com.valmeza.android.storemanager.timecard.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;
import com.valmeza.android.storemanager.timecard.RSMTimecardSummaryFragment;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMEmployeeType;
import com.valmeza.android.storemanager.timecard.model.RSMJobCode;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint's fragment-constructor check is suppressed because the only constructor takes the four
 * filter lists as arguments instead of reading them from a Bundle.
 */
@SuppressLint("ValidFragment")
public class RSMTimecardManagerSummaryFilterPopup extends RSMSuperDialogFragment {

	/**
	 * Evaluates to "$RSMTimecardManagerSummaryFilterPopup$". Every exception caught in this class
	 * is logged under it.
	 */
	private final static String logTag = "$" + RSMTimecardManagerSummaryFilterPopup.class.getSimpleName() + "$";

	@Bind(R.id.department_recycler_view) RecyclerView department_recycler_view;

	@Bind(R.id.job_code_recycler_view) RecyclerView job_code_recycler_view;

	@Bind(R.id.staff_group_recycler_view) RecyclerView staff_group_recycler_view;

	@Bind(R.id.employee_type_recycler_view) RecyclerView employee_type_recycler_view;
	@Bind(R.id.btn_Reset) Button btn_Reset;
	@Bind(R.id.btn_Apply) Button btn_Apply;

	private List<String> departmentIds = new ArrayList<String>();
	private List<String> jobCodeIds = new ArrayList<String>();
	@Bind(R.id.reportFilterLayout) LinearLayout mReportFilterLayout;
	@Bind(R.id.reportDirectRB) RadioButton mReportDirectRb;
	@Bind(R.id.reportIndirectRB) RadioButton mReportIndirectRb;
	@Bind(R.id.reportMyLocationRB) RadioButton mReportMyLocationRb;
	@Bind(R.id.reportEmployeeTypeLayout) LinearLayout mReportEmpTypeLayout;
	@Bind(R.id.reportEmployeeTypeList) RecyclerView mReportEmpTypeList;
	@Bind(R.id.reportIndirectFilter) LinearLayout mReportIndirectLayout;
	@Bind(R.id.tvOrgLevel) TextView mOrgLevelTv;
	@Bind(R.id.tvLocation) TextView mLocationTv;
	@Bind(R.id.myLocationReportLayout) LinearLayout mMyLocationReportLayout;
	@Bind(R.id.reportTypeLayout) LinearLayout mReportTypeLayout;
	private HashMap<String, String> orgLevelMap = new HashMap<>();
	private ArrayList<RSMDepartments> departments = new ArrayList<RSMDepartments>();
	private ArrayList<RSMJobCode> jobCodes = new ArrayList<RSMJobCode>();
	private ArrayList<RSMEmployeeType> employeeTypes = new ArrayList<>();
	private ArrayList<RSMStaffGroupData> staffGroups = new ArrayList<RSMStaffGroupData>();
	/**
	 * These one-letter codes are matched against the UI customization reportee type. They are also
	 * sent back as the "reporteeType" entry of filterData.
	 */
	public static final String ARG_PARAM_DIRECT_REPORTING_TYPE = "D";
	public static final String ARG_PARAM_INDIRECT_REPORTING_TYPE = "I";
	public static final String ARG_PARAM_MY_LOCATION_REPORTING_TYPE = "N";
	/**
	 * Holds the FilterSharedPref file, opened in onCreateView. Its DIRECT_REPORT, INDIRECT_REPORT
	 * and LOCATION_REPORT booleans record the last reportee choice. Apply and Reset always write
	 * all three, with exactly one true.
	 */
	private SharedPreferences filterPrefs;
	/**
	 * Reused by Apply and Reset. Each call overwrites the same five keys before sending, so the
	 * same map instance is handed to the target fragment every time.
	 */
	private HashMap<String, Object> filterData = new HashMap<>();
	private String reporteeType;


	/**
	 * The lists are stored by reference, not copied. So the in-place sorting in the setup methods
	 * and the selection flags cleared by Reset change the caller's own lists.
	 */
	public RSMTimecardManagerSummaryFilterPopup( ArrayList<RSMDepartments> departments, ArrayList<RSMJobCode> jobCodes, ArrayList<RSMEmployeeType> mEmployeeTypes, ArrayList<RSMStaffGroupData> staffGroups) {

		try{
			this.departments = departments;
			this.jobCodes = jobCodes;
			this.employeeTypes = mEmployeeTypes;
			this.staffGroups = staffGroups;
		}catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}


	private void setupDepartmentList() throws Exception {

		// Sorts in place by department name before the adapter sees the list, so rows appear in
		// CustomDeptComparator's order.
		Collections.sort(departments, new CustomDeptComparator());
		RSMTimecardFilterDepartmentAdapter adapter = new RSMTimecardFilterDepartmentAdapter(this.getActivity(), departments);
		department_recycler_view.setAdapter(adapter);

	}

	/**
	 * Fills the reporting-hierarchy list with employeeTypes, using a fresh adapter each time
	 * Direct or Indirect becomes checked. The same employeeTypes objects also back
	 * employee_type_recycler_view.
	 */
	private void setupReportEmployeeTypeList() throws Exception {
		RSMTimecardFilteremployeeTypeAdapter adapter = new RSMTimecardFilteremployeeTypeAdapter(this.getActivity(), employeeTypes);
		mReportEmpTypeList.setAdapter(adapter);

	}

	private void setupEmployeeTypeList() throws Exception {
		RSMTimecardFilteremployeeTypeAdapter adapter = new RSMTimecardFilteremployeeTypeAdapter(this.getActivity(), employeeTypes);
		employee_type_recycler_view.setAdapter(adapter);

	}

	/**
	 * Needs ButterKnife.bind to have run, since each step sets an adapter on a bound RecyclerView.
	 * An exception in one step skips the steps after it, and onCreateView only logs it.
	 */
	private void setupAllFilterLists() throws Exception {

		setupDepartmentList();

		setupJobCodeList();

		setupStaffGroupList();

		setupEmployeeTypeList();
	}

	private void setupJobCodeList() throws Exception {

		Collections.sort(jobCodes, new CustomJobCodeComparator());
		RSMTimecardFilterJobCodeAdapter adapter = new RSMTimecardFilterJobCodeAdapter(this.getActivity(), jobCodes);
		job_code_recycler_view.setAdapter(adapter);
	}


	/**
	 * Checks the saved flags in the fixed order DIRECT_REPORT, INDIRECT_REPORT, LOCATION_REPORT
	 * and applies the first that is true. It uses the same checks and visibilities as
	 * onButtonCheck. If none is true, as before the first Apply or Reset, no branch runs and the
	 * buttons and sections keep their layout defaults.
	 */
	private void restoreReportTypeSelection() {
		try {

			if (filterPrefs.getBoolean("DIRECT_REPORT", false)) {
				mReportDirectRb.setChecked(true);
				mReportIndirectRb.setChecked(false);
				mReportMyLocationRb.setChecked(false);
				mReportTypeLayout.setVisibility(View.VISIBLE);
				mMyLocationReportLayout.setVisibility(View.GONE);
				mReportIndirectLayout.setVisibility(View.GONE);
				mReportEmpTypeLayout.setVisibility(View.VISIBLE);
				setupReportEmployeeTypeList();
			} else if(filterPrefs.getBoolean("INDIRECT_REPORT", false)){
				mReportIndirectRb.setChecked(true);
				mReportDirectRb.setChecked(false);
				mReportMyLocationRb.setChecked(false);
				mReportTypeLayout.setVisibility(View.VISIBLE);
				mReportIndirectLayout.setVisibility(View.VISIBLE);
				mReportEmpTypeLayout.setVisibility(View.VISIBLE);
				mMyLocationReportLayout.setVisibility(View.GONE);
				setupReportEmployeeTypeList();
			} else if(filterPrefs.getBoolean("LOCATION_REPORT", false)){
				mReportMyLocationRb.setChecked(true);
				mReportDirectRb.setChecked(false);
				mReportIndirectRb.setChecked(false);
				// My location hides the report-type, indirect and employee-type sections and shows
				// only the location section, so no employee-type list is built.
				mReportTypeLayout.setVisibility(View.GONE);
				mReportIndirectLayout.setVisibility(View.GONE);
				mReportEmpTypeLayout.setVisibility(View.GONE);
				mMyLocationReportLayout.setVisibility(View.VISIBLE);
			}



		} catch (Exception e) {
			ValmezaLogger.error(logTag,e);
		}
	}

	private void setupStaffGroupList() throws Exception {

		Collections.sort(staffGroups, new CustomStaffGroupComparator());
		RSMTimecardFilterStaffGroupAdapter adapter = new RSMTimecardFilterStaffGroupAdapter(this.getActivity(), staffGroups);
		staff_group_recycler_view.setAdapter(adapter);
	}

	/**
	 * Orders by String.compareTo on getDeptName, which is case-sensitive. For example, "Produce"
	 * sorts before "bakery" because 'P' (80) is below 'b' (98). A null name throws, which aborts
	 * the rest of setup in onCreateView.
	 */
	public class CustomDeptComparator implements Comparator<RSMDepartments> {
		@Override
		public int compare(RSMDepartments emp1, RSMDepartments emp2) {

			return emp1.getDeptName().compareTo(emp2.getDeptName());
		}
	}

	/**
	 * Same rule applied to getJobCodeDesc: case-sensitive lexicographic order, and a null
	 * description throws during sorting.
	 */
	public class CustomJobCodeComparator implements Comparator<RSMJobCode> {
		@Override
		public int compare(RSMJobCode emp1, RSMJobCode emp2) {

			return emp1.getJobCodeDesc().compareTo(emp2.getJobCodeDesc());

		}
	}

	/**
	 * Same rule applied to getName for staff groups.
	 */
	public class CustomStaffGroupComparator implements Comparator<RSMStaffGroupData> {
		@Override
		public int compare(RSMStaffGroupData emp1, RSMStaffGroupData emp2) {

			return emp1.getName().compareTo(emp2.getName());
		}
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// initialiseZoomView receives the inflated content, and its result, not contentView, is
		// what this method returns as the dialog's view.
		final View contentView = inflater.inflate(R.layout.timecard_summary_filter_popup, container, false);
		View kpi_customized_zoom_view = initialiseZoomView(contentView);

		try {
			// Must come first: every bound field used below stays null until it runs, and the
			// click and checked-change listeners are attached here.
			ButterKnife.bind(this, contentView);

			// Anchors the dialog window at the top right. verticalMargin is a fraction of the
			// container height, so 0.05 moves the dialog down by five percent.
			WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
			params.gravity = Gravity.TOP | Gravity.RIGHT;
			params.verticalMargin = 0.05f;
			getDialog().getWindow().setAttributes(params);

			// Authorization flags keyed by string-resource values. A feature counts as allowed
			// only when its value is exactly "Y".
			Map<String, String> authMap = (Map<String, String>) RSMGlobalData.getInstance().get(new MapStringTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

			// Mode 0 is Context.MODE_PRIVATE.
			filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", 0);

			RSMUiCustomizationData uiCustomizationData = (RSMUiCustomizationData) RSMGlobalData.getInstance().get(new UiCustomizationTypeToken(this).getType(), "UI_CUSTOMIZATION_DETAILS");
			// "D" and "I" map to themselves. Any other value, including null, falls back to the
			// my-location code "N".
			if (ARG_PARAM_DIRECT_REPORTING_TYPE.equals(uiCustomizationData.getReporteeType())) {
				reporteeType = ARG_PARAM_DIRECT_REPORTING_TYPE;
			} else if (ARG_PARAM_INDIRECT_REPORTING_TYPE.equals(uiCustomizationData.getReporteeType())) {
				reporteeType = ARG_PARAM_INDIRECT_REPORTING_TYPE;
			} else {
				reporteeType =ARG_PARAM_MY_LOCATION_REPORTING_TYPE;
			}


			// Without the reporting-hierarchy flag the whole reportee section is hidden. The saved
			// selection is still restored into it below.
			if(RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY")) {
				mReportFilterLayout.setVisibility(View.VISIBLE);
				LinearLayoutManager employeeTypeLayoutManager = new LinearLayoutManager(getActivity());
				mReportEmpTypeList.setLayoutManager(employeeTypeLayoutManager);
				mReportEmpTypeList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));

				// Each radio button is shown only when authMap is non-empty and its entry is "Y".
				// An empty map hides all three.
				if( !RSMUtility.isEmpty(authMap) && "Y".equals(authMap.get(getString(R.string.MY_LOCATION_REPORTEES)))) {
					mReportMyLocationRb.setVisibility(View.VISIBLE);
				} else {
					mReportMyLocationRb.setVisibility(View.GONE);
				}

				if( !RSMUtility.isEmpty(authMap) && "Y".equals(authMap.get(getString(R.string.DIRECT_REPORTEES)))) {
					mReportDirectRb.setVisibility(View.VISIBLE);
				} else {
					mReportDirectRb.setVisibility(View.GONE);
				}
				if( !RSMUtility.isEmpty(authMap) && "Y".equals(authMap.get(getString(R.string.INDIRECT_REPORTEES)))) {
					// Only the indirect option needs the org-level text and the home location, so
					// they are looked up just in this branch. The org-level text is whatever the
					// login context maps UNIT_ORG_LEVEL to.
					orgLevelMap = RSMScheduleContextCommons.getUnitOrgLevelMapDesc((String) RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(),"LOGIN_CONTEXT_DATA"));
					mOrgLevelTv.setText(orgLevelMap.get(RSMGlobalData.getInstance().getString("UNIT_ORG_LEVEL")));
					// Shows the home unit as its id, a space, then its name. For example, id 112
					// with name Main St shows "112 Main St".
					mLocationTv.setText(String.format("%s %s",RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("HOME_UNIT_NAME")));
					mReportIndirectRb.setVisibility(View.VISIBLE);
				} else {
					mReportIndirectRb.setVisibility(View.GONE);
				}
			} else {
				mReportFilterLayout.setVisibility(View.GONE);
			}

			// Runs after the authorization checks, so a restored choice sets its own section
			// visibilities on top of them.
			restoreReportTypeSelection();
			// Each filter list gets its own LinearLayoutManager and divider. A layout manager
			// cannot be attached to two RecyclerViews, and a RecyclerView without one lays out
			// none of the adapter rows set below.
			LinearLayoutManager departmentLayoutManager = new LinearLayoutManager(getActivity());
			department_recycler_view.setLayoutManager(departmentLayoutManager);
			department_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));

			LinearLayoutManager jobCodeLayoutManager = new LinearLayoutManager(getActivity());
			job_code_recycler_view.setLayoutManager(jobCodeLayoutManager);
			job_code_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));

			LinearLayoutManager staffGroupLayoutManager = new LinearLayoutManager(getActivity());
			staff_group_recycler_view.setLayoutManager(staffGroupLayoutManager);
			staff_group_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));

			LinearLayoutManager employeeTypeLayoutManager = new LinearLayoutManager(getActivity());
			employee_type_recycler_view.setLayoutManager(employeeTypeLayoutManager);
			employee_type_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));



			// Adapters are set last, once every layout manager is in place.
			setupAllFilterLists();
		}catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}

		// Returned even when setup threw, so the dialog still opens with whatever was configured
		// before the exception.
		return kpi_customized_zoom_view;
	}


	/**
	 * One handler serves all three reportee buttons, for both checking and unchecking.
	 */
	@OnCheckedChanged({R.id.reportDirectRB, R.id.reportIndirectRB, R. id.reportMyLocationRB})
	void onButtonCheck(RadioButton radioButton) {
		try {
			// A call for a button that has just turned off does nothing; only a newly checked
			// button updates the screen. So setting the other two to false below leads to no
			// further changes.
			boolean check = radioButton.isChecked();
			switch (radioButton.getId()) {
				case R.id.reportDirectRB:
					if(check) {
						// The three buttons are kept mutually exclusive by hand: checking one
						// clears the other two.
						mReportDirectRb.setChecked(true);
						mReportIndirectRb.setChecked(false);
						mReportMyLocationRb.setChecked(false);
						mReportTypeLayout.setVisibility(View.VISIBLE);
						mMyLocationReportLayout.setVisibility(View.GONE);
						mReportIndirectLayout.setVisibility(View.GONE);
						mReportEmpTypeLayout.setVisibility(View.VISIBLE);
						// Direct and Indirect both rebuild the employee-type adapter. Only
						// Indirect also shows the org-level and location section.
						setupReportEmployeeTypeList();
					}
					break;
				case R.id.reportIndirectRB:
					if(check) {
						mReportIndirectRb.setChecked(true);
						mReportDirectRb.setChecked(false);
						mReportMyLocationRb.setChecked(false);
						mReportTypeLayout.setVisibility(View.VISIBLE);
						mReportIndirectLayout.setVisibility(View.VISIBLE);
						mReportEmpTypeLayout.setVisibility(View.VISIBLE);
						mMyLocationReportLayout.setVisibility(View.GONE);
						setupReportEmployeeTypeList();
					}
					break;
				case R.id.reportMyLocationRB:
					if(check) {
						mReportMyLocationRb.setChecked(true);
						mReportDirectRb.setChecked(false);
						mReportIndirectRb.setChecked(false);
						mReportTypeLayout.setVisibility(View.GONE);
						mReportIndirectLayout.setVisibility(View.GONE);
						mReportEmpTypeLayout.setVisibility(View.GONE);
						mMyLocationReportLayout.setVisibility(View.VISIBLE);
					}
					break;
			}
		} catch (Exception error) {
			ValmezaLogger.error(logTag, error);
		}
	}

	@OnClick(R.id.closeButton)
	void onCloseButtonClick() {
		// Closes without sending anything to the target fragment and without touching the saved
		// preferences.
		dismiss();
	}

	@OnClick(R.id.btn_Reset)
	void onResetClick() {
		try{
			for(RSMDepartments department: departments){
				department.setSelected(false);
			}
			for(RSMEmployeeType employeeType: employeeTypes){
				employeeType.setSelected(false);
			}
			for(RSMJobCode jobCode: jobCodes){
				jobCode.setSelected(false);
			}
			for(RSMStaffGroupData staffGroup: staffGroups){
				staffGroup.setSelected(false);
			}

			filterData.put("departmentsList",departments);
			filterData.put("employeeTypeList", employeeTypes);
			filterData.put("jobCodeList",jobCodes);
			filterData.put("staffGroupList",staffGroups);

			// Reset always returns the my-location code "N", whatever the radio buttons show.
			String selectedType= ARG_PARAM_MY_LOCATION_REPORTING_TYPE;


			SharedPreferences.Editor editor = filterPrefs.edit();
			editor.putBoolean("DIRECT_REPORT",false);
			editor.putBoolean("INDIRECT_REPORT",false);
			editor.putBoolean("LOCATION_REPORT",true);
			editor.apply();

			filterData.put("reporteeType",selectedType);
			// The Intent only carries extras: it is passed straight to the target fragment's
			// onActivityResult and never started. filterData is a HashMap, so it goes in as a
			// Serializable extra.
			Intent intent = new Intent(getActivity(), RSMTimecardSummaryFragment.class);
			intent.putExtra("filterData",filterData);
			intent.putExtra("isFilterApplied",false);
			// Requires the caller to have set a target fragment and request code. If
			// getTargetFragment returns null, the exception is logged and the dialog stays open.
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
			dismiss();

		}catch(Exception error) {
			ValmezaLogger.error(logTag, error);
		}
	}

	@OnClick(R.id.btn_Apply)
	void onapplyClick() {
		try{

			filterData.put("departmentsList",departments);
			filterData.put("employeeTypeList", employeeTypes);
			filterData.put("jobCodeList",jobCodes);
			filterData.put("staffGroupList",staffGroups);

			// Stays empty when none of the three buttons is checked. In that case the preference
			// branch below still records LOCATION_REPORT as true.
			String selectedType="";
			if(mReportDirectRb.isChecked()) {
				selectedType=ARG_PARAM_DIRECT_REPORTING_TYPE;
			} else if(mReportIndirectRb.isChecked()) {
				selectedType=ARG_PARAM_INDIRECT_REPORTING_TYPE;
			} else if(mReportMyLocationRb.isChecked()){
				selectedType= ARG_PARAM_MY_LOCATION_REPORTING_TYPE;
			}

			SharedPreferences.Editor editor = filterPrefs.edit();
			if(mReportDirectRb.isChecked()) {
				editor.putBoolean("DIRECT_REPORT",true);
				editor.putBoolean("INDIRECT_REPORT",false);
				editor.putBoolean("LOCATION_REPORT",false);
			} else if(mReportIndirectRb.isChecked()) {
				editor.putBoolean("DIRECT_REPORT",false);
				editor.putBoolean("INDIRECT_REPORT",true);
				editor.putBoolean("LOCATION_REPORT",false);
			} else {
				editor.putBoolean("DIRECT_REPORT",false);
				editor.putBoolean("INDIRECT_REPORT",false);
				editor.putBoolean("LOCATION_REPORT",true);
			}
			// apply writes to disk asynchronously, but the in-memory preferences change at once,
			// so the next restoreReportTypeSelection already sees this choice.
			editor.apply();


			filterData.put("reporteeType",selectedType);

			Intent intent = new Intent(getActivity(), RSMTimecardSummaryFragment.class);
			intent.putExtra("filterData",filterData);
			// Unlike Reset, true here tells the target fragment that the lists carry an applied
			// filter.
			intent.putExtra("isFilterApplied",true);
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
			dismiss();

		}catch(Exception error) {
			ValmezaLogger.error(logTag, error);
		}
	}
}
