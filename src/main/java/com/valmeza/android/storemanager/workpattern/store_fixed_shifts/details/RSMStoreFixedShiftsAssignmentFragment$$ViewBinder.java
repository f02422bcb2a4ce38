/*
 * Binds a fixed-shift assignment screen's views to its fragment: bind looks up the three lists,
 * two date fields and four buttons by resource id and stores each in the matching target field.
 * The two date fields and four buttons also get click listeners that call the fragment's handler
 * for that view. unbind sets every field back to null, so it must run only after bind and before
 * the views are reused.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMStoreFixedShiftsAssignmentFragment$$ViewBinder<T extends RSMStoreFixedShiftsAssignmentFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * at once rather than leaving a null field. castView then checks that the view is the declared
   * widget type.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.assignmentDatesRV = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.assignmentDatesRV, "field 'assignmentDatesRV'"), R.id.assignmentDatesRV, "field 'assignmentDatesRV'");
    target.mandatoryAssociatesRV = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.mandatoryAssociatesRV, "field 'mandatoryAssociatesRV'"), R.id.mandatoryAssociatesRV, "field 'mandatoryAssociatesRV'");
    target.alternateAssociatesRV = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.alternateAssociatesRV, "field 'alternateAssociatesRV'"), R.id.alternateAssociatesRV, "field 'alternateAssociatesRV'");
    // One local is reused for the six clickable views, because each needs both a field assignment
    // and a listener on the same view.
    View view;
    view = (View) finder.findRequiredView(source, R.id.etEffectiveDate, "field 'etEffectiveDate' and method 'onEffectiveDateClick'");
    target.etEffectiveDate = (EditText) finder.castView(view, R.id.etEffectiveDate, "field 'etEffectiveDate'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap on a date field or
    // button calls the handler only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        public void doClick(
          View p0
        ) {
          target.onEffectiveDateClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.etEndDate, "field 'etEndDate' and method 'onEndDateClick'");
    target.etEndDate = (EditText) finder.castView(view, R.id.etEndDate, "field 'etEndDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        public void doClick(
          View p0
        ) {
          target.onEndDateClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onAddClick'");
    target.btn_add = (Button) finder.castView(view, R.id.btn_add, "field 'btn_add'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        public void doClick(
          View p0
        ) {
          target.onAddClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'onClearClick'");
    target.btn_clear = (Button) finder.castView(view, R.id.btn_clear, "field 'btn_clear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        public void doClick(
          View p0
        ) {
          target.onClearClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteClick'");
    target.btn_delete = (Button) finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        public void doClick(
          View p0
        ) {
          target.onDeleteClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveClick'");
    target.btn_save = (Button) finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        public void doClick(
          View p0
        ) {
          target.onSaveClick();
        }
      });
  }

  /**
   * Clears only the fields; the click listeners set in bind stay on the views themselves.
   */
  public void unbind(T target) {
    target.assignmentDatesRV = null;
    target.mandatoryAssociatesRV = null;
    target.alternateAssociatesRV = null;
    target.etEffectiveDate = null;
    target.etEndDate = null;
    target.btn_add = null;
    target.btn_clear = null;
    target.btn_delete = null;
    target.btn_save = null;
  }
}
