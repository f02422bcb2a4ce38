/*
 * Shows one roster person's certifications as a list and lets the user add, view, edit or delete
 * one in a form that replaces the list. onCreateView binds the views, loadReferenceData reads
 * permissions, the certification map and the selected user from RSMGlobalData, and
 * loadCertifications requests the list asynchronously. A row tap fills a read-only form, sets
 * editMode and stores the tapped entry, and saveCertification later reads that shared state to
 * choose between an edit request and an add request. The fragment answers the host's add, edit,
 * save and cancel callbacks, and EventBus events reach the same cancel, save and new-form paths or
 * a reload.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;
import com.valmeza.android.storemanager.roster.RSMCertificationListActivity;
import com.valmeza.android.storemanager.roster.model.RSMCertificationsInfo;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Implements the host's back-press hook and the roster toolbar callbacks; the visibility of the
 * host's buttons is set directly through its fields, for either of two host activity types.
 */
public class RSMRosterCertificationsFragment extends PagerFragment implements RSMRostersDetailsTabActivity.RSMOnBackPressListener, RSMRosterListener {
	/**
	 * Wraps the simple class name in dollar signs, giving "$RSMRosterCertificationsFragment$", and
	 * is the tag for every error log in this class.
	 */
	static final String logTag = "$" + RSMRosterCertificationsFragment.class
            .getSimpleName() + "$";

