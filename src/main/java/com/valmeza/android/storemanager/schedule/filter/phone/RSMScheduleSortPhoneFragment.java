/*
 * Shows the phone screen for choosing how the schedule is grouped (none, department or staff
 * group) and sorted (four fixed orders), and records each choice in two places: boolean flags in
 * RSMGlobalData and keys in the private "FilterSharedPref" preferences. onCreateView binds the
 * views, opens the preferences and calls setDefaultList. setDefaultList builds the sort options
 * and restores the check marks, either from savedSortData via applySavedSort when the
 * saved-preference label has text, or from the stored keys via setDefaultSortData. The three group
 * handlers toggle one grouping and clear the other two, an adapter row click records one sort
 * order, and saved sort preferences are fetched over the network on demand.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;
import com.valmeza.android.storemanager.schedule.model.RSMSortPrefFetchData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RSMScheduleSortPhoneFragment extends PagerFragment {

    /**
     * Tag passed to ValmezaLogger.error by every catch block here, wrapped in dollar signs, e.g.
     * "$RSMScheduleSortPhoneFragment$".
     */
    static final String LOG_TAG = "$" + RSMScheduleSortPhoneFragment.class.getSimpleName() + "$";

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and cleared by the binder's
     * unbind, so they are only usable while the view exists.
     */
    @Bind(R.id.tvNoneSort)
    TextView mNoneSortTv;
    @Bind(R.id.tvDepartmentSort)
    TextView mDeptSortTv;
    @Bind(R.id.tvStaffGrpSort)
    TextView mStaffGrpSortTv;
    @Bind(R.id.imgCheckMarkSortNone)
    ImageView mSortNoneImgView;
    @Bind(R.id.imgCheckMarkSortDept)
    ImageView mSortByDeptImgView;
    @Bind(R.id.imgCheckMarkSortStaffGrp)
    ImageView mSortByStaffGrpImgView;
    @Bind(R.id.sortByTv)
    TextView mSortByTv;
    @Bind(R.id.linearLayoutSortBy)
    LinearLayout mSortByLinearLayout;
    @Bind(R.id.sort_by_list)
    RecyclerView mSortByList;
    @Bind(R.id.saved_sort_drop_down_tv)
    TextView mSavedPreferenceDropdownTV;
    @Bind(R.id.saved_preference_list)
    RecyclerView savedPreferenceRV;
    @Bind(R.id.preferenceSV)
    ScrollView preferenceSV;

    /**
     * The four sort options shown in mSortByList; the adapter holds this same list, so selection
     * changes made there are visible here.
     */
    private List<SortItem> sortItems;
    public String savedFilterText;
    /**
     * True once onSavedFilterClick has started the saved-preference fetch; the next click then
     * collapses instead of fetching again.
     */
    private boolean isSavedListVisible;

    /**
     * Private "FilterSharedPref" file holding the group and sort choices between sessions; opened
     * in onCreateView before setDefaultList reads it.
     */
    private SharedPreferences filterPrefs;
    Map<String, RSMSortPrefFetchData> sortPrefs;
    List<RSMEmployeeStatus> employeeStatuses;
    /**
     * Saved sort read by applySavedSort for its groupBy and sortBy values.
     */
    RSMSortPrefFetchData savedSortData;

    /**
     * Builds the fragment and sets its pager title; no view work happens until onCreateView.
     */
    public static RSMScheduleSortPhoneFragment newInstance(String title) {
        RSMScheduleSortPhoneFragment rsmScheduleFilterFragment = new RSMScheduleSortPhoneFragment();
        rsmScheduleFilterFragment.setTitle(title);
        return rsmScheduleFilterFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.rsm_schedule_sort_phone_fragment, container, false);
        // Binding runs on the view returned by initialiseZoomView, and that same view is what the
        // method returns.
        view = initialiseZoomView(view);
        ButterKnife.bind(this, view);
        // sortItems and filterPrefs must be set before setDefaultList, which clears and fills the
        // list and, through setDefaultSortData, reads the preferences.
        sortItems = new ArrayList<>();
        filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
        // The sort-by options start collapsed; onSortByTvClick toggles them.
        mSortByLinearLayout.setVisibility(View.GONE);
        savedPreferenceRV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        savedPreferenceRV.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        setDefaultList();
        return view;
    }

    /**
     * Function will be called on Sort by None click event.
     */
    @OnClick(R.id.tvNoneSort)
    public void onNoneSortClick() {
        try {
            SharedPreferences.Editor sortEditor = filterPrefs.edit();
            // Toggles the global SCHEDULE_GROUP_BY_NONE flag. Turning it off clears all three
            // grouping keys in the preferences; turning it on stores only isSortNone as true and
            // hides the other two check marks, so at most one grouping is stored.
            if (RSMGlobalData.getInstance().getBoolean("SCHEDULE_GROUP_BY_NONE")) {
                RSMGlobalData.getInstance().setBoolean("SCHEDULE_GROUP_BY_NONE", false);
                mSortNoneImgView.setVisibility(View.GONE);
                sortEditor.putBoolean("isGroupByStaffGrp", false);
                sortEditor.putBoolean("isGroupByDept", false);
                sortEditor.putBoolean("isSortNone", false);

            } else {
                RSMGlobalData.getInstance().setBoolean("SCHEDULE_GROUP_BY_NONE", true);
                mSortNoneImgView.setVisibility(View.VISIBLE);
                mSortByStaffGrpImgView.setVisibility(View.GONE);
                mSortByDeptImgView.setVisibility(View.GONE);
                sortEditor.putBoolean("isGroupByStaffGrp", false);
                sortEditor.putBoolean("isGroupByDept", false);
                sortEditor.putBoolean("isSortNone", true);
            }
            // Whichever branch ran, the other two global grouping flags are cleared, keeping at
            // most one of the three set.
            RSMGlobalData.getInstance().setBoolean("SCHEDULE_GROUP_BY_DEPARTMENT", false);
            RSMGlobalData.getInstance().setBoolean("SCHEDULE_GROUP_BY_STAFF_GROUP", false);
            // Edits take effect only at apply; an exception before it leaves the preferences
            // unchanged, though global flags set above may already have changed.
            sortEditor.apply();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @OnClick(R.id.tvDepartmentSort)
    public void onDeptSortClick() {
        try {
            SharedPreferences.Editor sortEditor = filterPrefs.edit();
            // Same toggle as onNoneSortClick, for department grouping. Example: with none
            // selected, a click finds the department flag false, sets it, shows only the
            // department check mark and stores isGroupByDept true with the other two keys false.
            if (RSMGlobalData.getInstance().getBoolean("SCHEDULE_GROUP_BY_DEPARTMENT")) {
                RSMGlobalData.getInstance().setBoolean("SCHEDULE_GROUP_BY_DEPARTMENT", false);
                mSortByDeptImgView.setVisibility(View.GONE);
                sortEditor.putBoolean("isGroupByStaffGrp", false);
                sortEditor.putBoolean("isGroupByDept", false);
                sortEditor.putBoolean("isSortNone", false);

            } else {
                RSMGlobalData.getInstance().setBoolean("SCHEDULE_GROUP_BY_DEPARTMENT", true);
                mSortNoneImgView.setVisibility(View.GONE);
                mSortByStaffGrpImgView.setVisibility(View.GONE);
                mSortByDeptImgView.setVisibility(View.VISIBLE);
                sortEditor.putBoolean("isGroupByStaffGrp", false);
                sortEditor.putBoolean("isGroupByDept", true);
                sortEditor.putBoolean("isSortNone", false);
            }
            RSMGlobalData.getInstance().setBoolean("SCHEDULE_GROUP_BY_NONE", false);
            RSMGlobalData.getInstance().setBoolean("SCHEDULE_GROUP_BY_STAFF_GROUP", false);
            sortEditor.apply();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @OnClick(R.id.tvStaffGrpSort)
    public void onStaffGrpSortClick() {
        try {
            SharedPreferences.Editor sortEditor = filterPrefs.edit();
            // Staff-group counterpart of the department toggle; a second click on an active staff
            // group clears its flag, its check mark and all three keys.
            if (RSMGlobalData.getInstance().getBoolean("SCHEDULE_GROUP_BY_STAFF_GROUP")) {
                RSMGlobalData.getInstance().setBoolean("SCHEDULE_GROUP_BY_STAFF_GROUP", false);
                mSortByStaffGrpImgView.setVisibility(View.GONE);
                sortEditor.putBoolean("isGroupByStaffGrp", false);
                sortEditor.putBoolean("isGroupByDept", false);
                sortEditor.putBoolean("isSortNone", false);

            } else {
                RSMGlobalData.getInstance().setBoolean("SCHEDULE_GROUP_BY_STAFF_GROUP", true);
                mSortNoneImgView.setVisibility(View.GONE);
                mSortByStaffGrpImgView.setVisibility(View.VISIBLE);
                mSortByDeptImgView.setVisibility(View.GONE);
                sortEditor.putBoolean("isGroupByStaffGrp", true);
                sortEditor.putBoolean("isGroupByDept", false);
                sortEditor.putBoolean("isSortNone", false);
            }
            RSMGlobalData.getInstance().setBoolean("SCHEDULE_GROUP_BY_NONE", false);
            RSMGlobalData.getInstance().setBoolean("SCHEDULE_GROUP_BY_DEPARTMENT", false);
            sortEditor.apply();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @OnClick(R.id.saved_sort_drop_down_tv)
    public void onSavedFilterClick() {
        try {
            // The flag flips as soon as loadSavedFilters returns, before any response, so the next
            // click collapses even if the fetch is still running or could not be started.
            if (!isSavedListVisible) {
                showProgressBar();
                loadSavedFilters();
                isSavedListVisible = true;
            } else {
                isSavedListVisible = false;
                // Collapsing shows the preference scroll view again and hides the saved list.
                preferenceSV.setVisibility(View.VISIBLE);
                savedPreferenceRV.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @OnClick(R.id.sortByTv)
    public void onSortByTvClick() {

        // The arrow icon follows the state: up while the options are hidden, down while they are
        // shown.
        if (mSortByLinearLayout.getVisibility() == View.VISIBLE) {
            mSortByLinearLayout.setVisibility(View.GONE);
            mSortByTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_up_small, 0);
        } else {
            mSortByLinearLayout.setVisibility(View.VISIBLE);
            mSortByTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
        }

    }

    /**
     * Lists the sort options with a check mark on the selected one; a row click updates the
     * selection, the sort-by label and the stored sort preferences.
     */
    private class RSMSortByAdapter extends RecyclerView.Adapter<RSMSortByAdapter.MyViewHolder> {
        private List<SortItem> items;

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView titleTv;
            ImageView checkMarkIv;

            public MyViewHolder(View view) {
                super(view);
                titleTv = view.findViewById(R.id.dropDownTv);
                checkMarkIv = view.findViewById(R.id.imgCheckMark);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Every item is deselected and only the clicked position is reselected, so exactly
                // one check mark remains even if two items shared a key.
                SortItem sortItem = items.get(getAdapterPosition());
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelected(false);
                    if (items.get(i).getSortByKey().equals(sortItem.getSortByKey())) {
                        items.get(getAdapterPosition()).setSelected(true);
                    }
                }
                mSortByTv.setText(items.get(getAdapterPosition()).getSortByName());
                // Rebinds all rows so the old check mark disappears as the new one appears.
                notifyDataSetChanged();

                SharedPreferences.Editor sortEditor = filterPrefs.edit();

                // Each known key stores five booleans with exactly one true, and isSortByCustom is
                // always written false. Example: tapping "earliestFirst" stores
                // isSortByEarlierFirst true and the other four false. A key matching none of the
                // four writes nothing.
                if (sortItem.getSortByKey().equals("displayName")) {
                    sortEditor.putBoolean("isSortByAlphabetically", true);
                    sortEditor.putBoolean("isSortByEarlierFirst", false);
                    sortEditor.putBoolean("isSortByCustom", false);
                    sortEditor.putBoolean("isLongestFirst", false);
                    sortEditor.putBoolean("isFullTimersFirst", false);
                } else if (sortItem.getSortByKey().equals("earliestFirst")) {
                    sortEditor.putBoolean("isSortByAlphabetically", false);
                    sortEditor.putBoolean("isSortByEarlierFirst", true);
                    sortEditor.putBoolean("isSortByCustom", false);
                    sortEditor.putBoolean("isLongestFirst", false);
                    sortEditor.putBoolean("isFullTimersFirst", false);
                } else if (sortItem.getSortByKey().equals("fullTimersFirst")) {
                    sortEditor.putBoolean("isSortByAlphabetically", false);
                    sortEditor.putBoolean("isSortByEarlierFirst", false);
                    sortEditor.putBoolean("isSortByCustom", false);
                    sortEditor.putBoolean("isLongestFirst", false);
                    sortEditor.putBoolean("isFullTimersFirst", true);
                } else if (sortItem.getSortByKey().equals("longestFirst")) {
                    sortEditor.putBoolean("isSortByAlphabetically", false);
                    sortEditor.putBoolean("isSortByEarlierFirst", false);
                    sortEditor.putBoolean("isSortByCustom", false);
                    sortEditor.putBoolean("isLongestFirst", true);
                    sortEditor.putBoolean("isFullTimersFirst", false);
                }
                sortEditor.apply();
            }
        }

        RSMSortByAdapter(List<SortItem> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            SortItem item = items.get(position);
            holder.titleTv.setText(item.getSortByName());
            // The check mark follows isSelected, so notifyDataSetChanged is what makes selection
            // changes visible.
            if (item.isSelected()) {
                holder.checkMarkIv.setVisibility(View.VISIBLE);
            } else {
                holder.checkMarkIv.setVisibility(View.GONE);
            }
        }

        @Override
        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_down_item, parent, false);

            return new MyViewHolder(itemView);
        }
    }

    /**
     * One sort option; the SerializedName annotations give the JSON names Gson would use for its
     * fields.
     */
    class SortItem {
        @SerializedName("sortIndex")
        private int sortIndex;

        @SerializedName("sortByName")
        private String sortByName;

        @SerializedName("isSelected")
        private boolean isSelected;

        @SerializedName("sortByKey")
        private String sortByKey;

        SortItem(int IsSortIndex, String IsSortByName, boolean isSortSelected, String sortByKey) {
            this.sortIndex = IsSortIndex;
            this.sortByName = IsSortByName;
            this.isSelected = isSortSelected;
            this.sortByKey = sortByKey;
        }

        public String getSortByKey() {
            return sortByKey;
        }

        public String getSortByName() {
            return sortByName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean IsSelected) {
            this.isSelected = IsSelected;
        }
    }

    public void setDefaultList() {
        try {
            // Clearing first keeps repeated calls from duplicating the four options, which get
            // indexes 0 to 3 and the fixed keys matched by the adapter and the restore methods.
            sortItems.clear();
            sortItems.add(new SortItem(0, getResources().getString(R.string.R_1000000000292),
                    false, "displayName"));

            sortItems.add(new SortItem(1, getResources().getString(R.string.R_1000000000298),
                    false, "earliestFirst"));

            sortItems.add(new SortItem(2, getResources().getString(R.string.R_1000000000297),
                    false, "fullTimersFirst"));

            sortItems.add(new SortItem(3, getResources().getString(R.string.R_1000000000299),
                    false, "longestFirst"));

            // Any text in the saved-preference label selects the saved sort from savedSortData; an
            // empty label falls back to the values in filterPrefs.
            if (!RSMUtility.isStringNullOrEmpty(mSavedPreferenceDropdownTV.getText().toString())) {
                applySavedSort();
            } else {
                setDefaultSortData();
            }
            // The adapter is attached after selections are restored, so the first bind already
            // shows the right check mark.
            mSortByList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mSortByList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            RSMSortByAdapter sortByAdapter = new RSMSortByAdapter(sortItems);
            mSortByList.setAdapter(sortByAdapter);

        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    public void setDefaultSortData() {

        try {
            // Group check marks follow a fixed priority: staff group, then department, then none.
            // If none of the three keys is true, the check marks are left as they are.
            if (filterPrefs.getBoolean("isGroupByStaffGrp", false)) {
                mSortNoneImgView.setVisibility(View.GONE);
                mSortByDeptImgView.setVisibility(View.GONE);
                mSortByStaffGrpImgView.setVisibility(View.VISIBLE);
            } else if (filterPrefs.getBoolean("isGroupByDept", false)) {
                mSortNoneImgView.setVisibility(View.GONE);
                mSortByDeptImgView.setVisibility(View.VISIBLE);
                mSortByStaffGrpImgView.setVisibility(View.GONE);
            } else if (filterPrefs.getBoolean("isSortNone", false)) {
                mSortNoneImgView.setVisibility(View.VISIBLE);
                mSortByDeptImgView.setVisibility(View.GONE);
                mSortByStaffGrpImgView.setVisibility(View.GONE);
            }

            // Each item is cleared and then reselected from its own key, so every item whose flag
            // is true is checked and mSortByTv shows the last match in list order. With no flag
            // true, nothing is checked and the label keeps its text. Example: only isLongestFirst
            // true checks the fourth item and shows its name.
            for (SortItem item : sortItems) {
                item.setSelected(false);
                if (item.getSortByKey().equals("displayName") &&
                        filterPrefs.getBoolean("isSortByAlphabetically", false)) {
                    item.setSelected(true);
                    mSortByTv.setText(item.getSortByName());
                } else if (item.getSortByKey().equals("earliestFirst") &&
                        filterPrefs.getBoolean("isSortByEarlierFirst", false)) {
                    item.setSelected(true);
                    mSortByTv.setText(item.getSortByName());
                } else if (item.getSortByKey().equals("fullTimersFirst") &&
                        filterPrefs.getBoolean("isFullTimersFirst", false)) {
                    item.setSelected(true);
                    mSortByTv.setText(item.getSortByName());
                } else if (item.getSortByKey().equals("longestFirst") &&
                        filterPrefs.getBoolean("isLongestFirst",false)) {
                    item.setSelected(true);
                    mSortByTv.setText(item.getSortByName());
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }

    }

    private void loadSavedFilters() {

        try {
            // Builds a string-response service against the configured server URL; the request is
            // queued asynchronously, and SortPrefFetchCallback receives this fragment to handle
            // the result.
            RSMScheduleDataServices sortDataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());

            sortDataServices.getSortSavedFilters().enqueue(new SortPrefFetchCallback(this));

        } catch (Exception e) {
            // If building or queuing the request fails, this hides the progress bar shown by
            // onSavedFilterClick.
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    private void applySavedSort() {

        try {
            // Maps the groupBy values "staffGroup", "department" and "none" to the matching check
            // mark, and any other value leaves the marks unchanged. A null savedSortData or
            // groupBy throws, which is logged, and then no sort item is selected.
            if (savedSortData.getGroupBy().equals("staffGroup")) {
                mSortNoneImgView.setVisibility(View.GONE);
                mSortByDeptImgView.setVisibility(View.GONE);
                mSortByStaffGrpImgView.setVisibility(View.VISIBLE);

            } else if (savedSortData.getGroupBy().equals("department")) {
                mSortNoneImgView.setVisibility(View.GONE);
                mSortByDeptImgView.setVisibility(View.VISIBLE);
                mSortByStaffGrpImgView.setVisibility(View.GONE);

            } else if (savedSortData.getGroupBy().equals("none")) {
                mSortNoneImgView.setVisibility(View.VISIBLE);
                mSortByDeptImgView.setVisibility(View.GONE);
                mSortByStaffGrpImgView.setVisibility(View.GONE);
            }

            // Items are not cleared here because setDefaultList rebuilds them unselected just
            // before calling this. The sortBy values map to keys as follows: "DISPLAY_NAME" to
            // displayName, "EARLIEST_FIRST" to earliestFirst, "EMP_TYPE" to fullTimersFirst and
            // "LONGEST_FIRST" to longestFirst.
            for (SortItem item : sortItems) {
                if (item.getSortByKey().equals("displayName") &&
                        savedSortData.getSortBy().equals("DISPLAY_NAME")) {
                    item.setSelected(true);
                    mSortByTv.setText(item.getSortByName());
                } else if (item.getSortByKey().equals("earliestFirst") &&
                        savedSortData.getSortBy().equals("EARLIEST_FIRST")) {
                    item.setSelected(true);
                    mSortByTv.setText(item.getSortByName());
                } else if (item.getSortByKey().equals("fullTimersFirst") &&
                        savedSortData.getSortBy().equals("EMP_TYPE")) {
                    item.setSelected(true);
                    mSortByTv.setText(item.getSortByName());
                } else if (item.getSortByKey().equals("longestFirst") &&
                        savedSortData.getSortBy().equals("LONGEST_FIRST")) {
                    item.setSelected(true);
                    mSortByTv.setText(item.getSortByName());
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

}
