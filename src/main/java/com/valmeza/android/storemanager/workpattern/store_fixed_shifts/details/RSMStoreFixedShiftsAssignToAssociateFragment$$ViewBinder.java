/*
 * Wires the assign-to-associate fragment to its layout. bind looks up each required view in the
 * source, stores the three text fields on the target and attaches click listeners that call back
 * into the fragment. unbind clears those field references.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMStoreFixedShiftsAssignToAssociateFragment$$ViewBinder<T extends RSMStoreFixedShiftsAssignToAssociateFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field and method for that error. The same view receives both the field and its click
    // handler.
    View employeeView = (View)finder.findRequiredView(source, R.id.etEmployee, "field 'etEmployee' and method 'onAssociateDropDownClick'");
    target.etEmployee = ((EditText)finder.castView(employeeView, R.id.etEmployee, "field 'etEmployee'"));
    employeeView.setOnClickListener(new AssociateDropDownClickListener(this, target));
    View effectiveDateView = (View)finder.findRequiredView(source, R.id.etEffectiveDate, "field 'etEffectiveDate' and method 'onEffectiveDateClick'");
    target.etEffectiveDate = ((EditText)finder.castView(effectiveDateView, R.id.etEffectiveDate, "field 'etEffectiveDate'"));
    effectiveDateView.setOnClickListener(new EffectiveDateClickListener(this, target));
    View endDateView = (View)finder.findRequiredView(source, R.id.etEndDate, "field 'etEndDate' and method 'onEndDateClick'");
    target.etEndDate = ((EditText)finder.castView(endDateView, R.id.etEndDate, "field 'etEndDate'"));
    endDateView.setOnClickListener(new AssignToAssociateEndDateClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.btn_clear, "method 'onClearClick'")).setOnClickListener(new AssignToAssociateClearClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.btn_assign, "method 'onAssignClick'")).setOnClickListener(new AssignToAssociateAssignClickListener(this, target));
  }
  
  /**
   * Only the three EditText fields are nulled here; the click listeners stay attached to their
   * views.
   */
  @Override
  public void unbind(T target)
  {
    target.etEmployee = null;
    target.etEffectiveDate = null;
    target.etEndDate = null;
  }
}
