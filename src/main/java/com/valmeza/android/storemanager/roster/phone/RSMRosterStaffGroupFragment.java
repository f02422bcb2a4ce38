/*
 * Shows the staff groups of the person chosen in global data as a list and a read-only detail
 * panel for one tapped group. onCreateView binds the views and reads the authorization map, the
 * roster context JSON and the selected person from RSMGlobalData. It then picks the rating header,
 * sets up the list and pull-to-refresh, fills experience labels when no logical staff groups
 * exist, and starts two network requests whose responses go to callback classes that receive this
 * fragment. When a row is tapped, the adapter's holder reads fragment state such as
 * experienceLevels, authorizationMap and the header text; onCancelButtonClick goes from that panel
 * back to the list. The action buttons of the host activity are shown or hidden for either of two
 * activity types.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.roster.model.RSMLogicalStaffGroupDataModel;
import com.valmeza.android.storemanager.roster.model.RSMStaffGroupDetails;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Only the cancel action from RSMRosterListener changes anything here; the add, save and edit
 * callbacks have empty bodies.
 */
public class RSMRosterStaffGroupFragment extends PagerFragment implements RSMRosterListener {

    /**
     * onCancelButtonClick reads this list to choose between the no-data message and the list; if
     * it is empty, the message is shown.
     */
    List<RSMStaffGroupDetails> staffGroups;
    /**
     * Tag passed to ValmezaLogger: the simple class name wrapped in '$'.
     */
    static final String LOG_TAG = "$" + RSMRosterStaffGroupFragment.class.getSimpleName() + "$";
    /**
     * The no-data message takes the list's place in onCancelButtonClick when staffGroups is empty.
     */
    @Bind(R.id.no_data_tv)
    TextView mStatusErrTv;
    /**
     * Each detail row below comes as a container (LL), an Ind image that hideIndicators makes
     * INVISIBLE, and a Tv value that showDetails fills.
     */
    @Bind(R.id.storeLL)
    LinearLayout mStoreLL;
    @Bind(R.id.storeInd)
    ImageView mStoreInd;
    @Bind(R.id.storeTv)
    TextView mStoreTv;

    @Bind(R.id.dateLL)
    LinearLayout mDateLL;
    @Bind(R.id.startDateLL)
    LinearLayout mStartDateLL;
    @Bind(R.id.startDateInd)
    ImageView mStartDateInd;
    @Bind(R.id.startDateTv)
    TextView mStartDateTv;

    @Bind(R.id.endDateLL)
    LinearLayout mEndDateLL;
    @Bind(R.id.endDateInd)
    ImageView mEndDateInd;
    @Bind(R.id.endDateTv)
    TextView mEndDateTv;

    @Bind(R.id.staffGroupLL)
    LinearLayout mStaffGroupLL;
    @Bind(R.id.staffGroupInd)
    ImageView mStaffGroupInd;
    @Bind(R.id.staffGroupTv)
    TextView mStaffGroupTv;

    @Bind(R.id.departmentLL)
    LinearLayout mDepartmentLL;
    @Bind(R.id.departmentInd)
    ImageView mDepartmentInd;
    @Bind(R.id.departmentTv)
    TextView mDepartmentTv;

    @Bind(R.id.performanceRatingLL)
    LinearLayout mPerformanceRatingLL;
    @Bind(R.id.performanceRatingInd)
    ImageView mPerformanceRatingInd;
    @Bind(R.id.performanceRatingTv)
    TextView mPerformanceRatingTv;
    /**
     * The text of this header is set in onCreateView and later compared by showDetails to decide
     * what goes into mPerformanceRatingTv.
     */
    @Bind(R.id.performanceRatingHeaderTv)
    TextView mPerformanceRatingHeaderTv;

    @Bind(R.id.homeLL)
    LinearLayout mHomeLL;
    @Bind(R.id.homeInd)
    ImageView mHomeInd;
    /**
     * The two SwitchCompat toggles only display values; hideIndicators disables them after each
     * tap so the user cannot change them.
     */
    @Bind(R.id.homeToggle)
    SwitchCompat mHomeToggleBtn;

