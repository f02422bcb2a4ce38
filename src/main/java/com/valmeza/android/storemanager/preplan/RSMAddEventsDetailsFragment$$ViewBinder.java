/*
 * Connects the details-tab fragment to its inflated layout. bind looks up each required view by id
 * in source, casts it and stores it in the matching field of target, then attaches listeners that
 * forward clicks, radio check changes and description text edits to target's handler methods. The
 * fields must be set before any handler runs, because the handlers read other bound fields. unbind
 * clears the stored fields after the views are done with, but leaves the listeners attached to the
 * views.
 */
package com.valmeza.android.storemanager.preplan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAddEventsDetailsFragment$$ViewBinder<T extends RSMAddEventsDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are resolved one at a time in a fixed order. The third argument of findRequiredView
   * names the field and methods bound to that id, and ButterKnife puts it in the error it raises
   * when the id is absent from source, so binding stops at the first missing view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all_forecast_driver_radio_btn, "field 'all_forecast_driver_radio_btn' and method 'impactSelectionChanged'");
    // castView casts the found view to the field's declared type. Here that is RadioButton, and
    // the description string is used in the error if the cast fails.
    target.all_forecast_driver_radio_btn = finder.castView(view, R.id.all_forecast_driver_radio_btn, "field 'all_forecast_driver_radio_btn'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // Fires for both checking and unchecking. The checked flag p1 is dropped, so
          // impactSelectionChanged reads isChecked itself. castParam narrows p0 to the RadioButton
          // parameter the handler declares.
          target.impactSelectionChanged((RadioButton) finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "impactSelectionChanged", 0));
        }
      });
    // Both radio buttons share one handler, which tells them apart by view id. Checking one
    // unchecks the other, so a single switch produces two calls.
    view = finder.findRequiredView(source, R.id.configure_forecast_driver_radio_btn, "field 'configure_forecast_driver_radio_btn' and method 'impactSelectionChanged'");
    target.configure_forecast_driver_radio_btn = finder.castView(view, R.id.configure_forecast_driver_radio_btn, "field 'configure_forecast_driver_radio_btn'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.impactSelectionChanged((RadioButton) finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "impactSelectionChanged", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.effective_date_tv, "field 'effective_date_tv' and method 'effDateTapped'");
    target.effective_date_tv = finder.castView(view, R.id.effective_date_tv, "field 'effective_date_tv'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been let
    // through. This keeps double taps from opening two date pickers or saving twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.effDateTapped();
        }
      });
    view = finder.findRequiredView(source, R.id.end_date_tv, "field 'end_date_tv' and method 'endDateTapped'");
    target.end_date_tv = finder.castView(view, R.id.end_date_tv, "field 'end_date_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.endDateTapped();
        }
      });
    // This view carries two handlers: a click listener that shows the cursor, and a text watcher.
    view = finder.findRequiredView(source, R.id.event_description_et, "field 'event_description_et', method 'onDescriptionEditTextClick', and method 'onEventDescEntered'");
    target.event_description_et = finder.castView(view, R.id.event_description_et, "field 'event_description_et'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onDescriptionEditTextClick();
        }
      });
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override
        public void beforeTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
        ) {
        }

        @Override
        public void onTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
        ) {
          // onTextChanged runs on every change to the text, including setText calls made by the
          // fragment itself. The before and after callbacks are left empty on purpose.
          target.onEventDescEntered();
        }

        @Override
        public void afterTextChanged(
          Editable p0
        ) {
        }
      });
    // Bound as a field only, with no handler. Its text is read and rewritten by the increase and
    // decrease handlers.
    view = finder.findRequiredView(source, R.id.overall_impact_et, "field 'overall_impact_et'");
    target.overall_impact_et = finder.castView(view, R.id.overall_impact_et, "field 'overall_impact_et'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveClick'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onSaveClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'nextClick'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.nextClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteClick'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onDeleteClick();
        }
      });
    view = finder.findRequiredView(source, R.id.decrease_impact_iv, "field 'decrease_impact_iv' and method 'decreaseImpact'");
    target.decrease_impact_iv = finder.castView(view, R.id.decrease_impact_iv, "field 'decrease_impact_iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.decreaseImpact();
        }
      });
    view = finder.findRequiredView(source, R.id.increase_impact_iv, "field 'increase_impact_iv' and method 'increaseImpact'");
    target.increase_impact_iv = finder.castView(view, R.id.increase_impact_iv, "field 'increase_impact_iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.increaseImpact();
        }
      });
    view = finder.findRequiredView(source, R.id.event_type_drop_down_et, "field 'event_type_drop_down_et' and method 'openEventTypeDropDown'");
    target.event_type_drop_down_et = finder.castView(view, R.id.event_type_drop_down_et, "field 'event_type_drop_down_et'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.openEventTypeDropDown();
        }
      });
    // Bound as a field only, so the fragment can show or hide the impact row.
    view = finder.findRequiredView(source, R.id.impact_value_ll, "field 'impact_value_ll'");
    target.impact_value_ll = finder.castView(view, R.id.impact_value_ll, "field 'impact_value_ll'");
    // parent_ll and btn_clear are bound for their click listeners only, with no field. That is why
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.parent_ll, "method 'onParentLayoutClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onParentLayoutClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'onClearButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClearButtonClick();
        }
      });
  }

  /**
   * Nulls the 13 fields that bind assigned. Any handler that runs after this and reads those
   * fields would see null.
   */
  @Override public void unbind(T target) {
    target.all_forecast_driver_radio_btn = null;
    target.configure_forecast_driver_radio_btn = null;
    target.effective_date_tv = null;
    target.end_date_tv = null;
    target.event_description_et = null;
    target.overall_impact_et = null;
    target.btn_save = null;
    target.btn_next = null;
    target.btn_delete = null;
    target.decrease_impact_iv = null;
    target.increase_impact_iv = null;
    target.event_type_drop_down_et = null;
    target.impact_value_ll = null;
  }
}
