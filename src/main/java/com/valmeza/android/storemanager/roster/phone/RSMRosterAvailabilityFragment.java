/*
 * Shows the selected associate's availability requests as a pull-to-refresh list, or a no-data
 * message instead. onCreateView binds views, looks up the associate in RSMGlobalData, refreshes
 * the request-type filters and calls loadAvailability. That method sends the person id, home unit,
 * today's date and the filters to the roster service, with a callback that holds this fragment.
 * buildRequestList turns availabilityMap into one sorted row per map entry, and
 * RSMRosterAvailAdapter renders those rows. The add button and a row tap both open
 * RSMAddAvailActivityPhone with request code 8888, and any returning result reloads the list.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMRosterDataServices;
import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailActivityPhone;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class RSMRosterAvailabilityFragment extends PagerFragment implements RSMRosterListener {
    /**
     * The simple class name wrapped in '$' characters, used as the tag for every error logged
     * here.
     */
    static final String LOG_TAG = "$" + RSMRosterAvailabilityFragment.class.getSimpleName() + "$";

    @Bind(R.id.availability_list)
    RecyclerView mAvailabilityList;
    @Bind(R.id.no_data_tv)
    TextView mAvailErrTv;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The associate whose availability is shown. It supplies the request parameters and the
     * display name on each row, and it is passed to the add and edit screen.
     */
    RSMSchActiveUsersData associateData;
    /**
     * Keyed by a string. The first entry of each value list provides that row's request fields,
     * and the list's size becomes its rotation value.
     */
    Map<String, List<RSMAvailabilityData>> availabilityMap;
    /**
     * Request type codes sent with each availability request. updateDisplayFilters keeps this list
     * in step with the global display flags.
     */
    private List<String> requestTypeFilter = new ArrayList<>();

    /**
     * Syncs the three codes with their flags: a code is added only if it is absent, and removed
     * only if it is present, so the list never holds duplicates. For example, with the BA and OC
     * flags true and the PR flag false, an empty list becomes ["BA", "OC"]. Order follows when
     * each code was first added.
     */
    private void updateDisplayFilters() {
        //Add availability filters
        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_BASE_AVAILABILITY")) {
            if (!requestTypeFilter.contains("BA")) {
                requestTypeFilter.add("BA");
            }
        } else {
            if (requestTypeFilter.contains("BA")) {
                requestTypeFilter.remove("BA");
            }
        }

        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_PREFERRED_AVAILABILITY")) {
            if (!requestTypeFilter.contains("PR")) {
                requestTypeFilter.add("PR");
            }
        } else {
            if (requestTypeFilter.contains("PR")) {
                requestTypeFilter.remove("PR");
            }
        }

        if (RSMGlobalData.getInstance().getBoolean("DISPLAY_ON_CALL_AVAILABILITY")) {
            if (!requestTypeFilter.contains("OC")) {
                requestTypeFilter.add("OC");
            }
        } else {
            if (requestTypeFilter.contains("OC")) {
                requestTypeFilter.remove("OC");
            }
        }
    }

    /**
     * The title is stored through PagerFragment's setTitle, so each pager tab gets its label.
     */
    public static RSMRosterAvailabilityFragment newInstance(String title) {
        RSMRosterAvailabilityFragment rsmRosterAvailabilityFragment = new RSMRosterAvailabilityFragment();
        rsmRosterAvailabilityFragment.setTitle(title);
        return rsmRosterAvailabilityFragment;
    }

    /**
     * The code checks neither the request code nor the result code, so any activity finishing back
     * here triggers a full reload for the same associate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadAvailability(associateData);
    }

    @Override
    public void onAddButtonClick() {
        try {
            Intent intent = new Intent(getActivity(), RSMAddAvailActivityPhone.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ASSOCIATE_DATA", associateData);
            bundle.putBoolean("isAvailabilityAdd", true);
            bundle.putBoolean("FROM_ROSTER", true);
            intent.putExtras(bundle);
            startActivityForResult(intent, 8888);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Cancelling only restores visibility. When RSMUtility.isEmpty reports the map empty, the
     * message shows and the list hides; otherwise the list shows and the message hides.
     */
    @Override
    public void onCancelButtonClick() {
        if (RSMUtility.isEmpty(availabilityMap)) {
            mAvailErrTv.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            mAvailErrTv.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = inflater.inflate(R.layout.rsm_roster_availability_fragment, container, false);
        try {
            ButterKnife.bind(this, view);
            {
                // Reads the associate map from global data, using the generic type from
                // AvailabilityActiveUsersToken as the key type.
                Map<Integer, RSMSchActiveUsersData> associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new
                        AvailabilityActiveUsersToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY");
                // Filters must be refreshed before loadAvailability below, because the list is
                // sent as a request parameter.
                updateDisplayFilters();
                // SELECTED_PERSON_ID picks the associate from the map, keyed by person id.
                associateData = associateMap.get(RSMGlobalData.getInstance().getInt("SELECTED_PERSON_ID"));
                mAvailabilityList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                mAvailabilityList.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), 1));
                mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
                mSwipeRefreshLayout.setOnRefreshListener(new AvailabilityRefreshListener(this));
                // If any step above throws, the error is logged and the view is still returned,
                // possibly only partly set up.
                loadAvailability(associateData);
            }

        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
        return view;
    }

    /**
     * Builds one RSMWeeklyRequestData per map entry, always with request type "AB". All request
     * fields come from the entry's first item, so every value list must hold at least one item.
     * For example, an entry with three items yields one row with rotation value 3. The approver is
     * copied only when non-empty. The approval time is formatted only when it is non-zero, so an
     * epoch of 0 leaves that field unset. Rows are sorted on the startDateSkey property before
     * they are returned.
     */
    final List<RSMWeeklyRequestData> buildRequestList() {
        final List<RSMWeeklyRequestData> weeklyRequestDataList = new ArrayList<>();
        for (Map.Entry<String, List<RSMAvailabilityData>> weekAvailability : availabilityMap.entrySet()) {
            RSMWeeklyRequestData weeklyRequestData = new RSMWeeklyRequestData();
            weeklyRequestData.setPersonId(weekAvailability.getValue().get(0).getPersonId());
            weeklyRequestData.setUnitId(weekAvailability.getValue().get(0).getUnitId());
            weeklyRequestData.setRequestNo(weekAvailability.getValue().get(0).getRequestNo());
            weeklyRequestData.setRequestType("AB");
            weeklyRequestData.setRequestStatus(weekAvailability.getValue().get(0).getReqStatusCd());
            weeklyRequestData.setRequestedBy(weekAvailability.getValue().get(0).getRequestedBy());
            weeklyRequestData.setStartDateSkey(weekAvailability.getValue().get(0).getEffDateSkey());
            weeklyRequestData.setEndDateSkey(weekAvailability.getValue().get(0).getEndDateSkey());
            weeklyRequestData.setPermTempInd(weekAvailability.getValue().get(0).getPermTempInd());
            weeklyRequestData.setReason(weekAvailability.getValue().get(0).getReasonCd());
            weeklyRequestData.setRotationValue(weekAvailability.getValue().size());
            // Every row carries the current associate's display name, so associateData must be set
            // before this runs.
            weeklyRequestData.setAssociateName(associateData.getDisplayName());
            weeklyRequestData.setApproveDeclineAllowedToCurrentUser(weekAvailability.getValue().get(0).isApproveDeclineAllowedToCurrentUser());
            weeklyRequestData.setEditAllowedToCurrentUser(weekAvailability.getValue().get(0).isEditAllowedToCurrentUser());
            if (!RSMUtility.isStringNullOrEmpty(weekAvailability.getValue().get(0).getApprDecBy())) {
                weeklyRequestData.setApprovedDeclinedBy(weekAvailability.getValue().get(0).getApprDecBy());
            }
            weeklyRequestData.setRequestedDateTime(weekAvailability.getValue().get(0).getRequestedOn());
            if (weekAvailability.getValue().get(0).getApprDecOn() != 0) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(weekAvailability.getValue().get(0).getApprDecOn());
                SimpleDateFormat approvedDeclinedDateTimeSdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                String requestedDateTime = approvedDeclinedDateTimeSdf.format(c.getTime());
                weeklyRequestData.setApprovedDeclinedDateTime(requestedDateTime);
            }
            weeklyRequestDataList.add(weeklyRequestData);
        }

        RfxCollectionUtils.sort(weeklyRequestDataList, "startDateSkey");
        return weeklyRequestDataList;
    }

    /**
     * Shows the progress bar, then queues an asynchronous call. Today is sent as an eight-digit
     * yyyyMMdd string, and the person id is sent as text.
     */
    final void loadAvailability(RSMSchActiveUsersData associate) {
        try {
            showProgressBar();
            SimpleDateFormat dateSkey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            String dateSkeyFormat = dateSkey.format(new Date());
            RSMRosterDataServices rsmRosterService = RSMNetworkManager.createStringService(RSMRosterDataServices.class, RSMStringManager.getServerUrl
                    (getActivity()), getActivity());
            rsmRosterService.getAvailabilityList(Integer.toString(associate.getPersonId
                    ()), associate.getHomeUnitId(), dateSkeyFormat, requestTypeFilter)
                    .enqueue(new AvailabilityResponseCallback(this));
        } catch (Exception e) {
            // If anything throws before the call is queued, no callback will stop the spinner, so
            // it is stopped here.
            stopProgressBar();
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public void onEditButtonClick() {
    }

    @Override
    public void onSaveButtonClick() {

    }

    /**
     * Renders the rows produced by buildRequestList. It keeps the list reference it was given, and
     * the row count always equals that list's size.
     */
    public class RSMRosterAvailAdapter extends RecyclerView.Adapter<RSMRosterAvailAdapter.MyViewHolder> {

        private List<RSMWeeklyRequestData> requests;

        RSMRosterAvailAdapter(List<RSMWeeklyRequestData> requests) {
            this.requests = requests;
        }

        @Override
        public int getItemCount() {
            return requests.size();
        }

        /**
         * The start and end skeys are parsed as yyyyMMdd and shown as a "start - end" range. The
         * active badge shows only for status "A" when start <= today <= end. Today goes through a
         * format-and-parse round trip, which drops the time of day, so a request starting today
         * counts as active.
         */
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            try {
                RSMWeeklyRequestData requestData = requests.get(position);

                SimpleDateFormat sdfSource = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                Date startDate = sdfSource.parse(String.valueOf(requestData.getStartDateSkey()));
                SimpleDateFormat sdf = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault());
                String startDateStr = sdf.format(startDate);
                Date endDate = sdfSource.parse(String.valueOf(requestData.getEndDateSkey()));
                String endDateStr = sdf.format(endDate);
                holder.mAvailWeekStartTv.setText(String.format("%s - %s", startDateStr, endDateStr));

                Date currentDate = sdfSource.parse(sdfSource.format(new Date()));
                if (requestData.getRequestStatus().equals("A") && (startDate.equals(currentDate) || startDate.before
                        (currentDate)) && (endDate.equals(currentDate) || endDate.after(currentDate))) {
                    holder.mAvailStatusTv.setVisibility(View.VISIBLE);
                } else
                    holder.mAvailStatusTv.setVisibility(View.GONE);


                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(requestData.getRequestedDateTime());
                SimpleDateFormat requestedDateTimeSdf = new SimpleDateFormat(RSMGlobalVariables.addReqDateHdrSDF, Locale.getDefault());
                // The formatted text is lowercased and every '.' is removed, so "A.M." would
                // become "am".
                String requestedDateTime = requestedDateTimeSdf.format(c.getTime()).toLowerCase().replace(".", "");

                holder.mAvailRequestedByTv.setText(String.format("%s %s On %s", getString(R.string.R_1000000000089), requestData
                        .getRequestedBy(), requestedDateTime));

                // The approver line is visible only for status "A" or "D" with a non-empty approver.
                if (requestData.getRequestStatus().equals("A") && !RSMUtility.isStringNullOrEmpty(requestData.getApprovedDeclinedBy
                        ())) {
                    holder.mAvailApprovedByTv.setVisibility(View.VISIBLE);
                    holder.mAvailApprovedByTv.setText(String.format("%s %s On %s", getString(R.string.R_1000000000630), requestData
                            .getApprovedDeclinedBy(), requestData.getApprovedDeclinedDateTime().toLowerCase()));
                } else {
                    holder.mAvailApprovedByTv.setVisibility(View.GONE);
                }

                // The earlier else branch hides the approver line for status "D". This check then
                // makes it visible again with the declined label whenever an approver is present.
                if (requestData.getRequestStatus().equals("D") && !RSMUtility.isStringNullOrEmpty(requestData.getApprovedDeclinedBy
                        ())) {
                    holder.mAvailApprovedByTv.setVisibility(View.VISIBLE);
                    holder.mAvailApprovedByTv.setText(String.format("%s %s On %s", getString(R.string.R_1000000000631), requestData
                            .getApprovedDeclinedBy(), requestData.getApprovedDeclinedDateTime().toLowerCase()));
                }
            } catch (Exception e) {
                ValmezaLogger.error(LOG_TAG, e);
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .rsm_roster_avail_list_item, parent, false);
            return new MyViewHolder(itemView);
        }

        /**
         * Holds one row's views and opens that row's request for editing when tapped.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @Bind(R.id.availWeekTv)
            TextView mAvailWeekStartTv;
            @Bind(R.id.availStatusTv)
            TextView mAvailStatusTv;
            @Bind(R.id.availRequestedByTv)
            TextView mAvailRequestedByTv;
            @Bind(R.id.availApprovedByTv)
            TextView mAvailApprovedByTv;

            public MyViewHolder(View view) {
                super(view);
                // Binds the fields before any onBindViewHolder call, and makes the whole row
                // clickable.
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            /**
             * Opens the same editor in edit mode, passing the associate and the tapped row's
             * request data. Request code 8888 makes onActivityResult reload the list afterwards.
             */
            @Override
            public void onClick(View view) {
                final Intent weeklyRequestAddIntent = new Intent(getActivity(), RSMAddAvailActivityPhone.class);
                final Bundle bundle = new Bundle();
                bundle.putBoolean("isAvailabilityAdd", false);
                bundle.putBoolean("FROM_ROSTER", true);
                bundle.putSerializable("ASSOCIATE_DATA", associateData);
                bundle.putSerializable("REQUEST_DETAILS_DATA", (Serializable) requests.get(getAdapterPosition()));
                weeklyRequestAddIntent.putExtras(bundle);
                startActivityForResult(weeklyRequestAddIntent, 8888);
            }
        }
    }
}
