/*
 * Shows one associate's employment status records as a list and turns the same screen into a form
 * for viewing, adding or editing a record. onCreateView reads the associate, the authorization map
 * and the employee type map from RSMGlobalData and queues the list request. A row tap fills the
 * form read-only and keeps that record in selectedStatus, while the host activity's toolbar calls
 * the add, edit, save and cancel handlers. Pickers for status type, type and max working days run
 * RSMSearchActivity with request codes 101 to 103 and return through onActivityResult; some of
 * these steps write the current code to SELECTED_CODE_VALUE in RSMGlobalData. Field visibility and
 * editability come from "Y" flags in authorizationMap, applied by the read pass first and the edit
 * pass after it, and save validates the form, copies it into a record with fillStatusData and
 * posts it as new or edited depending on editMode.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.databinding.RsmStatusListItemBinding;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.adapters.RSMStatusListRecyclerAdapter;
import com.valmeza.android.storemanager.roster.model.RSMAssociateStatusData;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;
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

public class RSMRosterStatusFragment extends PagerFragment implements RSMRosterListener {

    /**
     * The log tag is the simple class name between dollar signs, giving $RSMRosterStatusFragment$,
     * and it is passed with every caught exception.
     */
    final static String logTag = "$" + RSMRosterStatusFragment.class.getSimpleName() + "$";
    /**
     * Read by onCancelButtonClick; when this list is empty, cancel brings back the no-data text
     * instead of the list.
     */
    List<RSMAssociateStatusData> statusList;
    /**
     * The associate whose statuses are shown, found through SELECTED_PERSON_ID; its person id,
     * home unit id and date of hire feed the list request and every saved record.
     */
    RSMSchActiveUsersData associateUser;
    /**
     * Maps permission keys taken from string resources to flags. Only the exact value "Y" grants a
     * permission, and a missing key counts as not granted.
     */
    Map<String, String> authorizationMap;
    /**
     * Maps an employee type code to its display text; showStatusInForm uses it to turn the stored
     * code into text.
     */
    private Map<String, String> employeeTypeMap;
    /**
     * True only from onEditButtonClick until the next add or cancel. It chooses the save request,
     * the source of the hire date in fillStatusData, and whether the start date picker is created.
     */
    private boolean editMode = false;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.status_list)
    RecyclerView mStatusRecyclerView;
    @Bind(R.id.no_data_tv)
    TextView mStatusErrTv;
    @Bind(R.id.status_add_ll)
    View mStatusAddLL;
    @Bind(R.id.statusTypeLL)
    LinearLayout mStatusTypeLL;
    @Bind(R.id.statusTypeInd)
    ImageView mStatusTypeInd;
    @Bind(R.id.statusTypeTv)
    TextView mStatusTypeTv;
    @Bind(R.id.dateLL)
    LinearLayout mDateLL;
    @Bind(R.id.startDateLL)
    LinearLayout mStartDateLL;
    @Bind(R.id.startDateTv)
    TextView mStartDateTv;
    @Bind(R.id.startDateInd)
    ImageView mStartDateInd;
    @Bind(R.id.endDateLL)
    LinearLayout mendDateLL;
    @Bind(R.id.endDateTv)
    TextView mEndDateTv;
    @Bind(R.id.endDateInd)
    ImageView mEndDateInd;
    @Bind(R.id.dateOfHireLL)
    LinearLayout mDateOfHireLL;
    @Bind(R.id.dateOfHireInd)
    ImageView mDateOfHireInd;
    @Bind(R.id.dateOfHireTv)
    TextView mDateOfHireTv;
    @Bind(R.id.statusLL)
    LinearLayout mStatusLL;
    @Bind(R.id.statusInd)
    ImageView mStatusInd;
    @Bind(R.id.statusTv)
    TextView mStatusTv;
    @Bind(R.id.typeLL)
    LinearLayout mTypeLL;
    @Bind(R.id.typeInd)
    ImageView mTypeInd;
    @Bind(R.id.typeTv)
    TextView mTypeTv;
    @Bind(R.id.maxWorkingDaysLL)
    LinearLayout mMaxWorkingDaysLL;
    @Bind(R.id.maxWorkingDaysInd)
    ImageView mMaxWorkingDaysInd;
    @Bind(R.id.maxWorkingDaysTv)
    TextView mMaxWorkingDaysTv;
    @Bind(R.id.minDailyHrsLL)
    LinearLayout mMinDailyHrsLL;
    @Bind(R.id.minDailyHrsInd)
    ImageView mMinDailyHrsInd;
    @Bind(R.id.minDailyHrsEdt)
    EditText mMinDailyHrsEdt;
    @Bind(R.id.maxDailyHrsInd)
    ImageView mMaxDailyHrsInd;
    @Bind(R.id.maxDailyHrsEdt)
    EditText mMaxDailyHrsEdt;
    @Bind(R.id.minNormalWeeklyHrsRow)
    TableRow mMinNormalWeeklyHrsRow;
    @Bind(R.id.minNormalWeeklyHrsInd)
    ImageView mMinNormalWeeklyHrsInd;
    @Bind(R.id.minNormalWeeklyHrsEdt)
    EditText mMinNormalWeeklyHrsEdt;
    @Bind(R.id.maxNormalWeeklyHrsRow)
    TableRow mMaxNormalWeeklyHrsRow;
    @Bind(R.id.maxNormalWeeklyHrsInd)
    ImageView mMaxNormalWeeklyHrsInd;
    @Bind(R.id.maxNormalWeeklyHrsEdt)
    EditText mMaxNormalWeeklyHrsEdt;

    /**
     * The record last tapped in the list. It is the same object the adapter's list holds, so
     * submitEditedStatus changes that list entry in place before the server answers.
     */
    private RSMAssociateStatusData selectedStatus;

    /**
     * Sets only the title; all other state is loaded later in onCreateView.
     */
    public static RSMRosterStatusFragment newInstance(String title) {
        RSMRosterStatusFragment fragment = new RSMRosterStatusFragment();
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The layout is inflated without attaching it to the container. The view is returned even
        // if a later step throws, which leaves the screen partly set up.
        View v = inflater.inflate(R.layout.rsm_roster_status_activity, container, false);
        try {
            // Binding must come first, because every later step uses the bound fields; a missing
            // view throws here, and then none of the steps below run.
            ButterKnife.bind(this, v);
            // Each global lookup passes the type from a token class together with the key. The
            // result is cast unchecked, so a value of another shape fails only when it is used.
            employeeTypeMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StatusStringMapToken(this).getType(), "ROSTER_EMP_TYPE");
            Map<Integer, RSMSchActiveUsersData> associatesMap = (Map<Integer, RSMSchActiveUsersData>)
                    RSMGlobalData.getInstance().get(new StatusActiveUsersToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StatusAltStringMapToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // For either host activity, edit and cancel are hidden on entry, and add stays visible
            // only when ALLOW_ADD_STATUS is "Y". With either host, a null authorizationMap throws
            // at this check and skips the list setup below.
            if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                if (!("Y".equals(authorizationMap.get(getString(R.string.ALLOW_ADD_STATUS))))) {
                    ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                }
            } else if (getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                if (!("Y".equals(authorizationMap.get(getString(R.string.ALLOW_ADD_STATUS))))) {
                    ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                }
            }
            // An id that is not in the map leaves associateUser null, and loadAssociateStatuses
            // then throws and stops the progress bar.
            associateUser = associatesMap.get(RSMGlobalData.getInstance().getInt("SELECTED_PERSON_ID"));
            mStatusRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // requireNonNull throws when the fragment has no activity, and the catch below logs
            // it.
            mStatusRecyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), 1));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            // A pull to refresh is handled by StatusRefreshListener, which receives this fragment.
            mSwipeRefreshLayout.setOnRefreshListener(new StatusRefreshListener(this));
            // The progress bar starts before the request; loadAssociateStatuses stops it itself
            // only when queuing fails.
            showProgressBar();
            loadAssociateStatuses(associateUser);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return v;
    }

    @Override
    public void onAddButtonClick() {
        try {
            // Add mode means editMode is false, so save posts a new record and the start date
            // picker is allowed.
            editMode = false;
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
            // The list and its no-data text are hidden, and the shared form takes their place.
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mStatusRecyclerView.setVisibility(View.GONE);
            mStatusErrTv.setVisibility(View.GONE);
            mStatusAddLL.setVisibility(View.VISIBLE);
            // Clears any code an earlier pick left in SELECTED_CODE_VALUE.
            RSMGlobalData.getInstance().remove("SELECTED_CODE_VALUE");
            // Start and end dates default to today in the shared display format, so the empty-date
            // checks in validateInputs pass on a fresh form.
            mStartDateTv.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new Date()));
            mEndDateTv.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new Date()));
            // The associate's date of hire is held as yyyyMMdd digits, which String.valueOf turns
            // into text for this parser; the display format then rewrites it. A value that does
            // not parse throws and skips the clearing and permission steps below.
            Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(associateUser.getDateOfHire()));
            mDateOfHireTv.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(date));
            // The picker texts and hour inputs are emptied so that nothing from a previously
            // viewed record carries into the new one.
            mStatusTypeTv.setText("");
            mTypeTv.setText("");
            mMaxWorkingDaysTv.setText("");
            mMinDailyHrsEdt.setText("");
            mMaxDailyHrsEdt.setText("");
            mMinNormalWeeklyHrsEdt.setText("");
            mMaxNormalWeeklyHrsEdt.setText("");
            // Order matters here. The read pass hides the rows the user may not read and makes
            // every other field read-only, then applyEditPermissions(true) makes the remaining
            // fields editable; in the reverse order the read pass would disable everything. Rows
            // hidden by the read pass stay hidden, because the edit pass touches only fields, not
            // containers. The status text stays read-only, since the edit pass has no step for it.
            applyReadPermissions();
            applyEditPermissions(true);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onCancelButtonClick() {
        try {
            // Cancel leaves both add and edit modes and returns to the list: back is shown again,
            // while save, cancel, edit and internal back are hidden.
            editMode = false;
            if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.VISIBLE);
                ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
                if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_ADD_STATUS)))) {
                    ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                } else {
                    ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                }
            } else if (getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.VISIBLE);
                ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
                if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_ADD_STATUS)))) {
                    ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                } else {
                    ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                }
            }
            // The form is hidden, but its fields keep their values, and rows hidden by the
            // permission passes stay hidden.
            mStatusAddLL.setVisibility(View.GONE);
            // With no statuses loaded, the no-data text is shown and the list is kept hidden;
            // otherwise the list comes back. The refresh layout is shown in both cases.
            if (RSMUtility.isEmpty(statusList)) {
                mStatusErrTv.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mStatusRecyclerView.setVisibility(View.GONE);
            } else {
                mStatusErrTv.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mStatusRecyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // selectedVal holds the display text and selectedValCode the code; each stays empty when
        // its extra is absent.
        String selectedVal = "";
        try {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle extra = data.getExtras();
                if (extra != null && extra.containsKey("SELECTED_OPT")) {
                    selectedVal = extra.getString("SELECTED_OPT");
                }

                String selectedValCode = "";
                if (extra != null && extra.containsKey("SELECTED_CODE_VALUE")) {
                    selectedValCode = extra.getString("SELECTED_CODE_VALUE");
                }

                // The request codes match the starts in onStatusTypeClick (101), onTypeClick (102)
                // and onMaxWorkingDaysClick (103); any other code is ignored.
                switch (requestCode) {
                    case 101:
                        mStatusTypeTv.setText(selectedVal);
                        // Choosing the R_1000000000410 text hides the date section, the same rule
                        // showStatusInForm applies to code T; any other choice shows the section.
                        if (getResources().getString(R.string.R_1000000000410).equals(selectedVal)) {
                            mDateLL.setVisibility(View.GONE);
                        } else {
                            mDateLL.setVisibility(View.VISIBLE);
                        }
                        // Only the R_1000000000409 text stores P; every other choice, an empty one
                        // included, stores T. fillStatusData applies the same test to the status
                        // type text when saving.
                        if (getString(R.string.R_1000000000409).equals(selectedVal)) {
                            RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", "P");
                        } else {
                            RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", "T");
                        }
                        break;
                    case 102:
                        // fillStatusData sets the type code again from this text through the
                        // ROSTER_EMP_TYPE_LIST descriptions when saving.
                        mTypeTv.setText(selectedVal);
                        selectedStatus.setEmpType(selectedValCode);
                        break;
                    case 103:
                        // This text must parse as an integer when the record is saved.
                        mMaxWorkingDaysTv.setText(selectedVal);
                        break;
                    default:
                        break;
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                mStatusTypeTv.setText(mStatusTypeTv.getText().toString());
                mTypeTv.setText(mTypeTv.getText().toString());
                mMaxWorkingDaysTv.setText(mMaxWorkingDaysTv.getText().toString());
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.statusTypeTv)
    public void onStatusTypeClick() {
        try {
            Intent intent = new Intent(getActivity(), RSMSearchActivity.class);
            Bundle extra = new Bundle();
            // The TITLE extra is the only input sent with this pick, and the reply comes back with
            // request code 101.
            extra.putString("TITLE", "StatusType");
            intent.putExtras(extra);
            startActivityForResult(intent, 101);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.startDateTv)
    public void onStartDateClick() {
        try {
            // The picker is created only outside edit mode, so while editing, a tap leaves the
            // effective date as it is. It is built with mStartDateTv and the display format, and
            // nothing more is done with the instance here.
            if (!editMode) {
                new RSMDatePickerPhoneFragment(getActivity(), mStartDateTv, RSMGlobalVariables.dateOfHireSDF, true, 0, 0, new RosterStatusDatePickerCallback(this));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.endDateTv)
    public void onEndDateClick() {
        try {
            // The end date picker is created in every mode and has its own callback class.
            new RSMDatePickerPhoneFragment(getActivity(), mEndDateTv, RSMGlobalVariables.dateOfHireSDF, true, 0, 0, new RosterStatusDatePickerCallback2(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.dateOfHireTv)
    public void onDateOfHireClick() {
        try {
            // The hire date picker is also created in every mode. In add mode, however,
            // fillStatusData ignores this text and uses the associate's stored date of hire.
            new RSMDatePickerPhoneFragment(getActivity(), mDateOfHireTv, RSMGlobalVariables.dateOfHireSDF, true, 0, 0, new StatusHireDateCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.typeTv)
    public void onTypeClick() {
        try {
            // empTypeKeyMap is looked up by the text shown in mTypeTv. A non-empty result is
            // stored as SELECTED_CODE_VALUE before the pick, and a missing or empty one removes
            // the key. When the map itself is empty, the key is left as it was.
            Map<String, String> empTypeKeyMap = RfxCollectionUtils.getInvertedMap(employeeTypeMap);
            Intent intent = new Intent(getActivity(), RSMSearchActivity.class);
            Bundle extra = new Bundle();
            extra.putString("TITLE", "Type");
            intent.putExtras(extra);
            if (!RSMUtility.isEmpty(empTypeKeyMap)) {
                if (RSMUtility.isStringNullOrEmpty(empTypeKeyMap.get(mTypeTv.getText().toString()))) {
                    RSMGlobalData.getInstance().remove("SELECTED_CODE_VALUE");
                } else {
                    RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", empTypeKeyMap.get(mTypeTv.getText().toString()));
                }
            }
            startActivityForResult(intent, 102);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.maxWorkingDaysTv)
    public void onMaxWorkingDaysClick() {
        try {
            Intent intent = new Intent(getActivity(), RSMSearchActivity.class);
            Bundle extra = new Bundle();
            extra.putString("TITLE", "MaxWorkingDays");
            intent.putExtras(extra);
            // The current text, which may be empty, is stored as SELECTED_CODE_VALUE before the
            // pick with request code 103.
            RSMGlobalData.getInstance().setString("SELECTED_CODE_VALUE", mMaxWorkingDaysTv.getText().toString());
            startActivityForResult(intent, 103);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onSaveButtonClick() {
        try {
            // Nothing is sent unless every check passes. The progress bar starts before the
            // request, and the submit methods stop it only if building or queuing the request
            // fails.
            if (validateInputs()) {
                // editMode chooses between updating selectedStatus and posting a fresh record.
                if (editMode) {
                    showProgressBar();
                    submitEditedStatus();
                } else {
                    showProgressBar();
                    submitNewStatus();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    private boolean validateInputs() {
        try {
            // Checks run in order; the first failure shows one alert, titled R_1000000000114 like
            // all the others, and returns false. Fields hidden by the permission passes are
            // checked too, so an empty hidden field blocks saving.
            if (RSMUtility.isStringNullOrEmpty(mStatusTypeTv.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001112));
                return false;
            }
            if (RSMUtility.isStringNullOrEmpty(mStartDateTv.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000545));
                return false;
            }
            if (RSMUtility.isStringNullOrEmpty(mEndDateTv.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000546));
                return false;
            }
            if (RSMUtility.isStringNullOrEmpty(mDateOfHireTv.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001111));
                return false;
            }
            try {
                // A start date after the end date fails, while equal dates pass because compareTo
                // gives 0. If either date fails to parse, the error is logged and only this check
                // is skipped.
                int start = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(mStartDateTv.getText().toString()).compareTo(
                        new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(mEndDateTv.getText().toString()));
                if (start >= 1) {
                    alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000572));
                    return false;
                }
            } catch (ParseException e) {
                ValmezaLogger.error(logTag, e);
            }
            if (RSMUtility.isStringNullOrEmpty(mTypeTv.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001113));
                return false;
            }
            if (RSMUtility.isStringNullOrEmpty(mMaxWorkingDaysTv.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001114));
                return false;
            }
            if (RSMUtility.isStringNullOrEmpty(mMinDailyHrsEdt.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001115));
                return false;
            }
            if (RSMUtility.isStringNullOrEmpty(mMaxDailyHrsEdt.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001116));
                return false;
            }
            if (RSMUtility.isStringNullOrEmpty(mMinNormalWeeklyHrsEdt.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001117));
                return false;
            }
            if (RSMUtility.isStringNullOrEmpty(mMaxNormalWeeklyHrsEdt.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001118));
                return false;
            }
            // Equal minimum and maximum values pass: min 4 with max 8 passes, and min 8 with max 4
            // fails. Text that is not a number throws into the outer catch, which returns false
            // without showing an alert.
            if (Double.parseDouble(mMaxDailyHrsEdt.getText().toString()) < Double.parseDouble(mMinDailyHrsEdt.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001119));
                return false;
            }
            if (Double.parseDouble(mMaxNormalWeeklyHrsEdt.getText().toString()) < Double.parseDouble(mMinNormalWeeklyHrsEdt.getText().toString())) {
                alert(getString(R.string.R_1000000000114), getString(R.string.R_1000000001120));
                return false;
            }

            return true;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return false;
    }

    void loadAssociateStatuses(RSMSchActiveUsersData associateUser) {
        try {
            // A new service is created for each request, using the server URL from
            // RSMStringManager.
            RSMRosterDataServices rosterDataServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            // The list is requested by the associate's home unit id and person id, and the queued
            // request delivers its result to StatusResponseCallback. A null associateUser throws
            // here, and the catch stops the progress bar the caller started.
            rosterDataServices.getAssociateStatusList(associateUser.getHomeUnitId(), associateUser.getPersonId()).
                    enqueue(new StatusResponseCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    private void submitNewStatus() {
        try {
            RSMRosterDataServices rosterDataServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            // A fresh record is filled from the form; if fillStatusData throws, the catch stops
            // the progress bar and no request is queued.
            RSMAssociateStatusData rsmAssociateStatusData = new RSMAssociateStatusData();
            fillStatusData(rsmAssociateStatusData);
            // The record is queued to addAssociateStatus, and RosterStatusCallback receives the
            // reply.
            rosterDataServices.addAssociateStatus(rsmAssociateStatusData).enqueue(new RosterStatusCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    private void submitEditedStatus() {
        try {
            RSMRosterDataServices rosterDataServices = RSMNetworkManager.createStringService(RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            // fillStatusData writes into selectedStatus itself and returns it, so the edited
            // record is that same object; its person id is sent as the key.
            rosterDataServices.editAssociateStatus(selectedStatus.getPersonId(), fillStatusData(selectedStatus)).enqueue(new RosterStatusUpdateCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Copies the form into the given record and returns that same object. An exception part way
     * through leaves the earlier fields set and the later ones unchanged, and is passed on, so the
     * caller sends nothing.
     */
    private RSMAssociateStatusData fillStatusData(RSMAssociateStatusData rsmAssociateStatusData) throws Exception {
        try {
            List<RSMCodeSetIdData> codeSetIdDataList = (List<RSMCodeSetIdData>) RSMGlobalData.getInstance().
                    get(new RosterStatusCodeSetListTypeToken(this).getType(), "ROSTER_EMP_TYPE_LIST");
            // The map is keyed by codeDescription, so mTypeTv's display text finds its code. Text
            // that is not in the list gives null and throws below, and the record is not sent.
            Map<String, RSMCodeSetIdData> codeSetDataMap = (Map) RfxCollectionUtils.getHashMapFromListKeyedByProperty(codeSetIdDataList, "codeDescription");

            // Person and unit always come from associateUser, not from the record being edited.
            rsmAssociateStatusData.setPersonId(associateUser.getPersonId());
            rsmAssociateStatusData.setUnitId(associateUser.getHomeUnitId());
            // Dates are stored as the epoch milliseconds of the parsed display text.
            rsmAssociateStatusData.setEffDate(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(mStartDateTv.getText().toString()).getTime());
            rsmAssociateStatusData.setEndDate(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(mEndDateTv.getText().toString()).getTime());
            // Edit mode saves the hire date shown in the form. Add mode rebuilds the hire date
            // from the associate's yyyyMMdd value, formatting it to display text and parsing it
            // back, so it matches what onAddButtonClick first put in the field, and a date picked
            // there is not used.
            if (editMode) {
                rsmAssociateStatusData.setDateOfHire(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(mDateOfHireTv.getText().toString()).getTime());
            } else {
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(associateUser.getDateOfHire()));
                String newDateString = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(date);
                rsmAssociateStatusData.setDateOfHire(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(newDateString).getTime());
            }
            // Every saved record gets employee status A; showStatusInForm shows A as
            // R_1000000000795 and anything else as R_1000000000821.
            rsmAssociateStatusData.setEmpStatus("A");
            rsmAssociateStatusData.setEmpType(codeSetDataMap.get(mTypeTv.getText().toString()).getCodeValue());
            // The R_1000000000409 text saves P and any other text saves T, matching the code
            // onActivityResult stores for the status type.
            if (getResources().getString(R.string.R_1000000000409).equals(mStatusTypeTv.getText().toString())) {
                rsmAssociateStatusData.setDecHoursInd("P");
            } else {
                rsmAssociateStatusData.setDecHoursInd("T");
            }
            // Validation checked only that this field is non-empty, so a non-integer value throws
            // here, and the record is not sent.
            rsmAssociateStatusData.setMaxWorkingDays(Integer.parseInt(mMaxWorkingDaysTv.getText().toString()));
            // validateInputs has already parsed these four hour texts, so they parse here as well
            // unless the text changed between the two calls.
            rsmAssociateStatusData.setMinDailyHours(Double.parseDouble(mMinDailyHrsEdt.getText().toString()));
            rsmAssociateStatusData.setMaxDailyHours(Double.parseDouble(mMaxDailyHrsEdt.getText().toString()));
            rsmAssociateStatusData.setMinNormalHours(Double.parseDouble(mMinNormalWeeklyHrsEdt.getText().toString()));
            rsmAssociateStatusData.setMaxNormalHours(Double.parseDouble(mMaxNormalWeeklyHrsEdt.getText().toString()));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            // The exception is rethrown after logging so that the submit method's catch stops the
            // progress bar and sends nothing.
            throw e;
        }
        return rsmAssociateStatusData;
    }

    @Override
    public void onEditButtonClick() {
        try {
            // Edit mode makes save send an update of selectedStatus and stops the start date
            // picker from being created.
            editMode = true;

            if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.VISIBLE);
                ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.VISIBLE);
            } else if (getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.VISIBLE);
                ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.VISIBLE);
            }
            // Runs over the read-only form that showStatusInForm set up. Each field whose edit key
            // is Y becomes editable, and each without it has its whole row hidden, even if the
            // field was readable. For example, MAX_WORK_DAYS_EDIT set to Y makes max working days
            // clickable with the arrow, while any other value hides mMaxWorkingDaysLL.
            applyEditPermissions(false);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    private void applyEditPermissions(boolean enableAll) {
        try {
            // With enableAll, every field becomes clickable with the down-arrow drawable on its
            // right and its indicator visible, and the hour inputs are also enabled for typing.
            // Containers are not touched, so rows hidden earlier stay hidden.
            if (enableAll) {
                mStatusTypeTv.setClickable(true);
                mStatusTypeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mStatusTypeInd.setVisibility(View.VISIBLE);
                mStartDateTv.setClickable(true);
                mStartDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mStartDateInd.setVisibility(View.VISIBLE);
                mEndDateTv.setClickable(true);
                mEndDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mEndDateInd.setVisibility(View.VISIBLE);
                mDateOfHireTv.setClickable(true);
                mDateOfHireTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mDateOfHireInd.setVisibility(View.VISIBLE);
                mTypeTv.setClickable(true);
                mTypeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mTypeInd.setVisibility(View.VISIBLE);
                mMaxWorkingDaysTv.setClickable(true);
                mMaxWorkingDaysTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mMaxWorkingDaysInd.setVisibility(View.VISIBLE);
                mMinDailyHrsEdt.setClickable(true);
                mMinDailyHrsEdt.setEnabled(true);
                mMinDailyHrsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mMinDailyHrsInd.setVisibility(View.VISIBLE);
                mMaxDailyHrsEdt.setClickable(true);
                mMaxDailyHrsEdt.setEnabled(true);
                mMaxDailyHrsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mMaxDailyHrsInd.setVisibility(View.VISIBLE);
                mMinNormalWeeklyHrsEdt.setClickable(true);
                mMinNormalWeeklyHrsEdt.setEnabled(true);
                mMinNormalWeeklyHrsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mMinNormalWeeklyHrsInd.setVisibility(View.VISIBLE);
                mMaxNormalWeeklyHrsEdt.setClickable(true);
                mMaxNormalWeeklyHrsEdt.setEnabled(true);
                mMaxNormalWeeklyHrsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                mMaxNormalWeeklyHrsInd.setVisibility(View.VISIBLE);
            } else {
                // Without enableAll, each field is gated by its own EDIT key; a key that is
                // missing or not exactly Y hides the field's container.
                if ("Y".equals(authorizationMap.get(getString(R.string.EMP_STATUS_TYPE_EDIT)))) {
                    mStatusTypeTv.setClickable(true);
                    mStatusTypeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                    mStatusTypeInd.setVisibility(View.VISIBLE);
                } else {
                    mStatusTypeLL.setVisibility(View.GONE);
                }
                if ("Y".equals(authorizationMap.get(getString(R.string.EMP_EFF_DATE_EDIT)))) {
                    mStartDateTv.setClickable(true);
                    mStartDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                    mStartDateInd.setVisibility(View.VISIBLE);
                } else {
                    mStartDateLL.setVisibility(View.GONE);
                }
                if ("Y".equals(authorizationMap.get(getString(R.string.EMP_END_DATE_EDIT)))) {
                    mEndDateTv.setClickable(true);
                    mEndDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                    mEndDateInd.setVisibility(View.VISIBLE);
                } else {
                    mendDateLL.setVisibility(View.GONE);
                }
                if ("Y".equals(authorizationMap.get(getString(R.string.EMP_DATE_OF_HIRE_EDIT)))) {
                    mDateOfHireTv.setClickable(true);
                    mDateOfHireTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                    mDateOfHireInd.setVisibility(View.VISIBLE);
                } else {
                    mDateOfHireLL.setVisibility(View.GONE);
                }
                if ("Y".equals(authorizationMap.get(getString(R.string.EMP_TYPE_EDIT)))) {
                    mTypeTv.setClickable(true);
                    mTypeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                    mTypeInd.setVisibility(View.VISIBLE);
                } else {
                    mTypeLL.setVisibility(View.GONE);
                }
                if ("Y".equals(authorizationMap.get(getString(R.string.MAX_WORK_DAYS_EDIT)))) {
                    mMaxWorkingDaysTv.setClickable(true);
                    mMaxWorkingDaysTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                    mMaxWorkingDaysInd.setVisibility(View.VISIBLE);
                } else {
                    mMaxWorkingDaysLL.setVisibility(View.GONE);
                }
                // One key, DAILY_HRS_EDIT, covers both min and max daily hours, and when it is not
                // granted only mMinDailyHrsLL is hidden.
                if ("Y".equals(authorizationMap.get(getString(R.string.DAILY_HRS_EDIT)))) {
                    mMinDailyHrsEdt.setClickable(true);
                    mMinDailyHrsEdt.setEnabled(true);
                    mMinDailyHrsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                    mMinDailyHrsInd.setVisibility(View.VISIBLE);
                    mMaxDailyHrsEdt.setClickable(true);
                    mMaxDailyHrsEdt.setEnabled(true);
                    mMaxDailyHrsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                    mMaxDailyHrsInd.setVisibility(View.VISIBLE);
                } else {
                    mMinDailyHrsLL.setVisibility(View.GONE);
                }
                if ("Y".equals(authorizationMap.get(getString(R.string.WEEK_NORMAL_HRS_EDIT)))) {
                    mMinNormalWeeklyHrsEdt.setClickable(true);
                    mMinNormalWeeklyHrsEdt.setEnabled(true);
                    mMinNormalWeeklyHrsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                    mMinNormalWeeklyHrsInd.setVisibility(View.VISIBLE);
                } else {
                    mMinNormalWeeklyHrsRow.setVisibility(View.GONE);
                }
                if ("Y".equals(authorizationMap.get(getString(R.string.WEEK_MAX_NORMAL_HRS_EDIT)))) {
                    mMaxNormalWeeklyHrsEdt.setClickable(true);
                    mMaxNormalWeeklyHrsEdt.setEnabled(true);
                    mMaxNormalWeeklyHrsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                    mMaxNormalWeeklyHrsInd.setVisibility(View.VISIBLE);
                } else {
                    mMaxNormalWeeklyHrsRow.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    private void applyReadPermissions() {
        try {
            // Each READ key set to Y shows its field read-only: not clickable, with no drawable,
            // and with an INVISIBLE indicator that still takes up space. Any other value hides the
            // container with GONE. No method of this fragment sets these containers back to
            // VISIBLE, so a hidden row stays hidden until the view is recreated.
            if ("Y".equals(authorizationMap.get(getString(R.string.EMP_STATUS_TYPE_READ)))) {
                mStatusTypeTv.setClickable(false);
                mStatusTypeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mStatusTypeInd.setVisibility(View.INVISIBLE);
            } else {
                mStatusTypeLL.setVisibility(View.GONE);
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.EMP_EFF_DATE_READ)))) {
                mStartDateTv.setClickable(false);
                mStartDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mStartDateInd.setVisibility(View.INVISIBLE);
            } else {
                mStartDateLL.setVisibility(View.GONE);
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.EMP_END_DATE_READ)))) {
                mEndDateTv.setClickable(false);
                mEndDateTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mEndDateInd.setVisibility(View.INVISIBLE);
            } else {
                mendDateLL.setVisibility(View.GONE);
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.EMP_DATE_OF_HIRE_READ)))) {
                mDateOfHireTv.setClickable(false);
                mDateOfHireTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mDateOfHireInd.setVisibility(View.INVISIBLE);
            } else {
                mDateOfHireLL.setVisibility(View.GONE);
            }
            // EMPS_STATUS_READ governs the status text, which has no edit key and is set only in
            // this read pass.
            if ("Y".equals(authorizationMap.get(getString(R.string.EMPS_STATUS_READ)))) {
                mStatusTv.setClickable(false);
                mStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mStatusInd.setVisibility(View.INVISIBLE);
            } else {
                mStatusLL.setVisibility(View.GONE);
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.EMP_TYPE_READ)))) {
                mTypeTv.setClickable(false);
                mTypeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mTypeInd.setVisibility(View.INVISIBLE);
            } else {
                mTypeLL.setVisibility(View.GONE);
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.MAX_WORK_DAYS_READ)))) {
                mMaxWorkingDaysTv.setClickable(false);
                mMaxWorkingDaysTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mMaxWorkingDaysInd.setVisibility(View.INVISIBLE);
            } else {
                mMaxWorkingDaysLL.setVisibility(View.GONE);
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.DAILY_HRS_READ)))) {
                mMinDailyHrsEdt.setClickable(false);
                mMinDailyHrsEdt.setEnabled(false);
                mMinDailyHrsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mMinDailyHrsInd.setVisibility(View.INVISIBLE);
            } else {
                mMinDailyHrsLL.setVisibility(View.GONE);
            }
            // Max daily hours has no read key of its own and is always made read-only here.
            mMaxDailyHrsEdt.setClickable(false);
            mMaxDailyHrsEdt.setEnabled(false);
            mMaxDailyHrsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mMaxDailyHrsInd.setVisibility(View.INVISIBLE);
            if ("Y".equals(authorizationMap.get(getString(R.string.WEEK_NORMAL_HRS_READ)))) {
                mMinNormalWeeklyHrsEdt.setClickable(false);
                mMinNormalWeeklyHrsEdt.setEnabled(false);
                mMinNormalWeeklyHrsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mMinNormalWeeklyHrsInd.setVisibility(View.INVISIBLE);
            } else {
                mMinNormalWeeklyHrsRow.setVisibility(View.GONE);
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.WEEK_MAX_NORMAL_HRS_READ)))) {
                mMaxNormalWeeklyHrsEdt.setClickable(false);
                mMaxNormalWeeklyHrsEdt.setEnabled(false);
                mMaxNormalWeeklyHrsEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mMaxNormalWeeklyHrsInd.setVisibility(View.INVISIBLE);
            } else {
                mMaxNormalWeeklyHrsRow.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A null authorizationMap throws on the first check and leaves every field as it was.
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Lists the status records. It is an inner class so that its rows can fill the fragment's form
     * and set selectedStatus.
     */
    public class RSMRosterStatusAdapter extends RecyclerView.Adapter<RSMRosterStatusAdapter.MyViewHolder> {

        /**
         * The list is kept by reference, so changes to the passed list or its records show on the
         * next bind.
         */
        private List<RSMAssociateStatusData> statuses;

        RSMRosterStatusAdapter(List<RSMAssociateStatusData> statuses) {
            this.statuses = statuses;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            /**
             * The row's data binding; its statusData is set for each position in onBindViewHolder.
             */
            RsmStatusListItemBinding binding;
            @Bind(R.id.associate_status)
            TextView mAssociateStatus;

            public MyViewHolder(RsmStatusListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // ButterKnife binds mAssociateStatus from the root view that the data binding
                // inflated, and the whole row receives the tap.
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            /**
             * Shows the tapped record read-only in the shared form and keeps it as selectedStatus.
             * Only the internal back button, and edit for a user with the edit right, stay visible
             * on the toolbar.
             */
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current place in statuses, so the tapped
                // record is the one now at that index.
                selectedStatus = statuses.get(getAdapterPosition());
                if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                    ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mInternalBackBtn.setVisibility(View.VISIBLE);
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_EDIT_STATUS)))) {
                        ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.VISIBLE);
                    } else {
                        ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                    }

                } else if (getActivity() instanceof RSMRosterOperationActivity) {
                    ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mInternalBackBtn.setVisibility(View.VISIBLE);
                    if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_EDIT_STATUS)))) {
                        ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.VISIBLE);
                    } else {
                        ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                    }
                }
                // The refresh layout is hidden and the form is shown; the list keeps its own
                // visibility setting.
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mStatusAddLL.setVisibility(View.VISIBLE);
                showStatusInForm(selectedStatus);
            }

            private void showStatusInForm(RSMAssociateStatusData selectedStatus) {
                try {
                    // The read pass runs first, so the form is read-only, or hidden row by row,
                    // before any text is filled.
                    applyReadPermissions();
                    // Code T hides the date section and leaves the date texts as they were; any
                    // other code, null included, shows the section and fills both dates.
                    if ("T".equals(selectedStatus.getDecHoursInd())) {
                        mDateLL.setVisibility(View.GONE);
                    } else {
                        mDateLL.setVisibility(View.VISIBLE);
                        mStartDateTv.setText(RSMGlobalMethods.getServerCurrentDate(selectedStatus.getEffDate(), RSMGlobalVariables.dateOfHireSDF));
                        mEndDateTv.setText(RSMGlobalMethods.getServerCurrentDate(selectedStatus.getEndDate(), RSMGlobalVariables.dateOfHireSDF));

                    }

                    String type = "";
                    // Maps the saved decHoursInd "P" and "T" to their display texts. Any other code
                    // leaves the status type empty. A null code throws in the switch, and the fields
                    // below are then not filled.
                    switch (selectedStatus.getDecHoursInd()) {
                        case "P":
                            type = getResources().getString(R.string.R_1000000000409);
                            break;
                        case "T":
                            type = getResources().getString(R.string.R_1000000000410);
                            break;
                        default:
                    }
                    mStatusTypeTv.setText(type);

                    // employeeTypeMap turns the stored code into its display text; an unknown code
                    // gives null, which TextView shows as empty.
                    mTypeTv.setText(employeeTypeMap.get(selectedStatus.getEmpType()));

                    String status;
                    if ("A".equals(selectedStatus.getEmpStatus())) {
                        status = getResources().getString(R.string.R_1000000000795);
                    } else {
                        status = getResources().getString(R.string.R_1000000000821);
                    }
                    mStatusTv.setText(status);
                    // Here the hire date comes from the record itself, whereas a new record takes
                    // it from associateUser.
                    mDateOfHireTv.setText(RSMGlobalMethods.getServerCurrentDate(selectedStatus.getDateOfHire(), RSMGlobalVariables.dateOfHireSDF));
                    // Numbers are written with String.valueOf, so the save path must be able to
                    // parse this text back: Integer.parseInt for max working days and
                    // Double.parseDouble for the hours.
                    mMaxWorkingDaysTv.setText(String.valueOf(selectedStatus.getMaxWorkingDays()));
                    mMinDailyHrsEdt.setText(String.valueOf(selectedStatus.getMinDailyHours()));
                    mMaxDailyHrsEdt.setText(String.valueOf(selectedStatus.getMaxDailyHours()));
                    mMinNormalWeeklyHrsEdt.setText(String.valueOf(selectedStatus.getMinNormalHours()));
                    mMaxNormalWeeklyHrsEdt.setText(String.valueOf(selectedStatus.getMaxNormalHours()));
                } catch (Exception e) {
                    ValmezaLogger.error(logTag, e);
                }
            }
        }

        @Override
        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
            // The row is inflated without attaching it to the parent, because RecyclerView
            // attaches the row itself.
            RsmStatusListItemBinding itemPartyBinding = RsmStatusListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyViewHolder(itemPartyBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            try {
                // The record is set on the binding first, and the date logic below reads it back
                // from there.
                holder.binding.setStatusData(statuses.get(position));
                Date effDate, endDate;
                // When effDateSkey is set, both dates come from the yyyyMMdd key strings.
                // Otherwise the millisecond dates go through RSMStatusListRecyclerAdapter.getDate
                // with yyyyMMdd and are parsed again. The end date always comes from the same kind
                // of source as the start date.
                if (!RSMUtility.isStringNullOrEmpty(holder.binding.getStatusData().getEffDateSkey())) {
                    effDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                            .parse(holder.binding.getStatusData().getEffDateSkey());
                    endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                            .parse(holder.binding.getStatusData().getEndDateSkey());
                } else {
                    effDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                            .parse(RSMStatusListRecyclerAdapter.getDate(holder.binding.getStatusData().getEffDate(), "yyyyMMdd"));
                    endDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                            .parse(RSMStatusListRecyclerAdapter.getDate(holder.binding.getStatusData().getEndDate(), "yyyyMMdd"));
                }
                // Today is formatted and parsed back so that it falls at midnight and can be
                // compared with the parsed record dates, which carry no time.
                Date cDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                        .parse(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));

                // The marker is shown only for the status that is in effect today
                if ((effDate.equals(cDate) || effDate.before(cDate)) && !(effDate.equals(cDate))) {
                    if ((effDate.equals(cDate)) || (endDate.after(cDate))) {
                        holder.mAssociateStatus.setVisibility(View.VISIBLE);
                    } else {
                        holder.mAssociateStatus.setVisibility(View.INVISIBLE);
                    }
                } else if ((effDate.equals(cDate))) {
                    holder.mAssociateStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.mAssociateStatus.setVisibility(View.INVISIBLE);
                }
                // Applies the binding to the row views at once instead of waiting for the next
                // scheduled pass.
                holder.binding.executePendingBindings();
            } catch (Exception e) {
                // When a date fails to parse, the error is logged, and the marker keeps whatever
                // visibility the recycled row already had.
                ValmezaLogger.error(logTag, e);
            }
        }

        @Override
        public int getItemCount() {
            // The list given to the constructor must not be null, since size() is called on it
            // directly.
            return statuses.size();
        }
    }
}
