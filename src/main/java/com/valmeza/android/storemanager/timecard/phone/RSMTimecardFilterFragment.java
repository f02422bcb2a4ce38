/*
 * Builds the timecard filter page: three collapsible multi-select lists (staff groups,
 * departments, and job codes shown as status) plus part-time and full-time check boxes, all backed
 * by RSMGlobalData. onCreateView binds the views, then setDefaultDataList loads each list from its
 * saved FILTER_* key, or from the source data when that key is empty, and sets the header texts
 * and selection counts. The lists then start collapsed. Each adapter's row click updates the
 * shared count and header text and stores its whole list back under its FILTER_* key, while the
 * close images clear one list's selection. The check boxes write their state straight to
 * EMP_TYPE_* booleans.
 */
package com.valmeza.android.storemanager.timecard.phone;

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
import java.util.Map;

/**
 * View class representing filter page for timecard
 */
public class RSMTimecardFilterFragment extends PagerFragment {
    /**
     * Tag passed to every ValmezaLogger.error call in this fragment and its adapters.
     */
    private static final String TAG = "$" + RSMTimecardFilterFragment.class.getSimpleName() + "$";
    /**
     * The fields below are filled by ButterKnife.bind in onCreateView and set back to null in
     * onDestroyView, so they are usable only while the view exists.
     */
    @Bind(R.id.linearLayoutType)
    LinearLayout linearLayoutType;
    @Bind(R.id.view9)
    View view9;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.cbPartTime)
    CheckBox mPartTimeCb;
    @Bind(R.id.cbFullTime)
    CheckBox mFullTimeCb;
    @Bind(R.id.staff_group_drop_down_tv)
    TextView mStaffGrpTv;
    @Bind(R.id.staff_group_list)
    RecyclerView mStaffGrpListView;
    @Bind(R.id.view6)
    View view6;
    @Bind(R.id.linearLayoutStaffGrp)
    LinearLayout mStaffGrpLL;
    @Bind(R.id.selectionCloseImg)
    ImageView mStaffGrpCloseImg;
    @Bind(R.id.staffGrpArrowImg)
    TextView mStaffGroupArrowImg;
    @Bind(R.id.staffGrpRL)
    RelativeLayout staffGrpRL;
    @Bind(R.id.status_drop_down_tv)
    TextView mStatusTv;
    @Bind(R.id.status_list)
    RecyclerView mStatusListView;
    @Bind(R.id.lilaStatusList)
    LinearLayout mStatusListLL;
    @Bind(R.id.statusSelectionCloseImg)
    ImageView mStatusCloseImg;
    @Bind(R.id.statusArrowImg)
    TextView mStatusArrowImg;
    @Bind(R.id.statusRL)
    RelativeLayout statusRL;
    @Bind(R.id.linearLayoutStatus)
    LinearLayout linearLayoutStatus;
    @Bind(R.id.view5)
    View view5;
    @Bind(R.id.deptArrowImg)
    TextView mDeptArrowImg;
    @Bind(R.id.departmentRL)
    RelativeLayout departmentRL;
    @Bind(R.id.linearLayoutDept)
    LinearLayout linearLayoutDept;
    @Bind(R.id.dept_list)
    RecyclerView mDeptListView;
    @Bind(R.id.lilaDeptList)
    LinearLayout mDeptLL;
    @Bind(R.id.deptSelectionCloseImg)
    ImageView mDeptCloseImg;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view7)
    View view7;
    @Bind(R.id.view8)
    View view8;
    @Bind(R.id.view10)
    View view10;
    @Bind(R.id.dept_drop_down_tv)
    TextView mDeptTv;
    /**
     * Receives the part-time "P" and full-time "F" entries appended by setDefaultDataList, each
     * ticked to match its stored EMP_TYPE_* boolean.
     */
    private List<RSMEmployeeType> employeeTypes = new ArrayList<>();
    /**
     * Selected-row counts for the three lists, shared by the update*Text methods, the adapters'
     * row clicks and the close handlers. A ticked row named R_1000000000581 is counted too, so
     * when it is ticked the count equals the list size.
     */
    private int staffGrpSelectedCount = 0;
    private int deptSelectedCount = 0;
    private int jobCodeSelectedCount = 0;

    /**
     * factory method to get a instance of the {@link RSMTimecardFilterFragment} class
     *
     * @param title title of the page
     * @return timecard fragment instance
     */
    public static RSMTimecardFilterFragment newInstance(String title) {
        RSMTimecardFilterFragment fragment = new RSMTimecardFilterFragment();
        // The title goes through setTitle rather than through an arguments Bundle.
        fragment.setTitle(title);
        return fragment;
    }

    /**
     * use to set the default list data
     */
    private void setDefaultDataList() {
        List<RSMStaffGroupData> staffGrpList;
        List<RSMDepartments> deptList;
        List<RSMEmployeeStatus> statusList;

        try {
            // A non-empty list saved under FILTER_STAFF_GRP_LIST by an earlier row click is reused
            // as is, so earlier selections reappear when the page is rebuilt.
            staffGrpList = RSMGlobalData.getInstance().get(new FilterStaffGroupListTypeToken(this).getType(), "FILTER_STAFF_GRP_LIST");

            if (RfxCollectionUtils.isEmpty(staffGrpList)) {
                // Otherwise the source STAFF_GRP_LIST is sorted by its name field and gets an
                // unselected row named R_1000000000581 at index 0. The adapters treat a row with
                // that name as the one that ticks or unticks every row.
                staffGrpList = RSMGlobalData.getInstance().get(new FilterStaffGroupsTypeToken(this).getType(), "STAFF_GRP_LIST");

                RSMStaffGroupData staffGroupData = new RSMStaffGroupData();
                RfxCollectionUtils.sort(staffGrpList, "name");
                staffGroupData.setStaffGroupId("");
                staffGroupData.setName(getString(R.string.R_1000000000581));
                staffGroupData.setUnitId("");
                staffGroupData.setSelected(false);
                staffGrpList.add(0, staffGroupData);
            }

            // Runs before the adapter is set, so staffGrpSelectedCount matches the ticked rows the
            // adapter will show; the adapter's click logic builds on that count.
            updateStaffGrpText(staffGrpList);

            // Sets a vertical, non-reversed layout with a divider between rows; the same setup is
            // repeated for the other two lists.
            mStaffGrpListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mStaffGrpListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            RSMStaffGrpAdapter staffGrpAdapter = new RSMStaffGrpAdapter(staffGrpList);
            mStaffGrpListView.setAdapter(staffGrpAdapter);

            deptList = RSMGlobalData.getInstance().get(new FilterDepartmentListTypeToken(this).getType(), "FILTER_DEPT_LIST");

            if (RfxCollectionUtils.isEmpty(deptList)) {
                // Same fallback as for staff groups: DEPARTMENT_LIST is sorted by deptName, and a
                // row named R_1000000000581 with deptSkey 0 is inserted at index 0.
                deptList = RSMGlobalData.getInstance().get(new DepartmentListTypeToken(this).getType(), "DEPARTMENT_LIST");

                RSMDepartments departments = new RSMDepartments();
                RfxCollectionUtils.sort(deptList, "deptName");
                departments.setDeptId("");
                departments.setDeptSkey(0);
                departments.setDeptName(getString(R.string.R_1000000000581));
                departments.setSelected(false);
                deptList.add(0, departments);
            }

            updateDeptText(deptList);

            mDeptListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mDeptListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            RSMDepartmentAdapter deptAdapter = new RSMDepartmentAdapter(deptList);
            mDeptListView.setAdapter(deptAdapter);

            // Reuses the list that RSMJobCodeAdapter last stored under FILTER_JOB_CODE_LIST, when
            // one is there.
            statusList = RSMGlobalData.getInstance().get(new EmployeeStatusListTypeToken2(this).getType(), "FILTER_JOB_CODE_LIST");
            if (RfxCollectionUtils.isEmpty(statusList)) {
                statusList = new ArrayList<>();
                // Without a saved list, one unselected row is built per key of JOB_CODE_DESC_MAP,
                // with the code from the key and the name from its value. Unlike the other two
                // lists, no R_1000000000581 row is added, which is why RSMJobCodeAdapter checks
                // row 0's name before ticking it on a near-full selection.
                Map<String, String> jobCodeDesc = RSMGlobalData.getInstance().get(new FilterStringMapTypeToken(this).getType(), "JOB_CODE_DESC_MAP");
                for (String key : jobCodeDesc.keySet()) {
                    RSMEmployeeStatus employeeStatus = new RSMEmployeeStatus();
                    employeeStatus.setCode(key);
                    employeeStatus.setName(jobCodeDesc.get(key));
                    employeeStatus.setSelected(false);
                    statusList.add(employeeStatus);
                }
            }

            updateStatusText(statusList);

            mStatusListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mStatusListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            RSMJobCodeAdapter jobCodeAdapter = new RSMJobCodeAdapter(statusList);
            mStatusListView.setAdapter(jobCodeAdapter);

            RSMEmployeeType partTime = new RSMEmployeeType();
            partTime.setEmployeeType("P");
            partTime.setEmployeeTypeDesc(getResources().getString(R.string.R_1000000000438));
            // ButterKnife.bind ran before this method, so setChecked fires onCheckBoxChange
            // whenever it changes the box's state, and that handler writes the same value back to
            // EMP_TYPE_PART_TIME.
            if (RSMGlobalData.getInstance().getBoolean("EMP_TYPE_PART_TIME")) {
                partTime.setSelected(true);
                mPartTimeCb.setChecked(true);
            } else {
                partTime.setSelected(false);
                mPartTimeCb.setChecked(false);
            }
            employeeTypes.add(partTime);

            RSMEmployeeType fullTime = new RSMEmployeeType();
            fullTime.setEmployeeType("F");
            fullTime.setEmployeeTypeDesc(getResources().getString(R.string.R_1000000000439));
            if (RSMGlobalData.getInstance().getBoolean("EMP_TYPE_FULL_TIME")) {
                fullTime.setSelected(true);
                mFullTimeCb.setChecked(true);
            } else {
                fullTime.setSelected(false);
                mFullTimeCb.setChecked(false);
            }
            employeeTypes.add(fullTime);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handles the check box on click events
     *
     * @param checkBox the full time or part time check box that changed
     */
    @OnCheckedChanged({R.id.cbFullTime, R.id.cbPartTime})
    public void onCheckBoxChange(CheckBox checkBox) {
        // Each box writes its own isChecked value to its EMP_TYPE_* key, and setDefaultDataList
        // reads the same keys to restore the boxes. Any other id matches no case and changes
        // nothing.
        switch (checkBox.getId()) {
            case R.id.cbFullTime:
                if (mFullTimeCb.isChecked()) {
                    RSMGlobalData.getInstance().setBoolean("EMP_TYPE_FULL_TIME", true);
                } else {
                    RSMGlobalData.getInstance().setBoolean("EMP_TYPE_FULL_TIME", false);
                }
                break;
            case R.id.cbPartTime:
                if (mPartTimeCb.isChecked()) {
                    RSMGlobalData.getInstance().setBoolean("EMP_TYPE_PART_TIME", true);
                } else {
                    RSMGlobalData.getInstance().setBoolean("EMP_TYPE_PART_TIME", false);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without being attached, because the fragment framework adds the
        // returned view to container.
        View filterView = inflater.inflate(R.layout.timecard_filter_fragment, container, false);
        // Binding must come first: setDefaultDataList and hideDropDownLists use the bound fields,
        // and binding also attaches the check box listeners before setDefaultDataList sets the
        // boxes.
        ButterKnife.bind(this, filterView);
        setDefaultDataList();
        // Runs after the lists are filled, so every section starts collapsed whatever its saved
        // selection.
        hideDropDownLists();
        return filterView;
    }

    /**
     * Adapter to show department list
     */
    class RSMDepartmentAdapter extends RecyclerView.Adapter<RSMDepartmentAdapter.MyViewHolder> {
        /**
         * Row clicks edit this list in place and then hand it to RSMGlobalData under
         * FILTER_DEPT_LIST.
         */
        private List<RSMDepartments> items;

        RSMDepartmentAdapter(List<RSMDepartments> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RSMDepartmentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.drop_down_item, viewGroup, false);
            return new RSMDepartmentAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RSMDepartmentAdapter.MyViewHolder myViewHolder, int i) {
            // Rows are rebound from the isSelected flags, so after notifyDataSetChanged the check
            // marks follow the model.
            RSMDepartments departments = items.get(i);
            myViewHolder.nameText.setText(departments.getDeptName());
            if (departments.isSelected()) {
                myViewHolder.checkMark.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.checkMark.setVisibility(View.GONE);
            }
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView nameText;
            ImageView checkMark;

            public MyViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.dropDownTv);
                checkMark = itemView.findViewById(R.id.imgCheckMark);
                // The holder is its own click listener. onClick reads the row through
                // getAdapterPosition, so a recycled holder acts on the row it currently shows.
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // Four cases, chosen by the row's current state and by whether its name equals
                // R_1000000000581. Example with that row plus departments A, B and C (size 4):
                // ticking A gives count 1 and A's name as the header. Ticking B gives 2 and a
                // header of "2 " plus the R_1000000000785 text. Ticking C reaches size - 1 = 3, so
                // row 0 is ticked too, the count becomes 4 and the header shows R_1000000000434.
                RSMDepartments departments = items.get(getAdapterPosition());
                if (departments.isSelected()) { // uncheck selected item
                    // Unticking the R_1000000000581 row clears every row and the header, and
                    // resets the count to zero.
                    if (getResources().getString(R.string.R_1000000000581).equals(departments.getDeptName())) { // click "all" and unchecks all of them
                        for (RSMDepartments deptData : items) {
                            deptData.setSelected(false);
                        }
                        RSMTimecardFilterFragment.this.deptSelectedCount = 0;
                        // Setting null empties the header, while the per-row path below writes a
                        // single space when nothing is left.
                        mDeptTv.setText(null);
                        mDeptCloseImg.setVisibility(View.GONE);
                    } else {
                        // Unticking one department also unticks row 0 and counts it off when row 0
                        // was ticked. From the full example, the count drops from 4 to 3 and then
                        // to 2, and the header shows "2 " plus the suffix with the close image
                        // hidden.
                        RSMTimecardFilterFragment.this.deptSelectedCount--;

                        if (items.get(0).isSelected()) {// remove "all" once one of the selected is unchecked
                            items.get(0).setSelected(false);
                            RSMTimecardFilterFragment.this.deptSelectedCount--;
                        }
                        departments.setSelected(false);

                        // With exactly one row left, the header shows that row's name and the
                        // close image stays visible; with none left, the header becomes a single
                        // space.
                        if (RSMTimecardFilterFragment.this.deptSelectedCount == 1) { // set the text of the item if only one is selected
                            mDeptTv.setText(findFirstSelectedName(items));
                            mDeptCloseImg.setVisibility(View.VISIBLE);
                        } else {
                            mDeptTv.setText(deptSelectedCount != 0 ? String.valueOf(RSMTimecardFilterFragment.this.deptSelectedCount + " " + getResources().getString(R.string.R_1000000000785)) : " ");
                            mDeptCloseImg.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (getResources().getString(R.string.R_1000000000581).equals(departments.getDeptName())) { // check and add "all" to selected items
                        // Ticking the R_1000000000581 row selects every row, itself included, so
                        // the count is the full list size.
                        deptSelectedCount = items.size();
                        mDeptTv.setText(getResources().getString(R.string.R_1000000000434));
                        for (RSMDepartments deptData : items) { // check all of them
                            deptData.setSelected(true);
                        }

                        mDeptTv.setText(getResources().getString(R.string.R_1000000000434));
                        mDeptCloseImg.setVisibility(View.VISIBLE);
                    } else {
                        RSMTimecardFilterFragment.this.deptSelectedCount++;
                        departments.setSelected(true);
                        if (RSMTimecardFilterFragment.this.deptSelectedCount == 1) {
                            mDeptTv.setText(findFirstSelectedName(items));
                        } else if (RSMTimecardFilterFragment.this.deptSelectedCount == items.size() - 1) {
                            // The department just ticked was the last ordinary one, so row 0 is
                            // ticked as well to mark a full selection, and the count includes it.
                            items.get(0).setSelected(true);
                            RSMTimecardFilterFragment.this.deptSelectedCount++;
                            mDeptTv.setText(getResources().getString(R.string.R_1000000000434));
                        } else {
                            mDeptTv.setText(deptSelectedCount != 0 ? String.valueOf(RSMTimecardFilterFragment.this.deptSelectedCount + " " + getResources().getString(R.string.R_1000000000785)) : " ");
                        }
                        // The close image appears after any tick, so the whole selection can be
                        // cleared in one tap through onDeptClose.
                        mDeptCloseImg.setVisibility(View.VISIBLE);
                    }
                }
                // Rebinds every row, because one click can change the flags of all of them.
                notifyDataSetChanged();
                // The full list is written back on every click; setDefaultDataList and onDeptClose
                // read it from FILTER_DEPT_LIST.
                RSMGlobalData.getInstance().put(new DepartmentHolderListTypeToken(this).getType(), "FILTER_DEPT_LIST", items);
            }
        }

        /**
         * Returns the name of the first ticked row in list order, or null when none is ticked. The
         * callers use it only when the count is 1.
         */
        private String findFirstSelectedName(List<RSMDepartments> deptData) {
            try {
                for (RSMDepartments data : deptData) {
                    if (data.isSelected()) {
                        return data.getDeptName();
                    }
                }
            } catch (Exception ex) {
                ValmezaLogger.error(TAG, ex);
            }
            return null;
        }
    }

    /**
     * Adapter to show job code(status) list
     */
    class RSMJobCodeAdapter extends RecyclerView.Adapter<RSMJobCodeAdapter.MyViewHolder> {
        /**
         * Follows the same selection rules as RSMDepartmentAdapter over RSMEmployeeStatus rows,
         * using jobCodeSelectedCount and FILTER_JOB_CODE_LIST; the near-full tick case differs.
         */
        private List<RSMEmployeeStatus> items;

        RSMJobCodeAdapter(List<RSMEmployeeStatus> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.drop_down_item, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            RSMEmployeeStatus employeeStatus = items.get(i);
            myViewHolder.nameText.setText(employeeStatus.getName());
            if (employeeStatus.isSelected()) {
                myViewHolder.checkMark.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.checkMark.setVisibility(View.GONE);
            }
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView nameText;
            ImageView checkMark;

            public MyViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.dropDownTv);
                checkMark = itemView.findViewById(R.id.imgCheckMark);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                RSMEmployeeStatus employeeStatus = items.get(getAdapterPosition());
                if (employeeStatus.isSelected()) { // uncheck selected item
                    if (getResources().getString(R.string.R_1000000000581).equals(employeeStatus.getName())) { // click "all" and unchecks all of them
                        for (RSMEmployeeStatus statusData : items) {
                            statusData.setSelected(false);
                        }
                        RSMTimecardFilterFragment.this.jobCodeSelectedCount = 0;
                        mStatusTv.setText(null);
                        mStatusCloseImg.setVisibility(View.GONE);
                    } else {
                        RSMTimecardFilterFragment.this.jobCodeSelectedCount--;

                        if (items.get(0).isSelected()) {// remove "all" once one of the selected is unchecked
                            items.get(0).setSelected(false);
                            RSMTimecardFilterFragment.this.jobCodeSelectedCount--;
                        }
                        employeeStatus.setSelected(false);

                        if (RSMTimecardFilterFragment.this.jobCodeSelectedCount == 1) { // set the text of the item if only one is selected
                            mStatusTv.setText(findFirstSelectedName(items));
                            mStatusCloseImg.setVisibility(View.VISIBLE);
                        } else {
                            mStatusTv.setText(jobCodeSelectedCount != 0 ? String.valueOf(RSMTimecardFilterFragment.this.jobCodeSelectedCount + " " + getResources().getString(R.string.R_1000000000785)) : " ");
                            mStatusCloseImg.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (getResources().getString(R.string.R_1000000000581).equals(employeeStatus.getName())) { // check and add "all" to selected items
                        jobCodeSelectedCount = items.size();
                        mStatusTv.setText(getResources().getString(R.string.R_1000000000434));
                        for (RSMEmployeeStatus statusList : items) { // check all of them
                            statusList.setSelected(true);
                        }

                        mStatusTv.setText(getResources().getString(R.string.R_1000000000434));
                        mStatusCloseImg.setVisibility(View.VISIBLE);
                    } else {
                        RSMTimecardFilterFragment.this.jobCodeSelectedCount++;
                        employeeStatus.setSelected(true);
                        if (RSMTimecardFilterFragment.this.jobCodeSelectedCount == 1) {
                            mStatusTv.setText(findFirstSelectedName(items));
                        } else if (RSMTimecardFilterFragment.this.jobCodeSelectedCount == items.size() - 1
                                && getResources().getString(R.string.R_1000000000581).equals(items.get(0).getName())) {
                            // Row 0 is ticked as the full-selection marker only when its name
                            // really is R_1000000000581, because job code lists built from
                            // JOB_CODE_DESC_MAP start with an ordinary code. Without that row, for
                            // example with five codes and four ticked, the header shows "4 " plus
                            // the suffix.
                            items.get(0).setSelected(true);
                            RSMTimecardFilterFragment.this.jobCodeSelectedCount++;
                            mStatusTv.setText(getResources().getString(R.string.R_1000000000434));
                        } else {
                            mStatusTv.setText(jobCodeSelectedCount != 0 ? String.valueOf(RSMTimecardFilterFragment.this.jobCodeSelectedCount + " " + getResources().getString(R.string.R_1000000000785)) : " ");
                        }
                        mStatusCloseImg.setVisibility(View.VISIBLE);
                    }
                }
                notifyDataSetChanged();
                // Stored under the same key that setDefaultDataList and onStatusClose read back.
                RSMGlobalData.getInstance().put(new JobCodeHolderStatusListTypeToken(this).getType(), "FILTER_JOB_CODE_LIST", items);
            }
        }

        /**
         * Same search as the department version, over status names.
         */
        private String findFirstSelectedName(List<RSMEmployeeStatus> statusData) {
            try {
                for (RSMEmployeeStatus data : statusData) {
                    if (data.isSelected()) {
                        return data.getName();
                    }
                }
            } catch (Exception ex) {
                ValmezaLogger.error(TAG, ex);
            }
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and sets every bound field to null through the binder's
        // unbind.
        ButterKnife.unbind(this);
    }

    /**
     * Adapter class for staff group
     */
    public class RSMStaffGrpAdapter extends RecyclerView.Adapter<RSMStaffGrpAdapter.MyViewHolder> {

        /**
         * Follows the same selection rules as RSMDepartmentAdapter, applied to staff groups with
         * staffGrpSelectedCount and stored under FILTER_STAFF_GRP_LIST.
         */
        private List<RSMStaffGroupData> items;

        RSMStaffGrpAdapter(List<RSMStaffGroupData> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            RSMStaffGroupData staffGroupData = items.get(i);
            myViewHolder.nameText.setText(staffGroupData.getName());
            if (staffGroupData.isSelected()) {
                myViewHolder.checkMark.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.checkMark.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public RSMStaffGrpAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.drop_down_item, viewGroup, false);
            return new RSMStaffGrpAdapter.MyViewHolder(view);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView nameText;
            ImageView checkMark;

            public MyViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.dropDownTv);
                checkMark = itemView.findViewById(R.id.imgCheckMark);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                RSMStaffGroupData staffGroupData = items.get(getAdapterPosition());
                if (staffGroupData.isSelected()) { // uncheck selected item
                    if (getResources().getString(R.string.R_1000000000581).equals(staffGroupData.getName())) { // click "all" and unchecks all of them
                        for (RSMStaffGroupData staffData : items) {
                            staffData.setSelected(false);
                        }
                        RSMTimecardFilterFragment.this.staffGrpSelectedCount = 0;
                        mStaffGrpTv.setText(null);
                        mStaffGrpCloseImg.setVisibility(View.GONE);
                    } else {
                        RSMTimecardFilterFragment.this.staffGrpSelectedCount--;

                        if (items.get(0).isSelected()) { // remove "all" once one of the selected is unchecked
                            items.get(0).setSelected(false);
                            RSMTimecardFilterFragment.this.staffGrpSelectedCount--;
                        }
                        staffGroupData.setSelected(false);

                        if (RSMTimecardFilterFragment.this.staffGrpSelectedCount == 1) { // set the text of the item if only one is selected
                            mStaffGrpTv.setText(findFirstSelectedName(items));
                            mStaffGrpCloseImg.setVisibility(View.VISIBLE);
                        } else {
                            mStaffGrpTv.setText(staffGrpSelectedCount != 0 ? String.valueOf(RSMTimecardFilterFragment.this.staffGrpSelectedCount + " " + getResources().getString(R.string.R_1000000000785)) : " ");
                            mStaffGrpCloseImg.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (getResources().getString(R.string.R_1000000000581).equals(staffGroupData.getName())) { // check and add "all" to selected items
                        staffGrpSelectedCount = items.size();
                        for (RSMStaffGroupData staffData : items) { // check all of them
                            staffData.setSelected(true);
                        }
                        mStaffGrpTv.setText(getResources().getString(R.string.R_1000000000434));
                        mStaffGrpCloseImg.setVisibility(View.VISIBLE);
                    } else {
                        RSMTimecardFilterFragment.this.staffGrpSelectedCount++;
                        staffGroupData.setSelected(true);
                        if (RSMTimecardFilterFragment.this.staffGrpSelectedCount == 1) {
                            mStaffGrpTv.setText(findFirstSelectedName(items));
                        } else if (RSMTimecardFilterFragment.this.staffGrpSelectedCount == items.size() - 1) {
                            // Row 0 is ticked here without a name check; lists built by
                            // setDefaultDataList's fallback put the R_1000000000581 row at that
                            // index.
                            items.get(0).setSelected(true);
                            RSMTimecardFilterFragment.this.staffGrpSelectedCount++;
                            mStaffGrpTv.setText(getResources().getString(R.string.R_1000000000434));
                        } else {
                            mStaffGrpTv.setText(staffGrpSelectedCount != 0 ? String.valueOf(RSMTimecardFilterFragment.this.staffGrpSelectedCount + " " + getResources().getString(R.string.R_1000000000785)) : " ");
                        }
                        mStaffGrpCloseImg.setVisibility(View.VISIBLE);
                    }
                }
                notifyDataSetChanged();
                // The key matches the one that onStaffGrpClose and setDefaultDataList read.
                RSMGlobalData.getInstance().put(new StaffGroupListTypeToken(this).getType(), "FILTER_STAFF_GRP_LIST", items);
            }
        }

        private String findFirstSelectedName(List<RSMStaffGroupData> staffGrpData) {
            try {
                for (RSMStaffGroupData data : staffGrpData) {
                    if (data.isSelected()) {
                        return data.getName();
                    }
                }
            } catch (Exception ex) {
                ValmezaLogger.error(TAG, ex);
            }
            return null;
        }
    }

    /**
     * Handles the staff group on click events
     */
    @OnClick(R.id.staffGrpRL)
    public void onStaffGrpClick() {
        try {
            // Toggles the list and swaps the drawable at the right end of the arrow TextView to
            // match: rsm_arrow_down_small while open and rsm_arrow_up_small while closed.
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
     * Handles the group selection close events
     */
    @OnClick(R.id.selectionCloseImg)
    public void onStaffGrpClose() {
        List<RSMStaffGroupData> staffGrpData;
        try {
            mStaffGrpCloseImg.setVisibility(View.GONE);
            mStaffGrpTv.setText(null);
            // Works on the list saved under FILTER_STAFF_GRP_LIST, which row clicks keep current.
            // It unticks every row and resets the count. Any exception along the way is only
            // logged.
            staffGrpData = RSMGlobalData.getInstance().get(new FilterStaffGroupTypeToken(this).getType(), "FILTER_STAFF_GRP_LIST");

            for (RSMStaffGroupData data : staffGrpData) {
                data.setSelected(false);
            }
            staffGrpSelectedCount = 0;
            // A new adapter is set instead of calling notifyDataSetChanged, because the list
            // fetched above may not be the instance the old adapter held.
            RSMStaffGrpAdapter rsmStaffGrpAdapter = new RSMStaffGrpAdapter(staffGrpData);
            mStaffGrpListView.setAdapter(rsmStaffGrpAdapter);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handles the status on click events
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
     * Handles the status selection close events
     */
    @OnClick(R.id.statusSelectionCloseImg)
    public void onStatusClose() {
        List<RSMEmployeeStatus> statusData;
        try {
            mStatusCloseImg.setVisibility(View.GONE);
            mStatusTv.setText(null);
            // Same clearing steps as onStaffGrpClose, applied to the job code list and
            // jobCodeSelectedCount.
            statusData = RSMGlobalData.getInstance().get(new EmployeeStatusListTypeToken(this).getType(), "FILTER_JOB_CODE_LIST");
            for (RSMEmployeeStatus data : statusData) {
                data.setSelected(false);
            }
            jobCodeSelectedCount = 0;
            RSMJobCodeAdapter rsmJobCodeAdapter = new RSMJobCodeAdapter(statusData);
            mStatusListView.setAdapter(rsmJobCodeAdapter);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Handles the department on click events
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
     * Handles the department selection close events
     */
    @OnClick(R.id.deptSelectionCloseImg)
    public void onDeptClose() {
        List<RSMDepartments> departmentsData;
        try {
            mDeptCloseImg.setVisibility(View.GONE);
            mDeptTv.setText(null);
            // Same clearing steps as onStaffGrpClose, applied to the department list and
            // deptSelectedCount.
            departmentsData = RSMGlobalData.getInstance().get(new FilterDepartmentTypeToken(this).getType(), "FILTER_DEPT_LIST");
            for (RSMDepartments data : departmentsData) {
                data.setSelected(false);
            }
            deptSelectedCount = 0;
            RSMDepartmentAdapter rsmDepartmentAdapter = new RSMDepartmentAdapter(departmentsData);
            mDeptListView.setAdapter(rsmDepartmentAdapter);
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Updates the department name with the dropdown selection
     *
     * @param departmentsList departments shown in the dropdown
     */
    private void updateDeptText(List<RSMDepartments> departmentsList) {
        try {
            // Counts ticked rows starting from zero. A ticked "all" row, which sits at index 0 in
            // lists built here, sets the
            // full size and R_1000000000434 as the label, then stops. Otherwise the label shows
            // count plus suffix, even for one row.
            deptSelectedCount = 0;
            for (RSMDepartments data : departmentsList) {
                if (data.isSelected() && getResources().getString(R.string.R_1000000000581).equals(data.getDeptName())) {
                    deptSelectedCount = departmentsList.size();
                    mDeptTv.setText(getString(R.string.R_1000000000434));
                    return;
                } else if (data.isSelected()) {
                    deptSelectedCount++;
                    mDeptTv.setText(String.valueOf(deptSelectedCount + " " + getResources().getString(R.string.R_1000000000785)));
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Updates the group name with the dropdown selection
     *
     * @param staffGroupData staff groups shown in the dropdown
     */
    private void updateStaffGrpText(List<RSMStaffGroupData> staffGroupData) {
        try {
            // Follows the same rule as updateDeptText. Example: with two of four ordinary groups
            // ticked and no R_1000000000581 row ticked, the loop ends with count 2 and a header of
            // "2 " plus the R_1000000000785 text. If nothing is ticked, the count is 0 and the
            // header text is left untouched.
            staffGrpSelectedCount = 0;
            for (RSMStaffGroupData data : staffGroupData) {
                if (data.isSelected() && getResources().getString(R.string.R_1000000000581).equals(data.getName())) {
                    staffGrpSelectedCount = staffGroupData.size();
                    mStaffGrpTv.setText(getString(R.string.R_1000000000434));
                    return;
                } else if (data.isSelected()) {
                    staffGrpSelectedCount++;
                    mStaffGrpTv.setText(String.valueOf(staffGrpSelectedCount + " " + getResources().getString(R.string.R_1000000000785)));
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Updates the status text with the dropdown selection
     *
     * @param employeeStatuses job codes shown in the dropdown
     */
    private void updateStatusText(List<RSMEmployeeStatus> employeeStatuses) {
        try {
            // Same counting for job codes. Lists built from JOB_CODE_DESC_MAP have no
            // R_1000000000581 row, so for them the early return is reached only if a code's name
            // equals that string.
            jobCodeSelectedCount = 0;
            for (RSMEmployeeStatus data : employeeStatuses) {
                if (data.isSelected() && getResources().getString(R.string.R_1000000000581).equals(data.getName())) {
                    jobCodeSelectedCount = employeeStatuses.size();
                    mStatusTv.setText(getString(R.string.R_1000000000434));
                    return;
                } else if (data.isSelected()) {
                    jobCodeSelectedCount++;
                    mStatusTv.setText(String.valueOf(jobCodeSelectedCount + " " + getResources().getString(R.string.R_1000000000785)));
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Hide all the dropdown list from ui
     */
    private void hideDropDownLists() {
        // Hides only the list containers, so the headers and their texts stay visible; the three
        // header click handlers show the lists again.
        mStaffGrpLL.setVisibility(View.GONE);
        mDeptLL.setVisibility(View.GONE);
        mStatusListLL.setVisibility(View.GONE);
    }
}
