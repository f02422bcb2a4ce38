/*
 * Runs a dialog-sized screen where one associate's delegation is created, edited, cleared, deleted
 * or saved. onCreate binds the views, builds reason dropdown items from global code data, shows
 * the delete button only when the authorization map allows it, then reads intent extras. It either
 * loads an existing delegation (edit mode) or builds a new one dated today, and attaches the
 * delegatee-row adapter. The delegation object is shared state: the toggle, add, remove and save
 * handlers change it, and the adapter is handed it. Saving first runs validateDelegation. Code 0
 * sends the delegation to the roster service asynchronously; any other code shows the matching
 * alert.
 */
package com.valmeza.android.storemanager.roster;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMContextCodeValueModel;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.roster.adapters.RSMDelegationDetailsRecyclerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMActiveDelegationFunctionData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationDetailsData;
import com.valmeza.android.storemanager.schedule.RSMScheduleTabActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMDelegationDetailsActivity extends RSMSuperActivity implements RSMDelegationDetailsRecyclerAdapter.DelegationDetailsListener {

  static final String TAG = "$" + RSMScheduleTabActivity.class.getSimpleName() + "$";

  @Bind(R.id.btn_close) ImageButton btnClose;
  @Bind(R.id.etAssociateName) EditText etAssociateName;
  @Bind(R.id.etEffectiveDate) EditText etEffectiveDate;
  @Bind(R.id.etEndDate) EditText etEndDate;
  @Bind(R.id.etReason) EditText etReason;
  @Bind(R.id.delegateToggle) ToggleButton delegateToggle;
  @Bind(R.id.etNotes) EditText etNotes;
  @Bind(R.id.ivAddDelegationDetail) ImageView ivAddDelegationDetail;
  @Bind(R.id.delegationDetailsRecycler) RecyclerView delegationDetailsRecycler;
  @Bind(R.id.llDetailsToggleLayout) LinearLayout llDetailsToggleLayout;
  @Bind(R.id.btn_delete) Button btnDelete;
  @Bind(R.id.btn_clear) Button btnClear;
  @Bind(R.id.btn_save) Button btnSave;

  @Bind(R.id.nestedScrollView) NestedScrollView nestedScrollView;

  /**
   * Read from the IS_EDIT_MODE extra. It chooses between populate and init, picks the save
   * callback and blocks adding rows.
   */
  private boolean editMode;
  private RSMSchActiveUsersData associate;
  /**
   * Built in initNewDelegation or taken from extras in populate paths. It is passed whole to the
   * adapter and read by validation and the save calls.
   */
  RSMDelegationData delegation;
  private RSMDelegationDetailsRecyclerAdapter delegationAdapter;
  private List<RSMDropDownModel> reasonDropDownItems;
  /**
   * Keyed by the stored reason value; populateDelegation looks the delegation's reason up here to
   * show its description.
   */
  private Map<String, RSMContextCodeValueModel> reasonCodes;
  /**
   * functionMap, unitHierarchyMap and userIdMap are only forwarded to the adapter constructor.
   */
  private Map<String, RSMActiveDelegationFunctionData> functionMap;
  private HashMap<String, String> unitHierarchyMap;
  private HashMap<String, String> userIdMap;

  /*
  This catches the touch event and hides the keyboard once the other part of screen is touched.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (v instanceof EditText) {
        Rect outRect = new Rect();
        v.getGlobalVisibleRect(outRect);
        // The touch counts as outside only when its raw position is not inside the focused field's
        // visible rectangle. Touches inside the field keep the keyboard open.
        if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
          v.clearFocus();
          InputMethodManager
              imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
      }
    }
    // The event is always passed on, so the touched view still receives it after the keyboard is
    // hidden.
    return super.dispatchTouchEvent(event);
  }

  /**
   * Resets the form. In edit mode, the delegation is re-read from the intent extras, discarding
   * unsaved changes. Otherwise a fresh delegation is built. With no extras, nothing is reset
   * before the adapter step.
   */
  @OnClick(R.id.btn_clear) public void onBtnClearClicked() {
    Bundle args = getIntent().getExtras();
    if (null != args) {
      if (editMode) {
        delegation = (RSMDelegationData) args.getSerializable("DELEGATION_DATA");
        populateDelegation();
      } else {
        initNewDelegation();
      }
    }
    // Rebuilds the adapter over the reset delegation, but only when it has delegatee rows.
    setupDelegationAdapter();
  }

  @OnClick(R.id.btn_close) public void onBtnCloseClicked() {
    finish();
  }

  @OnClick(R.id.btn_delete) public void onBtnDeleteClicked() {
    // The progress bar is shown before the call. Its hiding and the screen's outcome are left to
    // DelegationDetailsCallback, which runs when the request completes.
    showProgressBar();
    RSMRosterDataServices service = RSMNetworkManager
        .createStringService(RSMRosterDataServices.class,
            RSMStringManager.getServerUrl(RSMDelegationDetailsActivity.this),
            RSMDelegationDetailsActivity.this);
    // The delete is keyed only by the delegation's instance number, so it needs a delegation
    // loaded in edit mode to name a saved record.
    service.deleteDelegation(delegation.getDelegationInstanceNo())
        .enqueue(new DelegationDetailsCallback(this));
  }

  @OnClick(R.id.btn_save) public void onBtnSaveClicked() {
    // Codes come from validateDelegation, which returns only 0 to 10, so every returned value
    // reaches a case. For example, an end date before the effective date yields 3.
    int validCode = validateDelegation();
    switch (validCode) {
      case 0:
        showProgressBar();
        if (editMode) {
          // The adapter is refreshed before saving an edited delegation.
          if (null != delegationAdapter) {
            delegationAdapter.notifyDataSetChanged();
          }
          saveEditedDelegation();
        } else {
          saveNewDelegation();
        }
        break;
      // Each non-zero code shows its own message under the same title, and nothing is sent to the
      // server.
      case 1:
        alert(getString(R.string.R_1000000000024),
            getString(R.string.R_1000000001085));
        break;
      case 2:
        alert(getString(R.string.R_1000000000024),
            getString(R.string.R_1000000001086));
        break;
      case 3:
        alert(getString(R.string.R_1000000000024),
            getString(R.string.R_1000000001088));
        break;
      case 4:
        alert(getString(R.string.R_1000000000024),
            getString(R.string.R_1000000000642));
        break;
      case 5:
        alert(getString(R.string.R_1000000000024),
            getString(R.string.R_1000000001089));
        break;
      case 6:
        alert(getString(R.string.R_1000000000024),
            getString(R.string.R_1000000001090));
        break;
      case 7:
        alert(getString(R.string.R_1000000000024),
            getString(R.string.R_1000000001091));
        break;
      case 8:
        alert(getString(R.string.R_1000000000024),
            getString(R.string.R_1000000001092));
        break;
      case 9:
        alert(getString(R.string.R_1000000000024),
            getString(R.string.R_1000000001093));
        break;
      case 10:
        alert(getString(R.string.R_1000000000024),
            getString(R.string.R_1000000001094));
        break;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The layout is inflated with no parent and passed through initialiseZoomView, whose returned
    // view becomes the content.
    View delegationLayout = inflater.inflate(R.layout.delegation_details_activity, null, false);
    delegationLayout = initialiseZoomView(delegationLayout);
    setContentView(delegationLayout);
    try {
      // Binding must come first, because every later step uses the bound views.
      ButterKnife.bind(this);
      // These start as empty maps for the case where no extras arrive. When extras are present,
      // they are replaced by the passed values.
      userIdMap = new HashMap<>();
      functionMap = new HashMap<>();
      // The login context read from global data selects which reason code set is loaded.
      String loginContext = (String) RSMGlobalData.getInstance()
          .get(new TypeToken<String>(){}.getType(), "LOGIN_CONTEXT_DATA");
      configureWindowSize();
      reasonCodes = RSMScheduleContextCommons.
          getCodeValueMapFor("DELEGATION_REASONS", loginContext);
      // Dropdown items are built only when reason codes exist. Otherwise reasonDropDownItems stays
      // null, and that null is handed to the reason dropdown.
      if (!RSMStringManager.isEmpty(reasonCodes)) {
        reasonDropDownItems = new ArrayList<>();
        for (String key : reasonCodes.keySet()) {
          // Each item pairs a code value with its description and starts unselected.
          reasonDropDownItems.add(new RSMDropDownModel(reasonCodes.get(key).getCodeValue(),
              reasonCodes.get(key).getCodeDescription(), false));
        }
      }
      Map<String, String> contextFunctionAuthMap = (Map<String, String>) RSMGlobalData.getInstance()
          .get(new TypeToken<Map<String, String>>(){}.getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
      // Delete is shown only when the authorization map holds "Y" under the key named by
      // ALLOW_DELETE_DELEGATION. A missing map, missing key or any other value hides it.
      if (!RSMUtility.isEmpty(contextFunctionAuthMap) && "Y"
          .equals(contextFunctionAuthMap.get(getString(R.string.ALLOW_DELETE_DELEGATION)))) {
        btnDelete.setVisibility(View.VISIBLE);
      } else {
        btnDelete.setVisibility(View.GONE);
      }
      // Nested scrolling is off so the list scrolls with the surrounding NestedScrollView instead
      // of on its own.
      delegationDetailsRecycler.setNestedScrollingEnabled(false);
      delegationDetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
      delegationDetailsRecycler.addItemDecoration(
          new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
      Bundle args = getIntent().getExtras();
      if (null != args) {
        editMode = args.getBoolean("IS_EDIT_MODE", false);
        associate = (RSMSchActiveUsersData) args.getSerializable("SELECTED_ASSOCIATE");
        unitHierarchyMap = (HashMap<String, String>) args.getSerializable("UNIT_HIERARCHY_MAP");
        userIdMap = (HashMap<String, String>) args.getSerializable("USER_ID_MAP");
        functionMap = (Map<String, RSMActiveDelegationFunctionData>) args
            .getSerializable("FUNCTION_MAP");
        // Edit mode loads the passed delegation into the fields; otherwise a new one is built for
        // the selected associate.
        if (editMode) {
          delegation = (RSMDelegationData) args.getSerializable("DELEGATION_DATA");
          populateDelegation();
        } else {
          initNewDelegation();
        }
      }
      setupDelegationAdapter();
    } catch (Exception ex) {
      ValmezaLogger.error(TAG, ex);
    }
  }

  /*
   This method sets the configuration for the Dialog window
   */
  private void configureWindowSize() {
    // The window is placed at half the screen height and given most of that height. With a
    // landscape height of 1080 px, lp.height is (int)(1080*0.81) = 874. With a portrait height of
    // 2000 px, it is (int)(2000*0.79) = 1580.
    DisplayMetrics dm = getResources().getDisplayMetrics();
    int height = dm.heightPixels;
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    // Clearing the dim flag leaves the screen behind the dialog undimmed.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    lp.y = height / 2;
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      lp.height = (int) (height * 0.81);
    } else {
      lp.height = (int) (height * 0.79);
    }
    // A touch outside the window finishes the activity.
    setFinishOnTouchOutside(true);
  }

  @Override public void onDelegationRemoveClicked(RSMDelegationDetailsData data, int position) {
    // The row is removed from the delegation's list by index. The adapter is told only that one
    // position went away, so later rows shift up without a full rebind.
    delegation.getDelegateeDetails().remove(position);
    if (null != delegationAdapter) {
      delegationAdapter.notifyItemRemoved(position);
    }
  }

  @OnClick(R.id.etAssociateName) public void onEtAssociateNameClicked() {
    // Do nothing here.
  }

  @OnClick(R.id.etEffectiveDate) public void onEtEffectiveDateClicked() {
    // The picker fills etEffectiveDate. Its callback handles the chosen date.
    new RSMDatePickerFragment(this, etEffectiveDate, false, 2,
        new DelegationDatePickerCallback(this));
  }

  @OnClick(R.id.etEndDate) public void onEtEndDateClicked() {
    new RSMDatePickerFragment(this, etEndDate, false, 2,
        new EndDatePickerCallback(this));
  }

  @OnClick(R.id.etReason) public void onEtReasonClicked() {
    // Opens the dropdown over the reason items built in onCreate, writing into etReason. The
    // callback receives the choice.
    new RSMKeyValueDropDown(this, etReason, reasonDropDownItems, new ReasonDropDownCallback(this));
  }

  @OnClick(R.id.etNotes) public void onEtNotesClicked() {
    // Do nothing here.
  }

  @OnCheckedChanged(R.id.delegateToggle) public void setDelegateAsPerToggle() {
    // When checked, the details section shows, and an empty list is put in place when none exists,
    // so later add and validation steps have a list to use.
    if (delegateToggle.isChecked()) {
      llDetailsToggleLayout.setVisibility(View.VISIBLE);
      if (RSMStringManager.isEmpty(delegation.getDelegateeDetails())) {
        delegation.setDelegateeDetails(new ArrayList<RSMDelegationDetailsData>());
      }
    } else {
      llDetailsToggleLayout.setVisibility(View.GONE);
    }
    // The checked state is copied onto the delegation only when one exists.
    if (null != delegation) {
      delegation.setDelegate(delegateToggle.isChecked());
    }
  }

  @OnClick(R.id.ivAddDelegationDetail) public void onIvAddDelegationDetailClicked() {
    // Rows are added only for a new delegation with an associate name filled in. In edit mode, or
    // with an empty name, the alert is shown instead.
    if (!editMode && !RSMUtility.isStringNullOrEmpty(etAssociateName.getText().toString())) {
      // Scrolling to the bottom brings the new row into view.
      nestedScrollView.fullScroll(View.FOCUS_DOWN);
      RSMDelegationDetailsData data = new RSMDelegationDetailsData();
      // Each new row starts marked as a delegate and on the home unit id from global data. The
      // user then fills in function and delegatee.
      data.setDelegate(true);
      data.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
      delegation.getDelegateeDetails().add(data);
      refreshAdapter();
    } else {
      alert(getString(R.string.R_1000000000024),
          getString(R.string.R_1000000001262));
    }
  }

  /*
  This refreshes the adapter once a delegation detail is added, creating it if it does not exist yet.
   */
  private void refreshAdapter() {
    if (null != delegationAdapter) {
      delegationAdapter.notifyDataSetChanged();
    } else {
      // The first row added to a new delegation creates the adapter here, because
      // setupDelegationAdapter skips an empty list.
      delegationAdapter = new RSMDelegationDetailsRecyclerAdapter(this, associate.getPersonId(),
          delegation, userIdMap, functionMap, unitHierarchyMap, RSMDelegationDetailsActivity.this);
      delegationDetailsRecycler.setAdapter(delegationAdapter);
    }
  }

  /*
  This is for clearing the default values for a new delegation.
   */
  private void initNewDelegation() {
    // A new delegation has no saved record yet, so delete is hidden even when authorization
    // allowed it in onCreate.
    btnDelete.setVisibility(View.GONE);
    etAssociateName.setText(associate.getDisplayName());
    delegation = new RSMDelegationData();
    delegation.setEmployeeId(associate.getEmployeeId());
    // setChecked fires the listener only when the state changes. The handler is therefore called
    // directly, so the list and visibility are set even when the toggle was already checked.
    delegateToggle.setChecked(true);
    setDelegateAsPerToggle();
    // Today at zero time is shown in the header format. It is then re-formatted to yyyyMMdd and
    // parsed as an eight-digit integer for the model.
    Date zeroTimeDate = RSMUtility.getZeroTimeDate(new Date());
    SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
    String formattedDate = sdf.format(zeroTimeDate);
    etEffectiveDate.setText(formattedDate);
    delegation.setEffectiveDate(Integer.parseInt(RSMUtility.getTimecardFormattedDate(formattedDate,
        RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd")));
    // End date defaults to the same day as the effective date. Equal dates pass the
    // end-before-effective check.
    etEndDate.setText(formattedDate);
    delegation.setEndDate(Integer.parseInt(RSMUtility.getTimecardFormattedDate(formattedDate,
        RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd")));
    etReason.setText("");
    etNotes.setText("");
  }

  /*
  This method is used for populating the editable fields in case the Delegation is edited.
   */
  private void populateDelegation() {
    // The toggle is turned on only when the delegation has delegatee rows; otherwise it is left in
    // its current state.
    if (!RSMStringManager.isEmpty(delegation.getDelegateeDetails())) {
      delegateToggle.setChecked(true);
      setDelegateAsPerToggle();
    }
    etAssociateName.setText(associate.getDisplayName());
    // Stored integer dates are turned into yyyyMMdd text and re-formatted with dateOfHireSDF for
    // display.
    etEffectiveDate.setText(RSMUtility.getFormattedDate(String.valueOf(delegation.getEffectiveDate()),
        "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, this));
    etEndDate.setText(RSMUtility.getFormattedDate(String.valueOf(delegation.getEndDate()),
        "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, this));
    if (!RSMStringManager.isStringNullOrEmpty(delegation.getReason())) {
      // The reason is shown by its description, looked up in reasonCodes by the stored value.
      etReason.setText(reasonCodes.get(delegation.getReason()).getCodeDescription());
    } else {
      etReason.setText("");
    }
    etNotes.setText(delegation.getNotes());
  }

  /*
  This is for setting up the recycler view adapter with function details.
   */
  private void setupDelegationAdapter() {
    // An adapter is created only for a non-empty list. With an empty list, the recycler keeps
    // whatever adapter it already had.
    if (!RSMStringManager.isEmpty(delegation.getDelegateeDetails())) {
      delegationAdapter = new RSMDelegationDetailsRecyclerAdapter(this, associate.getPersonId(),
          delegation, userIdMap, functionMap, unitHierarchyMap, this);
      delegationDetailsRecycler.setAdapter(delegationAdapter);
    }
  }

  /*
  This method is to validate the Delegation and returns 0 if everything is fine or a non-zero error code as per the failed check.
   */
  private int validateDelegation() {
    // Checks run in a fixed order, and the first failure decides the code: empty effective date 1,
    // empty end date 2, end before effective 3, empty reason 4, then the row checks.
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      if (RSMStringManager.isStringNullOrEmpty(etEffectiveDate.getText().toString())) {
        return 1;
      } else if (RSMStringManager.isStringNullOrEmpty(etEndDate.getText().toString())) {
        return 2;
      } else if (sdf.parse(String.valueOf(delegation.getEndDate()))
          .before(sdf.parse(String.valueOf(delegation.getEffectiveDate())))) {
        return 3;
      } else if (RSMStringManager.isStringNullOrEmpty(etReason.getText().toString())) {
        return 4;
      } else if (delegateToggle.isChecked()) {
        if (null == delegationAdapter) {
          return 5;
        } else if (RSMStringManager.isEmpty(delegationAdapter.delegateeDetails)) {
          return 5;
        } else if (!RSMStringManager.isEmpty(delegationAdapter.delegateeDetails)) {
          List<String> functionIds = new ArrayList<>();
          for (RSMDelegationDetailsData delegateeDetail : delegationAdapter.delegateeDetails) {
            // Within each row, the missing-field codes follow this order: function 6, unit 7,
            // delegatee type 8, delegatee id 9.
            if (RSMStringManager.isStringNullOrEmpty(delegateeDetail.getFunctionId())) {
              return 6;
            } else if (RSMStringManager.isStringNullOrEmpty(delegateeDetail.getUnitId())) {
              return 7;
            } else if (RSMStringManager.isStringNullOrEmpty(delegateeDetail.getDelegateeType())) {
              return 8;
            } else if (RSMStringManager.isStringNullOrEmpty(delegateeDetail.getDelegateeId())) {
              return 9;
            } else if (functionIds.size() == 0) {
              functionIds.add(delegateeDetail.getFunctionId());
            } else if (!functionIds.contains(delegateeDetail.getFunctionId())) {
              functionIds.add(delegateeDetail.getFunctionId());
            } else {
              return 10;
            }
          }
        }
      }
    } catch (Exception e) {
      ValmezaLogger.error(TAG, e);
    }
    return 0;
  }

  /*
  This method is used for saving a new delegation.
   */
  private void saveNewDelegation() {
    RSMRosterDataServices service = RSMNetworkManager
        .createStringService(RSMRosterDataServices.class,
            RSMStringManager.getServerUrl(RSMDelegationDetailsActivity.this),
            RSMDelegationDetailsActivity.this);
    // Notes are copied from the field only at save time, because the notes field has no handler
    // that updates the delegation.
    delegation.setNotes(etNotes.getText().toString());
    // The request is asynchronous. Its result is handled by DelegationDetailsRefreshCallback.
    service.saveDelegation(delegation).enqueue(new DelegationDetailsRefreshCallback(this));
  }

  /*
  This method is used for saving an edited Delegation.
   */
  private void saveEditedDelegation() {
    RSMRosterDataServices service = RSMNetworkManager
        .createStringService(RSMRosterDataServices.class,
            RSMStringManager.getServerUrl(RSMDelegationDetailsActivity.this),
            RSMDelegationDetailsActivity.this);
    // Same as the new-delegation save, except that the result is handled by
    // DelegationDetailsReplyCallback.
    delegation.setNotes(etNotes.getText().toString());
    service.saveDelegation(delegation).enqueue(new DelegationDetailsReplyCallback(this));
  }
}
