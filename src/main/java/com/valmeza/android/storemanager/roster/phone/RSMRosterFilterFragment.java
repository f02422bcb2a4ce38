/*
 * Runs the roster filter screen, which has employee-type and minor check boxes plus three
 * collapsible multi-select lists for staff group, department and status. Each choice is stored in
 * the RSMGlobalData singleton as soon as it is made: check boxes as booleans, and list selections
 * as the whole list under a FILTER_ key. setDefaultDataList reads these back when the view is
 * created, so earlier picks reappear. Each list is a RecyclerView whose adapter toggles an item's
 * selected flag, keeps the fragment's matching count field in step, and rewrites the summary text
 * and close image. Close images clear a list, and header rows show or hide it.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMEmployeeType;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.ArrayList;
import java.util.List;

public class RSMRosterFilterFragment extends PagerFragment {

    /**
     * Used as the tag for every exception logged through ValmezaLogger in this class.
     */
    private static final String TAG = "$" + RSMRosterFilterFragment.class.getSimpleName() + "$";

    @Bind(R.id.staff_group_drop_down_tv)
    TextView mStaffGrpTv;
    @Bind(R.id.selectionCloseImg)
    ImageView mStaffGrpCloseImg;
    @Bind(R.id.staffGrpRL)
    RelativeLayout mStaffGroupRL;
    @Bind(R.id.staffGrpArrowImg)
    TextView mStaffGroupArrowImg;
    @Bind(R.id.linearLayoutStaffGrp)
    LinearLayout mStaffGrpLL;
    @Bind(R.id.staff_group_list)
    RecyclerView mStaffGrpListView;

    @Bind(R.id.cbFullTime)
    CheckBox mFullTimeCb;
    @Bind(R.id.cbPartTime)
    CheckBox mPartTimeCb;
    @Bind(R.id.cbMinorYes)
    CheckBox mMinorYesCb;
    @Bind(R.id.cbMinorNo)
    CheckBox mMinorNoCb;

    @Bind(R.id.departmentRL)
    RelativeLayout mDeptRL;
    @Bind(R.id.deptArrowImg)
    TextView mDeptArrowImg;
    @Bind(R.id.deptSelectionCloseImg)
    ImageView mDeptCloseImg;
    @Bind(R.id.dept_drop_down_tv)
    TextView mDeptTv;
    @Bind(R.id.lilaDeptList)
    LinearLayout mDeptLL;
    @Bind(R.id.dept_list)
    RecyclerView mDeptListView;

    @Bind(R.id.status_drop_down_tv)
    TextView mStatusTv;
    @Bind(R.id.lilaStatusList)
    LinearLayout mStatusListLL;
    @Bind(R.id.status_list)
    RecyclerView mStatusListView;
    @Bind(R.id.statusRL)
    RelativeLayout mStatusRL;
    @Bind(R.id.statusSelectionCloseImg)
    ImageView mStatusCloseImg;
    @Bind(R.id.statusArrowImg)
    TextView mStatusArrowImg;


    /**
     * Filled by setDefaultDataList with a part-time "P" entry and a full-time "F" entry, whose
     * selected flags mirror the stored check box states.
     */
    private List<RSMEmployeeType> employeeTypes = new ArrayList<>();

    // Number of selected entries per drop-down; the "All" entry at index 0 is counted too
    private int staffGrpSelectedCount = 0;
    private int deptSelectedCount = 0;
    private int statusSelectedCount = 0;

    /**
     * Creates the fragment with only its title set; all filter data is read from RSMGlobalData
     * later, when the view is built.
     */
    public static RSMRosterFilterFragment newInstance(String title) {
        RSMRosterFilterFragment fragment = new RSMRosterFilterFragment();
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * Fills the three lists and the check boxes from the values stored in RSMGlobalData. It runs
     * inside onCreateView after binding, because it writes into the bound views. All steps share
     * one try block, so an exception anywhere is logged and every step after it is skipped. That
     * can leave later lists with no adapter and the check boxes unset.
     */
    private void setDefaultDataList() {
        try {
            //For Staff Group
            List<RSMStaffGroupData> staffGroups = (List<RSMStaffGroupData>) RSMGlobalData.getInstance().get(new RosterFilterStaffGroupToken(this).getType(), "FILTER_STAFF_GRP_LIST");
            // With nothing saved yet, the plain STAFF_GRP_LIST is used and an unselected "All"
            // entry with empty ids is put in front of it. The adapter and the summary read and set
            // index 0 directly, so that entry must come first.
            if (RfxCollectionUtils.isEmpty(staffGroups)) {
                staffGroups = (List<RSMStaffGroupData>) RSMGlobalData.getInstance().get(new RosterFilterStaffGroupDataToken(this).getType(), "STAFF_GRP_LIST");
                final RSMStaffGroupData staffGroupData = new RSMStaffGroupData();
                // Sorting happens before "All" is inserted, so it stays at index 0 however its
                // name would sort.
                RfxCollectionUtils.sort(staffGroups, "name");
                staffGroupData.setStaffGroupId("");
                staffGroupData.setName(getString(R.string.R_1000000000434));
                staffGroupData.setUnitId("");
                staffGroupData.setSelected(false);
                staffGroups.add(0, staffGroupData);
            }
            // The summary adds to staffGrpSelectedCount, which is reset to 0 for each new view.
            staffGrpSelectedCount = 0;
            // Adds the selected entries of the restored list to the count that was just zeroed and
            // writes the summary text. On a freshly built list nothing is selected, so the text is
            // not touched.
            updateStaffGrpSummary(staffGroups);
            // Layout manager and divider are added on each view creation; onCreateView inflates
            // new views each time, so decorations do not accumulate on one list.
            mStaffGrpListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mStaffGrpListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            // The adapter holds this same list object and later stores it back, so clicks edit
            // these entries in place.
            RSMStaffGrpAdapter mStaffGrpAdapter = new RSMStaffGrpAdapter(staffGroups);
            mStaffGrpListView.setAdapter(mStaffGrpAdapter);

            //For Department List
            List<RSMDepartments> deptLists = (List<RSMDepartments>) RSMGlobalData.getInstance().get(new RosterFilterDepartmentsToken(this).getType(), "FILTER_DEPT_LIST");
            if (RfxCollectionUtils.isEmpty(deptLists)) {
                deptLists = (List<RSMDepartments>) RSMGlobalData.getInstance().get(new RosterFilterDepartmentsListToken(this).getType(), "DEPARTMENT_LIST");
                final RSMDepartments departmentall = new RSMDepartments();
                RfxCollectionUtils.sort(deptLists, "deptName");
                departmentall.setDeptId("");
                departmentall.setDeptSkey(0);
                departmentall.setDeptName(getString(R.string.R_1000000000434));
                departmentall.setSelected(false);
                deptLists.add(0, departmentall);
            }
            deptSelectedCount = 0;
            updateDeptSummary(deptLists);
            mDeptListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mDeptListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            RSMDepartmentAdapter deptAdapter = new RSMDepartmentAdapter(deptLists);
            mDeptListView.setAdapter(deptAdapter);


            //For Status list
            List<RSMEmployeeStatus> statuses = (List<RSMEmployeeStatus>) RSMGlobalData.getInstance().get(new RosterFilterEmployeeStatusToken(this).getType(), "FILTER_STATUS_LIST");
            // Statuses have no stored source list, so without a saved filter three fixed entries
            // are built: "All" first, then the codes ACTIVE and INACTIVE, all unselected. Example:
            // picking ACTIVE and then INACTIVE makes the count 2, which equals size 3 minus 1.
            // "All" is then ticked too and the count becomes 3.
            if (RfxCollectionUtils.isEmpty(statuses)) {
                statuses = new ArrayList<>();
                final RSMEmployeeStatus statusAll = new RSMEmployeeStatus();
                statusAll.setName(getResources().getString(R.string.R_1000000000434));
                statusAll.setSelected(false);
                statuses.add(statusAll);
                final RSMEmployeeStatus statusActive = new RSMEmployeeStatus();
                statusActive.setName(getResources().getString(R.string.R_1000000000795));
                statusActive.setCode("ACTIVE");
                statusActive.setSelected(false);
                statuses.add(statusActive);
                final RSMEmployeeStatus statusInActive = new RSMEmployeeStatus();
                statusInActive.setName(getResources().getString(R.string.R_1000000000821));
                statusInActive.setCode("INACTIVE");
                statusInActive.setSelected(false);
                statuses.add(statusInActive);
            }
            statusSelectedCount = 0;
            updateStatusSummary(statuses);
            mStatusListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mStatusListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            RSMStatusAdapter statusAdapter = new RSMStatusAdapter(statuses);
            mStatusListView.setAdapter(statusAdapter);

            // The check box listeners are already attached at this point, so a state change made
            // here calls onCheckBoxChange, which stores back the same value that was just read.
            RSMEmployeeType employeeType = new RSMEmployeeType();
            employeeType.setEmployeeType("P");
            employeeType.setEmployeeTypeDesc(getResources().getString(R.string.R_1000000000438));
            if (RSMGlobalData.getInstance().getBoolean("EMP_TYPE_PART_TIME")) {
                employeeType.setSelected(true);
                mPartTimeCb.setChecked(true);
            } else {
                employeeType.setSelected(false);
                mPartTimeCb.setChecked(false);
            }
            employeeTypes.add(employeeType);
            RSMEmployeeType employeeType2 = new RSMEmployeeType();
            employeeType2.setEmployeeType("F");
            employeeType2.setEmployeeTypeDesc(getResources().getString(R.string.R_1000000000439));
            if (RSMGlobalData.getInstance().getBoolean("EMP_TYPE_FULL_TIME")) {
                employeeType2.setSelected(true);
                mFullTimeCb.setChecked(true);
            } else {
                employeeType2.setSelected(false);
                mFullTimeCb.setChecked(false);
            }
            employeeTypes.add(employeeType2);
            // The minor boxes are only set when their flag is true; a false flag leaves the box as
            // it was inflated.
            if (RSMGlobalData.getInstance().getBoolean("MINOR_INDICATOR_YES")) {
                mMinorYesCb.setChecked(true);
            }
            if (RSMGlobalData.getInstance().getBoolean("MINOR_INDICATOR_NO")) {
                mMinorNoCb.setChecked(true);
            }

        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Shared handler for both employee-type boxes. It writes the box's current checked state to
     * EMP_TYPE_FULL_TIME or EMP_TYPE_PART_TIME, chosen by the box id, and setDefaultDataList reads
     * those keys back the next time the view is built. Any other id matches no case and stores
     * nothing.
     */
    @OnCheckedChanged({R.id.cbFullTime, R.id.cbPartTime})
    public void onCheckBoxChange(CheckBox cb) {

        switch (cb.getId()) {
            case R.id.cbFullTime:
                if (mFullTimeCb.isChecked()) {
                    RSMGlobalData.getInstance().setBoolean("EMP_TYPE_FULL_TIME", Boolean.TRUE);
                } else {
                    RSMGlobalData.getInstance().setBoolean("EMP_TYPE_FULL_TIME", Boolean.FALSE);
                }
                break;
            case R.id.cbPartTime:
                if (mPartTimeCb.isChecked()) {
                    RSMGlobalData.getInstance().setBoolean("EMP_TYPE_PART_TIME", Boolean.TRUE);
                } else {
                    RSMGlobalData.getInstance().setBoolean("EMP_TYPE_PART_TIME", Boolean.FALSE);
                }
                break;
        }

    }


    /**
     * Binding must come before setDefaultDataList, which fills the bound views. hideDropDowns runs
     * last, so all three lists start collapsed whatever the layout declares.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.roster_filter_fragment, container, false);
        ButterKnife.bind(this, rootView);
        setDefaultDataList();
        hideDropDowns();
        return rootView;
    }

    /**
     * Toggles the department list between visible and gone and swaps the drawable on the right of
     * the arrow text: the up arrow once the list is hidden, the down arrow once it is shown. The
     * first tap after creation shows the list, because hideDropDowns left it gone.
     */
    @OnClick(R.id.departmentRL)
    public void onDeptClick() {
        try {
            if (mDeptLL.getVisibility() == View.VISIBLE) {
                mDeptLL.setVisibility(View.GONE);
                mDeptArrowImg.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_up_small, 0);
            } else {
                mDeptLL.setVisibility(View.VISIBLE);
                mDeptArrowImg.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Clears all department picks. It hides the close image, empties the summary, marks each entry
     * of the list found under FILTER_DEPT_LIST unselected, zeroes the count and attaches a new
     * adapter over that list. The entries are changed in place, and the list is not put back again
     * here. If the lookup yields null, the loop throws and the exception is logged, with the
     * summary already cleared.
     */
    @OnClick(R.id.deptSelectionCloseImg)
    public void onDeptClose(){
        try {
            mDeptCloseImg.setVisibility(View.GONE);
            mDeptTv.setText(null);
            List<RSMDepartments> deptLists = (List<RSMDepartments>) RSMGlobalData.getInstance().get(new RosterFilterDepartmentsTypeToken(this).getType(), "FILTER_DEPT_LIST");
            for (RSMDepartments department : deptLists) {
                department.setSelected(false);
            }
            deptSelectedCount = 0;
            RSMDepartmentAdapter deptAdapter = new RSMDepartmentAdapter(deptLists);
            mDeptListView.setAdapter(deptAdapter);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Same pattern as onCheckBoxChange for the minor boxes, writing MINOR_INDICATOR_NO or
     * MINOR_INDICATOR_YES. The two flags are stored independently, so both can be true at once.
     */
    @OnCheckedChanged({R.id.cbMinorNo, R.id.cbMinorYes})
    public void onMinorCheck(CheckBox cb) {
        switch (cb.getId()) {
            case R.id.cbMinorNo:
                if (mMinorNoCb.isChecked()) {
                    RSMGlobalData.getInstance().setBoolean("MINOR_INDICATOR_NO", Boolean.TRUE);
                } else {
                    RSMGlobalData.getInstance().setBoolean("MINOR_INDICATOR_NO", Boolean.FALSE);
                }
                break;
            case R.id.cbMinorYes:
                if (mMinorYesCb.isChecked()) {
                    RSMGlobalData.getInstance().setBoolean("MINOR_INDICATOR_YES", Boolean.TRUE);
                } else {
                    RSMGlobalData.getInstance().setBoolean("MINOR_INDICATOR_YES", Boolean.FALSE);
                }
                break;
        }
    }

    /**
     * Staff group counterpart of onDeptClick; it toggles mStaffGrpLL and the arrow beside its
     * header.
     */
    @OnClick(R.id.staffGrpRL)
    public void onStaffGrpClick() {
        try {
            if (mStaffGrpLL.getVisibility() == View.VISIBLE) {
                mStaffGrpLL.setVisibility(View.GONE);
                mStaffGroupArrowImg.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_up_small, 0);
            } else {
                mStaffGrpLL.setVisibility(View.VISIBLE);
                mStaffGroupArrowImg.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Staff group counterpart of onDeptClose, working on FILTER_STAFF_GRP_LIST and
     * staffGrpSelectedCount.
     */
    @OnClick(R.id.selectionCloseImg)
    public void onStaffGrpClose(){
        try {
            mStaffGrpCloseImg.setVisibility(View.GONE);
            mStaffGrpTv.setText(null);
            final List<RSMStaffGroupData> staffGroups = (List<RSMStaffGroupData>) RSMGlobalData.getInstance().get(new RosterFilterStaffGroupTypeToken(this).getType(), "FILTER_STAFF_GRP_LIST");
            for (RSMStaffGroupData staffGroup : staffGroups) {
                staffGroup.setSelected(false);
            }
            staffGrpSelectedCount = 0;
            final RSMStaffGrpAdapter mStaffGrpAdapter = new RSMStaffGrpAdapter(staffGroups);
            mStaffGrpListView.setAdapter(mStaffGrpAdapter);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Status counterpart of onDeptClick; it toggles mStatusListLL and mStatusArrowImg.
     */
    @OnClick(R.id.statusRL)
    public void onStatusClick() {
        try {
            if (mStatusListLL.getVisibility() == View.VISIBLE) {
                mStatusListLL.setVisibility(View.GONE);
                mStatusArrowImg.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_up_small, 0);
            } else {
                mStatusListLL.setVisibility(View.VISIBLE);
                mStatusArrowImg.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Status counterpart of onDeptClose, working on FILTER_STATUS_LIST and statusSelectedCount.
     */
    @OnClick(R.id.statusSelectionCloseImg)
    public void onStatusClose() {
        try {
            mStatusCloseImg.setVisibility(View.GONE);
            mStatusTv.setText(null);
            List<RSMEmployeeStatus> empStatusList = (List<RSMEmployeeStatus>) RSMGlobalData.getInstance().get(new RosterFilterEmployeeStatusTypeToken(this).getType(), "FILTER_STATUS_LIST");
            for (RSMEmployeeStatus status : empStatusList) {
                status.setSelected(false);
            }
            statusSelectedCount = 0;
            RSMStatusAdapter statusListAdapter = new RSMStatusAdapter(empStatusList);
            mStatusListView.setAdapter(statusListAdapter);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    //Staff Grp Drop down
    public class RSMStaffGrpAdapter extends RecyclerView.Adapter<RSMStaffGrpAdapter.MyViewHolder> {
        /**
         * The list the staff group adapter shows. It is shared with the fragment and stored in
         * RSMGlobalData after each click, and index 0 must hold the "All" entry.
         */
        private List<RSMStaffGroupData> staffGroups;

        /**
         * Each whole row is clickable. The holder is its own listener and looks up its entry by
         * adapter position at click time, so it stays correct when rows are recycled.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView nameTv;
            ImageView checkMarkImg;

            public MyViewHolder(final View itemView) {
                super(itemView);
                nameTv = (TextView) itemView.findViewById(R.id.dropDownTv);
                checkMarkImg = (ImageView) itemView.findViewById(R.id.imgCheckMark);
                itemView.setOnClickListener(this);
            }

            /**
             * Toggles the tapped entry and keeps staffGrpSelectedCount, the "All" entry and the
             * summary consistent. Tapping a selected "All" clears everything, and tapping an
             * unselected "All" selects every entry and sets the count to the list size. For other
             * entries the count moves by one. "All" is dropped when any entry is deselected and
             * added once every other entry is selected.
             */
            @Override
            public void onClick(View view) {
                RSMStaffGroupData staffGroupData = staffGroups.get(getAdapterPosition());
                if (staffGroupData.isSelected()) {
                    // The "All" entry is recognised by its name matching string R_1000000000434,
                    // not by its position.
                    if (getResources().getString(R.string.R_1000000000434).equals(staffGroupData.getName())) {
                        for (RSMStaffGroupData staffGroup : staffGroups) {
                            staffGroup.setSelected(false);
                        }
                        staffGrpSelectedCount = 0;
                        mStaffGrpTv.setText(null);
                        mStaffGrpCloseImg.setVisibility(View.GONE);
                    } else {
                        // Example with "All" plus three groups, all selected, so the count is 4.
                        // Deselecting one gives 3. "All" was selected, so it is cleared and the
                        // count drops to 2. Since 2 is not 1, the text becomes "2 " plus string
                        // R_1000000000785 and the close image is hidden.
                        staffGrpSelectedCount--;
                        if (staffGroups.get(0).isSelected()) {
                            staffGroups.get(0).setSelected(false);
                            staffGrpSelectedCount--;
                        }
                        staffGroupData.setSelected(false);
                        // With one entry left its name is shown; findSelectedStaffGrpName returns
                        // the first selected entry, and "All" was just cleared, so that is the
                        // remaining one.
                        if (staffGrpSelectedCount == 1) {
                            outerFragment().mStaffGrpTv.setText(findSelectedStaffGrpName(staffGroups));
                            mStaffGrpCloseImg.setVisibility(View.VISIBLE);
                        } else {
                            // A count of 0 writes a single space here, not null.
                            mStaffGrpTv.setText(staffGrpSelectedCount != 0 ? String.valueOf(staffGrpSelectedCount + " " + getResources().getString(R.string.R_1000000000785)) : " ");
                            mStaffGrpCloseImg.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (getResources().getString(R.string.R_1000000000434).equals(staffGroupData.getName())) {
                        // The count includes "All", so with three groups it becomes 4.
                        outerFragment().staffGrpSelectedCount = staffGroups.size();
                        for (RSMStaffGroupData staffGroup : staffGroups) {
                            staffGroup.setSelected(true);
                        }
                        mStaffGrpTv.setText(getResources().getString(R.string.R_1000000000434));
                        mStaffGrpCloseImg.setVisibility(View.VISIBLE);
                    } else {
                        // Example with "All" plus three groups and nothing selected. The first
                        // pick makes the count 1 and shows that group's name. The second makes 2,
                        // which is not size minus 1 (3), so the text shows the count. The third
                        // makes 3, equal to size minus 1, so "All" is ticked and the count becomes
                        // 4.
                        staffGrpSelectedCount++;
                        staffGroupData.setSelected(true);
                        if (staffGrpSelectedCount == 1) {
                            outerFragment().mStaffGrpTv.setText(findSelectedStaffGrpName(staffGroups));
                        } else if (staffGrpSelectedCount == (staffGroups.size() - 1)) {
                            staffGroups.get(0).setSelected(true);
                            staffGrpSelectedCount++;
                            mStaffGrpTv.setText(getResources().getString(R.string.R_1000000000434));
                        } else {
                            mStaffGrpTv.setText(staffGrpSelectedCount != 0 ? String.valueOf(staffGrpSelectedCount + " " + getResources().getString(R.string.R_1000000000785)) : " ");
                        }
                        mStaffGrpCloseImg.setVisibility(View.VISIBLE);
                    }
                }
                // The whole list is redrawn because one click can change "All" and the tapped row
                // together. The list is then stored under FILTER_STAFF_GRP_LIST so
                // setDefaultDataList can restore these picks.
                notifyDataSetChanged();
                RSMGlobalData.getInstance().put(new StaffGroupListTypeToken(this).getType(), "FILTER_STAFF_GRP_LIST", staffGroups);
            }
        }

        /**
         * Keeps the given list without copying it, so every change made here lands in the list the
         * fragment passed in.
         */
        RSMStaffGrpAdapter(List<RSMStaffGroupData> staffGroups) {
            this.staffGroups = staffGroups;
        }

        @Override
        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated from drop_down_item without attaching them to the parent, because
            // RecyclerView adds them itself.
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.drop_down_item, parent, false);
            return new MyViewHolder(itemView);
        }

        /**
         * Returns the name of the first selected entry, or null when none is selected.
         */
        private String findSelectedStaffGrpName(List<RSMStaffGroupData> staffGroups) {
            try {
                for (RSMStaffGroupData staffGroup : staffGroups) {
                    if (staffGroup.isSelected()) {
                        return staffGroup.getName();
                    }
                }
            } catch (Exception ex) {
                ValmezaLogger.error(TAG, ex);
            }
            return null;
        }

        /**
         * The check mark mirrors the entry's selected flag. Both branches are needed because a
         * recycled row keeps the visibility of the entry it showed before.
         */
        @Override
        public void onBindViewHolder(@NonNull RSMStaffGrpAdapter.MyViewHolder holder, int position) {
            RSMStaffGroupData staffGroup = staffGroups.get(position);
            holder.nameTv.setText(staffGroup.getName());
            if (staffGroup.isSelected()) {
                holder.checkMarkImg.setVisibility(View.VISIBLE);
            } else {
                holder.checkMarkImg.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return staffGroups.size();
        }

        /**
         * Returns the enclosing fragment; the fields reached through it are the same ones this
         * adapter also uses directly.
         */
        final RSMRosterFilterFragment outerFragment() {
            return RSMRosterFilterFragment.this;
        }
    }

    //Departments Drop Down
    class RSMDepartmentAdapter extends RecyclerView.Adapter<RSMDepartmentAdapter.MyViewHolder> {
        /**
         * Department counterpart of RSMStaffGrpAdapter with the same click rules. It drives
         * deptSelectedCount, mDeptTv and mDeptCloseImg and stores the list under FILTER_DEPT_LIST.
         */
        private List<RSMDepartments> departments;

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView nameTv;
            ImageView checkMarkImg;

            public MyViewHolder(final View itemView) {
                super(itemView);
                nameTv = (TextView) itemView.findViewById(R.id.dropDownTv);
                checkMarkImg = (ImageView) itemView.findViewById(R.id.imgCheckMark);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                RSMDepartments rsmDepartment = departments.get(getAdapterPosition());
                if (rsmDepartment.isSelected()) {
                    if (getResources().getString(R.string.R_1000000000434).equals(rsmDepartment.getDeptName())) {
                        for (RSMDepartments department : departments) {
                            department.setSelected(false);
                        }
                        deptSelectedCount = 0;
                        mDeptTv.setText(null);
                        mDeptCloseImg.setVisibility(View.GONE);
                    } else {
                        deptSelectedCount--;
                        if (departments.get(0).isSelected()) {
                            departments.get(0).setSelected(false);
                            deptSelectedCount--;
                        }
                        rsmDepartment.setSelected(false);
                        if (deptSelectedCount == 1) {

                            outerFragment().mDeptTv.setText(findSelectedDeptName(departments));
                            mDeptCloseImg.setVisibility(View.VISIBLE);

                        } else {
                            mDeptTv.setText(deptSelectedCount != 0 ? String.valueOf(deptSelectedCount + " " + getResources().getString(R.string.R_1000000000785)) : " ");
                            mDeptCloseImg.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (getResources().getString(R.string.R_1000000000434).equals(rsmDepartment.getDeptName())) {
                        // Same select-all step as for staff groups; the summary is set to the same
                        // text both before and after the loop.
                        outerFragment().deptSelectedCount = departments.size();
                        mDeptTv.setText(getResources().getString(R.string.R_1000000000434));
                        for (RSMDepartments department : departments) {
                            department.setSelected(true);
                        }
                        mDeptTv.setText(getResources().getString(R.string.R_1000000000434));
                        mDeptCloseImg.setVisibility(View.VISIBLE);
                    } else {
                        deptSelectedCount++;
                        rsmDepartment.setSelected(true);
                        if (deptSelectedCount == 1) {
                            outerFragment().mDeptTv.setText(findSelectedDeptName(departments));
                        } else if (deptSelectedCount == (departments.size() - 1)) {
                            departments.get(0).setSelected(true);
                            deptSelectedCount++;
                            mDeptTv.setText(getResources().getString(R.string.R_1000000000434));
                        } else {
                            mDeptTv.setText(deptSelectedCount != 0 ? String.valueOf(deptSelectedCount + " " + getResources().getString(R.string.R_1000000000785)) : " ");
                        }
                        mDeptCloseImg.setVisibility(View.VISIBLE);
                    }
                }
                notifyDataSetChanged();
                RSMGlobalData.getInstance().put(new DepartmentListTypeToken(this).getType(), "FILTER_DEPT_LIST", departments);
            }
        }

        RSMDepartmentAdapter(List<RSMDepartments> departments) {
            this.departments = departments;
        }

        @Override
        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.drop_down_item, parent, false);
            return new MyViewHolder(itemView);
        }

        private String findSelectedDeptName(List<RSMDepartments> departments) {
            try {
                for (RSMDepartments deptment : departments) {
                    if (deptment.isSelected()) {
                        return deptment.getDeptName();
                    }
                }
            } catch (Exception ex) {
                ValmezaLogger.error(TAG, ex);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RSMDepartmentAdapter.MyViewHolder holder, int position) {
            RSMDepartments department = departments.get(position);
            holder.nameTv.setText(department.getDeptName());
            if (department.isSelected()) {
                holder.checkMarkImg.setVisibility(View.VISIBLE);
            } else {
                holder.checkMarkImg.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return departments.size();
        }

        final RSMRosterFilterFragment outerFragment() {
            return RSMRosterFilterFragment.this;
        }
    }

    //Status Drop Down
    class RSMStatusAdapter extends RecyclerView.Adapter<RSMStatusAdapter.MyViewHolder> {
        /**
         * Status counterpart with the same click rules. With the built-in list of three, selecting
         * both codes also selects "All".
         */
        private List<RSMEmployeeStatus> statuses;

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView nameTv;
            ImageView checkMarkImg;

            public MyViewHolder(final View itemView) {
                super(itemView);
                nameTv = (TextView) itemView.findViewById(R.id.dropDownTv);
                checkMarkImg = (ImageView) itemView.findViewById(R.id.imgCheckMark);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                RSMEmployeeStatus rsmEmployeeStatus = statuses.get(getAdapterPosition());
                if (rsmEmployeeStatus.isSelected()) {
                    if (getResources().getString(R.string.R_1000000000434).equals(rsmEmployeeStatus.getName())) {
                        for (RSMEmployeeStatus status : statuses) {
                            status.setSelected(false);
                        }
                        statusSelectedCount = 0;
                        mStatusTv.setText(null);
                        mStatusCloseImg.setVisibility(View.GONE);
                    } else {
                        statusSelectedCount--;
                        if (statuses.get(0).isSelected()) {
                            statuses.get(0).setSelected(false);
                            statusSelectedCount--;
                        }
                        rsmEmployeeStatus.setSelected(false);
                        if (statusSelectedCount == 1) {
                            outerFragment().mStatusTv.setText(findSelectedStatusName(statuses));
                            mStatusCloseImg.setVisibility(View.VISIBLE);
                        } else {
                            mStatusTv.setText(statusSelectedCount != 0 ? String.valueOf(statusSelectedCount + " " + getResources().getString(R.string.R_1000000000785)) : " ");
                            mStatusCloseImg.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (getResources().getString(R.string.R_1000000000434).equals(rsmEmployeeStatus.getName())) {
                        outerFragment().statusSelectedCount = statuses.size();
                        mStatusTv.setText(getResources().getString(R.string.R_1000000000434));
                        for (RSMEmployeeStatus status : statuses) {
                            status.setSelected(true);
                        }
                        mStatusTv.setText(getResources().getString(R.string.R_1000000000434));
                        mStatusCloseImg.setVisibility(View.VISIBLE);
                    } else {
                        statusSelectedCount++;
                        rsmEmployeeStatus.setSelected(true);
                        if (statusSelectedCount == 1) {
                            outerFragment().mStatusTv.setText(findSelectedStatusName(statuses));
                        } else if (statusSelectedCount == (statuses.size() - 1)) {
                            statuses.get(0).setSelected(true);
                            statusSelectedCount++;
                            mStatusTv.setText(getResources().getString(R.string.R_1000000000434));
                        } else {
                            mStatusTv.setText(statusSelectedCount != 0 ? String.valueOf(statusSelectedCount + " " + getResources().getString(R.string.R_1000000000785)) : " ");
                        }
                        mStatusCloseImg.setVisibility(View.VISIBLE);
                    }
                }
                notifyDataSetChanged();
                RSMGlobalData.getInstance().put(new EmployeeStatusListTypeToken(this).getType(), "FILTER_STATUS_LIST", statuses);
            }
        }

        RSMStatusAdapter(List<RSMEmployeeStatus> statuses) {
            this.statuses = statuses;
        }

        @Override
        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.drop_down_item, parent, false);
            return new MyViewHolder(itemView);
        }

        private String findSelectedStatusName(List<RSMEmployeeStatus> statuses) {
            try {
                for (RSMEmployeeStatus status : statuses) {
                    if (status.isSelected()) {
                        return status.getName();
                    }
                }
            } catch (Exception ex) {
                ValmezaLogger.error(TAG, ex);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RSMStatusAdapter.MyViewHolder holder, int position) {
            RSMEmployeeStatus empStatus = statuses.get(position);
            holder.nameTv.setText(empStatus.getName());
            if (empStatus.isSelected()) {
                holder.checkMarkImg.setVisibility(View.VISIBLE);
            } else {
                holder.checkMarkImg.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return statuses.size();
        }

        final RSMRosterFilterFragment outerFragment() {
            return RSMRosterFilterFragment.this;
        }
    }

    /**
     * Adds the selected entries of grpData to staffGrpSelectedCount, so the caller must zero the
     * count first. A selected "All" sets the count to the list size, shows its name and ends the
     * loop. Otherwise each selected entry adds one and rewrites the text. Example: with "All"
     * unselected and two groups selected, the count is 2 and the text is "2 " plus string
     * R_1000000000785. With none selected, the text is left as it was.
     */
    private void updateStaffGrpSummary(List<RSMStaffGroupData> grpData) {
        try {
            for (RSMStaffGroupData sgd : grpData) {
                if (sgd.isSelected() && getResources().getString(R.string.R_1000000000434).equals(sgd.getName())) {
                    staffGrpSelectedCount = grpData.size();
                    mStaffGrpTv.setText(getString(R.string.R_1000000000434));
                    break;
                } else if (sgd.isSelected()) {
                    staffGrpSelectedCount++;
                    mStaffGrpTv.setText(String.valueOf(staffGrpSelectedCount + " " + getResources().getString(R.string.R_1000000000785)));
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Same counting rule as updateStaffGrpSummary, applied to the status list and
     * statusSelectedCount.
     */
    private void updateStatusSummary(List<RSMEmployeeStatus> empStatus) {
        try {
            for (RSMEmployeeStatus sd : empStatus) {
                if (sd.isSelected() && getResources().getString(R.string.R_1000000000434).equals(sd.getName())) {
                    statusSelectedCount = empStatus.size();
                    mStatusTv.setText(getString(R.string.R_1000000000434));
                    break;
                } else if (sd.isSelected()) {
                    statusSelectedCount++;
                    mStatusTv.setText(String.valueOf(statusSelectedCount + " " + getResources().getString(R.string.R_1000000000785)));
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Same counting rule as updateStaffGrpSummary, applied to the department list and
     * deptSelectedCount.
     */
    private void updateDeptSummary(List<RSMDepartments> departments) {
        try {
            for (RSMDepartments sd : departments) {
                if (sd.isSelected() && getResources().getString(R.string.R_1000000000434).equals(sd.getDeptName())) {
                    deptSelectedCount = departments.size();
                    mDeptTv.setText(getString(R.string.R_1000000000434));
                    break;
                } else if (sd.isSelected()) {
                    deptSelectedCount++;
                    mDeptTv.setText(String.valueOf(deptSelectedCount + " " + getResources().getString(R.string.R_1000000000785)));
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Collapses all three lists without changing the arrow drawables, so each arrow keeps its
     * layout drawable until its first toggle.
     */
    private void hideDropDowns() {
        mStaffGrpLL.setVisibility(View.GONE);
        mDeptLL.setVisibility(View.GONE);
        mStatusListLL.setVisibility(View.GONE);

    }

}
