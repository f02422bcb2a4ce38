/*
 * Lets the user pick how the roster is grouped (none, department or staff group) and tick which
 * fields it is sorted by, keeping every choice in the RSMGlobalData singleton rather than in the
 * fragment. onCreateView binds the views, then setDefaultList shows the stored group-by flags,
 * rebuilds the five default sort fields, restores any saved ticked list and hands it to
 * RSMSortByAdapter. Row clicks in the adapter change the tick state, selectedSortNames and
 * selectedCount, rewrite the sortByTv label and store the whole list back under
 * ROSTER_SORTED_LIST. Turning a group-by option on clears the other two flags; turning it off can
 * leave all three false.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.util.ArrayList;
import java.util.List;

public class RSMRosterSortPreferenceFragment extends PagerFragment {
    private static final String LOG_TAG = "$" + RSMRosterSortPreferenceFragment.class.getSimpleName() + "$";

    /**
     * Only the title is set; no arguments are stored, so all state is read from RSMGlobalData when
     * the view is created.
     */
    public static RSMRosterSortPreferenceFragment newInstance(String title) {
        RSMRosterSortPreferenceFragment fragment = new RSMRosterSortPreferenceFragment();
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * These bound fields are filled by the generated ViewBinder during ButterKnife.bind in
     * onCreateView and nulled again by its unbind.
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
    /**
     * Number of ticked sort rows; updateSortLabel recounts it from the list and row clicks adjust
     * it, clamping it to zero afterward.
     */
    private int selectedCount;
    /**
     * Names of ticked rows, matched by display name; it must exist before updateSortLabel runs,
     * which is why onCreateView creates it before calling setDefaultList.
     */
    private List<String> selectedSortNames;

    /**
     * Syncs the group-by check marks and the sort list with RSMGlobalData; an exception anywhere
     * is only logged, and the later steps, such as setting the adapter, are then skipped.
     */
    private void setDefaultList() {
        try {
            // Each of the three flags only drives its own check mark here; nothing in this method
            // makes them exclusive.
            if (RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_NONE")) {
                mSortNoneImgView.setVisibility(View.VISIBLE);
            } else {
                mSortNoneImgView.setVisibility(View.GONE);
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_NONE", false);
            }
            if (RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_DEPARTMENT")) {
                mSortByDeptImgView.setVisibility(View.VISIBLE);
            } else {
                mSortByDeptImgView.setVisibility(View.GONE);
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_DEPARTMENT", false);
            }
            if (RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_STAFF_GROUP")) {
                mSortByStaffGrpImgView.setVisibility(View.VISIBLE);
            } else {
                mSortByStaffGrpImgView.setVisibility(View.GONE);
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_STAFF_GROUP", false);
            }
            // The five default fields, indexes 0 to 4, all start unticked; sortByKey holds keys
            // such as displayName, while sortByName is the localized label shown in the row.
            List<RSMAssociateSortData> list = new ArrayList<>();
            list.add(new RSMAssociateSortData(0, getString(R.string.R_1000000000890), false, "displayName"));
            list.add(new RSMAssociateSortData(1, getString(R.string.R_1000000000464), false, "employeeId"));
            list.add(new RSMAssociateSortData(2, getString(R.string.R_1000000000473), false, "homeUnitId"));
            list.add(new RSMAssociateSortData(3, getString(R.string.R_1000000000079), false, "empType"));
            list.add(new RSMAssociateSortData(4, getString(R.string.R_1000000000043), false, "empStatus"));
            // The default list overwrites ROSTER_SORT_BY_LIST on every call, so changes made to an
            // earlier copy stored under that key do not survive.
            RSMGlobalData.getInstance().put(new TypeToken<List<RSMAssociateSortData>>() {
            }.getType(), "ROSTER_SORT_BY_LIST", list);
            // A ticked list saved by an earlier row click takes priority; only when it is empty
            // does the adapter get the fresh defaults just stored.
            List<RSMAssociateSortData> savedList = (List<RSMAssociateSortData>) RSMGlobalData.getInstance().get(new TypeToken<List<RSMAssociateSortData>>() {
            }.getType(), "ROSTER_SORTED_LIST");
            if (RfxCollectionUtils.isEmpty(savedList)) {
                savedList = (List<RSMAssociateSortData>) RSMGlobalData.getInstance().get(new TypeToken<List<RSMAssociateSortData>>() {
                }.getType(), "ROSTER_SORT_BY_LIST");
            }
            // Called before the adapter is built so selectedSortNames, selectedCount and the
            // sortByTv text match the restored ticks.
            updateSortLabel(savedList);
            mSortByList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mSortByList.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            // The adapter keeps this same list object, so row clicks change the very entries that
            // are later stored back.
            RSMSortByAdapter adapter = new RSMSortByAdapter(savedList);
            mSortByList.setAdapter(adapter);
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bind against the view returned by initialiseZoomView; every bound field stays null until
        // this call.
        View mRootView = initialiseZoomView(inflater.inflate(R.layout.roster_sort_pref_fragment, container, false));
        ButterKnife.bind(this, mRootView);
        mSortByLinearLayout.setVisibility(View.GONE);
        selectedSortNames = new ArrayList<>();
        setDefaultList();
        return mRootView;
    }

    /**
     * Toggles department grouping: if it is on, only it is switched off; otherwise it is set and
     * the none and staff group flags are cleared along with their marks.
     */
    @OnClick(R.id.tvDepartmentSort)
    public void onDeptSortClick() {
        try {
            if (RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_DEPARTMENT")) {
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_DEPARTMENT", false);
                mSortByDeptImgView.setVisibility(View.GONE);
            } else {
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_NONE", false);
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_DEPARTMENT", true);
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_STAFF_GROUP", false);
                mSortNoneImgView.setVisibility(View.GONE);
                mSortByStaffGrpImgView.setVisibility(View.GONE);
                mSortByDeptImgView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }

    /**
     * Expands or collapses the sort-by panel; the right-hand arrow shows down while the panel is
     * open and up while it is closed.
     */
    @OnClick(R.id.sortByTv)
    public void onSortByTvClick() {
        if (mSortByLinearLayout.getVisibility() == View.VISIBLE) {
            mSortByLinearLayout.setVisibility(View.GONE);
            mSortByTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_up_small, 0);
        } else {
            mSortByLinearLayout.setVisibility(View.VISIBLE);
            mSortByTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
        }
    }

    /**
     * Same toggle as onDeptSortClick for the none option: turning it on clears department and
     * staff group.
     */
    @OnClick(R.id.tvNoneSort)
    public void onNoneSortClick() {
        try {
            if (RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_NONE")) {
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_NONE", false);
                mSortNoneImgView.setVisibility(View.GONE);
            } else {
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_NONE", true);
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_DEPARTMENT", false);
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_STAFF_GROUP", false);
                mSortNoneImgView.setVisibility(View.VISIBLE);
                mSortByStaffGrpImgView.setVisibility(View.GONE);
                mSortByDeptImgView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }

    /**
     * Same toggle for staff group; turning it on clears none and department.
     */
    @OnClick(R.id.tvStaffGrpSort)
    public void onStaffGrpSortClick() {
        try {
            if (RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_STAFF_GROUP")) {
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_STAFF_GROUP", false);
                mSortByStaffGrpImgView.setVisibility(View.GONE);
            } else {
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_NONE", false);
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_DEPARTMENT", false);
                RSMGlobalData.getInstance().setBoolean("ROSTER_GROUP_BY_STAFF_GROUP", true);
                mSortNoneImgView.setVisibility(View.GONE);
                mSortByStaffGrpImgView.setVisibility(View.VISIBLE);
                mSortByDeptImgView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }

    /**
     * Ticks items named in selectedSortNames, adds other ticked items' names to it, and recounts
     * them. A ticked "SELECT_ALL" entry stops
     * the loop with count size minus one, e.g. 5 rows give 4. With nothing ticked the label keeps
     * its earlier text.
     */
    private void updateSortLabel(List<RSMAssociateSortData> items) {
        try {
            // Counting restarts at zero, while selectedSortNames keeps its entries and only gains
            // names.
            selectedCount = 0;
            for (RSMAssociateSortData data : items) {
                if (selectedSortNames.contains(data.getSortByName())) {
                    data.setSelected(true);
                } else if (data.isSelected()) {
                    selectedSortNames.add(data.getSortByName());
                }
                if (data.isSelected() && ("SELECT_ALL".equals(data.getSortByName()))) {
                    selectedCount = items.size() - 1;
                    mSortByTv.setText(getResources().getString(R.string.R_1000000001139));
                    break;
                } else if (data.isSelected()) {
                    // The label is rewritten at each ticked row, so it ends as the total plus this
                    // string, e.g. two ticked rows give "2 " and R_1000000000785; even one ticked
                    // row is shown this way, unlike after a click.
                    selectedCount = selectedCount + 1;
                    if (selectedCount != 0) {
                        mSortByTv.setText(String.valueOf(selectedCount + " " + getResources().getString(R.string.R_1000000000785)));
                    }
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(LOG_TAG, ex);
        }
    }

    /**
     * Reads and writes the outer fragment's selectedCount, selectedSortNames and mSortByTv
     * directly, so its clicks and updateSortLabel share one state.
     */
    class RSMSortByAdapter extends RecyclerView.Adapter<RSMSortByAdapter.MyViewHolder> {
        private List<RSMAssociateSortData> items;

        RSMSortByAdapter(List<RSMAssociateSortData> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            RSMAssociateSortData data = items.get(position);
            // Both visibility branches are needed because RecyclerView reuses holders, and a
            // reused check mark would otherwise keep its old state.
            holder.label.setText(data.getSortByName());
            if (data.isSelected()) {
                holder.checkMark.setVisibility(View.VISIBLE);
            } else {
                holder.checkMark.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_down_item, parent, false);
            return new MyViewHolder(view);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView label;
            ImageView checkMark;

            public MyViewHolder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.dropDownTv);
                checkMark = itemView.findViewById(R.id.imgCheckMark);
                // The whole row, not only the check mark, toggles the item.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Four cases follow: untick the select-all row, untick another row, tick
                // select-all, or tick another row; the select-all row is recognised by its name
                // matching string R_1000000000581.
                RSMAssociateSortData data = items.get(getAdapterPosition());
                if (data.isSelected()) {
                    if (getResources().getString(R.string.R_1000000000581).equals(data.getSortByName())) {
                        // Unticking select-all clears every row, the name list, the count and the
                        // label.
                        for (RSMAssociateSortData rsmAssociateSortData : items) {
                            rsmAssociateSortData.setSelected(false);
                        }
                        selectedSortNames.clear();
                        selectedCount = 0;
                        mSortByTv.setText(null);
                    } else {
                        // Unticking any other field also unticks the first row if it is the
                        // ticked select-all entry, and counts it off a second time.
                        selectedCount = selectedCount - 1;
                        if (items.get(0).isSelected() && getResources().getString(R.string.R_1000000000581).equals(items.get(0).getSortByName())) {
                            items.get(0).setSelected(false);
                            selectedCount = selectedCount - 1;
                        }
                        selectedSortNames.remove(data.getSortByName());
                        data.setSelected(false);
                        // Label after unticking: empty at zero, the remaining name at one,
                        // otherwise the count, e.g. three ticked rows with one unticked give "2 "
                        // and R_1000000000785.
                        if (selectedCount == 0) {
                            mSortByTv.setText("");
                        } else if (selectedCount == 1) {
                            // The single remaining name is the first entry of selectedSortNames;
                            // the loop finds the row with that name and shows its label.
                            for (RSMAssociateSortData value : items) {
                                if (value.getSortByName().equals(selectedSortNames.get(0))) {
                                    mSortByTv.setText(value.getSortByName());
                                }
                            }
                        } else {
                            if (selectedCount > 1) {
                                mSortByTv.setText(String.valueOf(selectedCount + " " + getResources().getString(R.string.R_1000000000785)));
                            }
                        }
                    }
                } else if (getResources().getString(R.string.R_1000000000581).equals(data.getSortByName())) {
                    // Ticking select-all ticks every row, itself included, and sets the count to
                    // the full list size, e.g. 6 for six rows.
                    selectedCount = items.size();
                    for (RSMAssociateSortData rsmAssociateSortData : items) {
                        rsmAssociateSortData.setSelected(true);
                        selectedSortNames.add(rsmAssociateSortData.getSortByName());
                    }
                    mSortByTv.setText(getResources().getString(R.string.R_1000000001139));
                } else {
                    // Ticking one ordinary row when none were ticked moves the count from 0 to 1,
                    // and the label becomes this row's own name.
                    selectedCount = selectedCount + 1;
                    selectedSortNames.add(data.getSortByName());
                    data.setSelected(true);
                    if (selectedCount == 0) {
                        mSortByTv.setText("");
                    } else if (selectedCount == 1) {
                        mSortByTv.setText(data.getSortByName());
                    } else {
                        if (selectedCount > 1) {
                            mSortByTv.setText(String.valueOf(selectedCount + " " + getResources().getString(R.string.R_1000000000785)));
                        }
                    }
                }
                // A count driven below zero, such as by the double decrement above, is clamped to
                // zero.
                if (selectedCount < 0) {
                    selectedCount = 0;
                }
                // Every row is redrawn because a select-all change can alter many check marks at
                // once.
                notifyDataSetChanged();
                // Saving the list under ROSTER_SORTED_LIST lets setDefaultList restore these ticks
                // the next time the view is created.
                RSMGlobalData.getInstance().put(new TypeToken<List<RSMAssociateSortData>>() {
                }.getType(), "ROSTER_SORTED_LIST", items);
            }
        }
    }

    public class RSMAssociateSortData {
        @SerializedName("sortIndex")
        private int sortIndex;
        /**
         * The display name doubles as the identity used in selectedSortNames and in the select-all
         * check.
         */
        @SerializedName("sortByName")
        private String sortByName;
        @SerializedName("isSelected")
        private boolean isSelected;
        @SerializedName("sortByKey")
        private String sortByKey;

        public RSMAssociateSortData(int sortIndex, String sortByName, boolean isSelected, String sortByKey) {
            this.sortIndex = sortIndex;
            this.sortByName = sortByName;
            this.isSelected = isSelected;
            this.sortByKey = sortByKey;
        }

        public String getSortByKey() {
            return sortByKey;
        }

        public String getSortByName() {
            return sortByName;
        }

        public int getSortIndex() {
            return sortIndex;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSortByKey(String sortByKey) {
            this.sortByKey = sortByKey;
        }

        public void setSortByName(String sortByName) {
            this.sortByName = sortByName;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }
    }
}
