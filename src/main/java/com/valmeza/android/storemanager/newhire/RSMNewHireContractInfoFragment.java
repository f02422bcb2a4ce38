/*
 * Runs one page of a new-hire form holding contract details: contract type, security group, job,
 * department, staff group, dates, weekly hours and wage. onCreateView reads a configuration map
 * from the arguments, rebuilds department and staff group models from it and shows or hides each
 * row through applyFieldVisibility. Taps on the text fields open drop-down lists or date pickers,
 * and the Back, Next and Save buttons call validateFields, which checks required visible fields
 * and then copies the form into associateData through populateAssociateData. listener is taken
 * from the parent fragment in onStart and receives the validation result; Save sends associateData
 * to the server.
 */
package com.valmeza.android.storemanager.newhire;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.newhire.listener.RSMNewHireListener;
import com.valmeza.android.storemanager.newhire.model.RSMPostAssociateData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static com.valmeza.android.storemanager.commons.RSMGlobalVariables.dateOfHireSDF;
import static com.valmeza.android.storemanager.utils.RSMStringManager.isEmpty;
import static com.valmeza.android.storemanager.utils.RSMStringManager.isStringNullOrEmpty;

@SuppressWarnings("All")
public class RSMNewHireContractInfoFragment extends PagerFragment {
	/**
	 * Tag passed to every ValmezaLogger.error call in this class.
	 */
	static final String logTag = "$" + RSMNewHireContractInfoFragment.class.getSimpleName() + "$";

	/**
	 * These EditTexts hold display text chosen in pickers; that text is the only record of the
	 * choice, and populateAssociateData maps it back to ids and codes by matching against
	 * departments, staffGroups, jobTitleMap and securityGroupMap.
	 */
	@Bind(R.id.tv_contract_type)	EditText tv_contract_type;
	@Bind(R.id.tv_security_group)	EditText tv_security_group;
	@Bind(R.id.tv_job_code)			EditText tv_job_code;
	@Bind(R.id.tv_department)		EditText tv_department;
	@Bind(R.id.tv_staff_group)		EditText tv_staff_group;
	@Bind(R.id.tv_employee_type)	EditText tv_employee_type;
	@Bind(R.id.tv_skill_level)		EditText tv_skill_level;
	@Bind(R.id.tv_unit)				EditText tv_unit;
	@Bind(R.id.tv_perf_rating)		EditText tv_perf_rating;
	@Bind(R.id.et_date_of_hire)		EditText et_date_of_hire;
	@Bind(R.id.et_weekly_hours_min)	EditText et_weekly_hours_min;
	@Bind(R.id.et_weekly_hours_max)	EditText et_weekly_hours_max;
	@Bind(R.id.et_wage_effective)	EditText et_wage_effective;
	@Bind(R.id.et_wage_rate)		EditText et_wage_rate;
	@Bind(R.id.et_endDate)			EditText et_endDate;

	@Bind(R.id.btn_next)			Button btn_next;
	@Bind(R.id.btn_save)			Button btn_save;
	@Bind(R.id.rb_salaried)			RadioButton rb_salaried;
	@Bind(R.id.rb_hourly)			RadioButton rb_hourly;
	/**
	 * Each LinearLayout is one form row; validateFields only requires a field whose row is
	 * VISIBLE, so hiding a row in applyFieldVisibility also drops its required check.
	 */
	@Bind(R.id.contractTypeLL)		LinearLayout contractTypeLL;
	@Bind(R.id.securityGroupLL)		LinearLayout securityGroupLL;
	@Bind(R.id.jobCodeLL)			LinearLayout jobCodeLL;
	@Bind(R.id.departmentLL)		LinearLayout departmentLL;
	@Bind(R.id.staffGroupLL)		LinearLayout staffGroupLL;
	@Bind(R.id.DOHLL)				LinearLayout DOHLL;
	@Bind(R.id.associateTypeLL)		LinearLayout associateTypeLL;
	@Bind(R.id.skillLevelLL)		LinearLayout skillLevelLL;
	@Bind(R.id.performanceRatingLL)	LinearLayout performanceRatingLL;
	@Bind(R.id.WeeklyHrsLL)			LinearLayout WeeklyHrsLL;
	@Bind(R.id.wageEffLL)			LinearLayout wageEffLL;
	@Bind(R.id.wageBaseRateLL)		LinearLayout wageBaseRateLL;
	@Bind(R.id.unitLL)				LinearLayout unitLL;
	@Bind(R.id.wageTypeLL)			LinearLayout wageTypeLL;
	@Bind(R.id.EndDateLL)			LinearLayout EndDateLL;

