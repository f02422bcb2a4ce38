/*
 * Shows a dialog for choosing forecast drivers and departments, then reports the choice to its
 * target fragment. newInstance keeps the caller's lists and earlier selections. onCreateView loads
 * departments from the global store when none were passed, marks the earlier selections, and
 * builds both lists. The select-all toggles, Apply and Reset change selected flags on the shared
 * model objects; Apply and Reset then call the target fragment's onActivityResult and dismiss. The
 * target fragment and request code must be set before Apply or Reset is used.
 */
package com.valmeza.android.storemanager.forecast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.forecast.Adapter.RSMForecastFilterDepartmentListAdapter;
import com.valmeza.android.storemanager.forecast.Adapter.RSMForecastFilterDriverListAdapter;
import com.valmeza.android.storemanager.forecast.model.RSMForecastMetricDataModel;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.HashMap;
import java.util.List;

/**
 * fragment class with functions for filter forecast data.
 */
public class RSMForecastFilterFragment extends RSMSuperDialogFragment {

    @Bind(R.id.driverList_RV)
    RecyclerView driverList_RV;
    @Bind(R.id.departmentList_RV)
    RecyclerView departmentList_RV;
    /**
     * The tag used for logging
     **/
    private static final String logTag = "$" + RSMForecastFilterFragment.class.getSimpleName() + "$";
    @Bind(R.id.btnFilterClose)
    ImageButton btnFilterClose;
    @Bind(R.id.select_all_dept_LL)
    LinearLayout select_all_dept_LL;
    @Bind(R.id.select_all_driver_LL)
    LinearLayout select_all_driver_LL;
    @Bind(R.id.btnFilterApply)
    Button btnFilterApply;
    @Bind(R.id.btnFilterReset)
    Button btnFilterReset;
    @Bind(R.id.select_all_dept_tv)
    TextView select_all_dept_tv;
    @Bind(R.id.select_all_driver_tv)
    TextView select_all_driver_tv;
    public static final int FILTER_RESULT_CODE = 9999;
    private List<RSMDepartments> departments;
    private List<RSMForecastMetricDataModel> metricData;
    /**
     * Earlier choices from the caller, matched by id against the full lists each time the view is
     * created.
     */
    private List<RSMDepartments> departmentSelection;
    private List<RSMForecastMetricDataModel> driverSelection;
    private RSMForecastFilterDriverListAdapter driverAdapter;
    private RSMForecastFilterDepartmentListAdapter departmentAdapter;
    private Context context;
    private HashMap<String, Object> filterData;
    /**
     * Select-all toggle states. They start false and are not derived from the lists, so on a new
     * fragment the first select-all click selects every item, even when all were already selected.
     */
    private boolean allDriversSelected = false;
    private boolean allDepartmentsSelected = false;

