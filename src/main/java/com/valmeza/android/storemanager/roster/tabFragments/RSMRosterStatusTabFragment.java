/*
 * Shows and edits the employment status records of one associate inside a roster pager tab.
 * onCreateView binds the views, reads the authorization map and the employee-type map from global
 * data, and queues the status-list request. onTabSelected then shows the list or an empty state.
 * Choosing an entry copies its values into the form through showStatusAt. The side add and edit
 * buttons switch mode, and applyModeVisibility turns that mode into per-field visibility and
 * enabled state from the "Y" flags in authorizationMap. Drop-down choices and validated hour
 * values go into currentStatus, which save sends through addStatus or editStatus.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.roster.adapters.RSMStatusListRecyclerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMAssociateStatusData;
import com.valmeza.android.storemanager.roster.model.RSMRosterAssociateActivityInterface;
import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps one mode (READ, ADD or EDIT) in mode and one working record in currentStatus. Drop-down
 * pop-ups report back through onDropdownItemSelected, and list taps report back through
 * onStatusClick.
 */
public class RSMRosterStatusTabFragment extends PagerFragment implements RSMRosterTabFragment, RSMStatusListRecyclerAdapter.OnItemClickListener, RSMDropDownPopUp.OnItemSelectedListener {
	static final String LOG_TAG = "$" + RSMRosterStatusTabFragment.class.getSimpleName() + "$";

	/**
	 * This is an instance method that builds a fresh fragment rather than setting up this one.
	 * personId and title go into the arguments Bundle, which onCreateView reads back.
	 * activityInterface is set directly on the field and is not put in the Bundle; setInterface
	 * sets it the same way.
	 */
	public RSMRosterStatusTabFragment getInstance(RSMRosterAssociateActivityInterface activityInterface, int personId, String title) {
		RSMRosterStatusTabFragment rosterDetailsTabFragment = new RSMRosterStatusTabFragment();
		Bundle args = new Bundle();
		args.putInt("personId", personId);
		args.putString("title", title);
		rosterDetailsTabFragment.activityInterface = activityInterface;
		rosterDetailsTabFragment.setArguments(args);
		rosterDetailsTabFragment.setTitle(title);
		return rosterDetailsTabFragment;
	}

	@Bind(R.id.recyclerStatusList)
	RecyclerView recyclerStatusList;
	@Bind(R.id.statusTypeET)
	EditText statusTypeET;
	@Bind(R.id.statusET)
	EditText statusET;
	@Bind(R.id.associateTypeET)
	EditText associateTypeET;
	@Bind(R.id.maxWorkingDaysET)
	EditText maxWorkingDaysET;
	@Bind(R.id.dateOfHireET)
	EditText dateOfHireET;
	@Bind(R.id.effectiveDateET)
	EditText effectiveDateET;
	@Bind(R.id.endDateET)
	EditText endDateET;
	@Bind(R.id.minDailyHoursET)
	EditText minDailyHoursET;
	@Bind(R.id.maxDailyHoursET)
	EditText maxDailyHoursET;
	@Bind(R.id.minNormalWeeklyHoursET)
	EditText minNormalWeeklyHoursET;
	@Bind(R.id.maxNormalWeeklyHoursET)
	EditText maxNormalWeeklyHoursET;
	@Bind(R.id.errorTv)
	TextView errorTv;
	@Bind(R.id.allErrorTv)
	TextView allErrorTv;
	@Bind(R.id.llEmpStatusType)
	LinearLayout llEmpStatusType;
	@Bind(R.id.llEmpDateOfHire)
	LinearLayout llEmpDateOfHire;
	@Bind(R.id.llEmpEffectiveDate)
	LinearLayout llEmpEffectiveDate;
	@Bind(R.id.llEmpEndDate)
	LinearLayout llEmpEndDate;
	@Bind(R.id.llStatus)
	LinearLayout llStatus;
	@Bind(R.id.llEmpType)
	LinearLayout llEmpType;
	@Bind(R.id.llMaxWorkingDays)
	LinearLayout llMaxWorkingDays;
	@Bind(R.id.llMinDailyHrs)
	LinearLayout llMinDailyHrs;
	@Bind(R.id.llMaxDailyHrs)
	LinearLayout llMaxDailyHrs;
	@Bind(R.id.llMinMaxDailyHrs)
	LinearLayout llMinMaxDailyHrs;
	@Bind(R.id.llMinNormalWeeklyHrs)
	LinearLayout llMinNormalWeeklyHrs;
	@Bind(R.id.llMaxNormalWeeklyHrs)
	LinearLayout llMaxNormalWeeklyHrs;
	@Bind(R.id.llMinMaxNormalWeeklyHrs)
	LinearLayout llMinMaxNormalWeeklyHrs;

	@Bind(R.id.llAllLayoutsContainer)
	LinearLayout llAllLayoutsContainer;

	@Bind(R.id.llSaveCancelButtons)
	LinearLayout llSaveCancelButtons;