	/**
	 * Required-field markers: applyFieldVisibility makes them VISIBLE for required fields and
	 * INVISIBLE otherwise, which keeps their space in the row.
	 */
	@Bind(R.id.mandatoryContractTypeIV)				ImageView mandatoryContractTypeIV;
	@Bind(R.id.mandatorySecurityGroupIV)			ImageView mandatorySecurityGroupIV;
	@Bind(R.id.mandatoryJobCodeIV)					ImageView mandatoryJobCodeIV;
	@Bind(R.id.mandatoryDepartmentIV)				ImageView mandatoryDepartmentIV;
	@Bind(R.id.mandatoryStaffGroupIV)				ImageView mandatoryStaffGroupIV;
	@Bind(R.id.mandatoryDOHIV)						ImageView mandatoryDOHIV;
	@Bind(R.id.mandatoryAssociateTypeIV)			ImageView mandatoryAssociateTypeIV;
	@Bind(R.id.mandatorySkillLevelIV)				ImageView mandatorySkillLevelIV;
	@Bind(R.id.mandatoryPerformanceIV)				ImageView mandatoryPerformanceIV;
	@Bind(R.id.mandatoryMinIV)				ImageView mandatoryMinIV;
	@Bind(R.id.mandatoryMaxIV)							ImageView mandatoryMaxIV;
	@Bind(R.id.mandatoryWageEffIV)						ImageView mandatoryWageEffIV;
	@Bind(R.id.mandatoryWageBaseRateIV)					ImageView mandatoryWageBaseRateIV;
	@Bind(R.id.mandatoryUnitIV)							ImageView mandatoryUnitIV;
	@Bind(R.id.mandatoryWageTypeIV)				ImageView mandatoryWageTypeIV;
	@Bind(R.id.mandatoryEndDateIV)				ImageView mandatoryEndDateIV;
	
	@Bind(R.id.labelMax) TextView labelMax;
	@Bind(R.id.labelMin) TextView labelMin;

	/**
	 * Assigned in onStart from the parent fragment; the Back and Next handlers call it, so the
	 * fragment must be nested in a parent implementing RSMNewHireListener.
	 */
	RSMNewHireListener listener;
	/**
	 * Comes from the arguments or from setRefreshedData and is written in place by
	 * populateAssociateData; the same object is passed to the listener and to the save request.
	 */
	RSMPostAssociateData associateData;
	RSMSchActiveUsersData activeUsersData;

	int skillLevel;
	int performanceRating;
	/**
	 * Replaced in onCreateView by the list stored under mandatoryFields. Its keys do not always
	 * match the uicMap keys: jobTitle against jobTitleCd, homeDeptId against dept, staffGroup
	 * against staffGrp, dateOfHire against DOH, baseRate against wageBaseRate.
	 */
	List<String> mandatoryFields=new ArrayList<>();
	
	/**
	 * Replaced from the arguments; onCreateView reads mandatoryFields,
	 * codesetIdVsValueVsDescriptionMap, departmentDetails and securityGroupMap from it,
	 * applyFieldVisibility reads uicMap and the contract type picker reads contractTypeList.
	 */
	Map<String, Object> newHireDataMap = new TreeMap<>();
	/**
	 * Codeset name to a map of code to description; the pickers read RWS_EMP_TYPE, RWS_EXP_LEVEL,
	 * RWS_SKILL_LEVEL, WAGE_RATE_PERIOD and RWS_JOB_CODES from it.
	 */
	Map<String, Object> codesetMap = new TreeMap<>();

	/**
	 * Every staff group of every department in one list, built in onCreateView; each entry keeps
	 * its department id so it can be matched back to a department.
	 */
	private List<RSMStaffGroupData> staffGroups = new ArrayList<>();

	private List<RSMDepartments> departments = new ArrayList<>();
	String empType ="";
	/**
	 * Set to S or H when a wage-type radio button is checked and empty until then; copied into
	 * associateData as the average rate.
	 */
	String avgRate ="";
	/**
	 * Job code to display text; the picker shows the values and populateAssociateData finds the
	 * code by value.
	 */
	Map<String,String> jobTitleMap = new TreeMap<>();
	String rateType ="";
	Map<String,String> securityGroupMap = new TreeMap<>();

