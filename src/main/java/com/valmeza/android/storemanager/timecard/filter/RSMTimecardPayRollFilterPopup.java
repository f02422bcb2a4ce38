/*
 * Shows a dialog for choosing which departments, check rules and alert severities the timecard
 * payroll view filters on, and returns that choice to the fragment that opened it. The lists come
 * from the constructor, or from the arguments after recreation; they are sorted by name and given
 * to two RecyclerView adapters, while two checkboxes mirror the severities. Apply and Reset each
 * put the three lists into filterData, call the target fragment's onActivityResult with RESULT_OK
 * and dismiss.
 */
package com.valmeza.android.storemanager.timecard.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.timecard.RSMTimecardSummaryFragment;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Filter pop up for Pay Roll
 */
@SuppressLint("ValidFragment")
public class RSMTimecardPayRollFilterPopup extends RSMSuperDialogFragment {

    private static final String logTag = "$" + RSMTimecardPayRollFilterPopup.class.getSimpleName() + "$";

    /**
     * Orders check rules by name with String.compareTo, which is case-sensitive, so "Zeta" sorts
     * before "alpha".
     */
    public class CustomCheckRuleComparator implements Comparator<RSMChecks> {
        @Override
        public int compare(RSMChecks a, RSMChecks b) {
            return a.getCheckRuleName().compareTo(b.getCheckRuleName());
        }
    }

    public class CustomComparator implements Comparator<RSMDepartments> {
        @Override
        public int compare(RSMDepartments a, RSMDepartments b) {
            return a.getDeptName().compareTo(b.getDeptName());
        }
    }

    private ArrayList<RSMChecks> checkRules = new ArrayList<>();
    private ArrayList<RSMDepartments> departments = new ArrayList<>();
    /**
     * Holds "SOFT_ALERT" and/or "HARD_ALERT"; read to preset the checkboxes and rewritten in place
     * by Apply and Reset.
     */
    private ArrayList<String> severities = new ArrayList<>();
    /**
     * One map reused across clicks; Apply and Reset overwrite the same three keys before sending
     * it.
     */
    private HashMap<String, Object> filterData = new HashMap<>();

    @Bind(R.id.check_rule_recycler_view)
    RecyclerView check_rule_recycler_view;
    @Bind(R.id.department_recycler_view)
    RecyclerView department_recycler_view;
    @Bind(R.id.hardAlertCheckBox)
    CheckBox hardAlertCheckBox;
    @Bind(R.id.softAlertCheckBox)
    CheckBox softAlertCheckBox;
    @Bind(R.id.btn_Reset)
    Button btn_Reset;
    @Bind(R.id.btn_Apply)
    Button btn_Apply;

    /**
     * Used by the framework when it restores the popup; the lists then come from the arguments.
     */
    public RSMTimecardPayRollFilterPopup() {
    }

    /**
     * The lists are kept in fields and in the fragment arguments too, so a restored popup still
     * has them.
     */
    public RSMTimecardPayRollFilterPopup(ArrayList<RSMChecks> checkRules, ArrayList<RSMDepartments> departments, ArrayList<String> severities) {
        // Lists are kept by reference, so later sorting and selection changes also reach the
        // caller's lists; their elements must be Serializable when the bundle is saved.
        try {
            this.departments = departments;
            this.checkRules = checkRules;
            this.severities = severities;
            Bundle arguments = new Bundle();
            arguments.putSerializable("checkRules", checkRules);
            arguments.putSerializable("departments", departments);
            arguments.putSerializable("severities", severities);
            setArguments(arguments);
        } catch (Exception exe) {
            ValmezaLogger.error(logTag, exe);
        }
    }

    private void initCheckRuleList() throws Exception {
        try {

            // Sorts in place before building the adapter, so the rows and the list later put into
            // filterData share this order.
            Collections.sort(checkRules, new CustomCheckRuleComparator());
            RSMTimecardFilterCheckRuleAdapter adapter = new RSMTimecardFilterCheckRuleAdapter(getActivity(), checkRules);
            check_rule_recycler_view.setAdapter(adapter);

        } catch (Exception e) {
            throw e;
        }
    }