	/**
	 * Null until onCreateView runs; onTabSelected and setAssociate test it so they do not touch
	 * views that do not exist yet.
	 */
	private View rootView;
	/**
	 * Its home unit id and person id key the list request, and onSaveInstanceState keeps it across
	 * recreation.
	 */
	private RSMSchActiveUsersData associate;
	List<RSMAssociateStatusData> statusList;
	/**
	 * In READ this is the list entry at selectedPosition. prepareAddStatus and prepareEditStatus
	 * replace it with a new object built from that entry, and save sends it.
	 */
	RSMAssociateStatusData currentStatus;
	private RSMStatusListRecyclerAdapter statusListAdapter;
	RSMRosterAssociateActivityInterface activityInterface;
	/**
	 * Starts as READ. sideBtnClick moves it to ADD or EDIT, and cancel returns it to READ.
	 */
	private String mode = READ;
	private int selectedPosition = 0;
	public static final String EDIT = "edit";
	public static final String ADD = "add";
	public static final String READ = "read";
	/**
	 * These tags are passed to RSMDropDownPopUp and come back in onDropdownItemSelected, where
	 * they choose which currentStatus setter receives the choice.
	 */
	public static final String TAG_STATUS_TYPE_ET = "tagStatusTypeEt";
	public static final String TAG_STATUS_ET = "tagStatusEt";
	public static final String TAG_ASSOCIATE_TYPE_ET = "tagAssociateTypeEt";
	public static final String TAG_MAX_WORKING_DAYS_ET = "tagMaxWorkingDaysEt";
	private Map<String, String> employeeTypeMap;
	/**
	 * Each drop-down click handler rebuilds this list, and onDropdownItemSelected indexes into it,
	 * so a choice is read against the pop-up opened last.
	 */
	List<RSMDropDownModel> dropDownItems;
	/**
	 * Only the value "Y" counts as granted, so a missing key or any other value acts as denied.
	 */
	Map<String, String> authorizationMap;
	/**
	 * validateInput sets this back to true at the start of each call.
	 */
	private boolean valid = true;
	@Bind(R.id.btn_cancel_settings)
	Button btnCancelSettings;

	@Bind(R.id.btn_save_settings)
	Button btnSaveSettings;


	/**
	 * Restores both side buttons from the permission flags, because sideBtnClick disabled them on
	 * entering ADD or EDIT.
	 */
	@OnClick({R.id.btn_cancel_settings})
	public void onBtnCancelSettingsClicked() {
		//EDIT permission
		boolean btnEditBool = "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_EDIT_STATUS)));
		activityInterface.enableSideEditBtn(btnEditBool);

		//ADD Permission
		boolean btnAddBool = "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_ADD_STATUS)));
		activityInterface.enableSideAddBtn(btnAddBool);

		// This runs first and resets currentStatus to the list entry at selectedPosition. That
		// drops the working object built for ADD or EDIT and reloads the field texts.
		showStatusAt(selectedPosition);
		switch (mode) {
			case ADD:
				mode = READ;
				// prepareAddStatus hid the list, so ADD must show it again; EDIT never hid it.
				recyclerStatusList.setVisibility(View.VISIBLE);
				applyModeVisibility(mode);
				break;
			case EDIT:
				mode = READ;
				applyModeVisibility(mode);
				break;
			case READ:
				break;
		}
	}