	/*
	 * Copies the values entered in the form into the associate data.
	 */
	private void populateAssociateData() {
		try {
			// With no associateData nothing is copied and no error is raised.
			if (associateData != null) {
				// Dates are shown in the dateOfHireSDF pattern and sent as yyyyMMdd: each
				// non-empty date field is parsed with the display pattern and reformatted into
				// eight digits with no separators. Text that does not match the display pattern
				// throws ParseException, which ends the copy.
				if (!isStringNullOrEmpty(et_date_of_hire.getText().toString())) {
					SimpleDateFormat displayDateDPFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
					SimpleDateFormat inputDateSdf = new SimpleDateFormat(dateOfHireSDF, Locale.getDefault());
					Date displayHireDate = inputDateSdf.parse(et_date_of_hire.getText().toString());
					String formattedDOH = displayDateDPFormatter.format(displayHireDate);
					associateData.setDateOfHire(formattedDOH);
				}
				// Display sequence, zone id and SSN are fixed constants, written on every call
				// whatever the form holds.
				associateData.setDisplaySequence(99999);
				associateData.setEmpType(empType);
				if (!isStringNullOrEmpty(et_wage_effective.getText().toString())) {
					SimpleDateFormat displayDateDPFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
					SimpleDateFormat inputDateSdf = new SimpleDateFormat(dateOfHireSDF, Locale.getDefault());
					Date displayHireDate = inputDateSdf.parse(et_wage_effective.getText().toString());
					String formattedDOH = displayDateDPFormatter.format(displayHireDate);
					associateData.setEffDate(formattedDOH);
				}
				associateData.setSkillLevel(skillLevel);
				associateData.setPerformanceRating(performanceRating);

				// Reverse lookup by name with no break: every department whose name equals the
				// shown text sets the id, so with duplicate names the last one wins, and with no
				// match the earlier department values in associateData stay as they were.
				for (int i = 0; i < departments.size(); i++) {
					if (tv_department.getText().toString().equals(departments.get(i).getDeptName())) {
						associateData.setHomeDeptId(departments.get(i).getDeptId());
						associateData.setDepartment(tv_department.getText().toString());
					}
				}
				associateData.setRateType(rateType);
				// Because jobTitleMap maps code to text, the code is found by comparing values;
				// the last matching entry in iteration order is kept.
				for (Map.Entry<String, String> entry : jobTitleMap.entrySet()) {
					if (entry.getValue().equals(tv_job_code.getText().toString())) {
						associateData.setJobTitleCd(entry.getKey());
					}
				}

				// Hours and base rate go through Double.parseDouble, so a non-numeric entry throws
				// NumberFormatException and, like a bad date, lands in the catch below.
				if (!isStringNullOrEmpty(et_weekly_hours_min.getText().toString())) {
					associateData.setMinNormalHours(Double.parseDouble(et_weekly_hours_min.getText().toString()));
				}
				if (!isStringNullOrEmpty(et_weekly_hours_max.getText().toString())) {
					associateData.setMaxNormalHours(Double.parseDouble(et_weekly_hours_max.getText().toString()));
				}

				// Same last-match lookup by name as for departments, setting both the name and the
				// staff group id.
				for (int i = 0; i < staffGroups.size(); i++) {
					if (tv_staff_group.getText().toString().equals(staffGroups.get(i).getName())) {
						associateData.setStaffGroup(tv_staff_group.getText().toString());
						associateData.setPrimaryStaffGroupId(staffGroups.get(i).getStaffGroupId());
					}
				}
				// securityGroupMap maps key to display text, so the stored security group is the
				// key whose value matches the shown text.
				for (Map.Entry<String, String> entry : securityGroupMap.entrySet()) {
					if (entry.getValue().equals(tv_security_group.getText().toString())) {
						associateData.setSecurityGroup(entry.getKey());
					}
				}

				if (!isStringNullOrEmpty(et_wage_rate.getText().toString())) {
					associateData.setBaseRate(Double.parseDouble(et_wage_rate.getText().toString()));
				}
				if (!isStringNullOrEmpty(et_endDate.getText().toString())) {
					SimpleDateFormat displayDateDPFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
					SimpleDateFormat inputDateSdf = new SimpleDateFormat(dateOfHireSDF, Locale.getDefault());
					Date displayHireDate = inputDateSdf.parse(et_endDate.getText().toString());
					String formattedDOH = displayDateDPFormatter.format(displayHireDate);
					associateData.setWageRateEndDate(formattedDOH);
				}
				// An empty end date sends the fixed literal as the update end date; otherwise the
				// reformatted end date set just above is reused, so this must stay after that
				// block.
				if (isStringNullOrEmpty(et_endDate.getText().toString())) {
					associateData.setEndDateToUpdate("20991231");
				} else {
					associateData.setEndDateToUpdate(associateData.getWageRateEndDate());
				}
				associateData.setAvgRate(avgRate);
				associateData.setZoneId("1");
				associateData.setSsn("000000000");
			}
		}catch (Exception e){
			// Any failure is logged and rethrown unchecked; fields set before it keep their new
			// values, so associateData can be left partly updated.
			ValmezaLogger.error(logTag,e);
			throw new RuntimeException(e);
		}
	}