    /**
     * Marks as selected each item of the full lists whose id equals an id in the matching
     * selection list, comparing every pair; it only sets flags, never clears them. With
     * departments A, B and C and a selection holding B, only B becomes selected. Departments are
     * handled first, so an exception there, such as from a null selection list, skips the drivers;
     * the exception is caught and logged.
     */
    private void applySelection(List<RSMDepartments> departmentsList, List<RSMForecastMetricDataModel> driverList) {
        try {
            for (RSMDepartments rsmDepartments : departments) {
                for (RSMDepartments departments : departmentsList) {
                    if (departments.getDeptId().equals(rsmDepartments.getDeptId()))
                        rsmDepartments.setSelected(true);
                }
            }
            for (RSMForecastMetricDataModel rsmDriver : metricData) {
                for (RSMForecastMetricDataModel forecastDriver : driverList) {
                    if (forecastDriver.getMetricId().equals(rsmDriver.getMetricId()))
                        rsmDriver.setSelected(true);
                }
            }
            // The driver adapter is null until setupDriverList has run, which happens after this
            // method in onCreateView. The department adapter is not notified here.
            if (driverAdapter != null) {
                driverAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    private void setupDepartmentList() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            departmentList_RV.setLayoutManager(layoutManager);
            departmentList_RV.addItemDecoration(new com.valmeza.android.storemanager.commons.DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            // flag stays true only when every department is selected, which includes an empty
            // list. The label then shows R_1000000000771; otherwise it shows R_1000000000581.
            boolean flag = true;
            for (int i = 0; i < departments.size(); i++) {
                if (!departments.get(i).isSelected()) flag = false;
            }
            if (!flag) select_all_dept_tv.setText(getString(R.string.R_1000000000581));
            else select_all_dept_tv.setText(getString(R.string.R_1000000000771));
            // The adapter gets the same list object, so flag changes made by the toggles appear
            // after notifyDataSetChanged.
            departmentAdapter = new RSMForecastFilterDepartmentListAdapter(context, departments);
            departmentList_RV.setAdapter(departmentAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    private void setupDriverList() {
        try {
            // Same rule as the department label: flag is true only if every driver is selected.
            boolean flag = true;
            for (int i = 0; i < metricData.size(); i++) {
                if (!metricData.get(i).isSelected()) flag = false;
            }
            if (!flag) select_all_driver_tv.setText(getString(R.string.R_1000000000581));
            else select_all_driver_tv.setText(getString(R.string.R_1000000000771));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            driverList_RV.setLayoutManager(layoutManager);
            driverList_RV.addItemDecoration(new com.valmeza.android.storemanager.commons.DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            driverAdapter = new RSMForecastFilterDriverListAdapter(metricData, context);
            driverList_RV.setAdapter(driverAdapter);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    private void clearSelections() {
        try {
            // Both toggles are reset, so the next select-all click selects everything again.
            allDriversSelected = allDepartmentsSelected = false;
            for (RSMForecastMetricDataModel forecastMetricDataModel : metricData) {
                forecastMetricDataModel.setSelected(allDriversSelected);
            }
            for (RSMDepartments departments : departments) {
                departments.setSelected(allDepartmentsSelected);
            }
            // If either adapter is still null, the exception is logged inside this method, and
            // onResetClick still goes on to report the reset.
            departmentAdapter.notifyDataSetChanged();
            driverAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The lists are stored by reference, so selection changes are made on the caller's model
     * objects. The departments list may be null; loadDepartments then fills it when the view is
     * created, and the selection is applied to it there.
     */
    public static RSMForecastFilterFragment newInstance(List<RSMForecastMetricDataModel> metricData, List<RSMDepartments> departments, List<RSMDepartments> departmentsList, List<RSMForecastMetricDataModel> driverList, Context context) {
        RSMForecastFilterFragment forecastFilterFragment = new RSMForecastFilterFragment();
        forecastFilterFragment.metricData = metricData;
        forecastFilterFragment.departments = departments;
        forecastFilterFragment.departmentSelection = departmentsList;
        forecastFilterFragment.driverSelection = driverList;
        if (departments != null)
            forecastFilterFragment.applySelection(departmentsList, driverList);
        forecastFilterFragment.context = context;
        return forecastFilterFragment;
    }

    public void alert(String title, String message) {
        AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new NoOpDialogClickListener(this));
        // display message
        alert.show();
    }

    @OnClick(R.id.btnFilterApply)
    void onApplyClick() {
        try {
            // The adapters hold the same model objects that the select-all toggles update, so
            // their selections reflect those clicks.
            List<RSMForecastMetricDataModel> drivers = driverAdapter.getSelectedDrivers();
            List<RSMDepartments> selectedDepartments = departmentAdapter.getSelectedDepartments();
            List<RSMDepartments> notSelectedDepartments = departmentAdapter.getUnselectedDepartments();
            // Departments are checked before drivers. With both empty, the user sees the
            // department message R_1000000000694; with departments chosen but no drivers, the user
            // sees R_1000000000695.
            if (selectedDepartments != null && selectedDepartments.size() > 0) {
                if (drivers != null && drivers.size() > 0) {
                    filterData.put("departmentsList", selectedDepartments);
                    filterData.put("unSelectedDepartmentsList", notSelectedDepartments);
                    filterData.put("driverList", drivers);
                    // The Intent is never started. It only carries extras into the target's
                    // onActivityResult, which is called directly with RESULT_OK.
                    Intent intent = new Intent(getActivity(), RSMForecastFragment.class);
                    // HashMap is Serializable, so the whole map travels as one extra, holding the
                    // selected and unselected department lists and the selected drivers.
                    intent.putExtra("filterData", filterData);
                    intent.putExtra("isFilterApplied", true);
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    dismiss();
                } else {
                    alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000695));
                }
            } else {
                alert(getString(R.string.R_1000000000696), getString(R.string.R_1000000000694));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btnFilterClose)
    void onCloseClick() {
        // Closes without sending anything to the target. dismissAllowingStateLoss does not throw
        // if the state was already saved.
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.forecast_filter_fragment, container, false);
        // Binding uses the inflated layout v, while the dialog receives the view returned by
        // initialiseZoomView.
        View view = initialiseZoomView(v);
        // Pins the dialog window to the top end corner and moves it 50 pixels down.
        getDialog().getWindow().getAttributes().gravity = Gravity.TOP | Gravity.END;
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.y = 50;
        getDialog().getWindow().setAttributes(params);
        // Views must be bound before setupDriverList and setupDepartmentList, which read them.
        ButterKnife.bind(this, v);
        // A fresh map each time the view is created; only onApplyClick fills it.
        filterData = new HashMap<>();
        // The order matters. departments may be null until loadDepartments fills it,
        // applySelection then marks the earlier choices, and only after that are the labels and
        // adapters built from the flags.
        loadDepartments();
        applySelection(departmentSelection, driverSelection);
        setupDriverList();
        setupDepartmentList();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the adapters and nulls the lists, adapters, context and map, so showing the
        // filter again needs a fresh instance from newInstance.
        driverList_RV.setAdapter(null);
        departmentList_RV.setAdapter(null);
        metricData = null;
        departments = null;
        driverAdapter = null;
        departmentAdapter = null;
        context = null;
        filterData = null;
    }

    @OnClick(R.id.btnFilterReset)
    void onResetClick() {
        try {
            // Clears flags on the shared models, so the caller's lists lose their selection too.
            // Only isResetFilterApplied is sent, with no filter map.
            clearSelections();
            Intent intent = new Intent(getActivity(), RSMForecastFragment.class);
            intent.putExtra("isResetFilterApplied", true);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            dismiss();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.select_all_dept_LL)
    void onSelectAllDepartmentClicked() {
        try {
            // Each click flips the toggle and applies it to every department. From false, one
            // click selects all and a second clears all, whatever mix was selected before.
            allDepartmentsSelected = !allDepartmentsSelected;
            for (RSMDepartments forecastMetricDataModel : departments) {
                forecastMetricDataModel.setSelected(allDepartmentsSelected);
            }
            departmentAdapter.notifyDataSetChanged();
            // The label follows the toggle here, not a scan of the list as in setupDepartmentList.
            if (!allDepartmentsSelected)
                select_all_dept_tv.setText(getString(R.string.R_1000000000581));
            else
                select_all_dept_tv.setText(getString(R.string.R_1000000000771));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.select_all_driver_LL)
    void onSelectAllDriverClicked() {
        try {
            allDriversSelected = !allDriversSelected;
            // Works like the department toggle, but on the driver models and the driver label.
            for (RSMForecastMetricDataModel forecastMetricDataModel : metricData) {
                forecastMetricDataModel.setSelected(allDriversSelected);
            }
            driverAdapter.notifyDataSetChanged();
            if (!allDriversSelected)
                select_all_driver_tv.setText(getString(R.string.R_1000000000581));
            else
                select_all_driver_tv.setText(getString(R.string.R_1000000000771));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    private void loadDepartments() {
        try {
            // A STORE entry is built on every call, but it is only added when the list comes from
            // the global store without one.
            RSMDepartments storeDepartment = new RSMDepartments();
            storeDepartment.setDeptId("STORE");
            storeDepartment.setDeptName(getString(R.string.R_1000000000313));
            // A departments list passed to newInstance is used as it is, with no sorting and no
            // STORE entry added.
            if (departments == null) {
                // If the store returns null, an exception follows and is logged, departments stays
                // null, and the department list setup that follows also fails and is logged.
                departments = (List<RSMDepartments>) RSMGlobalData.getInstance().get(new DepartmentListTypeToken(this).getType(), "DEPARTMENT_LIST");
                // The list is sorted by name first and STORE is then inserted at index 0, so an
                // added STORE entry leads the list; a STORE entry already present keeps its sorted
                // place.
                RfxCollectionUtils.sort(departments, "deptName");
                boolean containsStoreDepartment = false;
                for (RSMDepartments departments : departments) {
                    if (departments.getDeptId().equals("STORE"))
                        containsStoreDepartment = true;
                }
                if (!containsStoreDepartment) {
                    departments.add(0, storeDepartment);
                    // The list with STORE added is written back to the global store under the same
                    // key.
                    RSMGlobalData.getInstance().put(new DepartmentListTypeTokenAlt(this).getType(), "DEPARTMENT_LIST", departments);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
}