	/**
	 * No case matches READ, so nothing happens in that mode. In ADD and EDIT, validateInput runs
	 * first; on success the progress bar is shown before the request is queued.
	 */
	@OnClick(R.id.btn_save_settings)
	public void onBtnSaveSettingsClicked() {
		switch (mode) {
			case ADD:
				if (validateInput()) {
					showProgressBar();
					addStatus();
				}
				break;
			case EDIT:
				if (validateInput()) {
					showProgressBar();
					editStatus();
				} else {
					// In EDIT, a failed check adds one of two more alerts, chosen by valid, after
					// any alert validateInput raised itself.
					if (!valid) {
						alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000944));
					} else {
						alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000574));
					}
				}
		}
	}

	/**
	 * Returns the view from initialiseZoomView, built around rootView, while binding and lookups
	 * use rootView itself. Any exception in the outer try is logged, and the view is still
	 * returned, possibly with some fields unset.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.roster_status_tab_fragment, container, false);
		View returnView = initialiseZoomView(rootView);

		try {
			// Binding must come first, because every later step reads the bound view fields.
			ButterKnife.bind(this, rootView);
			Bundle args = getArguments();
			// Created empty before the inner try, so a failure there still leaves a map for
			// onTypeETClicked and showStatusAt to read.
			employeeTypeMap = new HashMap<>();
			java.lang.reflect.Type stringMapType = new TypeToken<Map<String, String>>() {
			}.getType();
			// Must be loaded before the applyModeVisibility call below, which reads it first.
			authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(stringMapType, "CONTEXT_AUTHORIZATION_FN_MAP");
			hideSoftKeyboard();
			associate = RSMRosterAssociateActivity.associateMap.get(args.getInt("personId"));
			setTitle(args.getString("title"));
			// A saved associate from onSaveInstanceState replaces the map entry looked up above.
			if (savedInstanceState != null) {
				associate = (RSMSchActiveUsersData) savedInstanceState.getSerializable("associate");
			}
			try {
				String loginContextObject = (String) RSMGlobalData.getInstance().get(new TypeToken<String>() {
				}.getType(), "LOGIN_CONTEXT_DATA");
				// Parsing into a JSONObject and back to a string means malformed login data fails
				// here, inside the inner catch, and leaves the empty map in place.
				JSONObject accessoriesObj = new JSONObject(loginContextObject);
				employeeTypeMap = RSMScheduleContextCommons.getEmployeeTypeMap(accessoriesObj.toString(), getActivity());
			} catch (Exception e) {
				ValmezaLogger.error(LOG_TAG, e);
			}
			RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
			((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
			recyclerStatusList.setLayoutManager(mLayoutManager);
			// The progress bar starts before the request; loadStatusList stops it only when
			// building the request throws.
			showProgressBar();
			loadStatusList();
			// The form starts locked, with save and cancel hidden, matching the mode field's
			// starting value of READ.
			applyModeVisibility(READ);

		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
		return returnView;
	}

	/**
	 * Building RSMDatePickerFragment is the whole action. The object is not kept; it is given
	 * dateOfHireET and a RosterStatusHireDateCallback for this fragment.
	 */
	@OnClick(R.id.dateOfHireET)
	public void onDateOfHireETClicked() {
		RSMDatePickerFragment rsmDatePickerFragment = new RSMDatePickerFragment(context, dateOfHireET, false, 2, new RosterStatusHireDateCallback(this));

	}

	/**
	 * position indexes dropDownItems as the last click handler built it. Apart from the end-date
	 * row, only currentStatus changes. Any failure, such as a null currentStatus or a bad index,
	 * is logged and the choice is dropped.
	 */
	@Override
	public void onDropdownItemSelected(int position, String tag) {
		try {
			switch (tag) {
				case TAG_STATUS_TYPE_ET:
					currentStatus.setEmpStatus(dropDownItems.get(position).getKey());
					break;
				// statusTypeET's pop-up sends this tag, so its keys T and P end up in DecHoursInd.
				// T hides the end-date row and P shows it.
				case TAG_STATUS_ET:
					currentStatus.setDecHoursInd(dropDownItems.get(position).getKey());
					if ("T".equals(dropDownItems.get(position).getKey())) {
						llEmpEndDate.setVisibility(View.GONE);
					} else {
						llEmpEndDate.setVisibility(View.VISIBLE);
					}
					break;
				case TAG_ASSOCIATE_TYPE_ET:
					currentStatus.setEmpType(dropDownItems.get(position).getKey());
					break;
				case TAG_MAX_WORKING_DAYS_ET:
					// Keys run from "1" to "7"; picking position 2 parses "3" and stores 3.
					currentStatus.setMaxWorkingDays(Integer.parseInt(dropDownItems.get(position).getKey()));
					break;
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	@OnClick(R.id.effectiveDateET)
	public void onEffectiveDateETClicked() {
		RSMDatePickerFragment rsmDatePickerFragment = new RSMDatePickerFragment(context, effectiveDateET, false, 2, new RosterStatusEffectiveDateCallback(this));
	}

	@OnClick(R.id.endDateET)
	public void onEndDateETClicked() {
		RSMDatePickerFragment rsmDatePickerFragment = new RSMDatePickerFragment(context, endDateET, false, 2, new RosterStatusEndDateCallback(this));
	}

	@OnClick(R.id.maxWorkingDaysET)
	public void onMaxWorkingDaysETClicked() {
		// Key and label are the same digit, so the key parses straight to the stored day count.
		dropDownItems = new ArrayList<>();
		dropDownItems.add(new RSMDropDownModel("1", "1", false));
		dropDownItems.add(new RSMDropDownModel("2", "2", false));
		dropDownItems.add(new RSMDropDownModel("3", "3", false));
		dropDownItems.add(new RSMDropDownModel("4", "4", false));
		dropDownItems.add(new RSMDropDownModel("5", "5", false));
		dropDownItems.add(new RSMDropDownModel("6", "6", false));
		dropDownItems.add(new RSMDropDownModel("7", "7", false));
		new RSMDropDownPopUp(context, maxWorkingDaysET, TAG_MAX_WORKING_DAYS_ET, dropDownItems, this);

	}

	/**
	 * Saved under "associate" so that onCreateView can read it back after the fragment is
	 * recreated.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("associate", associate);
	}

	@Override
	public void onStatusClick(int id) {

		showStatusAt(id);

		//Add permission
		boolean btnAddBool = "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_ADD_STATUS)));
		activityInterface.enableSideAddBtn(btnAddBool);

		//Edit permission
		boolean btnStatusBool = "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_EDIT_STATUS)));
		activityInterface.enableSideEditBtn(btnStatusBool);

	}

	@OnClick(R.id.statusET)
	public void onStatusETClicked() {
		// Two fixed entries, keyed A and I, with labels from string resources.
		dropDownItems = new ArrayList<>();
		dropDownItems.add(new RSMDropDownModel("A", getString(R.string.R_1000000000795), false));
		dropDownItems.add(new RSMDropDownModel("I", getString(R.string.R_1000000000821), false));
		new RSMDropDownPopUp(context, statusET, TAG_STATUS_TYPE_ET, dropDownItems, this);
	}

	@OnClick(R.id.statusTypeET)
	public void onStatusTypeETClicked() {
		// Keys T and P. P's label is the same R_409 text that validateInput and showStatusAt
		// compare against.
		dropDownItems = new ArrayList<>();
		dropDownItems.add(new RSMDropDownModel("T", getString(R.string.R_1000000000410), false));
		dropDownItems.add(new RSMDropDownModel("P", getString(R.string.R_1000000000409), false));
		new RSMDropDownPopUp(context, statusTypeET, TAG_STATUS_ET, dropDownItems, this);
	}

	/**
	 * Uses the activityInterface and context passed in, not the fields. A null or empty employee
	 * status leaves both side buttons as they are, and "INACTIVE" disables both. Any other value
	 * sets the buttons from the permissions and shows either the list or, once the view exists,
	 * the empty state.
	 */
	@Override
	public void onTabSelected(RSMRosterAssociateActivityInterface activityInterface, Context context) {
		if (!RSMStringManager.isStringNullOrEmpty(associate.getEmpStatus())) {
			if ("INACTIVE".equals(associate.getEmpStatus())) {
				activityInterface.enableSideAddBtn(false);
				activityInterface.enableSideEditBtn(false);
			} else {
				//ADD permission
				if (authorizationMap == null) {
					java.lang.reflect.Type stringMapType = new TypeToken<Map<String, String>>() {
					}.getType();
					authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(stringMapType, "CONTEXT_AUTHORIZATION_FN_MAP");
				}
				// This reads ALLOW_ADD_STATUS and drives the add button; the flag read further
				// down is the edit one.
				boolean btnEditBool = "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_ADD_STATUS)));
				activityInterface.enableSideAddBtn(btnEditBool);

				if (!RSMUtility.isEmpty(statusList)) {
					//EDIT permission
					boolean btnAddBool = "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_EDIT_STATUS)));
					activityInterface.enableSideEditBtn(btnAddBool);
					showStatusList();
				} else {
					// The empty state touches bound views, which exist only after onCreateView
					// sets rootView. The edit button is not changed in this branch.
					if (rootView != null) {
						showEmptyState();
					}
				}
			}

		}
	}

	@OnClick(R.id.associateTypeET)
	public void onTypeETClicked() {
		dropDownItems = new ArrayList<>();
		Iterator<Map.Entry<String, String>> iterator = employeeTypeMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			dropDownItems.add(new RSMDropDownModel(entry.getKey(), entry.getValue(), false));
		}
		new RSMDropDownPopUp(context, associateTypeET, TAG_ASSOCIATE_TYPE_ET, dropDownItems, this);
	}


	@Override
	public void setAssociate(RSMSchActiveUsersData associate, Context context) {
		if (this.associate != associate) {
			this.associate = associate;
			if (rootView != null) {
				loadStatusList();
			}
		}

	}

	@Override
	public void setInterface(RSMRosterAssociateActivityInterface activityInterface) {
		this.activityInterface = activityInterface;
	}

	@Override
	public void sideBtnClick(String id) {
		int btnClickId = 0;

		activityInterface.enableSideEditBtn(false);
		activityInterface.enableSideAddBtn(false);
		switch (id) {
			case ADD:
				btnClickId = 0;
				break;
			case EDIT:
				btnClickId = 1;
				break;
			default:
				btnClickId = -1;
				break;
		}

		switch (btnClickId) {
			case 0:
				mode = ADD;
				prepareAddStatus();
				break;
			case 1:
				mode = EDIT;
				prepareEditStatus();
				break;
		}
	}

	/**
	 * The mode parameter decides the state, not the field. Each section shows its row only when
	 * its READ flag is "Y" and hides it otherwise. A visible field is locked in some modes and
	 * unlocked in others when its EDIT flag allows. When no branch applies, the field keeps the
	 * enabled state from the previous call. An exception, such as a null authorizationMap, is
	 * logged and every later section is skipped.
	 */
	private void applyModeVisibility(String mode) {
		try {
			String permission = authorizationMap.get(getString(R.string.EMP_STATUS_TYPE_READ));
			if ("Y".equals(permission)) {

				llEmpStatusType.setVisibility(View.VISIBLE);
				// Status type stays locked in EDIT as well as READ, and can open only in ADD with
				// EMP_STATUS_TYPE_EDIT.
				if (READ.equals(mode) || EDIT.equals(mode)) {
					statusTypeET.setEnabled(false);
					// Zero resource ids remove the compound drawables, which drops the down arrow
					// that marks a pickable field.
					statusTypeET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				} else {
					permission = authorizationMap.get(getString(R.string.EMP_STATUS_TYPE_EDIT));

					if ("Y".equals(permission) && ADD.equals(mode)) {
						statusTypeET.setEnabled(true);
						statusTypeET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
					}
				}

			} else {
				llEmpStatusType.setVisibility(View.GONE);
			}


			//EMP_EFF_DATE
			permission = authorizationMap.get(getString(R.string.EMP_EFF_DATE_READ));
			if ("Y".equals(permission)) {

				llEmpEffectiveDate.setVisibility(View.VISIBLE);

				if (READ.equals(mode) || EDIT.equals(mode)) {
					effectiveDateET.setEnabled(false);
					effectiveDateET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				} else {
					permission = authorizationMap.get(getString(R.string.EMP_EFF_DATE_EDIT));
					if ("Y".equals(permission) && ADD.equals(mode)) {
						effectiveDateET.setEnabled(true);
						effectiveDateET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
					}
				}

			} else {
				llEmpEffectiveDate.setVisibility(View.GONE);
			}


			//EMP_END_DATE
			permission = authorizationMap.get(getString(R.string.EMP_END_DATE_READ));
			if ("Y".equals(permission)) {

				llEmpEndDate.setVisibility(View.VISIBLE);
				if (READ.equals(mode)) {
					endDateET.setEnabled(false);
					endDateET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				} else {
					permission = authorizationMap.get(getString(R.string.EMP_END_DATE_EDIT));
					// && binds tighter than ||, so ADD unlocks the end date even without the edit
					// flag, while EDIT needs the flag. For example, ADD with flag "N" gives false
					// || true and unlocks.
					if ("Y".equals(permission) && EDIT.equals(mode) || ADD.equals(mode)) {
						endDateET.setEnabled(true);
						endDateET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
					}
				}
			} else {
				llEmpEndDate.setVisibility(View.GONE);
			}


			//EMP_DATE_OF_HIRE
			permission = authorizationMap.get(getString(R.string.EMP_DATE_OF_HIRE_READ));
			if ("Y".equals(permission)) {

				llEmpDateOfHire.setVisibility(View.VISIBLE);
				if (READ.equals(mode)) {
					dateOfHireET.setEnabled(false);
					dateOfHireET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				} else {
					permission = authorizationMap.get((getString(R.string.EMP_DATE_OF_HIRE_EDIT)));
					// Same precedence as the end date: ADD unlocks date of hire, and EDIT unlocks
					// it only with EMP_DATE_OF_HIRE_EDIT.
					if ("Y".equals(permission) && EDIT.equals(mode) || ADD.equals(mode)) {
						dateOfHireET.setEnabled(true);
						dateOfHireET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
					}
				}
			} else {
				llEmpDateOfHire.setVisibility(View.GONE);
			}


			//EMP_STATUS
			permission = authorizationMap.get(getString(R.string.EMPS_STATUS_READ));

			if ("Y".equals(permission)) {

				llStatus.setVisibility(View.VISIBLE);

				if (READ.equals(mode)) {
					statusET.setEnabled(false);
					statusET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				} else {
					permission = authorizationMap.get(getString(R.string.EMPS_STATUS_EDIT));
					// The status field unlocks only in EDIT. In ADD no branch sets it, so it keeps
					// its previous state.
					if ("Y".equals(permission) && EDIT.equals(mode)) {
						statusET.setEnabled(true);
						statusET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
					}
				}
			} else {
				llStatus.setVisibility(View.GONE);
			}


			//EMP_TYPE
			permission = authorizationMap.get(getString(R.string.EMP_TYPE_READ));
			if ("Y".equals(permission)) {

				llEmpType.setVisibility(View.VISIBLE);

				if (READ.equals(mode)) {
					associateTypeET.setEnabled(false);
					associateTypeET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				} else {
					permission = authorizationMap.get(getString(R.string.EMP_TYPE_EDIT));
					// Here the parentheses make the edit flag required in both ADD and EDIT,
					// unlike the two date fields.
					if ("Y".equals(permission) && (EDIT.equals(mode) || ADD.equals(mode))) {
						associateTypeET.setEnabled(true);
						associateTypeET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
					}
				}
			} else {
				llEmpType.setVisibility(View.GONE);
			}

			//MAX_WORK_DAYS
			permission = authorizationMap.get(getString(R.string.MAX_WORK_DAYS_READ));
			if ("Y".equals(permission)) {
				llMaxWorkingDays.setVisibility(View.VISIBLE);
				if (READ.equals(mode) || EDIT.equals(mode)) {
					maxWorkingDaysET.setEnabled(false);
					maxWorkingDaysET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				} else if (ADD.equals(mode)) {
					permission = authorizationMap.get(getString(R.string.MAX_WORK_DAYS_EDIT));
					if ("Y".equals(permission)) {
						maxWorkingDaysET.setEnabled(true);
						maxWorkingDaysET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
					} else {
						maxWorkingDaysET.setEnabled(false);
						maxWorkingDaysET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
				}
			} else {
				llMaxWorkingDays.setVisibility(View.GONE);
			}

			//DAILY_HRS
			permission = authorizationMap.get(getString(R.string.DAILY_HRS_READ));
			if ("Y".equals(permission)) {
				// One READ flag controls both daily-hour rows, and one EDIT flag controls both
				// fields.
				llMaxDailyHrs.setVisibility(View.VISIBLE);
				llMinDailyHrs.setVisibility(View.VISIBLE);
				if (READ.equals(mode) || EDIT.equals(mode)) {
					minDailyHoursET.setEnabled(false);
					minDailyHoursET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					maxDailyHoursET.setEnabled(false);
					maxDailyHoursET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				} else if (ADD.equals(mode)) {
					permission = authorizationMap.get(getString(R.string.DAILY_HRS_EDIT));
					if ("Y".equals(permission)) {
						minDailyHoursET.setEnabled(true);
						minDailyHoursET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
						maxDailyHoursET.setEnabled(true);
						maxDailyHoursET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
					} else {
						minDailyHoursET.setEnabled(false);
						minDailyHoursET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
						maxDailyHoursET.setEnabled(false);
						maxDailyHoursET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
				}
			} else {
				llMaxDailyHrs.setVisibility(View.GONE);
				llMinDailyHrs.setVisibility(View.GONE);
			}

			//WEEK_NORMAL_HRS
			permission = authorizationMap.get(getString(R.string.WEEK_NORMAL_HRS_READ));
			if ("Y".equals(permission)) {
				llMinMaxNormalWeeklyHrs.setVisibility(View.VISIBLE);
				// The inner min/max rows, which validateInput checks, follow the outer row.
				llMinNormalWeeklyHrs.setVisibility(View.VISIBLE);
				llMaxNormalWeeklyHrs.setVisibility(View.VISIBLE);
				applyWeeklyHoursPermissions(mode);

			} else {
				llMinMaxNormalWeeklyHrs.setVisibility(View.GONE);
				llMinNormalWeeklyHrs.setVisibility(View.GONE);
				llMaxNormalWeeklyHrs.setVisibility(View.GONE);
			}


			// Save and cancel appear in ADD and EDIT only.
			if (READ.equals(mode)) {
				llSaveCancelButtons.setVisibility(View.GONE);
			} else {
				llSaveCancelButtons.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Sends currentStatus under its own person id, and StatusUpdateCallback handles the reply. A
	 * failure while building the request is not caught here.
	 */
	private void editStatus() {
		RSMRosterDataServices apiService = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
		apiService.editAssociateStatus(currentStatus.getPersonId(), currentStatus).enqueue(new StatusUpdateCallback(this));
	}

	/**
	 * Requests the statuses for the associate's home unit and person, and StatusListCallback
	 * handles the reply. If building the request throws, the catch stops the progress bar the
	 * caller started.
	 */
	final void loadStatusList() {
		try {
			RSMRosterDataServices apiService = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
			apiService.getAssociateStatusList(associate.getHomeUnitId(), associate.getPersonId()).enqueue(new StatusListCallback(this));
		} catch (Exception e) {
			stopProgressBar();
			ValmezaLogger.error(LOG_TAG, e);
		}
	}


	/**
	 * Fills a new working record and the form with defaults: now for the effective and end dates,
	 * the associate's hire date, and empty hour fields. Only ParseException is caught; it ends the
	 * method partway through setup, after the ADD visibility is already applied.
	 */
	private void prepareAddStatus() {
		try {
			statusTypeET.requestFocus();
			// Visibility is applied first, so the end-date row change further down overrides what
			// ADD set.
			applyModeVisibility(ADD);
			currentStatus = new RSMAssociateStatusData(currentStatus);
			currentStatus.setClientId("");
			currentStatus.setLastUser("");
			// HomeStore becomes "Y" when the associate's home unit equals the HOME_UNIT_ID in
			// global data, and "N" otherwise; getHomeUnitId must be non-null for equals.
			if (associate.getHomeUnitId().equals(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))) {
				currentStatus.setHomeStore("Y");
			} else {
				currentStatus.setHomeStore("N");
			}
			currentStatus.setIncHoursInd("");
			currentStatus.setPersonId(associate.getPersonId());
			currentStatus.setUnionInd("");
			currentStatus.setUnitId(associate.getHomeUnitId());
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			// The hire date is a number in yyyyMMdd form turned into text. It parses to local
			// midnight of that day and is stored as epoch milliseconds.
			Date date = simpleDateFormat.parse(String.valueOf(associate.getDateOfHire()));
			currentStatus.setDateOfHire(date.getTime());
			Date now = new Date();

			currentStatus.setEffDate(now.getTime());
			currentStatus.setEndDate(new Date().getTime());
			// INVISIBLE hides the list but keeps its space in the layout; cancel makes it visible
			// again.
			recyclerStatusList.setVisibility(View.INVISIBLE);
			statusTypeET.setText(getString(R.string.R_1000000000410));
			// The text was just set to the R_410 label, so this comparison holds, the end-date row
			// is hidden, and the line below sets DecHoursInd to "T".
			if (statusTypeET.getText().toString().equals(getString(R.string.R_1000000000410))) {
				llEmpEndDate.setVisibility(View.GONE);
			} else {
				llEmpEndDate.setVisibility(View.VISIBLE);
			}
			currentStatus.setDecHoursInd(getResources().getString(R.string.R_1000000000409).equals(statusTypeET.getText().toString()) ? "P" : "T");
			effectiveDateET.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new Date()));
			endDateET.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new Date()));
			// getEmpStatus may be null here; only "A" shows the R_795 label.
			statusET.setText("A".equals(currentStatus.getEmpStatus()) ? R.string.R_1000000000795 : R.string.R_1000000000821);
			// The label is looked up from the associate's type code.
			associateTypeET.setText(employeeTypeMap.get(associate.getEmpType()));
			// The hour fields are cleared, so each enabled one must be typed in before
			// validateInput passes.
			maxWorkingDaysET.setText("");
			minDailyHoursET.setText("");
			maxDailyHoursET.setText("");
			minNormalWeeklyHoursET.setText("");
			maxNormalWeeklyHoursET.setText("");

		} catch (ParseException e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Applies EDIT locking and works on a new record built from the selected entry; the field
	 * texts stay as showStatusAt left them.
	 */
	private void prepareEditStatus() {
		applyModeVisibility(EDIT);
		currentStatus = new RSMAssociateStatusData(currentStatus);
	}

	/**
	 * The adapter receives selectedPosition before it is reset to 0. showStatusAt(0) then selects
	 * the first entry, notifies the adapter and applies READ locking to the form.
	 */
	final void showStatusList() {
		errorTv.setVisibility(View.GONE);
		allErrorTv.setVisibility(View.GONE);
		recyclerStatusList.setVisibility(View.VISIBLE);
		llAllLayoutsContainer.setVisibility(View.VISIBLE);
		statusListAdapter = new RSMStatusListRecyclerAdapter(context, statusList, this, selectedPosition);
		recyclerStatusList.setAdapter(statusListAdapter);
		selectedPosition = 0;

		//EDIT permission
		boolean btnEditBool = "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_EDIT_STATUS)));
		activityInterface.enableSideEditBtn(btnEditBool);

		//ADD Permission
		boolean btnAddBool = "Y".equals(authorizationMap.get(context.getString(R.string.ALLOW_ADD_STATUS)));
		activityInterface.enableSideAddBtn(btnAddBool);

		showStatusAt(selectedPosition);
	}

	/**
	 * Swaps in an empty list and shows both error texts in place of the list and the form. The
	 * side buttons are not changed here.
	 */
	final void showEmptyState() {
		statusList = new ArrayList<>();
		recyclerStatusList.setVisibility(View.GONE);
		llAllLayoutsContainer.setVisibility(View.GONE);
		errorTv.setVisibility(View.VISIBLE);
		allErrorTv.setVisibility(View.VISIBLE);
	}


	/**
	 * Checks run in a fixed order, and the first failure shows an alert and returns false. Each
	 * presence check applies only when its row is visible and its field enabled, so hidden or
	 * locked fields pass. Hour values that pass are parsed and written into currentStatus as the
	 * checks go, so they are stored even when a later check fails.
	 */
	private boolean validateInput() {
		try {
			valid = true;
			if (llStatus.getVisibility() == View.VISIBLE && statusET.isEnabled() && RSMUtility.isStringNullOrEmpty(statusET.getText().toString())) {
				alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001112));
				return false;
			}
			if (llEmpDateOfHire.getVisibility() == View.VISIBLE && dateOfHireET.isEnabled() && RSMUtility.isStringNullOrEmpty(dateOfHireET.getText().toString())) {
				alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001111));
				return false;
			}
			if (llEmpEffectiveDate.getVisibility() == View.VISIBLE && effectiveDateET.isEnabled() && RSMUtility.isStringNullOrEmpty(effectiveDateET.getText().toString())) {
				alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000545));
				return false;
			}
			if (llEmpEndDate.getVisibility() == View.VISIBLE && endDateET.isEnabled() && RSMUtility.isStringNullOrEmpty(endDateET.getText().toString())) {
				alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000546));
				return false;
			}
			// The date-order check runs only when statusTypeET shows the R_409 label, whatever the
			// row visibility. Date.compareTo returns 1 when the effective date is later than the
			// end date, so an effective date one day past the end fails, while equal dates pass.
			if (statusTypeET.getText().toString().equals(getString(R.string.R_1000000000409))) {
				try {
					SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
					Date dateEff = sdf.parse(effectiveDateET.getText().toString());
					Date dateEnd = sdf.parse(endDateET.getText().toString());
					if (dateEff.compareTo(dateEnd) >= 1) {
						alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000572));
						return false;
					}
				} catch (ParseException e) {
					ValmezaLogger.error(LOG_TAG, e);
				}
			}
			if (llEmpStatusType.getVisibility() == View.VISIBLE && statusTypeET.isEnabled() && RSMUtility.isStringNullOrEmpty(statusTypeET.getText().toString())) {
				alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001112));
				return false;
			}
			if (llEmpType.getVisibility() == View.VISIBLE && associateTypeET.isEnabled() && RSMUtility.isStringNullOrEmpty(associateTypeET.getText().toString())) {
				alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001113));
				return false;
			}
			if (llMaxWorkingDays.getVisibility() == View.VISIBLE && maxWorkingDaysET.isEnabled() && RSMUtility.isStringNullOrEmpty(maxWorkingDaysET.getText().toString())) {
				alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001114));
				return false;
			}
			if (llMinDailyHrs.getVisibility() == View.VISIBLE && minDailyHoursET.isEnabled()) {
				if (RSMUtility.isStringNullOrEmpty(minDailyHoursET.getText().toString())) {
					alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001115));
					return false;
				} else {
					// Text such as "7.5" stores 7.5. Non-numeric text throws, and the outer catch
					// returns false without an alert.
					currentStatus.setMinDailyHours(Double.parseDouble(minDailyHoursET.getText().toString()));
				}
			}
			if (llMaxDailyHrs.getVisibility() == View.VISIBLE && maxDailyHoursET.isEnabled()) {
				if (RSMUtility.isStringNullOrEmpty(maxDailyHoursET.getText().toString())) {
					alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001116));
					return false;
				} else {
					currentStatus.setMaxDailyHours(Double.parseDouble(maxDailyHoursET.getText().toString()));
				}
			}
			if (llMinNormalWeeklyHrs.getVisibility() == View.VISIBLE && minNormalWeeklyHoursET.isEnabled()) {
				if (RSMUtility.isStringNullOrEmpty(minNormalWeeklyHoursET.getText().toString())) {
					alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001117));
					return false;
				} else {
					currentStatus.setMinNormalHours(Double.parseDouble(minNormalWeeklyHoursET.getText().toString()));
				}
			}
			if (llMaxNormalWeeklyHrs.getVisibility() == View.VISIBLE && maxNormalWeeklyHoursET.isEnabled()) {
				if (RSMUtility.isStringNullOrEmpty(maxNormalWeeklyHoursET.getText().toString())) {
					alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001118));
					return false;
				} else {
					currentStatus.setMaxNormalHours(Double.parseDouble(maxNormalWeeklyHoursET.getText().toString()));
				}
			}
			// Both fields are read only when both rows are visible and both fields are enabled.
			// Non-numeric text throws, and the outer catch then returns false without an
			// alert.
			if (llMinDailyHrs.getVisibility() == View.VISIBLE && llMaxDailyHrs.getVisibility() == View.VISIBLE && minDailyHoursET.isEnabled() && maxDailyHoursET.isEnabled() && (Double.valueOf(maxDailyHoursET.getText().toString()) < Double.valueOf(minDailyHoursET.getText().toString()))) {
				alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001119));
				return false;
			}
			// The same rule applies to weekly hours: min 40 with max 38 fails, min 38 with max 40
			// passes, and equal values pass.
			if (llMinNormalWeeklyHrs.getVisibility() == View.VISIBLE && llMaxNormalWeeklyHrs.getVisibility() == View.VISIBLE && minNormalWeeklyHoursET.isEnabled() && maxNormalWeeklyHoursET.isEnabled() && (Double.valueOf(maxNormalWeeklyHoursET.getText().toString()) < Double.valueOf(minNormalWeeklyHoursET.getText().toString()))) {
				alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001120));
				return false;
			}

			return true;
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
			return false;
		}
	}

	/**
	 * Does nothing; the value typed into this field is read later in validateInput.
	 */
	@OnClick(R.id.minDailyHoursET)
	public void onMinDailyHoursETClicked() {
	}

	/**
	 * Does nothing; validateInput reads and parses this field when save is pressed.
	 */
	@OnClick(R.id.maxDailyHoursET)
	public void onMaxDailyHoursETClicked() {
	}

	/**
	 * Does nothing; the weekly minimum is read in validateInput.
	 */
	@OnClick(R.id.minNormalWeeklyHoursET)
	public void onMinNormalWeeklyHoursETClicked() {
	}

	/**
	 * In READ and EDIT, each weekly field is locked only when its own READ flag is "Y"; otherwise
	 * it keeps its state. In ADD nothing changes unless WEEK_NORMAL_HRS_EDIT is "Y"; then each
	 * field is unlocked or locked by its own EDIT flag.
	 */
	private void applyWeeklyHoursPermissions(String mode){
		String permission;
		if (READ.equals(mode) || EDIT.equals(mode)) {
			permission = authorizationMap.get(getString(R.string.WEEK_MIN_NORMAL_HRS_READ));
			if ("Y".equals(permission)) {
				minNormalWeeklyHoursET.setEnabled(false);
				minNormalWeeklyHoursET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
			permission = authorizationMap.get(getString(R.string.WEEK_MAX_NORMAL_HRS_READ));
			if ("Y".equals(permission)) {
				maxNormalWeeklyHoursET.setEnabled(false);
				maxNormalWeeklyHoursET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
		} else if (ADD.equals(mode)) {
			permission = authorizationMap.get(getString(R.string.WEEK_NORMAL_HRS_EDIT));
			if ("Y".equals(permission)) {
				permission = authorizationMap.get(getString(R.string.WEEK_MIN_NORMAL_HRS_EDIT));
				if ("Y".equals(permission)) {
					minNormalWeeklyHoursET.setEnabled(true);
					minNormalWeeklyHoursET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				} else {
					minNormalWeeklyHoursET.setEnabled(false);
					minNormalWeeklyHoursET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				}

				permission = authorizationMap.get(getString(R.string.WEEK_MAX_NORMAL_HRS_EDIT));

				if ("Y".equals(permission)) {
					maxNormalWeeklyHoursET.setEnabled(true);
					maxNormalWeeklyHoursET.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
				} else {
					maxNormalWeeklyHoursET.setEnabled(false);
					maxNormalWeeklyHoursET.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				}

			}
		}
	}

	/**
	 * Does nothing; the weekly maximum is read in validateInput.
	 */
	@OnClick(R.id.maxNormalWeeklyHoursET)
	public void onMaxNormalWeeklyHoursETClicked() {
	}

	/**
	 * selectedPosition is set before anything can throw. A null adapter or an out-of-range
	 * position throws, and the catch logs it, leaving the rest of the form unchanged. For example,
	 * position 0 on the empty list from showEmptyState ends here.
	 */
	private void showStatusAt(int position) {
		try {
			selectedPosition = position;
			statusListAdapter.notifyDataSetChanged();
			// currentStatus becomes the list entry itself, so changes to it reach the list until
			// prepareAddStatus or prepareEditStatus replaces it.
			currentStatus = statusList.get(position);
			if (!RSMStringManager.isStringNullOrEmpty(currentStatus.getEmpType())) {
				switch (currentStatus.getEmpType()) {
					// Types P, O and G show the R_409 label, and every other non-empty type shows
					// R_410; an empty type leaves the previous text.
					case "P":
					case "O":
					case "G":
						statusTypeET.setText(getResources().getString(R.string.R_1000000000409));
						break;
					default:
						statusTypeET.setText(getResources().getString(R.string.R_1000000000410));
				}
			}

			// When the effective-date key is present, all three dates are reformatted from
			// yyyyMMdd keys; otherwise all three come from the numeric date fields.
			if (!RSMStringManager.isStringNullOrEmpty(currentStatus.getEffDateSkey())) {
				effectiveDateET.setText(RSMUtility.getFormattedDate(currentStatus.getEffDateSkey(), "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, RSMApplication.getContext()));
				dateOfHireET.setText(RSMUtility.getFormattedDate(currentStatus.getDateOfHireSkey(), "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, RSMApplication.getContext()));
				endDateET.setText(RSMUtility.getFormattedDate(currentStatus.getEndDateSkey(), "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, RSMApplication.getContext()));
			} else {
				effectiveDateET.setText(RSMGlobalMethods.getServerCurrentDate(currentStatus.getEffDate(), RSMGlobalVariables.dateOfHireSDF));
				endDateET.setText(RSMGlobalMethods.getServerCurrentDate(currentStatus.getEndDate(), RSMGlobalVariables.dateOfHireSDF));
				dateOfHireET.setText(RSMGlobalMethods.getServerCurrentDate(currentStatus.getDateOfHire(), RSMGlobalVariables.dateOfHireSDF));
			}

			if (!RSMStringManager.isStringNullOrEmpty(currentStatus.getEmpStatus())) {
				statusET.setText(currentStatus.getEmpStatus().equals("A") ? R.string.R_1000000000795 : R.string.R_1000000000821);
			}

			if (!RSMStringManager.isStringNullOrEmpty(currentStatus.getEmpType())) {
				// The label comes from the associate's type, not this entry's; the entry's type
				// only decides whether the label is set.
				associateTypeET.setText(employeeTypeMap.get(associate.getEmpType()));
			}

			maxWorkingDaysET.setText(String.valueOf(currentStatus.getMaxWorkingDays()));
			minDailyHoursET.setText(String.valueOf(currentStatus.getMinDailyHours()));
			maxDailyHoursET.setText(String.valueOf(currentStatus.getMaxDailyHours()));
			minNormalWeeklyHoursET.setText(String.valueOf(currentStatus.getMinNormalHours()));
			maxNormalWeeklyHoursET.setText(String.valueOf(currentStatus.getMaxNormalHours()));

			// READ is applied here even while the mode field is still ADD or EDIT;
			// onBtnCancelSettingsClicked resets the field right after this call.
			applyModeVisibility(READ);
		} catch (Exception e) {
			ValmezaLogger.error(LOG_TAG, e);
		}
	}

	/**
	 * Sends the whole working record prepared for ADD, and RosterStatusResponseCallback handles
	 * the reply; a failure while building the request is not caught here.
	 */
	private void addStatus() {
		RSMRosterDataServices apiService = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(context), context);
		apiService.addAssociateStatus(currentStatus).enqueue(new RosterStatusResponseCallback(this));
	}
}
