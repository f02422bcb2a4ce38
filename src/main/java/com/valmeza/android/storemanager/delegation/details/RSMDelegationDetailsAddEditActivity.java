/*
 * Runs an add-or-edit form for one delegation in a window sized like a dialog. onCreate reads
 * shared associate, reason and authorization data plus the intent extras. It then either fills the
 * form from an existing RSMDelegationData or resets it for a new one. The delegationData field is
 * the model shared by the form, the toggle and the details adapter, and delegatee rows live in its
 * delegatee list. Save turns validation into a numeric code and either alerts or submits through
 * RSMDelegationServices. The add, edit and delete callbacks post an RSMUpdateSchedule event on
 * EventBus and close the activity.
 */
package com.valmeza.android.storemanager.delegation.details;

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
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMContextCodeValueModel;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMKeyValueDropDown;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.delegation.RSMDelegationServices;
import com.valmeza.android.storemanager.delegation.listeners.RSMOnDelegationAddEditDeleteSuccess;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.roster.adapters.RSMDelegationDetailsRecyclerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMActiveDelegationFunctionData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationData;
import com.valmeza.android.storemanager.roster.model.RSMDelegationDetailsData;
import com.valmeza.android.storemanager.schedule.RSMScheduleTabActivity;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RSMDelegationDetailsAddEditActivity extends RSMSuperActivity implements RSMDelegationDetailsRecyclerAdapter.DelegationDetailsListener, RSMOnDelegationAddEditDeleteSuccess {
    static final String TAG = "$" + RSMScheduleTabActivity.class.getSimpleName() + "$";

    @Bind(R.id.btn_close)
    ImageButton btnClose;
    @Bind(R.id.etAssociateName)
    EditText etAssociateName;
    @Bind(R.id.etEffectiveDate)
    EditText etEffectiveDate;
    @Bind(R.id.etEndDate)
    EditText etEndDate;
    @Bind(R.id.etReason)
    EditText etReason;
    @Bind(R.id.delegateToggle)
    ToggleButton delegateToggle;
    @Bind(R.id.etNotes)
    EditText etNotes;
    @Bind(R.id.ivAddDelegationDetail)
    ImageView ivAddDelegationDetail;
    @Bind(R.id.delegationDetailsRecycler)
    RecyclerView delegationDetailsRecycler;
    @Bind(R.id.llDetailsToggleLayout)
    LinearLayout llDetailsToggleLayout;
    @Bind(R.id.btn_delete)
    Button btnDelete;
    @Bind(R.id.btn_clear)
    Button btnClear;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_done)
    Button btnDone;
    @Bind(R.id.editTextNotes)
    EditText editTextNotes;
    @Bind(R.id.viewAboveButtonsLayout)
    View viewAboveButtonsLayout;
    @Bind(R.id.rlButtons)
    RelativeLayout rlButtons;
    /**
     * Maps each reason code to its code-value model for the DELEGATION_REASONS context. It feeds
     * the reason dropdown and turns a stored reason code back into its description when editing.
     */
    private Map<String, RSMContextCodeValueModel> reasonCodeValues;
    private List<RSMDropDownModel> reasonDropDownList;
    /**
     * Active users keyed by systemUserId, built from the CONTEXT_ASSOCIATE_LIST JSON. The
     * delegation's employee id is looked up here both for the display name and for the person id
     * given to the details adapter.
     */
    Map<String, RSMSchActiveUsersData> associateMap;
    private List<RSMDropDownModel> associateDropDownList;
    private RSMDelegationServices delegationServices;
    /**
     * These three maps come from intent extras in onCreate and are only handed on to the details
     * adapter.
     */
    private HashMap<String, String> unitHierarchyMap;
    private HashMap<String, String> userIdMap;
    private Map<String, RSMActiveDelegationFunctionData> functionMap;
    /**
     * The model being edited. resetFormForAdd and onBtnClearClicked replace it with a new object,
     * and onCreate and onBtnClearClicked follow that with initDetailsAdapter so the adapter is
     * built against the current object.
     */
    RSMDelegationData delegationData;
    /**
     * Null whenever no delegatee rows are shown; validateForm treats null as no rows when the
     * toggle is on.
     */
    private RSMDelegationDetailsRecyclerAdapter delegationDetailsAdapter;
    /**
     * Read once from IS_EDIT_MODE in onCreate; it stays false when the activity starts without
     * extras.
     */
    private boolean isEditMode;

    /**
     * Only the notes text is copied into delegationData here, just before sending, so the rest of
     * the model must already be current. This activity is passed along as the object implementing
     * the add, edit and delete success callbacks.
     */
    private void submitAddDelegation() {
        delegationData.setNotes(etNotes.getText().toString());
        delegationServices.addDelegation(delegationData, this);
    }

    private void submitEditDelegation() {
        delegationData.setNotes(etNotes.getText().toString());
        delegationServices.editDelegation(delegationData, this);
    }

    /**
     * Clears dimming behind the window, sets its y offset to half the screen height and its height
     * to a fraction of the screen. For example, a portrait screen 2000 px high gives y = 1000 and
     * height (int)(2000 * 0.79) = 1580. A landscape screen 1000 px high gives a height of 810.
     * Tapping outside the window finishes the activity.
     */
    private void configureDialogWindow() {
        DisplayMetrics d = getResources().getDisplayMetrics();
        int height = d.heightPixels;
        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        windowLayoutParams.y = height / 2;
        //set the height of dialog based upon orientation
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            windowLayoutParams.height = (int) (height * 0.81);
        } else {
            windowLayoutParams.height = (int) (height * 0.79);
        }
        setFinishOnTouchOutside(true);
    }

    /**
     * Reuses the current adapter when there is one. Otherwise it builds one using the person id
     * found by looking up delegationData's employee id in associateMap. An associate must
     * therefore be chosen before the first row is added, which is what
     * onIvAddDelegationDetailClicked checks in add mode.
     */
    private void refreshDelegationDetails() {
        if (delegationDetailsAdapter != null) {
            delegationDetailsAdapter.notifyDataSetChanged();
        } else {
            delegationDetailsAdapter = new RSMDelegationDetailsRecyclerAdapter(this, associateMap.get(delegationData.getEmployeeId()).getPersonId(), delegationData, userIdMap, functionMap, unitHierarchyMap, this);
            delegationDetailsRecycler.setAdapter(delegationDetailsAdapter);
        }
    }

    /**
     * delegationData is replaced before the toggle is checked, because setChecked can fire
     * setDelegateAsPerToggle through the bound listener, and that method writes into
     * delegationData. The explicit call afterwards covers a toggle that was already checked, where
     * no change event fires. Either way the new model gets an empty delegatee list.
     */
    private void resetFormForAdd() throws Exception {
        btnDelete.setVisibility(View.GONE);
        etAssociateName.setText("");
        delegationData = new RSMDelegationData();
        delegateToggle.setChecked(true);
        setDelegateAsPerToggle();
        // Both dates start as today at midnight. The text fields show the day in addReqDateHdrSDF,
        // while the model stores the same day as the eight digits of yyyyMMdd parsed into an int.
        Date date = RSMUtility.getZeroTimeDate(new Date());
        SimpleDateFormat format = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
        String currentDate = format.format(date);

        etEffectiveDate.setText(currentDate);
        String formattedDateForApi = RSMUtility.getTimecardFormattedDate(currentDate, RSMGlobalVariables.addReqDateHdrSDF, "yyyyMMdd");
        delegationData.setEffectiveDate(Integer.parseInt(formattedDateForApi));
        etEndDate.setText(currentDate);
        delegationData.setEndDate(Integer.parseInt(formattedDateForApi));
        etReason.setText("");
        etNotes.setText("");
    }

    private void populateFormForEdit() throws Exception {
        // The toggle is on exactly when the stored delegation already has delegatee rows.
        // setDelegateAsPerToggle then shows or hides the rows section to match.
        if (!RSMStringManager.isEmpty(delegationData.getDelegateeDetails())) {
            delegateToggle.setChecked(true);
        } else {
            delegateToggle.setChecked(false);
        }
        setDelegateAsPerToggle();
        etAssociateName.setText(associateMap.get(delegationData.getEmployeeId()).getDisplayName());
        // Stored yyyyMMdd ints are turned back into display text using dateOfHireSDF.
        etEffectiveDate.setText(RSMUtility.getFormattedDate(String.valueOf(delegationData.getEffectiveDate()), "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, this));
        etEndDate.setText(RSMUtility.getFormattedDate(String.valueOf(delegationData.getEndDate()), "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF, this));
        // A stored reason code is shown as its description from reasonCodeValues; an empty code
        // leaves the field blank.
        if (!RSMStringManager.isStringNullOrEmpty(delegationData.getReason())) {
            etReason.setText(reasonCodeValues.get(delegationData.getReason()).getCodeDescription());
        } else {
            etReason.setText("");
        }
        etNotes.setText(delegationData.getNotes());
    }

    /**
     * Only builds an adapter when there are delegatee rows; with none, the adapter is dropped so
     * the next added row builds a new one.
     */
    private void initDetailsAdapter() {
        if (!RSMStringManager.isEmpty(delegationData.getDelegateeDetails())) {
            delegationDetailsAdapter = new RSMDelegationDetailsRecyclerAdapter(this, associateMap.get(delegationData.getEmployeeId()).getPersonId(), delegationData, userIdMap, functionMap, unitHierarchyMap, this);
            delegationDetailsRecycler.setAdapter(delegationDetailsAdapter);
        } else {
            delegationDetailsAdapter = null;
            delegationDetailsRecycler.setAdapter(null);
        }
    }

    /**
     * @return 0 = Valid, 1 = Invalid Associate, 2 = Invalid Effective Date, 3 = Invalid End Date, 4 = Effective Date Greater than end date,
     * 5 = Invalid Reason Code, 6 = Minimum 1 Delegation Details is required if toggle is on, 7 = Invalid function, 8 = Invalid Unit,
     * 9 = Invalid Type, 10 = Invalid Delegatee, 11 = Function Already Used
     */
    private int validateForm() throws Exception {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            if (RSMUtility.isStringNullOrEmpty(etAssociateName.getText().toString())) {
                return 1;
            }
            if (RSMStringManager.isStringNullOrEmpty(etEffectiveDate.getText().toString())) {
                return 2;
            }
            if (RSMStringManager.isStringNullOrEmpty(etEndDate.getText().toString())) {
                return 3;
            }
            // Both ints are parsed with the yyyyMMdd pattern. An end day earlier than the
            // effective day gives 4; equal days pass, because before is strict.
            if (format.parse(String.valueOf(delegationData.getEndDate())).before(format.parse(String.valueOf(delegationData.getEffectiveDate())))) {
                return 4;
            }
            if (RSMStringManager.isStringNullOrEmpty(etReason.getText().toString())) {
                return 5;
            }
            // Rows are checked only while the toggle is on, and they are read from the adapter's
            // list. With the toggle off, any rows left in the model are not validated.
            if (delegateToggle.isChecked()) {
                if (delegationDetailsAdapter == null) {
                    return 6;
                }
                if (RSMStringManager.isEmpty(delegationDetailsAdapter.delegateeDetails)) {
                    return 6;
                }
                if (!RSMStringManager.isEmpty(delegationDetailsAdapter.delegateeDetails)) {
                    List<String> functionIdList= new ArrayList<>();
                    // Each row must have a function, a unit, a type and a delegatee, checked in
                    // that order, and function ids must be distinct across rows. For example, rows
                    // with function ids A, B, A pass the first two rows and return 11 on the
                    // third.
                    for (RSMDelegationDetailsData delegationDetailsData : delegationDetailsAdapter.delegateeDetails) {
                        if (RSMStringManager.isStringNullOrEmpty(delegationDetailsData.getFunctionId())) {
                            return 7;
                        }
                        if (RSMStringManager.isStringNullOrEmpty(delegationDetailsData.getUnitId())) {
                            return 8;
                        }
                        if (RSMStringManager.isStringNullOrEmpty(delegationDetailsData.getDelegateeType())) {
                            return 9;
                        }
                        if (RSMStringManager.isStringNullOrEmpty(delegationDetailsData.getDelegateeId())) {
                            return 10;
                        }
                        if(functionIdList.size()==0){
                            functionIdList.add(delegationDetailsData.getFunctionId());
                        }else{
                            if(functionIdList.contains(delegationDetailsData.getFunctionId())){
                                return 11;
                            }else{
                                functionIdList.add(delegationDetailsData.getFunctionId());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return 0;
    }

    /**
     * On each finger-down, if an EditText has focus and the touch falls outside its visible
     * rectangle on screen, focus is cleared and the soft keyboard is hidden. The event is always
     * passed on to super afterwards, so the tapped view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (v instanceof EditText) {
                    Rect outRect = new Rect();
                    v.getGlobalVisibleRect(outRect);

                    if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        v.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * In edit mode the delegation is read again from DELEGATION_DATA in the launching intent and
     * the form is refilled from it. In add mode the form resets to today's dates. Without extras
     * neither branch runs, but the adapter is still rebuilt from the current model.
     */
    @OnClick(R.id.btn_clear)
    public void onBtnClearClicked() {
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                if (isEditMode) {
                    delegationData = (RSMDelegationData) extras.getSerializable("DELEGATION_DATA");
                    populateFormForEdit();
                } else {
                    resetFormForAdd();
                }
            }
            initDetailsAdapter();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar();
        }
    }

    @OnClick(R.id.btn_close)
    public void onBtnCloseClicked() {
        finish();
    }

    /**
     * Deletes by the delegation's instance number. The progress bar shown here is stopped by the
     * success callback.
     */
    @OnClick(R.id.btn_delete)
    public void onBtnDeleteClicked() {
        showProgressBar();
    delegationServices.deleteDelegation(delegationData.getDelegationInstanceNo(), this);
    }

    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {
        try {
            // validateForm's code selects the alert message, and every alert shares one title
            // string. Only 0 reaches the default branch and submits.
            switch (validateForm()) {
                case 1:
                    alert(getString(R.string.R_1000000000024), getString(R.string.R_1000000001262));
                    break;
                case 2:
                    alert(getString(R.string.R_1000000000024), getString(R.string.R_1000000001085));
                    break;
                case 3:
                    alert(getString(R.string.R_1000000000024), getString(R.string.R_1000000001086));
                    break;
                case 4:
                    alert(getString(R.string.R_1000000000024), getString(R.string.R_1000000001088));
                    break;
                case 5:
                    alert(getString(R.string.R_1000000000024), getString(R.string.R_1000000000642));
                    break;
                case 6:
                    alert(getString(R.string.R_1000000000024), getString(R.string.R_1000000001089));
                    break;
                case 7:
                    alert(getString(R.string.R_1000000000024), getString(R.string.R_1000000001090));
                    break;
                case 8:
                    alert(getString(R.string.R_1000000000024), getString(R.string.R_1000000001091));
                    break;
                case 9:
                    alert(getString(R.string.R_1000000000024), getString(R.string.R_1000000001092));
                    break;
                case 10:
                    alert(getString(R.string.R_1000000000024), getString(R.string.R_1000000001093));
                    break;
                case 11:
                    alert(getString(R.string.R_1000000000024), getString(R.string.R_1000000001094));
                    break;
                default:
                    showProgressBar();
                    for (RSMDelegationDetailsData delegationDetailsData : delegationData.getDelegateeDetails()) {
                        delegationDetailsData.setEmployeeId(delegationDetailsData.getEmployeeId());
                    }
                    // In edit mode the adapter is refreshed before the edit request is sent.
                    if (isEditMode) {
                        if (delegationDetailsAdapter != null) {
                            delegationDetailsAdapter.notifyDataSetChanged();
                        }
                        submitEditDelegation();
                    } else {
                        submitAddDelegation();
                    }
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar();
        }
    }

    /**
     * Leaves notes-editor mode without copying the editor text back. It restores the first tab's
     * title, the form, the button row and the close button, and hides the editor with its Cancel
     * and Done buttons.
     */
    @OnClick(R.id.btn_cancel)
    void onCancelClick() {

        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).setText(getString(R.string.R_1000000000092));
        }
        viewAboveButtonsLayout.setVisibility(View.VISIBLE);
        rlButtons.setVisibility(View.VISIBLE);
        btnClose.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.VISIBLE);
        editTextNotes.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        btnDone.setVisibility(View.GONE);
    }

    /**
     * The layout is inflated and wrapped by initialiseZoomView before ButterKnife.bind, because
     * binding needs the views to exist. Any exception in the try block is logged, and the steps
     * after the failing one are skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentView = initialiseZoomView(inflater.inflate(R.layout.delegation_details_activity, null, false));
        setContentView(contentView);

        try {
            ButterKnife.bind(this);
            delegationServices = new RSMDelegationServices(this);
            userIdMap = new HashMap<>();
            functionMap = new HashMap<>();
            // The login context string scopes the reason-code lookup below.
            String loginContext = (String) RSMGlobalData.getInstance().get(new StringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            configureDialogWindow();
            String jsonAssociateMap = RSMGlobalData.getInstance().getString("CONTEXT_ASSOCIATE_LIST");
            Gson gson = new Gson();
            // Gson needs the full generic list type from the token so the items come back as
            // RSMSchActiveUsersData.
            List<RSMSchActiveUsersData> currentActiveUserList = gson.fromJson(jsonAssociateMap, new ActiveUsersListTypeToken(this).getType());
            // Each user is keyed by its systemUserId property; these ids become the keys of the
            // associate dropdown entries.
            associateMap = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(currentActiveUserList, "systemUserId");

            //reason drop down setup
            reasonCodeValues = RSMScheduleContextCommons.getCodeValueMapFor("DELEGATION_REASONS", loginContext);
            // The reason dropdown is built only when codes exist. Its entry order follows the
            // map's key iteration.
            if (!RSMStringManager.isEmpty(reasonCodeValues)) {
                reasonDropDownList = new ArrayList<>();
                for (String key : reasonCodeValues.keySet()) {
                    reasonDropDownList.add(new RSMDropDownModel(reasonCodeValues.get(key).getCodeValue(), reasonCodeValues.get(key).getCodeDescription(), false));
                }
            }

            //associate drop down setup
            associateDropDownList = new ArrayList<>();
            for (String key : associateMap.keySet()) {
                associateDropDownList.add(new RSMDropDownModel(key, associateMap.get(key).getDisplayName(), false));
            }

            // Delete is visible only when the authorization map holds exactly "Y" under the
            // ALLOW_DELETE_DELEGATION key. A missing or empty map, or any other value, hides it.
            Map<String, String> authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            if (!RSMUtility.isEmpty(authorizationMap)
                    && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_DELETE_DELEGATION)))) {
                btnDelete.setVisibility(View.VISIBLE);
            }else{
                btnDelete.setVisibility(View.GONE);
            }

            // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
            // scrolling on its own.
            delegationDetailsRecycler.setNestedScrollingEnabled(false);
            delegationDetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
            delegationDetailsRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A missing IS_EDIT_MODE reads as false, so the form opens in add mode.
                isEditMode = extras.getBoolean("IS_EDIT_MODE");

                unitHierarchyMap = (HashMap<String, String>) extras.getSerializable("UNIT_HIERARCHY_MAP");
                // These assignments replace the empty maps created above with whatever the extras
                // hold.
                userIdMap = (HashMap<String, String>) extras.getSerializable("USER_ID_MAP");
                functionMap = (Map<String, RSMActiveDelegationFunctionData>) extras.getSerializable("FUNCTION_MAP");
                if (isEditMode) {
                    delegationData = (RSMDelegationData) extras.getSerializable("DELEGATION_DATA");
                    populateFormForEdit();
                } else {
                    resetFormForAdd();
                }
            }
            // Runs after either branch has set delegationData, so the adapter shows the rows just
            // loaded or none.
            initDetailsAdapter();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * All three success callbacks share this shape. A non-empty response is parsed and broadcast,
     * then the activity finishes and the progress bar stops whether or not there was a response.
     */
    @Override
    public void onDelegationAddSuccess(String responseString) {
        if (!RSMUtility.isStringNullOrEmpty(responseString)) {
            onDelegationOperation(responseString);
        }
        finish();
        stopProgressBar("");
    }

    @Override
    public void onDelegationDeleteSuccess(String responseString) {
        if (!RSMUtility.isStringNullOrEmpty(responseString)) {
            onDelegationOperation(responseString);
        }
        finish();
        stopProgressBar("");

    }

    @Override
    public void onDelegationEditSuccess(String responseString) {
        if (!RSMUtility.isStringNullOrEmpty(responseString)) {
            onDelegationOperation(responseString);
        }
        finish();
        stopProgressBar("");
    }

    /**
     * Status "1" posts a success event carrying the server's message, and "-1" posts a failure
     * event; other codes post nothing from these branches. An empty message posts a failure event
     * with a fallback string. A parse error is logged and stops the progress bar.
     */
    public void onDelegationOperation(String responseString) {
        try {
            String message;
            Gson gson = new GsonBuilder().create();
            RSMResponseData responseData = gson.fromJson(responseString, RSMResponseData.class);
            if ("1".equals(responseData.getStatusCode())) {
                message = responseData.getMessage();
                EventBus.getDefault().post(new RSMUpdateSchedule(true, message, true));

            } else if ("-1".equals(responseData.getStatusCode())) {
                EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
            }
            if (RSMUtility.isStringNullOrEmpty(responseData.getMessage())) {
                EventBus.getDefault().post(new RSMUpdateSchedule(false, getResources().getString(R.string.R_1000000000148), false));
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
            stopProgressBar();
        }
    }

    /**
     * The row is removed from the model only when position is inside the list, and the adapter is
     * told about the removal. The row object passed in is not used.
     */
    @Override
    public void onDelegationRemoveClicked(RSMDelegationDetailsData dateExceptionData, int position) {
        try {
            if (delegationData.getDelegateeDetails().size() > position) {
                delegationData.getDelegateeDetails().remove(position);
            }
            if (delegationDetailsAdapter != null) {
                delegationDetailsAdapter.notifyItemRemoved(position);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Restores the form the same way as onCancelClick, then copies the editor text into etNotes.
     * delegationData receives it only at submit time.
     */
    @OnClick(R.id.btn_done)
    void onDoneNotesClick() {
        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).setText(getString(R.string.R_1000000000092));
        }
        viewAboveButtonsLayout.setVisibility(View.VISIBLE);
        rlButtons.setVisibility(View.VISIBLE);
        btnClose.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.VISIBLE);
        editTextNotes.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        btnDone.setVisibility(View.GONE);
        etNotes.setText(editTextNotes.getText().toString());
    }

    /**
     * The associate can be picked only when adding. With no associates, an entry keyed "none" with
     * its flag set to true is appended, and the dropdown opens without a callback.
     */
    @OnClick(R.id.etAssociateName)
    public void onEtAssociateNameClicked() {
        if (!isEditMode) {
            if (!RSMStringManager.isEmpty(associateMap)) {
                new RSMKeyValueDropDown(this, etAssociateName, associateDropDownList, new AssociateNameDropDownCallback(this));

            } else {
                associateDropDownList.add(new RSMDropDownModel("none", getString(R.string.R_1000000000058), true));
                new RSMKeyValueDropDown(this, etAssociateName, associateDropDownList, null);
            }
        }
    }

    @OnClick(R.id.etEffectiveDate)
    public void onEtEffectiveDateClicked() {
        new RSMDatePickerFragment(this, etEffectiveDate, false, 2, new EffectiveDatePickerCallback(this));
    }

    @OnClick(R.id.etEndDate)
    public void onEtEndDateClicked() {
        new RSMDatePickerFragment(this, etEndDate, false, 2, new EndDatePickerCallback(this));
    }

    /**
     * Enters notes-editor mode. It changes the first tab's title, hides the form, buttons and
     * close button, and shows the editor focused and seeded with the current notes.
     */
    @OnClick(R.id.etNotes)
    public void onEtNotesClicked() {
        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).setText(getString(R.string.R_1000000000095));
        }
        viewAboveButtonsLayout.setVisibility(View.GONE);
        rlButtons.setVisibility(View.GONE);
        btnClose.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.GONE);
        editTextNotes.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        btnDone.setVisibility(View.VISIBLE);
        editTextNotes.requestFocus();
        editTextNotes.setText(etNotes.getText().toString());
    }

    @OnClick(R.id.etReason)
    public void onEtReasonClicked() {
        new RSMKeyValueDropDown(this, etReason, reasonDropDownList, new ReasonDropDownCallback(this));
    }

    @OnClick(R.id.ivAddDelegationDetail)
    public void onIvAddDelegationDetailClicked() {
        // This condition is true in edit mode, and in add mode only once an associate name is
        // filled in, since building the adapter needs that associate's person id.
        if (!isEditMode && !RSMUtility.isStringNullOrEmpty(etAssociateName.getText().toString()) || isEditMode) {
            nestedScrollView.fullScroll(View.FOCUS_DOWN);
            // The new row is flagged as a delegate and defaults to the HOME_UNIT_ID unit. It is
            // appended to the model list, which setDelegateAsPerToggle has already created, and
            // then the adapter is refreshed or created.
            RSMDelegationDetailsData delegationDetails = new RSMDelegationDetailsData();
            delegationDetails.setDelegate(true);
            delegationDetails.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            delegationData.getDelegateeDetails().add(delegationDetails);
            refreshDelegationDetails();
        } else {
            alert(getString(R.string.R_1000000000024), getString(R.string.R_1000000001262));
        }
    }

    /**
     * Runs both from the toggle listener and directly from resetFormForAdd and
     * populateFormForEdit. On shows the rows section and makes sure a list exists for new rows.
     * Off only hides the section and clears the delegate flag; existing rows stay in the model.
     */
    @OnCheckedChanged(R.id.delegateToggle)
    public void setDelegateAsPerToggle() {
        if (delegateToggle.isChecked()) {
            llDetailsToggleLayout.setVisibility(View.VISIBLE);
            if (RSMStringManager.isEmpty(delegationData.getDelegateeDetails())) {
                delegationData.setDelegateeDetails(new ArrayList<RSMDelegationDetailsData>());
            }
        } else {
            llDetailsToggleLayout.setVisibility(View.GONE);
        }
        if (delegationData != null) {
            delegationData.setDelegate(delegateToggle.isChecked());
        }
    }
}