    private void initDepartmentList() throws Exception {
        try {

            Collections.sort(departments, new CustomComparator());
            RSMTimecardFilterDepartmentAdapter adapter = new RSMTimecardFilterDepartmentAdapter(getActivity(), departments);
            department_recycler_view.setAdapter(adapter);

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Departments are set up before check rules; if the first throws, the check rule list gets no
     * adapter and the exception reaches onCreateView's catch.
     */
    private void initLists() throws Exception {
        try {
            initDepartmentList();
            initCheckRuleList();
        } catch (Exception e) {
            throw e;
        }
    }

    @OnClick(R.id.closeButton)
    void onCloseButtonClick() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timecard_payroll_filter_popup, container, false);
        // A saved state means the fragment was recreated, possibly through the no-argument
        // constructor with empty lists, so the lists are reloaded from the arguments.
        if (savedInstanceState != null) {
            checkRules = (ArrayList<RSMChecks>) getArguments().getSerializable("checkRules");
            departments = (ArrayList<RSMDepartments>) getArguments().getSerializable("departments");
            severities = (ArrayList<String>) getArguments().getSerializable("severities");
        }
        View zoomView = initialiseZoomView(view);
        try {


            ButterKnife.bind(this, view);

            // Pins the dialog top-right; verticalMargin is a fraction of the container height, so
            // 0.05 on a 1000-pixel screen leaves about 50 pixels above it.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            params.verticalMargin = 0.05f;
            getDialog().getWindow().setAttributes(params);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            department_recycler_view.setLayoutManager(layoutManager);
            department_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));

            LinearLayoutManager checkRuleLayoutManager = new LinearLayoutManager(getActivity());
            check_rule_recycler_view.setLayoutManager(checkRuleLayoutManager);
            check_rule_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));

            // Boxes are only switched on here; a severity missing from the list leaves its box as
            // the layout sets it.
            if (severities.contains("SOFT_ALERT")) {
                softAlertCheckBox.setChecked(true);
            }

            if (severities.contains("HARD_ALERT")) {
                hardAlertCheckBox.setChecked(true);
            }

            initLists();

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return zoomView;
    }

    @OnClick(R.id.btn_Reset)
    void onResetClick() {
        try {

            // Clears the selected flag on every department and check rule object in the lists the
            // adapters were given.
            for (RSMDepartments department : departments) {
                department.setSelected(false);
            }

            for (RSMChecks checkrule : checkRules) {
                checkrule.setSelected(false);
            }

            // The list ends as exactly SOFT_ALERT then HARD_ALERT, whatever it held before.
            severities.clear();
            severities.add("SOFT_ALERT");
            severities.add("HARD_ALERT");

            filterData.put("departmentsList", departments);
            filterData.put("checkRuleSetDataList", checkRules);
            filterData.put("checkRuleSeverityList", severities);
            // The intent only carries the extras; it goes straight to the target fragment's
            // onActivityResult and is not started.
            Intent intent = new Intent(getActivity(), RSMTimecardSummaryFragment.class);
            intent.putExtra("filterData", filterData);
            intent.putExtra("isFilterApplied", false);
            // Needs a target fragment set by whoever showed the popup; without one this throws,
            // the catch logs it, and dismiss is skipped.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            dismiss();

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btn_Apply)
    void onapplyClick() {
        // Department and check rule selections are sent as they stand; only the severities are
        // rebuilt, e.g. soft checked and hard unchecked gives [SOFT_ALERT].
        try {

            filterData.put("departmentsList", departments);
            filterData.put("checkRuleSetDataList", checkRules);
            severities.clear();

            if (softAlertCheckBox.isChecked()) {
                severities.add("SOFT_ALERT");
            } else if (severities.contains("SOFT_ALERT")) {
                severities.remove("SOFT_ALERT");
            }

            if (hardAlertCheckBox.isChecked()) {
                severities.add("HARD_ALERT");
            } else if (severities.contains("HARD_ALERT")) {
                severities.remove("HARD_ALERT");
            }

            filterData.put("checkRuleSeverityList", severities);

            Intent intent = new Intent(getActivity(), getTargetFragment().getClass());
            intent.putExtra("filterData", filterData);
            intent.putExtra("isFilterApplied", true);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            dismiss();

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
}
