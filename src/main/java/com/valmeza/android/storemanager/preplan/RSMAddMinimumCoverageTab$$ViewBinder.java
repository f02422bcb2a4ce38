/*
 * Wires the views of RSMAddMinimumCoverageTab's layout to its fields and event handlers, in the
 * form ButterKnife's ViewBinder contract expects. bind looks up each required view by id in source
 * through the Finder. It casts the view into the matching field of the target and attaches a
 * listener object built from this binder and the target, most of them also taking the finder.
 * unbind nulls the same fields afterwards. Each lookup's description names the field and the
 * handler the tab declares, so a missing view is reported by those names.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is bounded by the tab type so the binder can assign the tab's package-access fields directly,
 * which works because binder and tab share a package.
 */
public class RSMAddMinimumCoverageTab$$ViewBinder<T extends RSMAddMinimumCoverageTab> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in declaration order and the local view is reused, always holding the
   * latest one; if an id is absent from source, findRequiredView fails there and fields assigned
   * before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of the ten radio buttons gets an OnCheckedChangeListener, so the view must be a
    // CompoundButton for the cast below.
    view = finder.findRequiredView(source, R.id.task_start_time_rb, "field 'task_start_time_rb' and method 'onRadioButtonCheckChanged'");
    // castView casts to the field's type, RadioButton, and reports the field description if the
    // layout holds a view of another type.
    target.task_start_time_rb = finder.castView(view, R.id.task_start_time_rb, "field 'task_start_time_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new RadioCheckChangeListener(this, target, finder));
    // Like task_start_time_rb, this and the next six radio buttons name onRadioButtonCheckChanged,
    // the one handler the tab uses for its start and end choices.
    view = finder.findRequiredView(source, R.id.task_start_event_rb, "field 'task_start_event_rb' and method 'onRadioButtonCheckChanged'");
    target.task_start_event_rb = finder.castView(view, R.id.task_start_event_rb, "field 'task_start_event_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new AddMinimumCoverageRadioCheckListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.task_start_duration_rb, "field 'task_start_duration_rb' and method 'onRadioButtonCheckChanged'");
    target.task_start_duration_rb = finder.castView(view, R.id.task_start_duration_rb, "field 'task_start_duration_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new MinimumCoverageRadioListener(this,target,finder));
    view = finder.findRequiredView(source, R.id.end_time_rb, "field 'end_time_rb' and method 'onRadioButtonCheckChanged'");
    target.end_time_rb = finder.castView(view, R.id.end_time_rb, "field 'end_time_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new MinimumCoverageRadioCheckListener(this,target,finder));
    view = finder.findRequiredView(source, R.id.duration_rb, "field 'duration_rb' and method 'onRadioButtonCheckChanged'");
    target.duration_rb = finder.castView(view, R.id.duration_rb, "field 'duration_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new MinimumCoverageRadioToggleListener(this,target,finder));
    view = finder.findRequiredView(source, R.id.task_end_time_rb, "field 'task_end_time_rb' and method 'onRadioButtonCheckChanged'");
    target.task_end_time_rb = finder.castView(view, R.id.task_end_time_rb, "field 'task_end_time_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new MinimumCoverageRadioSelectListener(this,target,finder));
    view = finder.findRequiredView(source, R.id.task_end_duration_rb, "field 'task_end_duration_rb' and method 'onRadioButtonCheckChanged'");
    target.task_end_duration_rb = finder.castView(view, R.id.task_end_duration_rb, "field 'task_end_duration_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new MinimumCoverageRadioChangeListener(this,target,finder));
    // same_as_event_rb and duration_anchor_rb (bound below) name onEventDurationTypeChange
    // instead, the tab's separate handler for the duration-type pair.
    view = finder.findRequiredView(source, R.id.same_as_event_rb, "field 'same_as_event_rb' and method 'onEventDurationTypeChange'");
    target.same_as_event_rb = finder.castView(view, R.id.same_as_event_rb, "field 'same_as_event_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CoverageDurationTypeListener(this,target,finder));
    view = finder.findRequiredView(source, R.id.task_end_event_rb, "field 'task_end_event_rb' and method 'onRadioButtonCheckChanged'");
    target.task_end_event_rb = finder.castView(view, R.id.task_end_event_rb, "field 'task_end_event_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CoverageRadioCheckListener(this,target,finder));
    view = finder.findRequiredView(source, R.id.duration_anchor_rb, "field 'duration_anchor_rb' and method 'onEventDurationTypeChange'");
    target.duration_anchor_rb = finder.castView(view, R.id.duration_anchor_rb, "field 'duration_anchor_rb'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new EventDurationTypeChangeListener(this,target,finder));
    // From here the edit texts get click listeners, not text watchers; their descriptions name the
    // tab's click handlers, which open pickers or pop-ups only while the matching radio choice is
    // checked.
    view = finder.findRequiredView(source, R.id.task_start_modifier_et, "field 'task_start_modifier_et' and method 'startModifierSelection'");
    target.task_start_modifier_et = finder.castView(view, R.id.task_start_modifier_et, "field 'task_start_modifier_et'");


    // Like the listeners for the two time fields, the end modifier, the associate count, save,
    // delete and clear, this one is built without the finder.
    view.setOnClickListener(new ModifierSelectionClickListener(this, target));

    // Four event fields (start anchor, start event, end event, end anchor) name onEventSelection;
    // the tab's handler tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.task_start_anchor_event_et, "field 'task_start_anchor_event_et' and method 'onEventSelection'");
    target.task_start_anchor_event_et = finder.castView(view, R.id.task_start_anchor_event_et, "field 'task_start_anchor_event_et'");


    view.setOnClickListener(new MinimumCoverageEventSelectionClickListener(this, target, finder));

    view = finder.findRequiredView(source, R.id.task_start_event_et, "field 'task_start_event_et' and method 'onEventSelection'");
    target.task_start_event_et = finder.castView(view, R.id.task_start_event_et, "field 'task_start_event_et'");


    view.setOnClickListener(new MinimumCoverageEventPickClickListener(this, target, finder));

    // task_end_time_et names onEventEndTimeTapped, the end-side twin of onEventStartTimeTapped
    // bound further down.
    view = finder.findRequiredView(source, R.id.task_end_time_et, "field 'task_end_time_et' and method 'onEventEndTimeTapped'");
    target.task_end_time_et = finder.castView(view, R.id.task_end_time_et, "field 'task_end_time_et'");


    view.setOnClickListener(new MinimumCoverageEventEndTimeClickListener(this, target));

    view = finder.findRequiredView(source, R.id.task_end_event_et, "field 'task_end_event_et' and method 'onEventSelection'");
    target.task_end_event_et = finder.castView(view, R.id.task_end_event_et, "field 'task_end_event_et'");


    view.setOnClickListener(new MinimumCoverageEventClickListener(this, target, finder));

    // Three duration fields name openDurationPicker, which switches on the field id; the third,
    // duration_anchor_duration_et, is bound after the two layouts.
    view = finder.findRequiredView(source, R.id.task_end_duration_et, "field 'task_end_duration_et' and method 'openDurationPicker'");
    target.task_end_duration_et = finder.castView(view, R.id.task_end_duration_et, "field 'task_end_duration_et'");


    view.setOnClickListener(new MinimumCoverageDurationClickListener(this, target, finder));

    view = finder.findRequiredView(source, R.id.task_start_duration_et, "field 'task_start_duration_et' and method 'openDurationPicker'");
    target.task_start_duration_et = finder.castView(view, R.id.task_start_duration_et, "field 'task_start_duration_et'");


    view.setOnClickListener(new MinimumCoverageDurationTapListener(this, target, finder));

    // The end modifier field names endModifierSelection, the counterpart of startModifierSelection
    // bound earlier for task_start_modifier_et.
    view = finder.findRequiredView(source, R.id.task_end_modifier_et, "field 'task_end_modifier_et' and method 'endModifierSelection'");
    target.task_end_modifier_et = finder.castView(view, R.id.task_end_modifier_et, "field 'task_end_modifier_et'");


    view.setOnClickListener(new MinimumCoverageEndModifierListener(this, target));

    view = finder.findRequiredView(source, R.id.task_end_anchor_event_et, "field 'task_end_anchor_event_et' and method 'onEventSelection'");
    target.task_end_anchor_event_et = finder.castView(view, R.id.task_end_anchor_event_et, "field 'task_end_anchor_event_et'");


    view.setOnClickListener(new MinimumCoverageEventTapListener(this, target, finder));

    // The associate count is the only view given a TextWatcher; its description names
    // onNoOfEntered, which the tab runs on each text change to rewrite the required count in the
    // shared model.
    view = finder.findRequiredView(source, R.id.number_of_associate_et, "field 'number_of_associate_et' and method 'onNoOfEntered'");
    target.number_of_associate_et = finder.castView(view, R.id.number_of_associate_et, "field 'number_of_associate_et'");

    ((TextView) view).addTextChangedListener(
            new MinimumCoverageTextWatcher(this,target));

    // The start time field names onEventStartTimeTapped; the tab opens a time picker only while
    // task_start_time_rb is checked.
    view = finder.findRequiredView(source, R.id.task_start_time_et, "field 'task_start_time_et' and method 'onEventStartTimeTapped'");
    target.task_start_time_et = finder.castView(view, R.id.task_start_time_et, "field 'task_start_time_et'");


    view.setOnClickListener(new MinimumCoverageEventStartTimeClick(this, target));

    // The six step buttons pair with the three duration fields: decrease buttons name
    // onDecreaseDurationClick and increase buttons onIncreaseDurationClick, and the tab picks the
    // field by the clicked view's id.
    view = finder.findRequiredView(source, R.id.decrease_start_duration_iv, "field 'decrease_start_duration_iv' and method 'onDecreaseDurationClick'");
    target.decrease_start_duration_iv = finder.castView(view, R.id.decrease_start_duration_iv, "field 'decrease_start_duration_iv'");


    view.setOnClickListener(new MinimumCoverageDecreaseDurationClickFirst(this, target, finder));

    view = finder.findRequiredView(source, R.id.decrease_end_duration_iv, "field 'decrease_end_duration_iv' and method 'onDecreaseDurationClick'");
    target.decrease_end_duration_iv = finder.castView(view, R.id.decrease_end_duration_iv, "field 'decrease_end_duration_iv'");


    view.setOnClickListener(new MinimumCoverageDecreaseDurationClickSecond(this, target, finder));

    view = finder.findRequiredView(source, R.id.increase_end_duration_iv, "field 'increase_end_duration_iv' and method 'onIncreaseDurationClick'");
    target.increase_end_duration_iv = finder.castView(view, R.id.increase_end_duration_iv, "field 'increase_end_duration_iv'");


    view.setOnClickListener(new MinimumCoverageIncreaseDurationClickFirst(this, target, finder));

    view = finder.findRequiredView(source, R.id.increase_start_duration_iv, "field 'increase_start_duration_iv' and method 'onIncreaseDurationClick'");
    target.increase_start_duration_iv = finder.castView(view, R.id.increase_start_duration_iv, "field 'increase_start_duration_iv'");


    view.setOnClickListener(new MinimumCoverageIncreaseDurationClickSecond(this, target, finder));

    view = finder.findRequiredView(source, R.id.decrease_duration_anchor_duration_iv, "field 'decrease_duration_anchor_duration_iv' and method 'onDecreaseDurationClick'");
    target.decrease_duration_anchor_duration_iv = finder.castView(view, R.id.decrease_duration_anchor_duration_iv, "field 'decrease_duration_anchor_duration_iv'");


    view.setOnClickListener(new MinimumCoverageDecreaseDurationClickThird(this, target, finder));

    view = finder.findRequiredView(source, R.id.increase_duration_anchor_duration_iv, "field 'increase_duration_anchor_duration_iv' and method 'onIncreaseDurationClick'");
    target.increase_duration_anchor_duration_iv = finder.castView(view, R.id.increase_duration_anchor_duration_iv, "field 'increase_duration_anchor_duration_iv'");


    view.setOnClickListener(new AddMinimumCoverageIncreaseDurationListener(this, target, finder));

    // The two layouts are looked up only to fill fields and get no listener; the tab swaps their
    // visibility when the end or duration choice changes.
    view = finder.findRequiredView(source, R.id.end_event_ll, "field 'end_event_ll'");
    target.end_event_ll = finder.castView(view, R.id.end_event_ll, "field 'end_event_ll'");


    view = finder.findRequiredView(source, R.id.duration_event_ll, "field 'duration_event_ll'");
    target.duration_event_ll = finder.castView(view, R.id.duration_event_ll, "field 'duration_event_ll'");


    // The tab opens the duration picker for this field only while duration_anchor_rb is checked.
    view = finder.findRequiredView(source, R.id.duration_anchor_duration_et, "field 'duration_anchor_duration_et' and method 'openDurationPicker'");
    target.duration_anchor_duration_et = finder.castView(view, R.id.duration_anchor_duration_et, "field 'duration_anchor_duration_et'");


    view.setOnClickListener(new AddMinimumCoverageDurationPickerListener(this, target, finder));

    // Save and delete are kept in fields as well as given listeners, because the tab hides or
    // shows btn_delete by mode in onStart.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveButtonClick'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");


    view.setOnClickListener(new AddMinimumCoverageSaveListener(this, target));

    // The delete listener is built like the save one, from this binder and the target only.
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteClick'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");


    view.setOnClickListener(new AddMinimumCoverageDeleteListener(this, target));

    // btn_clear is looked up only for its listener: no field receives it, so its description names
    // just the method and unbind has nothing to reset for it.
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'onClearButtonClick'");


    view.setOnClickListener(new AddMinimumCoverageClearListener(this, target));
  }

  /**
   * unbind nulls every field bind assigned, thirty-two in all, so the tab keeps no view references
   * once its views are gone; the listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.task_start_time_rb = null;
    target.task_start_event_rb = null;
    target.task_start_duration_rb = null;
    target.end_time_rb = null;
    target.duration_rb = null;
    target.task_end_time_rb = null;
    target.task_end_duration_rb = null;
    target.same_as_event_rb = null;
    target.task_end_event_rb = null;
    target.duration_anchor_rb = null;
    target.task_start_modifier_et = null;
    target.task_start_anchor_event_et = null;
    target.task_start_event_et = null;
    target.task_end_time_et = null;
    target.task_end_event_et = null;
    target.task_end_duration_et = null;
    target.task_start_duration_et = null;
    target.task_end_modifier_et = null;
    target.task_end_anchor_event_et = null;
    target.number_of_associate_et = null;
    target.task_start_time_et = null;
    target.decrease_start_duration_iv = null;
    target.decrease_end_duration_iv = null;
    target.increase_end_duration_iv = null;
    target.increase_start_duration_iv = null;
    target.decrease_duration_anchor_duration_iv = null;
    target.increase_duration_anchor_duration_iv = null;
    target.end_event_ll = null;
    target.duration_event_ll = null;
    target.duration_anchor_duration_et = null;
    target.btn_save = null;
    target.btn_delete = null;
  }
}
