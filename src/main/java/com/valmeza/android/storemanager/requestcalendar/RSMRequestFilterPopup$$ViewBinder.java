/*
 * Binds the filter popup's widgets to its fields and routes their events to its handlers. bind
 * looks up each view in source by resource id, casts it to the field's type, stores it on target,
 * and for interactive widgets attaches a listener that calls the popup's method. The five radio
 * buttons forward checked-state changes to setCheckGroupBy, and the two check boxes forward them
 * to onCheckBoxClick. The three text fields and the three buttons forward clicks through
 * DebouncingOnClickListener. unbind nulls the seventeen stored fields. bind must run before any
 * handler fires, because the handlers read fields other than the widget that raised the event.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * The type bound lets one binder serve RSMRequestFilterPopup or any subclass of it, since it only
 * writes that class's package-visible fields and calls its handlers.
 */
public class RSMRequestFilterPopup$$ViewBinder<T extends com.valmeza.android.storemanager.requestcalendar.RSMRequestFilterPopup> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from source, so every id listed here must exist
   * in the popup's layout; the description string only labels the field or method in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mStatusList = finder.castView(finder.<View>findRequiredView(source, R.id.statusList, "field 'mStatusList'"), R.id.statusList, "field 'mStatusList'");
    target.typeList = finder.castView(finder.<View>findRequiredView(source, R.id.typeList, "field 'typeList'"), R.id.typeList, "field 'typeList'");
    // One local is reused for every widget that needs both a stored field and a listener, so the
    // same View object gets cast and then wired.
    View view;
    view = finder.findRequiredView(source, R.id.report_directRB, "field 'mReport_directRB' and method 'setCheckGroupBy'");
    // Storing the field before attaching the listener means setCheckGroupBy can already read
    // mReport_directRB by the time any checked event arrives.
    target.mReport_directRB = finder.castView(view, R.id.report_directRB, "field 'mReport_directRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // Android calls this on both check and uncheck; the boolean is ignored because
        // setCheckGroupBy reads isChecked() from the button itself.
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // The cast to RadioButton relies on report_directRB being a RadioButton in the layout,
          // otherwise it throws at the first event.
          target.setCheckGroupBy((RadioButton) p0);
        }
      });
    // Same pattern as the direct-report button: indirect reports also route to setCheckGroupBy.
    view = finder.findRequiredView(source, R.id.report_indirectRB, "field 'mReport_indirectRB' and method 'setCheckGroupBy'");
    target.mReport_indirectRB = finder.castView(view, R.id.report_indirectRB, "field 'mReport_indirectRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.setCheckGroupBy((RadioButton) p0);
        }
      });
    // The my-location button shares setCheckGroupBy, which tells the five buttons apart by
    // getId().
    view = finder.findRequiredView(source, R.id.report_myLocationRB, "field 'mReport_myLocationRB' and method 'setCheckGroupBy'");
    target.mReport_myLocationRB = finder.castView(view, R.id.report_myLocationRB, "field 'mReport_myLocationRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.setCheckGroupBy((RadioButton) p0);
        }
      });
    // The associate buttons use the same handler; setCheckGroupBy sets reportToAssociate true for
    // these two.
    view = finder.findRequiredView(source, R.id.associate_directRB, "field 'mAssociate_directRB' and method 'setCheckGroupBy'");
    target.mAssociate_directRB = finder.castView(view, R.id.associate_directRB, "field 'mAssociate_directRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.setCheckGroupBy((RadioButton) p0);
        }
      });
    view = finder.findRequiredView(source, R.id.associate_indirectRB, "field 'mAssociate_indirectRB' and method 'setCheckGroupBy'");
    target.mAssociate_indirectRB = finder.castView(view, R.id.associate_indirectRB, "field 'mAssociate_indirectRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.setCheckGroupBy((RadioButton) p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_org_level, "field 'tv_org_level' and method 'onOrgLevelClicked'");
    target.tv_org_level = finder.castView(view, R.id.tv_org_level, "field 'tv_org_level'");
    // DebouncingOnClickListener lets a fast double tap reach onOrgLevelClicked once, so only one
    // dropdown opens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is passed on so the handler can anchor its dropdown to it.
          target.onOrgLevelClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onLocationClicked'");
    target.tv_location = finder.castView(view, R.id.tv_location, "field 'tv_location'");
    // Location clicks are debounced the same way before opening the location dropdown.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onLocationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvAssociate, "field 'tvAssociate' and method 'onEditAssociateClicked'");
    target.tvAssociate = finder.castView(view, R.id.tvAssociate, "field 'tvAssociate'");
    // Associate clicks are debounced; onEditAssociateClicked then decides whether any dropdown
    // opens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEditAssociateClicked(p0);
        }
      });
    // Layout containers get no listener; the popup only toggles their visibility in onCreateView.
    target.reportsToAssocaiteLL = finder.castView(finder.<View>findRequiredView(source, R.id.reportsToAssocaiteLL, "field 'reportsToAssocaiteLL'"), R.id.reportsToAssocaiteLL, "field 'reportsToAssocaiteLL'");
    target.myReportsLL = finder.castView(finder.<View>findRequiredView(source, R.id.myReportsLL, "field 'myReportsLL'"), R.id.myReportsLL, "field 'myReportsLL'");
    target.statusLL = finder.castView(finder.<View>findRequiredView(source, R.id.statusLL, "field 'statusLL'"), R.id.statusLL, "field 'statusLL'");
    target.typeLL = finder.castView(finder.<View>findRequiredView(source, R.id.typeLL, "field 'typeLL'"), R.id.typeLL, "field 'typeLL'");
    target.mEmpStatusLL = finder.castView(finder.<View>findRequiredView(source, R.id.empStatusLL, "field 'mEmpStatusLL'"), R.id.empStatusLL, "field 'mEmpStatusLL'");
    // Both check boxes share onCheckBoxClick, which switches on the box id.
    view = finder.findRequiredView(source, R.id.cbActiveAssociate, "field 'mActiveAssociateCB' and method 'onCheckBoxClick'");
    target.mActiveAssociateCB = finder.castView(view, R.id.cbActiveAssociate, "field 'mActiveAssociateCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // Cast to CheckBox: a change of widget type in the layout breaks this at the first
          // toggle.
          target.onCheckBoxClick((CheckBox) p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cbLoaAssociates, "field 'mLoaAssociateCB' and method 'onCheckBoxClick'");
    target.mLoaAssociateCB = finder.castView(view, R.id.cbLoaAssociates, "field 'mLoaAssociateCB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onCheckBoxClick((CheckBox) p0);
        }
      });
    // The three buttons are looked up only to attach listeners; they have no field, so unbind
    // leaves them alone.
    view = finder.findRequiredView(source, R.id.btnFilterClose, "method 'onCloseClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCloseClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btnFilterReset, "method 'onResetClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onResetClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btnFilterApply, "method 'onApplyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Apply reads the current widget states, so the fields bound above must still be set
          // when this runs.
          target.onApplyClick();
        }
      });
  }

  /**
   * Clears every field bind assigned so the popup does not keep its view tree; listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mStatusList = null;
    target.typeList = null;
    target.mReport_directRB = null;
    target.mReport_indirectRB = null;
    target.mReport_myLocationRB = null;
    target.mAssociate_directRB = null;
    target.mAssociate_indirectRB = null;
    target.tv_org_level = null;
    target.tv_location = null;
    target.tvAssociate = null;
    target.reportsToAssocaiteLL = null;
    target.myReportsLL = null;
    target.statusLL = null;
    target.typeLL = null;
    target.mEmpStatusLL = null;
    target.mActiveAssociateCB = null;
    target.mLoaAssociateCB = null;
  }
}