	/*
	 * Creates a new instance holding the title and the new hire data
	 */
	public RSMNewHireContractInfoFragment newInstance(String title, Map<String,Object> newHireDataMap, RSMPostAssociateData associateData) {
		// Builds a separate fragment and leaves this one untouched. The map is cast to
		// Serializable for the Bundle, so a map type that is not Serializable fails here with
		// ClassCastException; the keys match those read back in onCreateView.
		RSMNewHireContractInfoFragment listObj = new RSMNewHireContractInfoFragment();
		listObj.setTitle(title);
		Bundle bundle = new Bundle();
		bundle.putSerializable("newHireDataMap",(Serializable) newHireDataMap);
		bundle.putSerializable("newHireAssociateData",associateData);
		listObj.setArguments(bundle);
		return listObj;
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);
	}

	/**
	 * Back notifies the listener only when validation passes, with 0 as the second argument; on
	 * failure validateFields has already shown its alert and nothing else happens.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.btn_back) void onBackButtonClick() {
		boolean flag = validateFields();
		if (flag) {
			listener.isValidate(flag, 0, associateData);
		}
	}

	/**
	 * Each codeset picker lists the description values of one codeset in that map's iteration
	 * order. A missing codeset gives a null map, the loop throws, and the error is only logged, so
	 * no list appears.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.tv_employee_type) void onClickAssociaType() {
		try {
			Map<String, String> employeeTypes = (Map<String, String>) codesetMap.get("RWS_EMP_TYPE");
			List<String> strings = new ArrayList<>();
			for(Map.Entry<String, String> entry : employeeTypes.entrySet()) {
				strings.add(entry.getValue());
			}
			RSMDropDownList rsmDropDownList = new RSMDropDownList(getActivity(), tv_employee_type, strings,
					new EmpTypeCallback(this));
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}

	/**
	 * Performance ratings come from the RWS_EXP_LEVEL codeset.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.tv_perf_rating) void onClickPerfRating() {
		try {
			Map<String, String> performanceRatings = (Map<String, String>) codesetMap.get("RWS_EXP_LEVEL");
			List<String> strings = new ArrayList<>();
			for(Map.Entry<String, String> entry : performanceRatings.entrySet()) {
				strings.add(entry.getValue());
			}
			RSMDropDownList rsmDropDownList = new RSMDropDownList(getActivity(), tv_perf_rating, strings,
					new PerfRatingCallback(this));
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}

	/**
	 * validateFields runs first and, when it passes, has already copied the form into
	 * associateData before the ALLOWED_TO_SAVE flag is read. If either fails the generic alert is
	 * shown, so a failed validation shows this alert after the one validateFields raised.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.btn_save) void onClickSave() {
		try {
			if (validateFields() && ((RSMGlobalData.getInstance().getBoolean("ALLOWED_TO_SAVE")))) {
				saveNewHireData();
			}
			else {
				alert(getString(R.string.R_1000000000574),getString(R.string.R_1000000001268));
			}
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}
	@SuppressWarnings("unused")
	@OnClick(R.id.tv_skill_level) void onClickSkillLevel() {
		try {
			Map<String, String> skillLevels = (Map<String, String>) codesetMap.get("RWS_SKILL_LEVEL");
			List<String> strings = new ArrayList<>();
			for(Map.Entry<String, String> entry : skillLevels.entrySet()) {
				strings.add(entry.getValue());
			}
			RSMDropDownList rsmDropDownList = new RSMDropDownList(getActivity(), tv_skill_level, strings,
					new SkillLevelCallback(this));
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}

	/**
	 * Unit choices come from the WAGE_RATE_PERIOD codeset.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.tv_unit) void onClickUnit() {
		try {
			Map<String, String> units = (Map<String, String>) codesetMap.get("WAGE_RATE_PERIOD");
			List<String> strings = new ArrayList<>();
			for(Map.Entry<String, String> entry : units.entrySet()) {
				strings.add(entry.getValue());
			}
			RSMDropDownList rsmDropDownList = new RSMDropDownList(getActivity(), tv_unit, strings,
					new UnitCallback(this));
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}

	/**
	 * Contract types arrive as a list of maps rather than a codeset; entries whose description is
	 * null or empty are left out of the list.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.tv_contract_type) void onContractTypeClick(View view) {
		try {
			List<Map<String, String>> contractTypes = (List<Map<String, String>>) newHireDataMap.get("contractTypeList");
			List<String> strings = new ArrayList<>();
			for (Map<String, String> contractTypeMap : contractTypes) {
				if (!isStringNullOrEmpty(contractTypeMap.get("description")))
					strings.add(contractTypeMap.get("description"));
			}
			RSMDropDownList rsmDropDownList = new RSMDropDownList(getActivity(), tv_contract_type, strings,
					new ContractTypeCallback(this));
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}

	/**
	 * Binds the views, rebuilds the department and staff group models from the arguments, then
	 * applies field visibility. An exception anywhere skips the remaining steps, but the progress
	 * bar is still stopped.
	 */
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The fields are bound against v, but the view returned at the end is the one from
		// initialiseZoomView.
		View v = inflater.inflate(R.layout.rsm_contract_infornmation_fragment, container, false);
		View zoomView = initialiseZoomView(v);
		try {
			ButterKnife.bind(this, v);
			showProgressBar(getActivity());
			Bundle bundle = getArguments();
			// Without arguments newHireDataMap stays the empty map from its initializer, the
			// lookups below return null and the loop throws, so the catch skips everything after
			// it, including applyFieldVisibility.
			if (null != bundle) {
				newHireDataMap = (Map<String, Object>) bundle.getSerializable("newHireDataMap");
				associateData = (RSMPostAssociateData) bundle.getSerializable("newHireAssociateData");
			}
			mandatoryFields = (List<String>) newHireDataMap.get("mandatoryFields");
			codesetMap = (Map<String, Object>) newHireDataMap.get("codesetIdVsValueVsDescriptionMap");
			List<Map<String, Object>> upgdepartmentList = (List<Map<String, Object>>) newHireDataMap.get("departmentDetails");
			// Each department map becomes an RSMDepartments. Numbers are expected as Double and
			// narrowed with intValue or longValue, which truncates; a missing deptSkey or staff
			// group endDate throws and ends the loop.
			for (Map<String, Object> upgdepartmentMap : upgdepartmentList) {
				RSMDepartments department = new RSMDepartments();

				department.setDeptId((String) upgdepartmentMap.get("deptId"));
				department.setDeptSkey(((Double) upgdepartmentMap.get("deptSkey")).intValue());
				department.setDeptType((String) upgdepartmentMap.get("deptType"));
				department.setDeptName((String) upgdepartmentMap.get("deptName"));
				department.setEffDate(upgdepartmentMap.get("effDate"));
				department.setEndDate(upgdepartmentMap.get("endDate"));
				department.setDeptLevel((String) upgdepartmentMap.get("deptLevel"));
				department.setParentDept((String) upgdepartmentMap.get("parentDept"));
				department.setDeptCat(upgdepartmentMap.get("deptCat"));
				// A department's staff groups are built into its own list and also appended to
				// staffGroups, which the pickers search across all departments.
				List<Map<String, Object>> staffGrpList = (List<Map<String, Object>>) upgdepartmentMap.get("staffGrpList");
				List<RSMStaffGroupData> stafGrpList = new ArrayList<>();
				for (Map<String, Object> staffGrpMap : staffGrpList) {
					RSMStaffGroupData rsmStaffGroupData = new RSMStaffGroupData();
					rsmStaffGroupData.setStaffGroupId((String) staffGrpMap.get("staffGroupId"));
					rsmStaffGroupData.setName((String) staffGrpMap.get("name"));
					rsmStaffGroupData.setUnitId((String) staffGrpMap.get("unitId"));
					rsmStaffGroupData.setDeptId((String) staffGrpMap.get("deptId"));
					rsmStaffGroupData.setEffDate(((Double) upgdepartmentMap.get("deptSkey")).longValue());
					rsmStaffGroupData.setEndDate(((Double) staffGrpMap.get("endDate")).longValue());
					rsmStaffGroupData.setLogicalStaffGrpList(staffGrpMap.get("logicalStaffGrpList"));
					stafGrpList.add(rsmStaffGroupData);
				}
				department.setStaffGrpList(stafGrpList);
				departments.add(department);
				staffGroups.addAll(department.getStaffGrpList());
			}

			// jobTitleMap is read again on each job code tap; securityGroupMap is set only here.
			jobTitleMap = (Map<String,String>) codesetMap.get("RWS_JOB_CODES");
			securityGroupMap = (Map<String,String>) newHireDataMap.get("securityGroupMap");
			Map<String, Integer> authorizationFnMap = (Map<String, Integer>) RSMGlobalData.getInstance().get(
					new ContractInfoTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

			// Save is made visible before applyFieldVisibility, which does not change it.
			btn_save.setVisibility(View.VISIBLE);

			// applyFieldVisibility catches its own errors, so stopProgressBar below still runs;
			// the catch stops the progress bar too, so it ends on both paths.
			applyFieldVisibility();
			stopProgressBar();
		}catch (Exception e){
			stopProgressBar();
			ValmezaLogger.error(logTag,e);
		}
		return zoomView;
	}

	/**
	 * Lists every department name. Before showing it, if a staff group is already chosen, the
	 * department text is set to that group's department: for a group whose deptId equals
	 * department D's id, tv_department becomes D's name. A staff group with a null name or deptId
	 * throws and is only logged.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.tv_department) void onDepartmentClick() {
		try {
			List<String> strings = new ArrayList<>();
			for (RSMDepartments department : departments) {
				strings.add(department.getDeptName());
			}
			if (!isStringNullOrEmpty(tv_staff_group.getText().toString())) {
				String staffName = tv_staff_group.getText().toString();
				for (int i = 0; i < staffGroups.size(); i++) {
					if (staffGroups.get(i).getName().equals(staffName)) {
						for (int j = 0; j < departments.size(); j++) {
							if (staffGroups.get(i).getDeptId().equals(departments.get(j).getDeptId())) {
								tv_department.setText(departments.get(j).getDeptName());
							}
						}
					}
				}
			}
			RSMDropDownList rsmDropDownList = new RSMDropDownList(getActivity(), tv_department, strings,
					new DepartmentCallback(this));
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}

	/**
	 * jobTitleMap is re-read from codesetMap on each tap, so the list shown and the lookup in
	 * populateAssociateData use the same map.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.tv_job_code) void onJobCodeClick() {
		try {
			jobTitleMap = (Map<String,String>) codesetMap.get("RWS_JOB_CODES");
			List<String> strings = new ArrayList<>();
			for(Map.Entry<String,String> entry : jobTitleMap.entrySet()) {
				strings.add(entry.getValue());
			}
			RSMDropDownList rsmDropDownList = new RSMDropDownList(getActivity(), tv_job_code, strings,
					new JobCodeCallback(this));
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}

	/**
	 * Unlike Back, Next reports even when validation fails, passing the result with 2.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.btn_next) void onNextButtonClick() {
		boolean flag = validateFields();
		listener.isValidate(flag, 2, associateData);
	}

	/**
	 * Security group choices are the values of securityGroupMap; populateAssociateData turns the
	 * chosen value back into its key.
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.tv_security_group) void onSecurityTypeClick() {
		try {
			List<String> strings = new ArrayList<>();
			for (Map.Entry<String, String> sG : securityGroupMap.entrySet()) {
				strings.add(sG.getValue());
			}
			RSMDropDownList rsmDropDownList = new RSMDropDownList(getActivity(), tv_security_group, strings,
					new SecurityGroupCallback(this));
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}

	/**
	 * Without a department every staff group is offered; with one, only groups whose deptId equals
	 * the id of a department with that name, and a different callback class is used. For a
	 * department D with groups G1 and G2, only G1 and G2 are listed; if no department has that
	 * name the list is empty.
	 */
	@OnClick(R.id.tv_staff_group) void onStaffGroupClick() {

		try {
			if (isStringNullOrEmpty(tv_department.getText().toString())) {
				List<String> strings = new ArrayList<>();
				for (RSMStaffGroupData sGd : staffGroups) {
					strings.add(sGd.getName());
				}
				RSMDropDownList rsmDropDownList = new RSMDropDownList(getActivity(), tv_staff_group, strings,
						new StaffGroupCallback(this));
			} else {
				List<String> strings = new ArrayList<>();
				String deptName = tv_department.getText().toString();
				for (int j = 0; j < departments.size(); j++) {
					if (departments.get(j).getDeptName().equals(deptName)) {
						for (int k = 0; k < staffGroups.size(); k++) {
							if (staffGroups.get(k).getDeptId().equals(departments.get(j).getDeptId())) {
								strings.add(staffGroups.get(k).getName());
							}
						}
					}
				}
				RSMDropDownList rsmDropDownList = new RSMDropDownList(getActivity(), tv_staff_group, strings,
						new StaffGroupAltCallback(this));
			}
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}

	/**
	 * The listener is looked up on every start; a parent that is not an RSMNewHireListener throws
	 * ClassCastException here, and with no parent it is null, so Back and Next would throw.
	 */
	@Override public void onStart() {
		super.onStart();
		listener = (RSMNewHireListener) getParentFragment();
	}

	/**
	 * Each date field opens an RSMDatePickerFragment bound to its EditText with its own callback;
	 * populateAssociateData later parses whatever text the field holds using the dateOfHireSDF
	 * pattern.
	 */
	@OnClick(R.id.et_date_of_hire) void selectCalDate() {
 		try{
			new RSMDatePickerFragment(getActivity(), et_date_of_hire, false, 2, new HireDateCallback(this));
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}
	@SuppressWarnings("unused")
	@OnClick(R.id.et_endDate) void selectEndDate() {
		try {
			new RSMDatePickerFragment(getActivity(), et_endDate, false, 2, new EndDateCallback(this));
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.et_wage_effective) void selectWageDate() {
		try{
			new RSMDatePickerFragment(getActivity(), et_wage_effective, false, 2, new WageEffectiveDateCallback(this));
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}


	/**
	 * Keeps the two wage-type buttons exclusive and records the choice: checking salaried unchecks
	 * hourly and sets avgRate to S, checking hourly does the reverse with H. Unchecking sets
	 * nothing, so avgRate keeps the last checked value; if the unchecked button's callback comes
	 * back here, checked is false and nothing changes.
	 */
	@OnCheckedChanged({ R.id.rb_hourly, R.id.rb_salaried }) void setCheckGroupBy(RadioButton button) {
		boolean checked = button.isChecked();
		switch (button.getId()) {
		case R.id.rb_salaried:
			if (checked) {
				rb_hourly.setChecked(false);
				avgRate ="S";
			}
			break;
		case R.id.rb_hourly:
			if (checked) {
				rb_salaried.setChecked(false);
				avgRate ="H";
			}
			break;
		}
	}

	/**
	 * Replaces associateData and at once copies the current form into it; a copy failure is logged
	 * here, but the new object is kept and may be partly filled.
	 */
	public void setRefreshedData(RSMPostAssociateData data) {
		try {
			associateData = data;
			populateAssociateData();
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}

	/**
	 * Walks mandatoryFields in order and stops at the first required field whose row is VISIBLE
	 * but whose text is empty, showing that field's alert and returning false; keys not in the
	 * switch are ignored. Only after every check passes is the form copied into associateData. A
	 * copy failure or a null mandatoryFields returns false without an alert from this method.
	 */
	public boolean validateFields() {
		try {
			for (int i = 0; i < mandatoryFields.size(); i++) {
				switch (mandatoryFields.get(i)){

					case "contractType":
						if (contractTypeLL.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(tv_contract_type.getText().toString())) {
							alert(getString(R.string.R_1000000000574),
									getString(R.string.R_1000000001022));
							return false;
						}
						break;
					case "securityGrp":
						if (securityGroupLL.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(tv_security_group.getText().toString())) {
							alert(getString(R.string.R_1000000000574),
									getString(R.string.R_1000000001024));
							return false;
						}
						break;
					case "jobTitle":
						if (jobCodeLL.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(tv_job_code.getText().toString())) {
							alert(getString(R.string.R_1000000000574),
									getString(R.string.R_1000000001023));
							return false;
						}
						break;
					case "homeDeptId":
						if (departmentLL.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(tv_department.getText().toString())) {
							alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000843));
							return false;
						}
						break;
					case "staffGroup":
						if (staffGroupLL.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(tv_staff_group.getText().toString())) {
							alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000114));
							return false;
						}
						break;
					case "dateOfHire":
						if (DOHLL.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(et_date_of_hire.getText().toString())) {
							alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000000791));
							return false;
						}
						break;
					case "empType":
						if (associateTypeLL.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(tv_employee_type.getText().toString())) {
							alert(getString(R.string.R_1000000000574),
									getString(R.string.R_1000000001025));
							return false;
						}
						break;
					case "skillLevel":
						if (skillLevelLL.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(tv_skill_level.getText().toString())) {
							alert(getString(R.string.R_1000000000574),
									getString(R.string.R_1000000001026));
							return false;
						}
						break;
					case "perfRating":
						if (performanceRatingLL.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(tv_perf_rating.getText().toString())) {
							alert(getString(R.string.R_1000000000574),
									getString(R.string.R_1000000001027));
							return false;
						}
						break;
					case "minWeeklyHrs":
						// This checks the row and the edit text itself, because min and max are
						// shown or hidden separately inside the weekly hours row.
						if (WeeklyHrsLL.getVisibility() == View.VISIBLE &&
								et_weekly_hours_min.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(et_weekly_hours_min.getText().toString())) {
							alert(getString(R.string.R_1000000000574),
									getString(R.string.R_1000000001028));
							return false;
						}
						break;
					case "maxWeeklyHrs":
						if (WeeklyHrsLL.getVisibility() == View.VISIBLE &&
								et_weekly_hours_max.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(et_weekly_hours_max.getText().toString())) {
							alert(getString(R.string.R_1000000000574),
									getString(R.string.R_1000000001029));
							return false;
						}
						break;
					case "wageRateEffDate":
						if (wageEffLL.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(et_wage_effective.getText().toString())) {
							alert(getString(R.string.R_1000000000574),
									getString(R.string.R_1000000001030));
							return false;
						}
						break;
					case "baseRate":
						if (wageBaseRateLL.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(et_wage_rate.getText().toString())) {
							alert(getString(R.string.R_1000000000574),
									getString(R.string.R_1000000001031));
							return false;
						}
						break;
					case "endDate":
						if (EndDateLL.getVisibility() == View.VISIBLE &&
								isStringNullOrEmpty(et_endDate.getText().toString())) {
							alert(getString(R.string.R_1000000000574),
									getString(R.string.R_1000000001032));
							return false;
						}
						break;
					default:
						break;
				}
				// This check sits inside the loop, so it runs once per listed key and not at all
				// when mandatoryFields is empty; a visible wage type row needs one of the two
				// radio buttons checked.
				if (wageTypeLL.getVisibility() == View.VISIBLE &&
						!(rb_hourly.isChecked() || rb_salaried.isChecked())) {
					alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001033));
					return false;
				}
			}
			populateAssociateData();
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
			return false;
		}
		return true;
	}

	/**
	 * A row is shown only when its entry in the SHOW_FIELDS_FOR_NEW_HIRE map equals W, and is GONE
	 * otherwise; a shown row's marker is VISIBLE when its key is in mandatoryFields. Any
	 * exception, such as a missing uicMap, stops the remaining rows from being set and leaves them
	 * as the layout defined them. When isEmpty reports the map empty, nothing changes.
	 */
	private void applyFieldVisibility() {
		try {
			if (!isEmpty(newHireDataMap)) {
				Map<String, Map<String, Object>> uicMap = (Map<String, Map<String, Object>>) newHireDataMap.get("uicMap");
				Map<String, Object> newHireUicMap = uicMap.get("SHOW_FIELDS_FOR_NEW_HIRE");
				// The contract type marker follows the row, not mandatoryFields, so a shown
				// contract type row always carries the marker.
				if ("W".equals(newHireUicMap.get("contractType"))) {
					contractTypeLL.setVisibility(View.VISIBLE);
					mandatoryContractTypeIV.setVisibility(View.VISIBLE);
				} else {
					contractTypeLL.setVisibility(View.GONE);
					mandatoryContractTypeIV.setVisibility(View.INVISIBLE);
				}

				if ("W".equals(newHireUicMap.get("securityGrp"))) {
					securityGroupLL.setVisibility(View.VISIBLE);
					if(mandatoryFields.contains("securityGrp")){
						mandatorySecurityGroupIV.setVisibility(View.VISIBLE);
					} else {
						mandatorySecurityGroupIV.setVisibility(View.INVISIBLE);
					}
				} else {
					securityGroupLL.setVisibility(View.GONE);
				}

				if ("W".equals(newHireUicMap.get("jobTitleCd"))) {
					jobCodeLL.setVisibility(View.VISIBLE);
					if(mandatoryFields.contains("jobTitle")){
						mandatoryJobCodeIV.setVisibility(View.VISIBLE);
					} else {
						mandatoryJobCodeIV.setVisibility(View.INVISIBLE);
					}
				} else {
					jobCodeLL.setVisibility(View.GONE);
				}

				if ("W".equals(newHireUicMap.get("dept"))) {
					departmentLL.setVisibility(View.VISIBLE);
					if(mandatoryFields.contains("homeDeptId"))
						mandatoryDepartmentIV.setVisibility(View.VISIBLE);
					else
						mandatoryDepartmentIV.setVisibility(View.INVISIBLE);
				} else {
					departmentLL.setVisibility(View.GONE);
				}

				if ("W".equals(newHireUicMap.get("staffGrp"))) {
					staffGroupLL.setVisibility(View.VISIBLE);
					if(mandatoryFields.contains("staffGroup"))
						mandatoryStaffGroupIV.setVisibility(View.VISIBLE);
					else
						mandatoryStaffGroupIV.setVisibility(View.INVISIBLE);
				} else {
					staffGroupLL.setVisibility(View.GONE);
				}

				if ("W".equals(newHireUicMap.get("DOH"))) {
					DOHLL.setVisibility(View.VISIBLE);
					if(mandatoryFields.contains("dateOfHire"))
						mandatoryDOHIV.setVisibility(View.VISIBLE);
					else
						mandatoryDOHIV.setVisibility(View.INVISIBLE);
				} else {
					DOHLL.setVisibility(View.GONE);
				}

				if ("W".equals(newHireUicMap.get("empType"))) {
					associateTypeLL.setVisibility(View.VISIBLE);
					if(mandatoryFields.contains("empType"))
						mandatoryAssociateTypeIV.setVisibility(View.VISIBLE);
					else
						mandatoryAssociateTypeIV.setVisibility(View.INVISIBLE);
				} else {
					associateTypeLL.setVisibility(View.GONE);
				}

				if ("W".equals(newHireUicMap.get("skillLevel"))) {
					skillLevelLL.setVisibility(View.VISIBLE);
					if(mandatoryFields.contains("skillLevel"))
						mandatorySkillLevelIV.setVisibility(View.VISIBLE);
					else
						mandatorySkillLevelIV.setVisibility(View.INVISIBLE);
				} else {
					skillLevelLL.setVisibility(View.GONE);
				}

				if ("W".equals(newHireUicMap.get("perfRating"))) {
					performanceRatingLL.setVisibility(View.VISIBLE);
					if(mandatoryFields.contains("perfRating"))
						mandatoryPerformanceIV.setVisibility(View.VISIBLE);
					else
						mandatoryPerformanceIV.setVisibility(View.INVISIBLE);
				} else {
					performanceRatingLL.setVisibility(View.GONE);
				}

				if ("W".equals(newHireUicMap.get("weeklyHours"))) {
					WeeklyHrsLL.setVisibility(View.VISIBLE);

					if ("W".equals(newHireUicMap.get("minWeeklyHrs"))) {
						mandatoryMinIV.setVisibility(View.VISIBLE);
						labelMin.setVisibility(View.VISIBLE);
						et_weekly_hours_min.setVisibility(View.VISIBLE);
					} else {
						mandatoryMinIV.setVisibility(View.GONE);
						labelMin.setVisibility(View.GONE);
						et_weekly_hours_min.setVisibility(View.GONE);

					}
					if ("W".equals(newHireUicMap.get("maxWeeklyHrs"))) {
						mandatoryMaxIV.setVisibility(View.VISIBLE);
						labelMax.setVisibility(View.VISIBLE);
						et_weekly_hours_max.setVisibility(View.VISIBLE);
					} else {
						mandatoryMaxIV.setVisibility(View.GONE);
						labelMax.setVisibility(View.GONE);
						et_weekly_hours_max.setVisibility(View.GONE);

					}
					// These checks run after the min and max blocks and overwrite the marker
					// visibility set there, so each marker ends up following mandatoryFields
					// alone, even when its edit text is GONE.
					if(mandatoryFields.contains("minWeeklyHrs"))
						mandatoryMinIV.setVisibility(View.VISIBLE);
					else
						mandatoryMinIV.setVisibility(View.INVISIBLE);
					if(mandatoryFields.contains("maxWeeklyHrs"))
						mandatoryMaxIV.setVisibility(View.VISIBLE);
					else
						mandatoryMaxIV.setVisibility(View.INVISIBLE);
				} else {
					WeeklyHrsLL.setVisibility(View.GONE);
				}
				if ("W".equals(newHireUicMap.get("wageRateEffDate"))) {
					wageEffLL.setVisibility(View.VISIBLE);
					if(mandatoryFields.contains("wageRateEffDate"))
						mandatoryWageEffIV.setVisibility(View.VISIBLE);
					else
						mandatoryWageEffIV.setVisibility(View.INVISIBLE);
				} else {
					wageEffLL.setVisibility(View.GONE);
				}

				if ("W".equals(newHireUicMap.get("wageBaseRate"))) {
					wageBaseRateLL.setVisibility(View.VISIBLE);
					if(mandatoryFields.contains("baseRate"))
						mandatoryWageBaseRateIV.setVisibility(View.VISIBLE);
					else
						mandatoryWageBaseRateIV.setVisibility(View.INVISIBLE);
				} else {
					wageBaseRateLL.setVisibility(View.GONE);
				}

				// The unit row has no flag of its own: it follows the base rate row, and its
				// marker is always shown with it.
				if (wageBaseRateLL.getVisibility() == View.VISIBLE) {
					unitLL.setVisibility(View.VISIBLE);
					mandatoryUnitIV.setVisibility(View.VISIBLE);
				} else {
					unitLL.setVisibility(View.GONE);
					mandatoryUnitIV.setVisibility(View.GONE);
				}

				// DOT must be a Boolean; containsKey covers a missing key, but a null or
				// non-Boolean value throws and skips the wage type lines below. A hidden end date
				// row is INVISIBLE, not GONE, so it keeps its space and validateFields treats it
				// as not visible.
				if (newHireUicMap.containsKey("DOT") && (Boolean) newHireUicMap.get("DOT")) {
					EndDateLL.setVisibility(View.VISIBLE);
					if(mandatoryFields.contains("endDate"))
						mandatoryEndDateIV.setVisibility(View.VISIBLE);
					else
						mandatoryEndDateIV.setVisibility(View.INVISIBLE);
				} else {
					EndDateLL.setVisibility(View.INVISIBLE);
				}
				// The wage type row and marker are shown whenever this block runs, so
				// validateFields requires a checked radio button on any pass through its loop.
				wageTypeLL.setVisibility(View.VISIBLE);
				mandatoryWageTypeIV.setVisibility(View.VISIBLE);
			}
		}catch (Exception e){
			ValmezaLogger.error(logTag,e);
		}
	}

	/**
	 * Builds the roster service for the server URL from context and enqueues the save of
	 * associateData; the response is handled by ContractInfoCallback, not here. Only a failure
	 * while building or enqueuing reaches the catch, which stops the progress bar and logs.
	 */
	private void saveNewHireData() {
		try {
			RSMRosterDataServices rosterService = RSMNetworkManager
					.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
			rosterService.saveNweHireData(associateData).enqueue(new ContractInfoCallback(this));
		}catch (Exception e){
			stopProgressBar();
			ValmezaLogger.error(logTag,e);
		}
	}

}
