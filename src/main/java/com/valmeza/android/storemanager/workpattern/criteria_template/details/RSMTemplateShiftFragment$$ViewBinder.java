/*
 * Connects each widget field of an RSMTemplateShiftFragment to the view with the matching resource
 * id inside a given source, and attaches click or checked-change listeners to the interactive
 * ones. bind works through the fields in a fixed order. For each one it looks the view up with the
 * ButterKnife Finder, casts it to the field's type, stores it on the target, then registers any
 * listener. unbind sets the same fields back to null. The task and rotation lists, the delete
 * button and the two layouts are bound without listeners.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T must be RSMTemplateShiftFragment or a subclass, because bind writes straight to that class's
 * package-visible widget fields.
 */
public class RSMTemplateShiftFragment$$ViewBinder<T extends RSMTemplateShiftFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks one of these ids stops binding at
   * that id with an error whose message carries the description string. Fields bound before that
   * point stay set. source is whatever the Finder searches, such as the inflated root view the
   * fragment passes to ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler, so a failed lookup tells which widget
    // and which callback the layout was expected to supply.
    view = finder.findRequiredView(source, R.id.decrementStartEventTimeIV, "field 'decrementStartEventTimeIV' and method 'onDecrementStartEventTimeIVClick'");
    // castView converts the found view to the field's declared type, here ImageView; a view of
    // another widget type makes the cast fail here, during binding, instead of at first use.
    target.decrementStartEventTimeIV = finder.castView(view, R.id.decrementStartEventTimeIV, "field 'decrementStartEventTimeIV'");
    // The listener is built with this binder and the target. The view variable is reused for the
    // next widget, so the listener has to be attached before the next lookup overwrites it.
    view.setOnClickListener(new DecrementStartEventTimeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.incrementStartEventTimeIV, "field 'incrementStartEventTimeIV' and method 'onIncrementStartEventTimeIVClick'");
    target.incrementStartEventTimeIV = finder.castView(view, R.id.incrementStartEventTimeIV, "field 'incrementStartEventTimeIV'");
    view.setOnClickListener(new IncrementStartEventTimeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.startEventTimeTV, "field 'startEventTimeTV' and method 'onShiftStartEventDurationPickerETClick'");
    target.startEventTimeTV = finder.castView(view, R.id.startEventTimeTV, "field 'startEventTimeTV'");
    view.setOnClickListener(new ShiftStartEventDurationClickListener(this,target));
    view = finder.findRequiredView(source, R.id.shiftStartModifierET, "field 'shiftStartModifierET' and method 'onShiftStartModifierETClick'");
    target.shiftStartModifierET = finder.castView(view, R.id.shiftStartModifierET, "field 'shiftStartModifierET'");
    view.setOnClickListener(new ShiftStartModifierClickListener(this,target));
    view = finder.findRequiredView(source, R.id.shiftStartEventET, "field 'shiftStartEventET' and method 'onShiftStartEventETClick'");
    target.shiftStartEventET = finder.castView(view, R.id.shiftStartEventET, "field 'shiftStartEventET'");
    view.setOnClickListener(new ShiftStartEventClickListener(this,target));
    view = finder.findRequiredView(source, R.id.shiftStartTimePickerET, "field 'shiftStartTimePickerET' and method 'onShiftStartTimePickerETClick'");
    target.shiftStartTimePickerET = finder.castView(view, R.id.shiftStartTimePickerET, "field 'shiftStartTimePickerET'");
    view.setOnClickListener(new ShiftStartTimePickerClickListener(this,target));
    // Radio buttons get a checked-change listener instead of a click listener. The cast to
    // CompoundButton on the following line is needed because setOnCheckedChangeListener is
    // declared there, not on View. These listeners also receive the finder.
    view = finder.findRequiredView(source, R.id.durationPickerShiftStartRB, "field 'durationPickerShiftStartRB' and method 'setStartTimeCheckGroupBy'");
    target.durationPickerShiftStartRB = finder.castView(view, R.id.durationPickerShiftStartRB, "field 'durationPickerShiftStartRB'");
    ((CompoundButton)view).setOnCheckedChangeListener(new StartTimeGroupCheckedListener(this,target,finder));
    view = finder.findRequiredView(source, R.id.eventBasedShiftStartRB, "field 'eventBasedShiftStartRB' and method 'setStartTimeCheckGroupBy'");
    target.eventBasedShiftStartRB = finder.castView(view, R.id.eventBasedShiftStartRB, "field 'eventBasedShiftStartRB'");
    ((CompoundButton)view).setOnCheckedChangeListener(new StartTimeGroupCheckedAltListener(this,target,finder));
    // The end-time widgets follow the same find, cast, store, listen sequence as the start-time
    // widgets above.
    view = finder.findRequiredView(source, R.id.decrementEndEventTimeIV, "field 'decrementEndEventTimeIV' and method 'onDecrementEndEventTimeIVClick'");
    target.decrementEndEventTimeIV = finder.castView(view, R.id.decrementEndEventTimeIV, "field 'decrementEndEventTimeIV'");
    view.setOnClickListener(new DecrementEndEventTimeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.incrementEndEventTimeIV, "field 'incrementEndEventTimeIV' and method 'onIncrementEndEventTimeIVClick'");
    target.incrementEndEventTimeIV = finder.castView(view, R.id.incrementEndEventTimeIV, "field 'incrementEndEventTimeIV'");
    view.setOnClickListener(new IncrementEndEventTimeClickListener(this,target));
    view = finder.findRequiredView(source, R.id.decrementEndDurationIV, "field 'decrementEndDurationIV' and method 'onDecrementEndDurationIVClick'");
    target.decrementEndDurationIV = finder.castView(view, R.id.decrementEndDurationIV, "field 'decrementEndDurationIV'");
    view.setOnClickListener(new DecrementEndDurationClickListener(this,target));
    view = finder.findRequiredView(source, R.id.incrementEndDurationIV, "field 'incrementEndDurationIV' and method 'onIncrementEndDurationIVClick'");
    target.incrementEndDurationIV = finder.castView(view, R.id.incrementEndDurationIV, "field 'incrementEndDurationIV'");
    view.setOnClickListener(new IncrementEndDurationClickListener(this,target));
    view = finder.findRequiredView(source, R.id.endEventTimeTV, "field 'endEventTimeTV' and method 'onShiftEndEventDurationPickerETClick'");
    target.endEventTimeTV = finder.castView(view, R.id.endEventTimeTV, "field 'endEventTimeTV'");
    view.setOnClickListener(new EndEventDurationPickerClickListener(this,target));
    view = finder.findRequiredView(source, R.id.endDurationTV, "field 'endDurationTV' and method 'onShiftEndDurationPickerETClick'");
    target.endDurationTV = finder.castView(view, R.id.endDurationTV, "field 'endDurationTV'");
    view.setOnClickListener(new EndDurationPickerClickListener(this,target));
    view = finder.findRequiredView(source, R.id.shiftEndModifierET, "field 'shiftEndModifierET' and method 'onShiftEndModifierETClick'");
    target.shiftEndModifierET = finder.castView(view, R.id.shiftEndModifierET, "field 'shiftEndModifierET'");
    view.setOnClickListener(new EndModifierClickListener(this,target));
    view = finder.findRequiredView(source, R.id.shiftEndEventET, "field 'shiftEndEventET' and method 'onShiftEndEventETClick'");
    target.shiftEndEventET = finder.castView(view, R.id.shiftEndEventET, "field 'shiftEndEventET'");
    view.setOnClickListener(new EndEventClickListener(this,target));
    view = finder.findRequiredView(source, R.id.shiftEndTimePickerET, "field 'shiftEndTimePickerET' and method 'onShiftEndTimePickerETClick'");
    target.shiftEndTimePickerET = finder.castView(view, R.id.shiftEndTimePickerET, "field 'shiftEndTimePickerET'");
    view.setOnClickListener(new EndTimePickerClickListener(this,target));
    // Each of the three end-mode radio buttons gets its own listener class, although all three
    // descriptions name the same handler.
    view = finder.findRequiredView(source, R.id.durationPickerShiftEndRB, "field 'durationPickerShiftEndRB' and method 'setEndTimeCheckGroupBy'");
    target.durationPickerShiftEndRB = finder.castView(view, R.id.durationPickerShiftEndRB, "field 'durationPickerShiftEndRB'");
    ((CompoundButton)view).setOnCheckedChangeListener(new EndTimeCheckChangeListener(this,target,finder));
    view = finder.findRequiredView(source, R.id.timePickerShiftEndRB, "field 'timePickerShiftEndRB' and method 'setEndTimeCheckGroupBy'");
    target.timePickerShiftEndRB = finder.castView(view, R.id.timePickerShiftEndRB, "field 'timePickerShiftEndRB'");
    ((CompoundButton)view).setOnCheckedChangeListener(new EndTimeCheckChangeListenerAlt(this,target,finder));
    view = finder.findRequiredView(source, R.id.eventBasedShiftEndRB, "field 'eventBasedShiftEndRB' and method 'setEndTimeCheckGroupBy'");
    target.eventBasedShiftEndRB = finder.castView(view, R.id.eventBasedShiftEndRB, "field 'eventBasedShiftEndRB'");
    ((CompoundButton)view).setOnCheckedChangeListener(new EndTimeCheckedListener(this,target,finder));
    // Views without handlers are looked up and cast in a single expression, which leaves the
    // shared view variable untouched.
    target.taskRV = finder.castView(finder.findRequiredView(source, R.id.taskRV, "field 'taskRV'"), R.id.taskRV, "field 'taskRV'");
    target.rotationRV = finder.castView(finder.findRequiredView(source, R.id.rotationRV, "field 'rotationRV'"), R.id.rotationRV, "field 'rotationRV'");
    view = finder.findRequiredView(source, R.id.btn_cancel_shift, "field 'btn_cancel_shift' and method 'onCancelClick'");
    target.btn_cancel_shift = finder.castView(view, R.id.btn_cancel_shift, "field 'btn_cancel_shift'");
    view.setOnClickListener(new CancelClickListener(this,target));
    view = finder.findRequiredView(source, R.id.btn_save_shift, "field 'btn_save_shift' and method 'onSaveClick'");
    target.btn_save_shift = finder.castView(view, R.id.btn_save_shift, "field 'btn_save_shift'");
    view.setOnClickListener(new SaveClickListener(this,target));
    // The delete button is bound only so its visibility can be set; no listener is attached to it
    // here.
    target.btn_delete_shift = finder.castView(finder.findRequiredView(source, R.id.btn_delete_shift, "field 'btn_delete_shift'"), R.id.btn_delete_shift, "field 'btn_delete_shift'");
    target.rotationLL = finder.castView(finder.findRequiredView(source, R.id.rotationLL, "field 'rotationLL'"), R.id.rotationLL, "field 'rotationLL'");
    target.buttonLL = finder.castView(finder.findRequiredView(source, R.id.buttonLL, "field 'buttonLL'"), R.id.buttonLL, "field 'buttonLL'");
  }

  /**
   * Clears every field that bind assigns, so the fragment holds no view references once unbound.
   * Listeners already set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.decrementStartEventTimeIV = null;
    target.incrementStartEventTimeIV = null;
    target.startEventTimeTV = null;
    target.shiftStartModifierET = null;
    target.shiftStartEventET = null;
    target.shiftStartTimePickerET = null;
    target.durationPickerShiftStartRB = null;
    target.eventBasedShiftStartRB = null;
    target.decrementEndEventTimeIV = null;
    target.incrementEndEventTimeIV = null;
    target.decrementEndDurationIV = null;
    target.incrementEndDurationIV = null;
    target.endEventTimeTV = null;
    target.endDurationTV = null;
    target.shiftEndModifierET = null;
    target.shiftEndEventET = null;
    target.shiftEndTimePickerET = null;
    target.durationPickerShiftEndRB = null;
    target.timePickerShiftEndRB = null;
    target.eventBasedShiftEndRB = null;
    target.taskRV = null;
    target.rotationRV = null;
    target.btn_cancel_shift = null;
    target.btn_save_shift = null;
    target.btn_delete_shift = null;
    target.rotationLL = null;
    target.buttonLL = null;
  }
}
