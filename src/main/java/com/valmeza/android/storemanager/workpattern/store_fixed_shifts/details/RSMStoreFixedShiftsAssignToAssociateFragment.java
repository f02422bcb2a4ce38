/*
 * Screen that assigns a store fixed-shift template to one associate between an effective date and
 * an end date. onCreateView reads the template and shift data from its arguments. It then groups
 * all associates by primary staff group, keeps the group that matches the shift, and has
 * getEmployeeList build a sorted name list for the employee drop-down. onAssignClick validates the
 * three fields. submitAssignment then resolves the chosen name to a person id, turns both dates
 * into yyyyMMdd integers and sends the request.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMAssociateTemplateData;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model.RSMStoreFixedShiftData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMStoreFixedShiftsAssignToAssociateFragment extends PagerFragment
{
  /**
   * Set in the static initializer and used by every handler below when logging an error.
   */
  static final String logTag;
  @Bind({R.id.etEffectiveDate})
  EditText etEffectiveDate;
  @Bind({R.id.etEmployee})
  EditText etEmployee;
  @Bind({R.id.etEndDate})
  EditText etEndDate;
  /**
   * Associates whose primary staff group equals the shift's staff group, taken from
   * associatesByGroup in onCreateView. Both the name list and the person-id lookup read it.
   */
  List<RSMSchActiveUsersData> groupAssociates;
  List<String> employeeNames;
  Map<String, List<RSMSchActiveUsersData>> associatesByGroup;
  RSMStoreFixedShiftData storeFixedShiftData;
  RSMAssociateTemplateData templateData;
  
  /**
   * Matches the employee text against display names to get the person id. The first match wins, so
   * duplicate names resolve to the earliest associate. If no name matches, personId stays 0 and is
   * sent as is.
   */
  private void submitAssignment()
    throws Exception
  {
    int personId = 0;
    Iterator<RSMSchActiveUsersData> iterator = this.groupAssociates.iterator();
    while (iterator.hasNext())
    {
      RSMSchActiveUsersData user = iterator.next();
      if (user.getDisplayName().equals(this.etEmployee.getText().toString()))
      {
        personId = user.getPersonId();
        break;
      }
    }
    // Each date is parsed in the display format from RSMGlobalVariables and rewritten as yyyyMMdd
    // before Integer.valueOf. Month 3, day 5 therefore end in 0305, and numeric order follows
    // calendar order. An unparseable field throws ParseException, which onAssignClick logs and
    // sends nothing.
    Date effectiveDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(this.etEffectiveDate.getText().toString());
    int effectiveDateValue = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(effectiveDate));
    Date endDate = new SimpleDateFormat(RSMGlobalVariables.dateOfHireSDF, Locale.getDefault()).parse(this.etEndDate.getText().toString());
    int endDateValue = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(endDate));
    // The service is built on each call from the stored server URL. The reply goes to
    // AssignToAssociateAssignResponseCallback, which holds this fragment.
    RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).assignToAssociate(personId, this.storeFixedShiftData.getTemplateNo(), effectiveDateValue, endDateValue).enqueue(new AssignToAssociateAssignResponseCallback(this));
  }
  
  // Returns 0 when all fields are filled, otherwise 1, 2 or 3 for the first empty one.
  private int validateInputs()
  {
    if (RSMUtility.isStringNullOrEmpty(this.etEmployee.getText().toString())) {
      return 1;
    }
    if (RSMUtility.isStringNullOrEmpty(this.etEffectiveDate.getText().toString())) {
      return 2;
    }
    if (RSMUtility.isStringNullOrEmpty(this.etEndDate.getText().toString())) {
      return 3;
    }
    return 0;
  }
  
  /**
   * Clears the list first so repeated calls do not duplicate names. It keeps associates whose
   * group equals the shift's staff group and sorts the names in natural String order, so uppercase
   * sorts before lowercase.
   */
  public void getEmployeeList()
    throws Exception
  {
    this.employeeNames.clear();
    for (int i = 0; i < this.groupAssociates.size(); i++) {
      if (this.groupAssociates.get(i).getPrimaryStaffGroupId().equals(this.storeFixedShiftData.getStaffGroupId())) {
        this.employeeNames.add(this.groupAssociates.get(i).getDisplayName());
      }
    }
    Collections.sort(this.employeeNames);
  }
  
  /**
   * Called on an existing instance but builds and returns a new fragment. The title is set
   * directly, and both data objects go into the bundle under the keys that onCreateView reads
   * back.
   */
  public RSMStoreFixedShiftsAssignToAssociateFragment newInstance(String title, RSMAssociateTemplateData associateTemplateData, RSMStoreFixedShiftData shiftData)
  {
    RSMStoreFixedShiftsAssignToAssociateFragment fragment = new RSMStoreFixedShiftsAssignToAssociateFragment();
    Bundle bundle = new Bundle();
    fragment.setTitle(title);
    bundle.putSerializable("TemplateData", associateTemplateData);
    bundle.putSerializable("StoreFixedShiftData", shiftData);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @OnClick({R.id.btn_assign})
  void onAssignClick(View view)
  {
    try
    {
      // validateInputs reports the first empty field in the order employee, effective date, end
      // date. Each case alerts with a shared title and a field-specific message, then returns
      // without sending. Only 0 falls through to submitAssignment.
      switch (validateInputs())
      {
      default: 
        break;
      case 1: 
        alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000002888));
        return;
      case 2: 
        alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001085));
        return;
      case 3: 
        alert(getString(R.string.R_1000000000574), getString(R.string.R_1000000001086));
        return;
      }
      submitAssignment();
    }
    catch (Exception e)
    {
      ValmezaLogger.error(logTag, e);
    }
  }
  
  @OnClick({R.id.etEmployee})
  void onAssociateDropDownClick(View view)
  {
    try
    {
      new RSMDropDownList(getActivity(), this.etEmployee, this.employeeNames, new AssignToAssociateEmployeeCallback(this));
      return;
    }
    catch (Exception e)
    {
      ValmezaLogger.error(logTag, e);
    }
  }
  
  @OnClick({R.id.btn_clear})
  void onClearClick(View view)
  {
    try
    {
      this.etEmployee.setText("");
      this.etEffectiveDate.setText("");
      this.etEndDate.setText("");
      return;
    }
    catch (Exception e)
    {
      ValmezaLogger.error(logTag, e);
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // If inflation itself throws, null is returned after logging. A failure after
    // initialiseZoomView still returns the zoom view.
    View zoomView = null;
    try
    {
      View view = inflater.inflate(R.layout.rsm_assign_to_associate_fragment, container, false);
      zoomView = initialiseZoomView(view);
      ButterKnife.bind(this, view);
      this.employeeNames = new ArrayList<>();
      Bundle arguments = getArguments();
      if (arguments != null)
      {
        this.templateData = ((RSMAssociateTemplateData)arguments.getSerializable("TemplateData"));
        this.storeFixedShiftData = ((RSMStoreFixedShiftData)arguments.getSerializable("StoreFixedShiftData"));
      }
      // Groups the full associate list into a map keyed by primaryStaffGroupId, then keeps only
      // the list for the shift's staff group.
      this.associatesByGroup = (Map) RfxCollectionUtils.getHashMapFromListGroupedByProperty(RSMUtility.getAssociatesList(), "primaryStaffGroupId");
      this.groupAssociates = this.associatesByGroup.get(this.storeFixedShiftData.getStaffGroupId());
      getEmployeeList();
    }
    catch (Exception e)
    {
      ValmezaLogger.error(logTag, e);
    }
    return zoomView;
  }
  
  @OnClick({R.id.etEffectiveDate})
  void onEffectiveDateClick()
  {
    try
    {
      new RSMDatePickerFragment(getActivity(), this.etEffectiveDate, false, 2, new AssignToAssociateEffectiveDatePickerCallback(this));
      return;
    }
    catch (Exception e)
    {
      ValmezaLogger.error(logTag, e);
    }
  }
  
  @OnClick({R.id.etEndDate})
  void onEndDateClick()
  {
    try
    {
      new RSMDatePickerFragment(getActivity(), this.etEndDate, false, 2, new AssignToAssociateEndDatePickerCallback(this));
      return;
    }
    catch (Exception e)
    {
      ValmezaLogger.error(logTag, e);
    }
  }
  
  static
  {
    logTag = "$" + RSMStoreFixedShiftsAssignToAssociateFragment.class.getSimpleName() + "$";
  }
}