    @Bind(R.id.scheduleLL)
    LinearLayout mScheduleLL;
    @Bind(R.id.scheduleInd)
    ImageView mScheduleInd;
    @Bind(R.id.scheduleToggle)
    SwitchCompat mScheduleToggleBtn;

    /**
     * Stays visible when no data is found so pull-to-refresh can still be used; it is hidden only
     * while the detail panel is open.
     */
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.staff_group_list)
    RecyclerView mStaffGrpRecyclerView;

    /**
     * The detail panel is shown by a row tap and hidden by onCancelButtonClick; it is typed as a
     * plain View because it is only shown and hidden.
     */
    @Bind(R.id.staff_group_add_ll)
    View mStaffGrpAddView;

    /**
     * Maps experience levels 1 to 9 to display labels; it is only filled when the context has no
     * logical staff groups, so otherwise it stays empty and showDetails shows an empty rating.
     */
    @SuppressLint("UseSparseArrays")
    Map<Integer, String> experienceLevels = new HashMap<>();
    /**
     * Maps authorization keys, which are string resources, to their values, where "Y" grants the
     * action; it is null until onCreateView loads it, so code that reads it must run after that.
     */
    private Map<String, String> authorizationMap;

    /**
     * Only the title is set; no arguments bundle is attached, so everything the fragment needs
     * comes from RSMGlobalData in onCreateView.
     */
    public static RSMRosterStaffGroupFragment newInstance(String title) {
        RSMRosterStaffGroupFragment fragment = new RSMRosterStaffGroupFragment();
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public void onAddButtonClick() {

    }

    @Override
    public void onSaveButtonClick() {

    }

    @Override
    public void onEditButtonClick() {

    }

    /**
     * Reverses what a row tap does: it closes the detail panel, shows the list or the no-data
     * message, and gives the host activity its normal back button again.
     */
    @Override
    public void onCancelButtonClick() {
        try {
            mStaffGrpAddView.setVisibility(View.GONE);

            // The refresh layout is made visible in both branches; the branches differ only in
            // whether the message or the list is shown inside it.
            if (RfxCollectionUtils.isEmpty(staffGroups)) {
                mStatusErrTv.setVisibility(View.VISIBLE);
                mStaffGrpRecyclerView.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                mStatusErrTv.setVisibility(View.GONE);
                mStaffGrpRecyclerView.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }

            // This mirrors MyViewHolder.onClick: the outer back button comes back and the internal
            // back button used in the detail panel is hidden.
            if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.VISIBLE);
                ((RSMRostersDetailsTabActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
                if("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_STAFF_GROUP_ADD)))) {
                    ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                } else {
                    ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                }
            } else if (getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.VISIBLE);
                ((RSMRosterOperationActivity) getActivity()).mInternalBackBtn.setVisibility(View.GONE);
                if("Y".equals(authorizationMap.get(this.getString(R.string.ALLOW_STAFF_GROUP_ADD)))) {
                    ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                } else {
                    ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // An exception here is logged, not rethrown, so the visibility changes made before the
            // failing line stay in place.
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.rsm_roster_staff_group_activity, container, false);

        try {
            // Binding has to come first because every step below uses bound fields; if anything in
            // this block throws, the rest is skipped and the view is returned only partly set up.
            ButterKnife.bind(this, view);
            // The token object only supplies the generic Map type for the lookup; the map is kept
            // in a field because showDetails and onCancelButtonClick read it later.
            authorizationMap = RSMGlobalData.getInstance().get(new RosterStaffGroupStringMapToken(this).getType(),
                    "CONTEXT_AUTHORIZATION_FN_MAP");

            // Hide the action buttons of the hosting activity
            if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                ((RSMRostersDetailsTabActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
            } else if (getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity) getActivity()).mSaveBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) getActivity()).mAddBtn.setVisibility(View.GONE);
            }
            // The map is keyed by person id, and the entry for SELECTED_PERSON_ID becomes
            // selectedPerson; if there is no entry, selectedPerson is null and both requests below
            // fail inside their own try blocks.
            Map<Integer, RSMSchActiveUsersData> personSchActiveUsers = RSMGlobalData.getInstance().get(
                    new RosterStaffGroupActiveUsersMapToken(this).getType(),
                    "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
            String rosterContextData = RSMGlobalData.getInstance().get(
                    new RosterStaffGroupStringToken(this).getType(), "ROSTER_CONTEXT_DATA");
            RSMSchActiveUsersData selectedPerson = personSchActiveUsers.get(RSMGlobalData.getInstance().getInt(
                    "SELECTED_PERSON_ID"));
            // The JSONObject constructor throws on text that is not a JSON object, which skips all
            // list setup and both requests.
            JSONObject json = new JSONObject(rosterContextData);
            // The presence of the staffGrpPF key selects the header label, and that label text
            // later decides in showDetails whether the rating row shows the job title code or an
            // experience label.
            if (json.has("staffGrpPF")) {
                mPerformanceRatingHeaderTv.setText(getActivity().getResources().getString(R.string.R_1000000001064));
            } else {
                mPerformanceRatingHeaderTv.setText(getActivity().getResources().getString(R.string.R_1000000000518));
            }
            mStaffGrpRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false));
            // requireNonNull throws if the fragment is not attached to an activity, which aborts
            // the rest of this setup.
            mStaffGrpRecyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()),
                    1));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            // The listener receives the same selectedPerson, so a refresh reloads that person and
            // not any later selection.
            mSwipeRefreshLayout.setOnRefreshListener(new RosterStaffGroupRefreshListener(this, selectedPerson));

            // Experience level labels are used when no logical staff groups are configured
            if(RSMUtility.isEmpty(parseLogicalStaffGroups(json))) {
                // The parsed map is thrown away; only whether it is empty matters, and a parse
                // error part way through can still leave it non-empty.
                experienceLevels.put(1, getString(R.string.R_1000000000831));
                experienceLevels.put(2, getString(R.string.R_1000000000832));
                experienceLevels.put(3, getString(R.string.R_1000000000833));
                experienceLevels.put(4, getString(R.string.R_1000000000834));
                experienceLevels.put(5, getString(R.string.R_1000000000835));
                experienceLevels.put(6, getString(R.string.R_1000000000836));
                experienceLevels.put(7, getString(R.string.R_1000000000837));
                experienceLevels.put(8, getString(R.string.R_1000000000838));
                experienceLevels.put(9, getString(R.string.R_1000000000839));
            }
            // Both calls enqueue asynchronous requests, so their responses can come back in either
            // order, and neither one waits for the other.
            fetchUnitToStaffGroupDeptMap(selectedPerson);
            loadStaffGroups(selectedPerson);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return view;
    }

    /**
     * Sends a one-element list holding the person's home unit id; RosterStaffGroupMappingCallback
     * gets the response with this fragment.
     */
    private void fetchUnitToStaffGroupDeptMap(RSMSchActiveUsersData personActiveUsers) {
        try {
            List<String> storeList = new ArrayList<>();
            storeList.add(personActiveUsers.getHomeUnitId());

            RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).getUnitToStaffGrpDeptIdMap(storeList).enqueue(new RosterStaffGroupMappingCallback(this));
        } catch (Exception e) {
            // The progress bar is stopped here even though this method never starts it, so a
            // failure here also clears a spinner started elsewhere.
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Builds a map from each key under staffGroupLogicalstaffGroupMap to the models parsed from
     * its array; for example, {"staffGroupLogicalstaffGroupMap":{"12":[{…},{…}]}} gives key "12"
     * with two models. Without that key the result is an empty map.
     */
    private Map<String, List<RSMLogicalStaffGroupDataModel>> parseLogicalStaffGroups(JSONObject json) {
        Map<String, List<RSMLogicalStaffGroupDataModel>> staffGroupLogicalStaffGroups = new HashMap<>();
        try {
            if (json.has("staffGroupLogicalstaffGroupMap")) {
                JSONObject lsg = json.getJSONObject("staffGroupLogicalstaffGroupMap");
                Iterator<String> iterator = lsg.keys();

                while (iterator.hasNext()) {
                    String key = iterator.next();
                    List<RSMLogicalStaffGroupDataModel> logicalStaffGroups = new ArrayList<>();

                    // getJSONArray throws if a key's value is not an array, which ends parsing for
                    // all remaining keys.
                    JSONArray jsonArray = lsg.getJSONArray(key);
                    for(int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        RSMLogicalStaffGroupDataModel logicalStaffGroup = new RSMLogicalStaffGroupDataModel();

                        // getInt, getString and get all throw when a field is missing, and
                        // clientId, lastUpdateTime and lastUser are kept as raw JSON values
                        // without conversion.
                        logicalStaffGroup.setOwnerId(obj.getInt("ownerId"));
                        logicalStaffGroup.setClientId(obj.get("clientId"));
                        logicalStaffGroup.setUnitId(obj.getString("unitId"));
                        logicalStaffGroup.setStaffGroupId(obj.getString("staffGroupId"));
                        logicalStaffGroup.setLogStaffGroupId(obj.getString("logStaffGroupId"));
                        logicalStaffGroup.setPerfRating(obj.getInt("perfRating"));
                        logicalStaffGroup.setLastUpdateTime(obj.get("lastUpdateTime"));
                        logicalStaffGroup.setLastUser(obj.get("lastUser"));
                        logicalStaffGroup.setLogStaffGroupName(obj.getString("logStaffGroupName"));
                        logicalStaffGroup.setGlobalizationKey(obj.getString("globalizationKey"));

                        logicalStaffGroups.add(logicalStaffGroup);
                    }
                    // A key is added only after its whole array parsed; if an exception occurs,
                    // the map returned holds just the keys completed before it.
                    staffGroupLogicalStaffGroups.put(key, logicalStaffGroups);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return staffGroupLogicalStaffGroups;
    }

    /**
     * Makes the detail panel read-only: value texts stop taking clicks,
     * setCompoundDrawablesWithIntrinsicBounds with zeros removes their drawables, and the
     * indicators become INVISIBLE, which keeps the layout spacing, while the toggles are disabled.
     */
    private void hideIndicators() {
        try {
            mStoreTv.setClickable(false);
            mStoreTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            mStoreInd.setVisibility(View.INVISIBLE);

            mStartDateTv.setClickable(false);
            mStartDateTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            mStartDateInd.setVisibility(View.INVISIBLE);

            mEndDateTv.setClickable(false);
            mEndDateTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            mEndDateInd.setVisibility(View.INVISIBLE);

            mStaffGroupTv.setClickable(false);
            mStaffGroupTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            mStaffGroupInd.setVisibility(View.INVISIBLE);

            mDepartmentTv.setClickable(false);
            mDepartmentTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            mDepartmentInd.setVisibility(View.INVISIBLE);

            mPerformanceRatingTv.setClickable(false);
            mPerformanceRatingTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            mPerformanceRatingInd.setVisibility(View.INVISIBLE);

            mHomeToggleBtn.setEnabled(false);
            mHomeToggleBtn.setClickable(false);
            mHomeInd.setVisibility(View.INVISIBLE);

            mScheduleToggleBtn.setEnabled(false);
            mScheduleToggleBtn.setClickable(false);
            mScheduleInd.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Requests the staff groups for the person's home unit and person id, and
     * RosterStaffGroupCallback gets the result with this fragment; the local Call variable hides
     * the field of the same name, so the field is not changed here.
     */
    void loadStaffGroups(RSMSchActiveUsersData selectedPerson) {
        try {
            Call<List<RSMStaffGroupDetails>> staffGroups = RSMNetworkManager.createStringService(
                    RSMRosterDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()),
                    getActivity()).getStaffGroupDetails(selectedPerson.getHomeUnitId(), selectedPerson.getPersonId());
            // The progress bar is shown only after the call has been built, so a failure while
            // building it, for example a null person, never shows a spinner.
            showProgressBar();
            staffGroups.enqueue(new RosterStaffGroupCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * The adapter is an inner class so that its holders can reach the fragment's detail views,
     * experienceLevels and authorizationMap.
     */
    public class RSMRosterStaffGrpAdapter extends RecyclerView.Adapter<RSMRosterStaffGrpAdapter.MyViewHolder> {

        /**
         * Maps staff-group ids to display names, read once from STAFF_GROUP_MAP when the adapter
         * is built; an id with no entry shows as null text.
         */
        private Map<String, String> staffGroupNames;
        private List<RSMStaffGroupDetails> staffGroups;

        /**
         * The list reference is stored as given and must not be null, because getItemCount reads
         * its size directly.
         */
        RSMRosterStaffGrpAdapter(List<RSMStaffGroupDetails> staffGroups) {
            this.staffGroups = staffGroups;
            staffGroupNames = RSMGlobalData.getInstance().get(
                    new StaffGroupMapTypeToken(this, RSMRosterStaffGroupFragment.this).getType(),
                    "STAFF_GROUP_MAP");
        }

        /**
         * Each holder's click fills the fragment's shared detail panel rather than its own row, so
         * the last tap decides what the panel shows.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @Bind(R.id.staffGrpNameTv)
            TextView mStaffGrpNameTv;
            @Bind(R.id.staffGrpStatus)
            TextView mStaffGrpStatusTv;
            @Bind(R.id.deptNameTv)
            TextView mDeptNameTv;
            @Bind(R.id.staffGrpDateTv)
            TextView mStaffGroupDateTv;
            @Bind(R.id.staffGrpHome)
            TextView staffGrpHome;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The whole row view is the click target, so a tap anywhere on it opens the
                // details.
                itemView.setOnClickListener(this);
            }

            /**
             * Fills the detail panel from one entry; if effDateSkey is set, both skeys are
             * converted from yyyyMMdd to dateOfHireSDF, and if not, the epoch-millisecond effDate
             * and endDate are formatted in the default locale.
             */
            private void showDetails(RSMStaffGroupDetails staffGroupSkill) {
                try {
                    mStoreTv.setText(RSMScheduleContextCommons.getUnitName(staffGroupSkill.getUnitId()));
                    if (!RSMUtility.isStringNullOrEmpty(staffGroupSkill.getEffDateSkey())) {
                        mStartDateTv.setText(RSMUtility.getFormattedDate(staffGroupSkill.getEffDateSkey(),
                                "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF,
                                RSMApplication.getContext()));
                        // The branch is chosen by effDateSkey alone, so endDateSkey is formatted
                        // here whatever its own value is.
                        mEndDateTv.setText(RSMUtility.getFormattedDate(staffGroupSkill.getEndDateSkey(),
                                "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF,
                                RSMApplication.getContext()));
                    } else {
                        mStartDateTv.setText(new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new Date(staffGroupSkill.getEffDate())));
                        mEndDateTv.setText( new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).format(new Date(staffGroupSkill.getEndDate())));
                    }
                    mStaffGroupTv.setText(staffGroupNames.get(staffGroupSkill.getStaffGroupId()));
                    mDepartmentTv.setText(RSMScheduleContextCommons.getDepartmentName(staffGroupSkill.getDeptId()));
                    mHomeToggleBtn.setChecked("Y".equals(staffGroupSkill.getHome()));
                    // The schedule row is visible only when the ALLOW_SCHEDULE_IND_READ entry
                    // exists and equals "Y"; any other value hides it.
                    if (authorizationMap.containsKey(getString(R.string.ALLOW_SCHEDULE_IND_READ))
                            && "Y".equals(authorizationMap.get(RSMRosterStaffGroupFragment.this.getString(R.string.ALLOW_SCHEDULE_IND_READ)))) {
                        mScheduleLL.setVisibility(View.VISIBLE);
                        mScheduleToggleBtn.setChecked(staffGroupSkill.getScheduleInd().equals("Y"));
                    } else {
                        mScheduleLL.setVisibility(View.GONE);
                    }
                    // If the header holds the label chosen when staffGrpPF is present, the job
                    // title code is shown; otherwise a positive yrsOfExperience is looked up in
                    // experienceLevels, so 3 gives the label stored under key 3 and 12 has no key,
                    // giving null.
                    if(getActivity().getResources().getString(R.string.R_1000000001064).equals(mPerformanceRatingHeaderTv.getText().toString())) {
                        mPerformanceRatingTv.setText(staffGroupSkill.getJobTitleCd());
                    } else if(staffGroupSkill.getYrsOfExperience() > 0) {
                        // When experienceLevels is empty, an empty string is shown; when
                        // yrsOfExperience is zero or less, neither branch runs and the text from
                        // an earlier tap stays.
                        mPerformanceRatingTv.setText(!RSMUtility.isEmpty(experienceLevels)?experienceLevels.get(staffGroupSkill.getYrsOfExperience()):"");
                    }

                } catch (Exception e) {
                    ValmezaLogger.error(LOG_TAG, e);
                }
            }

            @Override
            public void onClick(View view) {

                // The list and the detail panel take turns on screen: the refresh layout, which
                // contains the list, is hidden while the panel is shown.
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mStaffGrpAddView.setVisibility(View.VISIBLE);
                RSMStaffGroupDetails staffGroup = staffGroups.get(getAdapterPosition());
                showDetails(staffGroup);

                // The host's outer back button is swapped for the internal one, which
                // onCancelButtonClick swaps back again.
                if (getActivity() instanceof RSMRostersDetailsTabActivity) {
                    ((RSMRostersDetailsTabActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                    ((RSMRostersDetailsTabActivity) getActivity()).mInternalBackBtn.setVisibility(View.VISIBLE);
                } else if (getActivity() instanceof RSMRosterOperationActivity) {
                    ((RSMRosterOperationActivity) getActivity()).mEditBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mBackBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mCancelBtn.setVisibility(View.GONE);
                    ((RSMRosterOperationActivity) getActivity()).mInternalBackBtn.setVisibility(View.VISIBLE);
                }
                // This runs after showDetails on every tap, so the panel is read-only whichever
                // entry was opened.
                hideIndicators();
            }
        }

        @Override
        @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            try {
                // Despite its name, actionReason is the staff-group entry for this row.
                RSMStaffGroupDetails actionReason = staffGroups.get(position);
                // The date range uses the same rule as showDetails: it takes the skey strings when
                // effDateSkey is set and the epoch-millisecond dates otherwise.
                if (!RSMUtility.isStringNullOrEmpty(actionReason.getEffDateSkey())) {
                    holder.mStaffGroupDateTv.setText(String.format("%s - %s",
                            RSMUtility.getFormattedDate(actionReason.getEffDateSkey(),
                                    "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF,
                                    RSMApplication.getContext()),
                            RSMUtility.getFormattedDate(actionReason.getEndDateSkey(),
                                    "yyyyMMdd", RSMGlobalVariables.dateOfHireSDF,
                                    RSMApplication.getContext())));
                } else {
                    holder.mStaffGroupDateTv.setText(String.format("%s - %s",
                            new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF)
                                    .format(new Date(actionReason.getEffDate())),
                            new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF)
                                    .format(new Date(actionReason.getEndDate()))));
                }
                holder.mDeptNameTv.setText(RSMScheduleContextCommons.getDepartmentName(actionReason.getDeptId()));
                // The home marker is shown only when home is exactly "Y"; null or any other value
                // hides it.
                if("Y".equals(actionReason.getHome())) {
                    holder.staffGrpHome.setVisibility(View.VISIBLE);
                } else {
                    holder.staffGrpHome.setVisibility(View.GONE);
                }
                holder.mStaffGrpNameTv.setText(staffGroupNames.get(actionReason.getStaffGroupId()));
                // The status is visible when today falls inside the range, ends included,
                // comparing epoch milliseconds: with effDate 1000 and endDate 5000, today 3000
                // shows it and 6000 hides it.
                long today = Calendar.getInstance().getTimeInMillis();
                if(actionReason.getEffDate() <= today && actionReason.getEndDate() >= today) {
                    holder.mStaffGrpStatusTv.setVisibility(View.VISIBLE);
                } else {
                    holder.mStaffGrpStatusTv.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                ValmezaLogger.error(LOG_TAG, e);
            }
        }

        @Override
        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView attaches the row itself; parent is
            // passed only so the row's layout parameters are resolved.
            View batchManagementView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.rsm_roster_staff_grp_list_item, parent, false);
            return new MyViewHolder(batchManagementView);
        }

        @Override
        public int getItemCount() {
            // Reading the size directly means the list passed to the constructor must not be null.
            return staffGroups.size();
        }

    }

}
