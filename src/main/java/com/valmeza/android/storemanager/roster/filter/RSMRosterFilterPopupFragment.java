/*
 * Dialog where the user picks roster filters from five lists: departments, staff groups, employee
 * types, minor indicators and statuses. Each list is shown in its own RecyclerView with a
 * select-all control. The lists come in through the constructor, and checks are stored on the list
 * items themselves, so the row adapters, the select-all toggles and reset all change the same
 * objects. onCreateView places the dialog, attaches an adapter to each list and then works out
 * each select-all flag. Apply or reset packs the five lists into a map, hands it to the target
 * fragment's onActivityResult and dismisses the dialog.
 */
package com.valmeza.android.storemanager.roster.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.roster.RSMRosterListFragment;
import com.valmeza.android.storemanager.roster.adapters.RSMEmployeeMinorIndicatorAdapter;
import com.valmeza.android.storemanager.roster.adapters.RSMEmployeeStatusFilterAdapter;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeMinorIndicatorData;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;
import com.valmeza.android.storemanager.timecard.filter.RSMTimecardFilterDepartmentAdapter;
import com.valmeza.android.storemanager.timecard.filter.RSMTimecardFilterStaffGroupAdapter;
import com.valmeza.android.storemanager.timecard.filter.RSMTimecardFilteremployeeTypeAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMEmployeeType;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * The ValidFragment lint check is suppressed because the data arrives through a constructor with
 * arguments instead of a Bundle.
 */
@SuppressLint("ValidFragment")
public class RSMRosterFilterPopupFragment extends RSMSuperDialogFragment {

	@Bind(R.id.department_recycler_view)
	RecyclerView department_recycler_view;

	@Bind(R.id.staff_group_recycler_view)
	RecyclerView staff_group_recycler_view;

	@Bind(R.id.employee_type_recycler_view)
	RecyclerView employee_type_recycler_view;

	@Bind(R.id.minor_indicator_recycler_view)
	RecyclerView minor_indicator_recycler_view;

	@Bind(R.id.status_recycler_view)
	RecyclerView status_recycler_view;

	@Bind(R.id.statusSelectedImage)
	ImageView statusSelectedImage;

	@Bind(R.id.typeSelectedImage)
	ImageView typeSelectedImage;

	@Bind(R.id.staffGrpSelectedImage)
	ImageView staffGrpSelectedImage;

	@Bind(R.id.minorSelectedImage)
	ImageView minorSelectedImage;

	@Bind(R.id.deptSelectedImage)
	ImageView deptSelectedImage;
	
	/**
	 * Each flag records whether every item in its list is selected, and it decides whether the
	 * next select-all click checks the whole list or clears it.
	 */
	private boolean	statusAllSelected = false;
	private boolean	employeeTypeAllSelected = false;
	private boolean	staffGroupAllSelected = false;
	private boolean	minorIndicatorAllSelected = false;
	private boolean	deptAllSelected = false;
	
	private RSMTimecardFilterDepartmentAdapter departmentAdapter;
	private RSMTimecardFilterStaffGroupAdapter staffGroupAdapter;
	private RSMTimecardFilteremployeeTypeAdapter employeeTypeAdapter;
	private RSMEmployeeMinorIndicatorAdapter minorIndicatorAdapter;
	private RSMEmployeeStatusFilterAdapter statusAdapter;
	
	View rootView;
	/**
	 * A single map is reused for apply and reset. The same five keys are written each time, so
	 * later values replace earlier ones.
	 */
	HashMap<String,Object> filterDataMap = new HashMap<String,Object>();
	
	/**
	 * These fields hold the caller's own list objects, not copies, so sorting and selection
	 * changes made here are visible to the caller.
	 */
	ArrayList<RSMDepartments> departments;
	ArrayList<RSMEmployeeMinorIndicatorData> minorIndicators;
	ArrayList<RSMEmployeeType> employeeTypes;
	ArrayList<RSMStaffGroupData> staffGroups;
	ArrayList<RSMEmployeeStatus> statuses;
	
	/**
	 * Read from the app-wide data store in onCreateView under the "LOGIN_CONTEXT_DATA" key.
	 */
	String loginContextData;
	
	@SuppressLint("ValidFragment")
	public RSMRosterFilterPopupFragment(final ArrayList<RSMDepartments> departmentsList, final ArrayList<RSMEmployeeType> employeeTypeList, final ArrayList<RSMStaffGroupData> staffGroupList, final ArrayList<RSMEmployeeMinorIndicatorData> minorIndicatorList, ArrayList<RSMEmployeeStatus> statusList){
		// Only references are stored here. A null list would throw later, when setupAllLists sorts
		// it or syncSelectionImages iterates it.
		this.departments = departmentsList;
		this.minorIndicators = minorIndicatorList;
		this.employeeTypes = employeeTypeList;
		this.staffGroups = staffGroupList;
		this.statuses = statusList;
	}