	@Bind(R.id.certificationList)
	RecyclerView mCertificationRecyclerView;
	@Bind(R.id.swipeRefreshLayout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@Bind(R.id.no_data_tv)
	TextView mCertificationErrTv;
	@Bind(R.id.certificationMainLL)
	FrameLayout mCertificationMainLL;
	@Bind(R.id.addEditCertLL)
	LinearLayout mAddEditCertLL;
	@Bind(R.id.deleteButtonLL)
	LinearLayout mDeleteButtonLL;
	@Bind(R.id.certificationEdt)
	TextView mCertificationEdt;
	@Bind(R.id.startDateEdt)
	TextView mStartDateEdt;
	@Bind(R.id.endDateEdt)
	TextView mEndDateEdt;
	@Bind(R.id.notesEdt)
	EditText mNotesEdt;
	@Bind(R.id.certificationInd)
	ImageView mCertificationInd;
	@Bind(R.id.startDateInd)
	ImageView mStartDateInd;
	@Bind(R.id.endDateInd)
	ImageView mEndDateInd;
	/**
	 * The two request codes let onActivityResult tell a certification pick from a notes edit.
	 */
	public static final int CERTIFICATION_CODE = 101;
	public static final int CERTIFICATION_NOTES = 102;
	/**
	 * Maps permission names, taken from string resources, to flags; a permission counts as granted
	 * only when its value equals "Y".
	 */
	private Map<String, String> permissionMap;
	private Map<String, RSMCertificationMapModel> certificationMap;
	/**
	 * Looked up by SELECTED_PERSON_ID. Its person id goes with fetch, edit and delete requests,
	 * and its employee id goes with add requests.
	 */
	RSMSchActiveUsersData selectedUser;
	/**
	 * Comes from a tapped row's map entry or from a picker result, and fillCertificationInfo
	 * writes it into the award type of whatever is sent.
	 */
	private int selectedCertificationId;
	// true while an existing certification from the list is being shown/edited
	private boolean editMode = false;
	/**
	 * Whether this list is empty decides whether cancelling shows the no-data text or the list.
	 */
	List<RSMCertificationsInfo> certifications;
	/**
	 * The exact list object that was tapped, not a copy. Edit saves modify it in place, and delete
	 * reads its award number and type.
	 */
	RSMCertificationsInfo selectedCertification;

	public static RSMRosterCertificationsFragment newInstance(String title) {
		RSMRosterCertificationsFragment fragment = new RSMRosterCertificationsFragment();
		fragment.setTitle(title);
		return fragment;
	}

	/**
	 * Only leaves edit mode; the form and list visibility are not changed here.
	 */
	@Override
	public void onBackPressed() {
		editMode = false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The extras are read whatever the request code, so a CERTIFICATION_ID in any OK result
		// replaces selectedCertificationId.
		// fillCertificationInfo later sends that id as the award type.
		if (resultCode == Activity.RESULT_OK && data != null) {
			Bundle extras = data.getExtras();
			// Both default to empty text, so an OK result without the matching key clears the
			// field. For example, CERTIFICATION_CODE with no SELECTED_OPT sets the certification
			// field to "".
			String values = "", notes = "";
			if(extras != null && extras.containsKey("SELECTED_OPT")) {
				values = extras.getString("SELECTED_OPT");
			}
			if(extras != null && extras.containsKey("CERTIFICATION_ID")) {
				this.selectedCertificationId = extras.getInt("CERTIFICATION_ID");
			}
			if(extras != null && extras.containsKey("NOTES")) {
				notes = extras.getString("NOTES");
			}
			switch (requestCode) {
				case CERTIFICATION_CODE:
					mCertificationEdt.setText(values);
					break;
				case CERTIFICATION_NOTES:
					mNotesEdt.setText(notes);
					break;
			}
		} else if (resultCode == Activity.RESULT_CANCELED) {
			// A cancelled result writes each field's own text back, so the content is unchanged.
			mCertificationEdt.setText(mCertificationEdt.getText().toString());
			mNotesEdt.setText(mNotesEdt.getText().toString());
		}
	}

	/**
	 * Only edit events are handled. Cancel mirrors the layout part of onCancelButtonClick without
	 * touching the host buttons, and the last branch opens a blank form like onAddButtonClick but
	 * leaves editMode and the host buttons as they are.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void saveCertificationInfo(RSMCertificationEvent event) {
		try {
			if(event.isEdit()) {
				if(event.isCancel()) {
					editMode = false;
					mAddEditCertLL.setVisibility(View.GONE);
					mDeleteButtonLL.setVisibility(View.GONE);
					mCertificationMainLL.setVisibility(View.VISIBLE);
					if (RSMUtility.isEmpty(certifications)) {
						mCertificationErrTv.setVisibility(View.VISIBLE);
						mSwipeRefreshLayout.setVisibility(View.VISIBLE);
						mCertificationRecyclerView.setVisibility(View.GONE);
					} else {
						mCertificationErrTv.setVisibility(View.GONE);
						mCertificationRecyclerView.setVisibility(View.VISIBLE);
						mSwipeRefreshLayout.setVisibility(View.VISIBLE);
					}
				} else if (event.isSaveInfo()) {
					saveCertification();
				} else {
					mCertificationMainLL.setVisibility(View.GONE);
					mAddEditCertLL.setVisibility(View.VISIBLE);
					mDeleteButtonLL.setVisibility(View.GONE);
					mCertificationErrTv.setVisibility(View.GONE);
					// Removing the stored id keeps a new entry from inheriting a previous
					// selection held in global data.
					RSMGlobalData.getInstance().remove("SELECTED_CERTIFICATION_ID");
					resetForm();
				}
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Refetches the list for the person currently stored under SELECTED_PERSON_ID whenever an
	 * update event arrives.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateHeaderDetails(RSMUpdateHeaderEvent event) {
		try {
			if(event.isUpdate()) {
				loadCertifications(RSMGlobalData.getInstance().getInt(
						"SELECTED_PERSON_ID"));
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// EventBus rejects registering the same subscriber twice, so the check keeps a repeated
		// attach from failing.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	/**
	 * Clears the form and makes the certification and both date fields clickable again, with arrow
	 * drawables. The notes field's enabled and focusable state is left as the previous view set
	 * it.
	 */
	private void resetForm() {
		try {
			mCertificationInd.setVisibility(View.VISIBLE);
			mStartDateInd.setVisibility(View.VISIBLE);
			mEndDateInd.setVisibility(View.VISIBLE);
			mCertificationEdt.setClickable(true);
			mCertificationEdt.setText("");
			mStartDateEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.rsm_arrow_down_small, 0);
			mStartDateEdt.setClickable(true);
			mEndDateEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.rsm_arrow_down_small, 0);
			mEndDateEdt.setClickable(true);
			mStartDateEdt.setText("");
			mEndDateEdt.setText("");
			mNotesEdt.setText("");
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * With the edit permission, the dates and notes become editable while the certification field
	 * stays unclickable, so an existing entry keeps its type. Without it, the indicators are
	 * hidden and every field is inert.
	 */
	private void applyEditPermissions() {
		try {
			if ("Y".equals(permissionMap.get(getString(R.string.ALLOW_CERTIFICATIONS_EDIT)))) {
				mCertificationInd.setVisibility(View.VISIBLE);
				mStartDateInd.setVisibility(View.VISIBLE);
				mEndDateInd.setVisibility(View.VISIBLE);
				mCertificationEdt.setClickable(false);
				mStartDateEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.rsm_arrow_down_small, 0);
				mStartDateEdt.setClickable(true);
				mEndDateEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.rsm_arrow_down_small, 0);
				mEndDateEdt.setClickable(true);
				mNotesEdt.setFocusable(true);
				mNotesEdt.setClickable(true);
				mNotesEdt.setEnabled(true);
			} else {
				mCertificationInd.setVisibility(View.INVISIBLE);
				mStartDateInd.setVisibility(View.INVISIBLE);
				mEndDateInd.setVisibility(View.INVISIBLE);
				mCertificationEdt.setClickable(false);
				mStartDateEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.rsm_arrow_down_small, 0);
				mStartDateEdt.setClickable(false);
				mEndDateEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.rsm_arrow_down_small, 0);
				mEndDateEdt.setClickable(false);
				mNotesEdt.setFocusable(false);
				mNotesEdt.setClickable(false);
				mNotesEdt.setEnabled(false);
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is returned even if any later step throws; the failure is only logged.
		View rosterCertFragmentView = inflater.inflate(R.layout.rsm_roster_certification_fragment, container, false);
		try {
			// Binding must come first, because loadReferenceData and the list setup below write to
			// the bound fields.
			ButterKnife.bind(this, rosterCertFragmentView);
			loadReferenceData();
			mCertificationRecyclerView
					.setLayoutManager(new LinearLayoutManager(getActivity(),
							LinearLayoutManager.VERTICAL, false));
			mCertificationRecyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()),
					1));
			mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
			mSwipeRefreshLayout
					.setOnRefreshListener(new CertificationsRefreshListener(this));
			loadCertifications(RSMGlobalData.getInstance().getInt(
					"SELECTED_PERSON_ID"));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
		return rosterCertFragmentView;
	}

	/**
	 * Loads the shared maps and the selected user, then puts the screen into list mode with the
	 * form and the delete row hidden. Any exception, for example from the user lookup, skips the
	 * rest of this setup.
	 */
	private void loadReferenceData() {
		try {
			permissionMap = (Map) RSMGlobalData.getInstance().get(
					new CertificationsMapType(this).getType(),
					"CONTEXT_AUTHORIZATION_FN_MAP");
			certificationMap = (Map) RSMGlobalData.getInstance().get(
					new CertificationMapType(this).getType(),
					"CERTIFICATION_MAP");
			Map<Integer, RSMSchActiveUsersData> userMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance()
					.get(new CertificationsActiveUsersType(this).getType(),
							"ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
			// getInt returns a primitive that is boxed to Integer for the lookup in the
			// Integer-keyed map.
			selectedUser = userMap.get(RSMGlobalData.getInstance().getInt(
					"SELECTED_PERSON_ID"));
			mDeleteButtonLL.setVisibility(View.GONE);
			mAddEditCertLL.setVisibility(View.GONE);
			mCertificationInd.setVisibility(View.INVISIBLE);
			mStartDateInd.setVisibility(View.INVISIBLE);
			mEndDateInd.setVisibility(View.INVISIBLE);
			mStartDateEdt.setClickable(true);
			mEndDateEdt.setClickable(true);
			mCertificationEdt.setClickable(true);
			mStartDateEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			mEndDateEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			// This branch sets the same GONE as above, so in list mode the delete row stays hidden
			// whatever the permission. Only a row tap can show it.
			if ("Y".equals(permissionMap.get(getString(R.string.ALLOW_CERTIFICATIONS_DELETE)))) {
				mDeleteButtonLL.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	@OnClick(R.id.btn_delete_cert)
	public void onDeleteCertClick() {
		deleteCertification2();
	}

	@OnClick(R.id.certificationEdt)
	public void onCertificationClick() {
		try {
			Intent intent = new Intent(getActivity(),
					RSMCertificationListActivity.class);
			// The picked value and its id come back in onActivityResult under this request code.
			startActivityForResult(intent, CERTIFICATION_CODE);
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	@OnClick(R.id.startDateEdt)
	public void onStartDateClick() {
		try {
			// The field's text is later parsed with dateOfHireSDF in validateForm and
			// fillCertificationInfo, so any text placed there must follow that pattern.
			new RSMDatePickerPhoneFragment(getActivity(), mStartDateEdt,
					RSMGlobalVariables.dateOfHireSDF, true, 0, 0, new RosterCertificationsDatePickerCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	@OnClick(R.id.endDateEdt)
	public void onEndDateClick() {
		try {
			new RSMDatePickerPhoneFragment(getActivity(), mEndDateEdt,
					RSMGlobalVariables.dateOfHireSDF, true, 0, 0, new EndDatePickerCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	@OnClick(R.id.notesEdt)
	public void onNotesClick() {
		try {
			Intent intent = new Intent(getActivity(),
					RSMReleaseNotesActivity.class);
			Bundle bundle = new Bundle();
			// The current notes go out under NOTES, and onActivityResult reads the edited text
			// back under the same key.
			bundle.putString("NOTES", mNotesEdt.getText().toString());
			intent.putExtras(bundle);
			startActivityForResult(intent, CERTIFICATION_NOTES);
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Read-only state for a tapped row: the indicators stay visible, but the arrows are removed
	 * and no field responds to taps or input.
	 */
	private void disableFormEditing() {
		mCertificationInd.setVisibility(View.VISIBLE);
		mStartDateInd.setVisibility(View.VISIBLE);
		mEndDateInd.setVisibility(View.VISIBLE);
		mCertificationEdt.setClickable(false);
		mStartDateEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		mStartDateEdt.setClickable(false);
		mEndDateEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		mEndDateEdt.setClickable(false);
		mNotesEdt.setClickable(false);
		mNotesEdt.setFocusable(false);
		mNotesEdt.setEnabled(false);
	}

	/**
	 * Validates first; an invalid form sends nothing. editMode picks the request: an edit by
	 * person id with the tapped entry, or an add by employee id with a new object. Each request
	 * gets a different callback.
	 */
	private void saveCertification() {
		try {
			Call<JsonObject> call;
			if (editMode) {
				if (validateForm()) {
					RSMRosterDataServices dataServices = RSMNetworkManager
							.createStringService(RSMRosterDataServices.class,
									RSMStringManager.getServerUrl(context), context);
					int personId = selectedUser.getPersonId();
					// The tapped list entry itself is filled, so the list's copy already shows the
					// form values before the server answers.
					RSMCertificationsInfo certificationsInfo = selectedCertification;
					certificationsInfo = fillCertificationInfo(certificationsInfo);
					call = dataServices.editRosterCertifications(personId, certificationsInfo);
					showProgressBar();
					call.enqueue(new CertificationsSaveCallback(this));
				}
			} else if (validateForm()) {
				RSMRosterDataServices dataServices = RSMNetworkManager
						.createStringService(RSMRosterDataServices.class,
								RSMStringManager.getServerUrl(context), context);
				String employeeId = selectedUser.getEmployeeId();
				RSMCertificationsInfo certificationsInfo = new RSMCertificationsInfo();
				certificationsInfo = fillCertificationInfo(certificationsInfo);
				call = dataServices.addCertification(employeeId, certificationsInfo);
				showProgressBar();
				call.enqueue(new CertificationsUpdateCallback(this));
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Checks in order: certification, start date, end date, then date order. The first failure
	 * shows its message and returns false.
	 */
	private boolean validateForm() {
		try {
			if (RSMUtility.isStringNullOrEmpty(mCertificationEdt.getText().toString())) {
				RSMCustomAlertDialog noCertificationFound = new RSMCustomAlertDialog(
						getActivity());
				noCertificationFound.setTitle(getResources().getString(
						R.string.R_1000000000114));
				noCertificationFound.setButton(AlertDialog.BUTTON_POSITIVE,
						getString(R.string.R_1000000000527),
						new DialogClickListener(this, noCertificationFound));
				noCertificationFound
						.setMessage(getResources().getString(R.string.R_1000000000792));
				return false;
			} else if (RSMUtility.isStringNullOrEmpty(mStartDateEdt.getText().toString())) {
				alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001087));
				return false;
			} else if (RSMUtility.isStringNullOrEmpty(mEndDateEdt.getText().toString())) {
				alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001086));
				return false;
			} else {
				SimpleDateFormat dateFormat = new SimpleDateFormat(
						RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
				Date startDate = dateFormat.parse(mStartDateEdt.getText().toString());
				Date endDate = dateFormat.parse(mEndDateEdt.getText().toString());
				// Equal start and end dates give compareTo 0 and pass, so a one-day certification
				// is valid.
				if (endDate.compareTo(startDate) >= 0)
					return true;
				RSMCustomAlertDialog endDateBeforeStartDate = new RSMCustomAlertDialog(
						getActivity());
				endDateBeforeStartDate.setTitle(getResources().getString(
						R.string.R_1000000000114));
				endDateBeforeStartDate.setButton(AlertDialog.BUTTON_POSITIVE,
						getString(R.string.R_1000000000527),
						new DismissDialogClickListener(this, endDateBeforeStartDate));
				endDateBeforeStartDate
						.setMessage(getResources().getString(R.string.R_1000000000762));
				return false;
			}
		} catch (ParseException e) {
			ValmezaLogger.error(logTag, e);
		}
		return false;
	}

	/**
	 * Uses selectedCertification, so a row must have been tapped first. Otherwise the call throws
	 * before any request, and the error is only logged.
	 */
	private void deleteCertification2() {
		Call<JsonObject> call;
		try {
			RSMRosterDataServices dataServices = RSMNetworkManager
					.createStringService(RSMRosterDataServices.class,
							RSMStringManager.getServerUrl(context), context);
			call = dataServices.deleteCertification(selectedUser.getPersonId(), selectedCertification
							.getAwardNum(), selectedCertification.getAwardType());
			showProgressBar();
			call.enqueue(new RosterCertificationsUpdateCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Sends the form values for the given internal award number. The passed object is filled in
	 * place by fillCertificationInfo before the request.
	 */
	final void editCertification(int internalAwardNO,
			RSMCertificationsInfo certificationsInfo) {
		try {
			RSMRosterDataServices dataServices = RSMNetworkManager
					.createStringService(RSMRosterDataServices.class,
							RSMStringManager.getServerUrl(context), context);
			certificationsInfo = fillCertificationInfo(certificationsInfo);
			Call<JsonObject> editUserDetails = dataServices
					.editCertification(internalAwardNO, certificationsInfo);
			showProgressBar();
			editUserDetails.enqueue(new CertificationsCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	@Override
	public void onAddButtonClick() {
		ValmezaLogger.debug("Certification","On Add Click");
		editMode = false;
		// The same button changes are made on whichever of the two host activity types holds this
		// fragment: only save and cancel remain visible.
		if (getActivity() instanceof RSMRostersDetailsTabActivity) {
			((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
			((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
			((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
			((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.VISIBLE);
			((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.VISIBLE);

		} else if (getActivity() instanceof RSMRosterOperationActivity) {
			((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
			((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
			((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
			((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.VISIBLE);
			((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.VISIBLE);
		}
		mCertificationMainLL.setVisibility(View.GONE);
		mAddEditCertLL.setVisibility(View.VISIBLE);
		mDeleteButtonLL.setVisibility(View.GONE);
		mCertificationErrTv.setVisibility(View.GONE);
		RSMGlobalData.getInstance().remove("SELECTED_CERTIFICATION_ID");
		resetForm();
	}

	@Override
	public void onEditButtonClick() {
		ValmezaLogger.debug("Certification","On Edit Click");
		// Changes only editability. editMode is already true from the row tap that opened the
		// form.
		applyEditPermissions();
	}

	@Override
	public void onSaveButtonClick() {
		ValmezaLogger.debug("Certification","On Save Click");
		try {
			saveCertification();
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	@Override
	public void onCancelButtonClick() {
		ValmezaLogger.debug("Certification","On Cancel Click");
		// Returns to list mode, choosing the no-data text or the list by whether certifications is
		// empty. The host gets back and add buttons; the edit and internal back buttons are left
		// as they were.
		try {
			editMode = false;
			mAddEditCertLL.setVisibility(View.GONE);
			mDeleteButtonLL.setVisibility(View.GONE);
			mCertificationMainLL.setVisibility(View.VISIBLE);
			if (RSMUtility.isEmpty(certifications)) {
				mCertificationErrTv.setVisibility(View.VISIBLE);
				mSwipeRefreshLayout.setVisibility(View.VISIBLE);
				mCertificationRecyclerView.setVisibility(View.GONE);
			} else {
				mCertificationErrTv.setVisibility(View.GONE);
				mCertificationRecyclerView.setVisibility(View.VISIBLE);
				mSwipeRefreshLayout.setVisibility(View.VISIBLE);
			}
			if (getActivity() instanceof RSMRostersDetailsTabActivity) {
				((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
				((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
				((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.VISIBLE);
				((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.VISIBLE);
			} else if (getActivity() instanceof RSMRosterOperationActivity) {
				((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
				((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
				((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.VISIBLE);
				((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Copies the person id, the selected certification id as award type, the notes, and both dates
	 * converted from dateOfHireSDF to yyyyMMdd, so a picked date is sent as eight digits of year,
	 * month and day. An exception partway leaves the later fields unset, but the object is still
	 * returned.
	 */
	RSMCertificationsInfo fillCertificationInfo(
			RSMCertificationsInfo certificationsInfo) {
		try {
			certificationsInfo.setPersonId(selectedUser.getPersonId());
			certificationsInfo.setAwardType(selectedCertificationId);
			certificationsInfo.setEffDate(RSMUtility.getFormattedDate(
					"" + mStartDateEdt.getText().toString(),
					RSMGlobalVariables.dateOfHireSDF, "yyyyMMdd",
					context));
			certificationsInfo.setEndDate(RSMUtility.getFormattedDate(
					"" + mEndDateEdt.getText().toString(),
					RSMGlobalVariables.dateOfHireSDF, "yyyyMMdd",
					context));
			certificationsInfo.setUserComments(mNotesEdt.getText().toString());
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
		return certificationsInfo;
	}

	/**
	 * Starts an asynchronous list request for the given person and shows the progress bar. The
	 * list callback handles the response.
	 */
	void loadCertifications(int personId) {
		try {
			RSMRosterDataServices dataServices = RSMNetworkManager
					.createStringService(RSMRosterDataServices.class,
							RSMStringManager.getServerUrl(context), context);
			Call<List<RSMCertificationsInfo>> rostersCall = dataServices
					.getCertifications(personId);
			showProgressBar();
			rostersCall.enqueue(new RosterCertificationsListCallback(this));
		} catch (Exception e) {
			ValmezaLogger.error(logTag, e);
		}
	}

	/**
	 * Keeps its own list reference and reads CERTIFICATION_MAP again from global data, independent
	 * of the fragment's field of the same name.
	 */
	class RSMRosterCertificationsAdapter extends RecyclerView.Adapter<RSMRosterCertificationsAdapter.MyViewHolder> {
		private Map<String, RSMCertificationMapModel> certificationMap;
		private List<RSMCertificationsInfo> certifications;

		RSMRosterCertificationsAdapter(List<RSMCertificationsInfo> certifications) {
			this.certifications = certifications;
			certificationMap = (Map) RSMGlobalData.getInstance().get
					(new RosterCertificationsTypeToken(this, RSMRosterCertificationsFragment.this).getType(),
							"CERTIFICATION_MAP");
		}

		@NonNull
		@Override
		public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate
					(R.layout.rsm_certification_list_item, parent, false);
			return new MyViewHolder(itemView);
		}

		@Override
		public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
			try {
				RSMCertificationsInfo certification = certifications.get(position);
				// Award types are looked up as strings, so award type 7 finds the entry keyed "7".
				// With no entry, a recycled holder keeps its previous certification text.
				if (certificationMap.get(String.valueOf(certification
						.getAwardType())) != null) {
					holder.certificationText.setText(certificationMap.get(String
							.valueOf(certification.getAwardType())).getCertificationDesc());
				}
				// Both stored yyyyMMdd values are turned into dateOfHireSDF text and joined as
				// "start - end".
				String date = RSMUtility.getFormattedDate(
						certification.getEffDate() + "", "yyyyMMdd",
				RSMGlobalVariables.dateOfHireSDF, context) + " - " + RSMUtility.getFormattedDate(
						certification.getEndDate() + "", "yyyyMMdd",
						RSMGlobalVariables.dateOfHireSDF, context);
				holder.dateText.setText(date);
			} catch (Exception e) {
				ValmezaLogger.error(logTag, e);
			}
		}

		@Override
		public int getItemCount() {
			return certifications.size();
		}

		public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
			TextView certificationText;
			TextView dateText;

			public MyViewHolder(View view) {
				super(view);
				certificationText = view.findViewById(R.id.certificationTV);
				dateText = view.findViewById(R.id.startDateTV);
				// The whole row is the click target, handled by onClick below.
				view.setOnClickListener(this);
			}

			/**
			 * Unlike onBindViewHolder, this does not check the map entry. A missing award type
			 * throws at the first setText after the form is locked, so no field from the row is
			 * shown.
			 */
			private void showCertification(RSMCertificationsInfo certification) {
				try {
					disableFormEditing();
					mCertificationEdt.setText(certificationMap.get(String
							.valueOf(certification.getAwardType())).getCertificationDesc());
					mStartDateEdt.setText(RSMUtility.getFormattedDate(
							"" + certification.getEffDate(), "yyyyMMdd",
                            RSMGlobalVariables.dateOfHireSDF,
							getActivity()));
					mEndDateEdt.setText(RSMUtility.getFormattedDate(
							"" + certification.getEndDate(), "yyyyMMdd",
                            RSMGlobalVariables.dateOfHireSDF,
							getActivity()));
					mNotesEdt.setText(certification.getUserComments());
				} catch (Exception e) {
					ValmezaLogger.error(logTag, e);
				}
			}

			@Override
			public void onClick(View view) {
				try {
					mCertificationMainLL.setVisibility(View.GONE);
					mAddEditCertLL.setVisibility(View.VISIBLE);
					mDeleteButtonLL.setVisibility("Y".equals(permissionMap.get(getString(R.string.ALLOW_CERTIFICATIONS_DELETE)))
							? View.VISIBLE : View.GONE);
					editMode = true;
					// getAdapterPosition can be NO_POSITION while the row is being removed; get
					// then throws and the exception is logged below.
					selectedCertification = certifications.get(getAdapterPosition());
					showCertification(certifications.get(getAdapterPosition()));
					// The id stored for saving comes from the map entry, not from the award type
					// itself. A missing entry throws here after editMode and selectedCertification
					// are already set, so the host buttons are not updated.
					selectedCertificationId = certificationMap.get(String
							.valueOf(certifications.get(getAdapterPosition()).getAwardType())).getCertificationId();
					if (getActivity() instanceof RSMRostersDetailsTabActivity) {
						((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
						((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
						((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
						((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
						((RSMRostersDetailsTabActivity) getActivity()).mInternalBackBtn.setVisibility(View.VISIBLE);
						// The host's edit button appears only when ALLOW_CERTIFICATIONS_EDIT is
						// "Y"; save and cancel stay hidden until onAddButtonClick or another
						// caller shows them.
						if (!"Y".equals(permissionMap.get(getString(R.string.ALLOW_CERTIFICATIONS_EDIT)))) {
							((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
						} else {
							((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.VISIBLE);
						}
					} else if (getActivity() instanceof RSMRosterOperationActivity) {
						((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
						((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
						((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
						((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
						((RSMRosterOperationActivity) getActivity()).mInternalBackBtn.setVisibility(View.VISIBLE);
						if (!"Y".equals(permissionMap.get(getString
								(R.string.ALLOW_CERTIFICATIONS_EDIT)))) {
							((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
						} else {
							((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.VISIBLE);
						}
					}
				} catch (Exception e) {
					ValmezaLogger.error(logTag, e);
				}
			}
		}
	}
}
