/*
 * Shows a phone screen of schedule display preferences: a minor-indicator toggle and a
 * single-select list of five sort options, restored from the private "FilterSharedPref"
 * preferences file and written back to it whenever the user changes them. onCreateView binds the
 * views, opens the preferences, builds the option list through setDefaultList and only then
 * attaches the toggle listener. Tapping the dropdown text alternates between requesting the
 * server's saved preferences and returning to the scroll view of local options. The adapter and
 * the fragment share one mSortDataList, so selection flags set in either place show once the
 * adapter is notified.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;
import com.valmeza.android.storemanager.schedule.model.RSMDisplayPrefData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMScheduleDisplayPreferencePhoneFragment extends PagerFragment {

    /**
     * Simple class name wrapped in "$" characters; used as the tag for every error logged here.
     */
    static final String LOG_TAG = "$" + RSMScheduleDisplayPreferencePhoneFragment.class.getSimpleName() + "$";
    List<RSMEmployeeStatus> employeeStatuses;
    /**
     * The bound views are set by ButterKnife.bind in onCreateView and are null before that call
     * and after the binder's unbind.
     */
    @Bind(R.id.assocaite_list)
    RecyclerView mAssocaitelist;
    @Bind(R.id.minorToggle)
    ToggleButton minorToggle;
    @Bind(R.id.saved_sort_drop_down_tv)
    TextView mSavedPreferenceDropdownTV;
    @Bind(R.id.preferenceSV)
    ScrollView preferenceSV;
    @Bind(R.id.saved_preference_list)
    RecyclerView savedPreferenceRV;
    /**
     * Holds the five options added by setDefaultList, in index order 0 to 4; the adapter reads
     * this same list instance.
     */
    public List<SortOption> mSortDataList;
    public String savedFilterText;
    Map<String, RSMDisplayPrefData> displayPrefMap;
    /**
     * Read by applySavedDisplayPref and must be non-null whenever that method runs.
     */
    RSMDisplayPrefData savedDisplayPref;
    /**
     * Opened in onCreateView; every read and write of the local display choices goes through it.
     */
    private SharedPreferences filterPrefs;
    /**
     * False until the first dropdown tap; onSavedFilterClick flips it on each tap.
     */
    private boolean showingSavedFilters;

    /**
     * The title is passed to PagerFragment through setTitle; no arguments bundle is used.
     */
    public static RSMScheduleDisplayPreferencePhoneFragment newInstance(String title) {
        RSMScheduleDisplayPreferencePhoneFragment scheduleDisplayPrefrence = new RSMScheduleDisplayPreferencePhoneFragment();
        scheduleDisplayPrefrence.setTitle(title);
        return scheduleDisplayPrefrence;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = initialiseZoomView(inflater.inflate(R.layout.rsm_schedule_display_pref_phone_fragment, container, false));
        ButterKnife.bind(this, view);
        mSortDataList = new ArrayList<>();
        // Clearing the dropdown text makes setDefaultList take the local-preferences branch
        // instead of applySavedDisplayPref.
        mSavedPreferenceDropdownTV.setText(null);
        savedPreferenceRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        savedPreferenceRV.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // Must come before setDefaultList, because setDefaultDisplayPref reads filterPrefs.
        filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
        setDefaultList();
        // Attached after setDefaultList, so the setChecked calls that restore the stored value
        // happen before this listener is in place.
        minorToggle.setOnCheckedChangeListener(new DisplayPrefMinorToggleListener(this));
        return view;
    }

    /**
     * The first tap shows the progress bar and starts the server request; the next tap shows
     * preferenceSV again and hides savedPreferenceRV. The flag is set even when the request fails
     * to start, because loadSavedDisplayPref catches its own exceptions.
     */
    @OnClick(R.id.saved_sort_drop_down_tv)
    public void onSavedFilterClick() {
        try {
            if (!showingSavedFilters) {
                showProgressBar();
                loadSavedDisplayPref();
                showingSavedFilters = true;
            } else {
                preferenceSV.setVisibility(RecyclerView.VISIBLE);
                savedPreferenceRV.setVisibility(RecyclerView.GONE);
                showingSavedFilters = false;
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Restores the toggle and the options from local preferences. A key that was never written
     * reads as false, so on a first run the toggle is off and nothing is checked. Example: if only
     * isPrimaryJobs is true, option 3 ends up selected and the others are cleared.
     */
    public void setDefaultDisplayPref() {

        if (!filterPrefs.getBoolean("isMinorIndicator", false)) {
            minorToggle.setChecked(false);
        } else {
            minorToggle.setChecked(true);
        }
        for (SortOption option : mSortDataList) {
            // Each option is cleared first, so it stays selected only if its own stored flag is
            // true.
            option.setSelected(false);
            if (option.getSortByKey().equals("employeeType")) {
                if (filterPrefs.getBoolean("isEmployeeType", false)) {
                    option.setSelected(true);
                }
            } else if (option.getSortByKey().equals("certifications")) {
                if (filterPrefs.getBoolean("isCertifications", false)) {
                    option.setSelected(true);
                }
            } else if (option.getSortByKey().equals("crossStoreInfo")) {
                if (filterPrefs.getBoolean("isCrossStoreInfo", false)) {
                    option.setSelected(true);
                }
            } else if (option.getSortByKey().equals("primaryJob")) {
                if (filterPrefs.getBoolean("isPrimaryJobs", false)) {
                    option.setSelected(true);
                }
            } else if (option.getSortByKey().equals("productivity")) {
                if (filterPrefs.getBoolean("isProductivity", false)) {
                    option.setSelected(true);
                }
            }
        }
    }

    /**
     * Rebuilds the five options and attaches a fresh adapter; clear() stops repeated calls from
     * duplicating entries. Any exception, such as one from getResources while the fragment is
     * detached, is only logged and can leave the list partly built.
     */
    public void setDefaultList() {
        try {
            mSortDataList.clear();
            // These keys must match the strings compared in setDefaultDisplayPref,
            // applySavedDisplayPref and the adapter's onClick.
            mSortDataList.add(new SortOption(0, getResources().getString(R.string.R_1000000000331), false, "employeeType"));
            mSortDataList.add(new SortOption(1, getResources().getString(R.string.R_1000000000081), false, "certifications"));
            mSortDataList.add(new SortOption(2, getResources().getString(R.string.R_1000000000332), false, "crossStoreInfo"));
            mSortDataList.add(new SortOption(3, getResources().getString(R.string.R_1000000000330), false, "primaryJob"));
            mSortDataList.add(new SortOption(4, getResources().getString(R.string.R_1000000000333), false, "productivity"));
            // Non-empty dropdown text selects the server-saved preferences; empty text, as
            // onCreateView leaves it, selects the local ones.
            if (!RSMUtility.isStringNullOrEmpty(mSavedPreferenceDropdownTV.getText().toString())) {
                applySavedDisplayPref();
            } else {
                setDefaultDisplayPref();
            }
            mAssocaitelist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mAssocaitelist.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            // mSortDataList is passed by reference, so later setSelected calls on its objects show
            // after a notify.
            RSMDisplayPrefAdapter rsmDisplayPrefAdapter = new RSMDisplayPrefAdapter(mSortDataList);
            mAssocaitelist.setAdapter(rsmDisplayPrefAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Triggers Request to fetch saved preferences from the server
     */
    private void loadSavedDisplayPref() {
        try {
            // Builds a string-response service for the configured server URL.
            RSMScheduleDataServices dataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            DisplayPrefFetchCallback fetchSavedGroups = new DisplayPrefFetchCallback(this);
            // enqueue returns at once; the result goes to DisplayPrefFetchCallback, which holds
            // this fragment.
            dataServices.getSavedDisplayPref().enqueue(fetchSavedGroups);
        } catch (Exception e) {
            // The request could not be set up, so the progress bar started in onSavedFilterClick
            // is cleared here.
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Setting toggle and box as selected which is saved on the server.
     */
    private void applySavedDisplayPref() {
        // Only turns settings on: a flag that is false in savedDisplayPref leaves that option or
        // the toggle as it was. Options from the freshly built list therefore stay unselected
        // unless their flag is true.
        if (savedDisplayPref.isShowMinorIndicator()) {
            minorToggle.setChecked(true);
        }
        for (SortOption option : mSortDataList) {
            if (option.getSortByKey().equals("employeeType")) {
                if (savedDisplayPref.isShowEmployeeType()) {
                    option.setSelected(true);
                }
            } else if (option.getSortByKey().equals("certifications")) {
                if (savedDisplayPref.isShowCertifications()) {
                    option.setSelected(true);
                }
            } else if (option.getSortByKey().equals("crossStoreInfo")) {
                if (savedDisplayPref.isShowDayCrossStoreInfo()) {
                    option.setSelected(true);
                }
            } else if (option.getSortByKey().equals("primaryJob")) {
                if (savedDisplayPref.isShowPrimaryJob()) {
                    option.setSelected(true);
                }
            } else if (option.getSortByKey().equals("productivity")) {
                if (savedDisplayPref.isShowProductivity()) {
                    option.setSelected(true);
                }
            }
        }
    }

    /**
     * Stores the toggle state under isMinorIndicator, the key that setDefaultDisplayPref reads;
     * apply writes it in the background.
     */
    final void saveMinorIndicator(boolean isChecked, ToggleButton buttonView) {
        try {
            SharedPreferences.Editor filterPrefsEditor = filterPrefs.edit();
            if (isChecked) {
                filterPrefsEditor.putBoolean("isMinorIndicator", true);
            } else {
                filterPrefsEditor.putBoolean("isMinorIndicator", false);
            }
            filterPrefsEditor.apply();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Adapter over the shared option list; each row shows the option's label and a check mark if
     * the option is selected.
     */
    private class RSMDisplayPrefAdapter extends RecyclerView.Adapter<RSMDisplayPrefAdapter.MyViewHolder> {

        private List<SortOption> sortItems;

        RSMDisplayPrefAdapter(List<SortOption> sortItems) {
            this.sortItems = sortItems;
        }

        @Override
        public int getItemCount() {
            return sortItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            SortOption sortOption = sortItems.get(position);
            holder.label.setText(sortOption.getSortByName());
            // The GONE branch is needed because rows are recycled and could otherwise keep an old
            // check mark.
            if (sortOption.isSelected()) {
                holder.checkMark.setVisibility(View.VISIBLE);
            } else {
                holder.checkMark.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_down_item, parent, false);
            return new MyViewHolder(v);
        }

        /**
         * Each row view sends its clicks to onClick.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView label;
            ImageView checkMark;

            public MyViewHolder(View view) {
                super(view);
                this.label = view.findViewById(R.id.dropDownTv);
                this.checkMark = view.findViewById(R.id.imgCheckMark);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // Single select: every option is cleared and only the tapped position is selected.
                // Example: tapping row 2 leaves only crossStoreInfo selected.
                SortOption sortOption = sortItems.get(getAdapterPosition());
                for (int i = 0; i < sortItems.size(); i++) {
                    sortItems.get(i).setSelected(false);
                    if (i == getAdapterPosition()) {
                        sortItems.get(getAdapterPosition()).setSelected(true);
                    }
                }
                // All five keys are written so that exactly one stored flag is true, matching the
                // single selection; for crossStoreInfo that means isCrossStoreInfo is true and the
                // other four are false.
                SharedPreferences.Editor filterPrefsEditor = filterPrefs.edit();
                if (sortOption.getSortByKey().equals("employeeType")) {
                    filterPrefsEditor.putBoolean("isEmployeeType", true);
                    filterPrefsEditor.putBoolean("isCertifications", false);
                    filterPrefsEditor.putBoolean("isCrossStoreInfo", false);
                    filterPrefsEditor.putBoolean("isPrimaryJobs", false);
                    filterPrefsEditor.putBoolean("isProductivity", false);
                } else if (sortOption.getSortByKey().equals("certifications")) {
                    filterPrefsEditor.putBoolean("isEmployeeType", false);
                    filterPrefsEditor.putBoolean("isCertifications", true);
                    filterPrefsEditor.putBoolean("isCrossStoreInfo", false);
                    filterPrefsEditor.putBoolean("isPrimaryJobs", false);
                    filterPrefsEditor.putBoolean("isProductivity", false);
                } else if (sortOption.getSortByKey().equals("crossStoreInfo")) {
                    filterPrefsEditor.putBoolean("isEmployeeType", false);
                    filterPrefsEditor.putBoolean("isCertifications", false);
                    filterPrefsEditor.putBoolean("isCrossStoreInfo", true);
                    filterPrefsEditor.putBoolean("isPrimaryJobs", false);
                    filterPrefsEditor.putBoolean("isProductivity", false);
                } else if (sortOption.getSortByKey().equals("primaryJob")) {
                    filterPrefsEditor.putBoolean("isEmployeeType", false);
                    filterPrefsEditor.putBoolean("isCertifications", false);
                    filterPrefsEditor.putBoolean("isCrossStoreInfo", false);
                    filterPrefsEditor.putBoolean("isPrimaryJobs", true);
                    filterPrefsEditor.putBoolean("isProductivity", false);
                } else if (sortOption.getSortByKey().equals("productivity")) {
                    filterPrefsEditor.putBoolean("isEmployeeType", false);
                    filterPrefsEditor.putBoolean("isCertifications", false);
                    filterPrefsEditor.putBoolean("isCrossStoreInfo", false);
                    filterPrefsEditor.putBoolean("isPrimaryJobs", false);
                    filterPrefsEditor.putBoolean("isProductivity", true);
                }
                filterPrefsEditor.apply();
                // Rebinds every row so the row that was checked before loses its mark.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * One display option. The SerializedName annotations give its Gson JSON names, and sortIndex
     * is stored but not read in this class.
     */
    class SortOption {
        @SerializedName("sortIndex")
        private int sortIndex;
        @SerializedName("sortByName")
        private String sortByName;
        @SerializedName("isSelected")
        private boolean selected;
        @SerializedName("sortByKey")
        private String sortByKey;

        SortOption(int sortIndex, String sortByName, boolean selected, String sortByKey) {
            this.sortIndex = sortIndex;
            this.sortByName = sortByName;
            this.selected = selected;
            this.sortByKey = sortByKey;
        }

        public String getSortByKey() {
            return sortByKey;
        }

        public String getSortByName() {
            return sortByName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

}