	@Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.roster_local_filter_fragment, container, false);
		// initialiseZoomView comes from the superclass and returns the view this method hands
		// back, while binding below still searches the inflated layout.
		rootView = initialiseZoomView(view);
		// Binding has to happen before any recycler view or image field is used below, because
		// until then those fields are null.
		ButterKnife.bind(this, view);
		
		// The token's getType() supplies the String type that the global store needs for this
		// lookup, and the result is cast to String.
		Type loginContextDataTypeToken = new RosterFilterStringTypeToken(this).getType();

		loginContextData = (String) RSMGlobalData.getInstance().get(loginContextDataTypeToken,"LOGIN_CONTEXT_DATA");
		
		// The window attributes are read, changed and then written back with setAttributes so that
		// the window applies them.
		WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
		
        // This anchors the popup to the top-right corner, and a verticalMargin of 0.05 moves it
        // down by 5% of the available height.
        wmlp.gravity = Gravity.TOP | Gravity.RIGHT;
        wmlp.verticalMargin  = 0.05f;
	    getDialog().getWindow().setAttributes(wmlp);
		
	    // A LinearLayoutManager can serve only one RecyclerView at a time, so a new instance is
	    // created for each of the five lists.
	    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		department_recycler_view.setLayoutManager(layoutManager);
		department_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
		
		layoutManager = new LinearLayoutManager(getActivity());
		minor_indicator_recycler_view.setLayoutManager(layoutManager);
        minor_indicator_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        
        layoutManager = new LinearLayoutManager(getActivity());
        staff_group_recycler_view.setLayoutManager(layoutManager);
        staff_group_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        
        layoutManager = new LinearLayoutManager(getActivity());
        employee_type_recycler_view.setLayoutManager(layoutManager);
        employee_type_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        
        layoutManager = new LinearLayoutManager(getActivity());
        status_recycler_view.setLayoutManager(layoutManager);
        status_recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // This runs after every list has a layout manager, so each adapter is attached to a list
        // that can already lay out rows.
        setupAllLists();
		
		return rootView;
	}

	private void setupAllLists() {
		 setupDepartmentList();
		 setupStaffGroupList();
		 setupEmployeeTypeList();
		 setupStatusList();
		 setupMinorIndicatorList();
		 // syncSelectionImages runs last, after departments and staff groups are sorted and every
		 // adapter is set, so the flags reflect the final lists.
		 syncSelectionImages();
	}

	/**
	 * A flag ends true only if every item in its list is selected: the loop sets true for each
	 * selected item and stops with false at the first unselected one. For example, departments
	 * marked selected, selected, unselected give true, true, then false and break. An empty list
	 * skips its loop, so its flag keeps its current value, which is false on first show.
	 */
	private void syncSelectionImages() {		
		for(RSMDepartments dept : departments){
			if(!dept.isSelected()){
				deptAllSelected = false;
				break;
			}else{
				deptAllSelected = true;
			}
		}
		for(RSMStaffGroupData staffGroup : staffGroups){
			if(!staffGroup.isSelected()){
				staffGroupAllSelected = false;
				break;
			}else{
				staffGroupAllSelected = true;
			}
		}
		for(RSMEmployeeType employeeType : employeeTypes){
			if(!employeeType.isSelected()){
				employeeTypeAllSelected = false;
				break;
			}else{
				employeeTypeAllSelected = true;
			}
		}
		for(RSMEmployeeMinorIndicatorData minorIndicator : minorIndicators){
			if(!minorIndicator.isSelected()){
				minorIndicatorAllSelected = false;
				break;
			}else{
				minorIndicatorAllSelected = true;
			}
		}
		for(RSMEmployeeStatus status : statuses){
			if(!status.isSelected()){
				statusAllSelected = false;
				break;
			}else{
				statusAllSelected = true;
			}
		}
		// Each check image mirrors its flag, and INVISIBLE keeps the image's space so the section
		// header does not shift.
		if(deptAllSelected){
			deptSelectedImage.setVisibility(View.VISIBLE);
		}else{
			deptSelectedImage.setVisibility(View.INVISIBLE);
		}
		if(employeeTypeAllSelected){
			typeSelectedImage.setVisibility(View.VISIBLE);
		}else{
			typeSelectedImage.setVisibility(View.INVISIBLE);
		}
		if(statusAllSelected){
			statusSelectedImage.setVisibility(View.VISIBLE);
		}else{
			statusSelectedImage.setVisibility(View.INVISIBLE);
		}
		if(minorIndicatorAllSelected){
			minorSelectedImage.setVisibility(View.VISIBLE);
		}else{
			minorSelectedImage.setVisibility(View.INVISIBLE);
		}
		if(staffGroupAllSelected){
			staffGrpSelectedImage.setVisibility(View.VISIBLE);
		}else{
			staffGrpSelectedImage.setVisibility(View.INVISIBLE);
		}
	}

	private void setupStatusList() {
		statusAdapter = new RSMEmployeeStatusFilterAdapter(getActivity(), statuses);
		status_recycler_view.setAdapter(statusAdapter);		
	}
	private void setupMinorIndicatorList() {
		minorIndicatorAdapter = new RSMEmployeeMinorIndicatorAdapter(getActivity(), minorIndicators);
		minor_indicator_recycler_view.setAdapter(minorIndicatorAdapter);
	}

	private void setupDepartmentList(){
		// Departments are sorted in place by name before display, so the caller's list order
		// changes too.
		Collections.sort(departments, new CustomDeptComparator());
		departmentAdapter = new RSMTimecardFilterDepartmentAdapter(getActivity(), departments);
		department_recycler_view.setAdapter(departmentAdapter);
	}
	
	 /**
	  * Uses String.compareTo, which is case-sensitive: "Zoo" sorts before "apple" because
	  * uppercase letters have lower character codes.
	  */
	 public class CustomDeptComparator implements Comparator<RSMDepartments> {
		    @Override
		    public int compare(RSMDepartments o1, RSMDepartments o2) {
		        return (o1.getDeptName()).compareTo(o2.getDeptName());
		    }
		}
	private void setupStaffGroupList(){
		// Staff groups are sorted in place by name in the same case-sensitive way, which also
		// reorders the caller's list.
		Collections.sort(staffGroups, new CustomStaffGroupComparator());
		staffGroupAdapter = new RSMTimecardFilterStaffGroupAdapter(getActivity(), staffGroups);
		staff_group_recycler_view.setAdapter(staffGroupAdapter);
	}
	
	public class CustomStaffGroupComparator implements Comparator<RSMStaffGroupData> {
	    @Override
	    public int compare(RSMStaffGroupData o1, RSMStaffGroupData o2) {
	        return (o1.getName()).compareTo(o2.getName());
	    }
	}
	private void setupEmployeeTypeList(){
		// Employee types, statuses and minor indicators are not sorted and appear in the order
		// they arrived.
		employeeTypeAdapter = new RSMTimecardFilteremployeeTypeAdapter(getActivity(), employeeTypes);
		employee_type_recycler_view.setAdapter(employeeTypeAdapter);
	}
	
	@OnClick(R.id.closeButton)
	void onCloseButtonClick() {
		// Closing sends nothing to the target fragment, but any checks already changed stay on the
		// shared item objects.
		dismiss();
	}
	
	@OnClick(R.id.btn_Apply)
	void onapplyClick() {
			// The lists are put in as the same objects the rows changed, so the receiver sees the
			// current checks.
			filterDataMap.put("departmentsList", departments);
			filterDataMap.put("employeeTypeList", employeeTypes);
			filterDataMap.put("staffGroupList", staffGroups);
			filterDataMap.put("associateStatusList", statuses);
			filterDataMap.put("minorIndicatorList", minorIndicators);
			
            // The Intent only carries extras: it is passed straight to onActivityResult, so the
            // class named in it is never started.
            Intent intent = new Intent(getActivity(),
                    RSMRosterListFragment.class);
            intent.putExtra("filterDataMap",filterDataMap);
            // true tells the receiver this is an apply, while reset sends the same map with false.
            intent.putExtra("isFilterApplied",true);
            // The caller must set a target fragment and request code before showing the dialog,
            // because the result goes directly to that fragment.
            getTargetFragment().onActivityResult(
            		getTargetRequestCode(), Activity.RESULT_OK, intent);
			dismiss();
	}
	
	@OnClick(R.id.btn_Reset)
	void onResetClick() {
			// Reset clears every item in all five lists before the map is sent, so the receiver
			// gets the lists with nothing selected.
			for(RSMDepartments dept : departments){
				dept.setSelected(false);
			}
			for(RSMEmployeeType employeeType : employeeTypes){
				employeeType.setSelected(false);
			}
			for(RSMStaffGroupData staffGroup : staffGroups){
				staffGroup.setSelected(false);
			}
			for(RSMEmployeeMinorIndicatorData minorIndicator : minorIndicators){
				minorIndicator.setSelected(false);
			}
			for(RSMEmployeeStatus status : statuses){
				status.setSelected(false);
			}
			
			filterDataMap.put("departmentsList", departments);
			filterDataMap.put("employeeTypeList", employeeTypes);
			filterDataMap.put("staffGroupList", staffGroups);
			filterDataMap.put("associateStatusList", statuses);
			filterDataMap.put("minorIndicatorList", minorIndicators);
			
            Intent intent = new Intent(getActivity(),
                    RSMRosterListFragment.class);
            intent.putExtra("filterDataMap",filterDataMap);
            // false lets the receiver tell a reset apart from an apply, since both send the same
            // map keys.
            intent.putExtra("isFilterApplied",false);
            getTargetFragment().onActivityResult(
            		getTargetRequestCode(), Activity.RESULT_OK, intent);
			// The dialog is dismissed only after the result has been handed over, just as it is on
			// apply.
			dismiss();
	}
	
	/**
	 * Toggle for all statuses. If the flag says everything is selected, every status is cleared,
	 * and otherwise every status is checked. A partial selection counts as not all, so a click
	 * there checks every item.
	 */
	@OnClick(R.id.statusSelectAll)
	void onStatusSelectClick(){
		if(statusAllSelected){
			for(RSMEmployeeStatus status : statuses){
				status.setSelected(false);
			}
			statusAllSelected = false;
			statusSelectedImage.setVisibility(View.INVISIBLE);
		}else{
			for(RSMEmployeeStatus status : statuses){
				status.setSelected(true);
			}
			statusAllSelected = true;
			statusSelectedImage.setVisibility(View.VISIBLE);
		}
		// notifyDataSetChanged redraws every row so that each row's own check image matches the
		// new selection.
		statusAdapter.notifyDataSetChanged();
	}
	
	@OnClick(R.id.deptSelectAll)
	void onSelectALlDeptClick(){
		if(deptAllSelected){
			for(RSMDepartments dept : departments){
				dept.setSelected(false);
			}
			deptAllSelected = false;
			deptSelectedImage.setVisibility(View.INVISIBLE);
		}else{
			for(RSMDepartments dept : departments){
				dept.setSelected(true);
			}
			deptAllSelected = true;
			deptSelectedImage.setVisibility(View.VISIBLE);
		}
		// The department adapter must exist before this click, which setupDepartmentList
		// guarantees during onCreateView.
		departmentAdapter.notifyDataSetChanged();
	}
	
	@OnClick(R.id.staffGrpSelectAll)
	void onStaffGrpSelectAllClick(){
		if(staffGroupAllSelected){
			for(RSMStaffGroupData staffGroup : staffGroups){
				staffGroup.setSelected(false);
			}
			staffGroupAllSelected = false;
			staffGrpSelectedImage.setVisibility(View.INVISIBLE);
		}else{
			for(RSMStaffGroupData staffGroup : staffGroups){
				staffGroup.setSelected(true);
			}
			staffGroupAllSelected = true;
			staffGrpSelectedImage.setVisibility(View.VISIBLE);
		}
		staffGroupAdapter.notifyDataSetChanged();
	}
	
	@OnClick(R.id.typeSelectAll)
	void onTypeSelectAllClick(){
		if(employeeTypeAllSelected){
			for(RSMEmployeeType employeeType : employeeTypes){
				employeeType.setSelected(false);
			}
			employeeTypeAllSelected = false;
			typeSelectedImage.setVisibility(View.INVISIBLE);
		}else{
			for(RSMEmployeeType employeeType : employeeTypes){
				employeeType.setSelected(true);
			}
			employeeTypeAllSelected = true;
			typeSelectedImage.setVisibility(View.VISIBLE);
		}
		employeeTypeAdapter.notifyDataSetChanged();
	}
	
	@OnClick(R.id.minorSelectAll)
	void onMinorSelectClick(){
		if(minorIndicatorAllSelected){
			for(RSMEmployeeMinorIndicatorData minorIndicator : minorIndicators){
				minorIndicator.setSelected(false);
			}
			minorIndicatorAllSelected = false;
			minorSelectedImage.setVisibility(View.INVISIBLE);
		}else{
			for(RSMEmployeeMinorIndicatorData minorIndicator : minorIndicators){
				minorIndicator.setSelected(true);
			}
			minorIndicatorAllSelected = true;
			minorSelectedImage.setVisibility(View.VISIBLE);
		}
		minorIndicatorAdapter.notifyDataSetChanged();
	}
	
}
