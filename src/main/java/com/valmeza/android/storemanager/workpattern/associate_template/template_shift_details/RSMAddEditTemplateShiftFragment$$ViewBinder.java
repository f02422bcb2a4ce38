/*
 * Connects the fragment's layout to its fields and handlers. bind looks up each id in source,
 * stores the view in the matching target field, and for most views attaches a listener that
 * forwards clicks or check changes to a target method. unbind sets the same fields back to null.
 * Clicks go through DebouncingOnClickListener, and the five radio buttons share two check-change
 * methods, one for the start group and one for the end group. bind must run before the fragment
 * touches any of these fields, and after unbind none of them may be read.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * The bound T lets one binder serve the fragment and any subclass of it. Every access goes through
 * package-visible fields and methods, which is why the binder sits in the fragment's own package.
 */
public class RSMAddEditTemplateShiftFragment$$ViewBinder<T extends RSMAddEditTemplateShiftFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root given to ButterKnife.bind, and finder resolves ids against it.
   * finder and target are final so the anonymous listeners below can capture them; those listeners
   * keep calling into this target long after bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View decrementStartEventTimeView;
    // findRequiredView makes bind fail when the id is absent from the layout, and the quoted text
    // names the field and method in that failure message. castView then casts the found view to
    // the field's declared type, here ImageView, and reports a wrong widget type using the same
    // kind of text.
    decrementStartEventTimeView = finder.findRequiredView(source, R.id.decrementStartEventTimeIV, "field 'decrementStartEventTimeIV' and method 'onDecrementStartEventTimeIVClick'");
    target.decrementStartEventTimeIV = finder.castView(decrementStartEventTimeView, R.id.decrementStartEventTimeIV, "field 'decrementStartEventTimeIV'");
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run. A fast double tap therefore moves the start offset one 15-minute step instead of
    // two.
    decrementStartEventTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onDecrementStartEventTimeIVClick();
      }
    });
    View incrementStartEventTimeView;
    incrementStartEventTimeView = finder.findRequiredView(source, R.id.incrementStartEventTimeIV, "field 'incrementStartEventTimeIV' and method 'onIncrementStartEventTimeIVClick'");
    target.incrementStartEventTimeIV = finder.castView(incrementStartEventTimeView, R.id.incrementStartEventTimeIV, "field 'incrementStartEventTimeIV'");
    incrementStartEventTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onIncrementStartEventTimeIVClick();
      }
    });
    View startEventTimeView;
    // The start-offset field does not take typed input for its value here: a click opens a
    // duration picker. Its handler name differs from the field name, so the quoted text lists
    // both.
    startEventTimeView = finder.findRequiredView(source, R.id.startEventTimeTV, "field 'startEventTimeTV' and method 'onShiftStartEventDurationPickerETClick'");
    target.startEventTimeTV = finder.castView(startEventTimeView, R.id.startEventTimeTV, "field 'startEventTimeTV'");
    startEventTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onShiftStartEventDurationPickerETClick();
      }
    });
    View shiftStartModifierView;
    // The modifier and event fields pass the clicked view p0 through, because the fragment anchors
    // its dropdown list to that view.
    shiftStartModifierView = finder.findRequiredView(source, R.id.shiftStartModifierET, "field 'shiftStartModifierET' and method 'onShiftStartModifierETClick'");
    target.shiftStartModifierET = finder.castView(shiftStartModifierView, R.id.shiftStartModifierET, "field 'shiftStartModifierET'");
    shiftStartModifierView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onShiftStartModifierETClick(p0);
      }
    });
    View shiftStartEventView;
    shiftStartEventView = finder.findRequiredView(source, R.id.shiftStartEventET, "field 'shiftStartEventET' and method 'onShiftStartEventETClick'");
    target.shiftStartEventET = finder.castView(shiftStartEventView, R.id.shiftStartEventET, "field 'shiftStartEventET'");
    shiftStartEventView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onShiftStartEventETClick(p0);
      }
    });
    View shiftStartTimePickerView;
    shiftStartTimePickerView = finder.findRequiredView(source, R.id.shiftStartTimePickerET, "field 'shiftStartTimePickerET' and method 'onShiftStartTimePickerETClick'");
    target.shiftStartTimePickerET = finder.castView(shiftStartTimePickerView, R.id.shiftStartTimePickerET, "field 'shiftStartTimePickerET'");
    shiftStartTimePickerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onShiftStartTimePickerETClick();
      }
    });
    View durationPickerShiftStartView;
    // Both start radio buttons are routed to setStartTimeCheckGroupBy. castParam converts the
    // CompoundButton argument to RadioButton and uses the quoted names in its error if the view is
    // some other kind.
    durationPickerShiftStartView = finder.findRequiredView(source, R.id.durationPickerShiftStartRB, "field 'durationPickerShiftStartRB' and method 'setStartTimeCheckGroupBy'");
    target.durationPickerShiftStartRB = finder.castView(durationPickerShiftStartView, R.id.durationPickerShiftStartRB, "field 'durationPickerShiftStartRB'");
    ((CompoundButton) durationPickerShiftStartView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // This fires on unchecking as well as checking, and the new state p1 is dropped. The
      // fragment reads isChecked on the button itself to tell the two cases apart.
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.setStartTimeCheckGroupBy(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "setStartTimeCheckGroupBy", 0));
      }
    });
    // The start group has no separate clock-time radio button. The fragment treats
    // durationPickerShiftStartRB as the clock-start choice that enables shiftStartTimePickerET.
    View eventBasedShiftStartView;
    eventBasedShiftStartView = finder.findRequiredView(source, R.id.eventBasedShiftStartRB, "field 'eventBasedShiftStartRB' and method 'setStartTimeCheckGroupBy'");
    target.eventBasedShiftStartRB = finder.castView(eventBasedShiftStartView, R.id.eventBasedShiftStartRB, "field 'eventBasedShiftStartRB'");
    ((CompoundButton) eventBasedShiftStartView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.setStartTimeCheckGroupBy(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "setStartTimeCheckGroupBy", 0));
      }
    });
    // The end-offset steppers are bound like the start ones. The fragment only changes the value
    // while the event-based end button is checked.
    View decrementEndEventTimeView;
    decrementEndEventTimeView = finder.findRequiredView(source, R.id.decrementEndEventTimeIV, "field 'decrementEndEventTimeIV' and method 'onDecrementEndEventTimeIVClick'");
    target.decrementEndEventTimeIV = finder.castView(decrementEndEventTimeView, R.id.decrementEndEventTimeIV, "field 'decrementEndEventTimeIV'");
    decrementEndEventTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onDecrementEndEventTimeIVClick();
      }
    });
    View incrementEndEventTimeView;
    incrementEndEventTimeView = finder.findRequiredView(source, R.id.incrementEndEventTimeIV, "field 'incrementEndEventTimeIV' and method 'onIncrementEndEventTimeIVClick'");
    target.incrementEndEventTimeIV = finder.castView(incrementEndEventTimeView, R.id.incrementEndEventTimeIV, "field 'incrementEndEventTimeIV'");
    incrementEndEventTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onIncrementEndEventTimeIVClick();
      }
    });
    // The duration steppers change the end duration, and the fragment also writes that value into
    // its last task row.
    View decrementEndDurationView;
    decrementEndDurationView = finder.findRequiredView(source, R.id.decrementEndDurationIV, "field 'decrementEndDurationIV' and method 'onDecrementEndDurationIVClick'");
    target.decrementEndDurationIV = finder.castView(decrementEndDurationView, R.id.decrementEndDurationIV, "field 'decrementEndDurationIV'");
    decrementEndDurationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onDecrementEndDurationIVClick();
      }
    });
    View incrementEndDurationView;
    incrementEndDurationView = finder.findRequiredView(source, R.id.incrementEndDurationIV, "field 'incrementEndDurationIV' and method 'onIncrementEndDurationIVClick'");
    target.incrementEndDurationIV = finder.castView(incrementEndDurationView, R.id.incrementEndDurationIV, "field 'incrementEndDurationIV'");
    incrementEndDurationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onIncrementEndDurationIVClick();
      }
    });
    // Like the start-offset field, the end offset and end duration fields open pickers on click.
    // The fragment only opens them when the matching end mode is checked.
    View endEventTimeView;
    endEventTimeView = finder.findRequiredView(source, R.id.endEventTimeTV, "field 'endEventTimeTV' and method 'onShiftEndEventDurationPickerETClick'");
    target.endEventTimeTV = finder.castView(endEventTimeView, R.id.endEventTimeTV, "field 'endEventTimeTV'");
    endEventTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onShiftEndEventDurationPickerETClick();
      }
    });
    View endDurationView;
    endDurationView = finder.findRequiredView(source, R.id.endDurationTV, "field 'endDurationTV' and method 'onShiftEndDurationPickerETClick'");
    target.endDurationTV = finder.castView(endDurationView, R.id.endDurationTV, "field 'endDurationTV'");
    endDurationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onShiftEndDurationPickerETClick();
      }
    });
    View shiftEndModifierView;
    shiftEndModifierView = finder.findRequiredView(source, R.id.shiftEndModifierET, "field 'shiftEndModifierET' and method 'onShiftEndModifierETClick'");
    target.shiftEndModifierET = finder.castView(shiftEndModifierView, R.id.shiftEndModifierET, "field 'shiftEndModifierET'");
    shiftEndModifierView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onShiftEndModifierETClick(p0);
      }
    });
    View shiftEndEventView;
    shiftEndEventView = finder.findRequiredView(source, R.id.shiftEndEventET, "field 'shiftEndEventET' and method 'onShiftEndEventETClick'");
    target.shiftEndEventET = finder.castView(shiftEndEventView, R.id.shiftEndEventET, "field 'shiftEndEventET'");
    shiftEndEventView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onShiftEndEventETClick(p0);
      }
    });
    View shiftEndTimePickerView;
    shiftEndTimePickerView = finder.findRequiredView(source, R.id.shiftEndTimePickerET, "field 'shiftEndTimePickerET' and method 'onShiftEndTimePickerETClick'");
    target.shiftEndTimePickerET = finder.castView(shiftEndTimePickerView, R.id.shiftEndTimePickerET, "field 'shiftEndTimePickerET'");
    shiftEndTimePickerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onShiftEndTimePickerETClick();
      }
    });
    // Three end radio buttons share setEndTimeCheckGroupBy. When one is checked, the fragment
    // unchecks the other two itself, so each of those calls also reaches the same method with an
    // unchecked button.
    View durationPickerShiftEndView;
    durationPickerShiftEndView = finder.findRequiredView(source, R.id.durationPickerShiftEndRB, "field 'durationPickerShiftEndRB' and method 'setEndTimeCheckGroupBy'");
    target.durationPickerShiftEndRB = finder.castView(durationPickerShiftEndView, R.id.durationPickerShiftEndRB, "field 'durationPickerShiftEndRB'");
    ((CompoundButton) durationPickerShiftEndView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.setEndTimeCheckGroupBy(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "setEndTimeCheckGroupBy", 0));
      }
    });
    View timePickerShiftEndView;
    timePickerShiftEndView = finder.findRequiredView(source, R.id.timePickerShiftEndRB, "field 'timePickerShiftEndRB' and method 'setEndTimeCheckGroupBy'");
    target.timePickerShiftEndRB = finder.castView(timePickerShiftEndView, R.id.timePickerShiftEndRB, "field 'timePickerShiftEndRB'");
    ((CompoundButton) timePickerShiftEndView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.setEndTimeCheckGroupBy(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "setEndTimeCheckGroupBy", 0));
      }
    });
    View eventBasedShiftEndView;
    eventBasedShiftEndView = finder.findRequiredView(source, R.id.eventBasedShiftEndRB, "field 'eventBasedShiftEndRB' and method 'setEndTimeCheckGroupBy'");
    target.eventBasedShiftEndRB = finder.castView(eventBasedShiftEndView, R.id.eventBasedShiftEndRB, "field 'eventBasedShiftEndRB'");
    ((CompoundButton) eventBasedShiftEndView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.setEndTimeCheckGroupBy(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "setEndTimeCheckGroupBy", 0));
      }
    });
    // view is reused for views that get no listener; each lookup is cast and stored before the
    // next one overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.taskRV, "field 'taskRV'");
    target.taskRV = finder.castView(view, R.id.taskRV, "field 'taskRV'");
    view = finder.findRequiredView(source, R.id.rotationRV, "field 'rotationRV'");
    target.rotationRV = finder.castView(view, R.id.rotationRV, "field 'rotationRV'");
    View cancelView;
    // Cancel, save and delete each get their own debounced listener. This keeps a quick double tap
    // on save or delete from starting two network requests.
    cancelView = finder.findRequiredView(source, R.id.btn_cancel_shift, "field 'btn_cancel_shift' and method 'onCancelClick'");
    target.btn_cancel_shift = finder.castView(cancelView, R.id.btn_cancel_shift, "field 'btn_cancel_shift'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onCancelClick();
      }
    });
    View saveView;
    saveView = finder.findRequiredView(source, R.id.btn_save_shift, "field 'btn_save_shift' and method 'onSaveClick'");
    target.btn_save_shift = finder.castView(saveView, R.id.btn_save_shift, "field 'btn_save_shift'");
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSaveClick();
      }
    });
    View deleteView;
    deleteView = finder.findRequiredView(source, R.id.btn_delete_shift, "field 'btn_delete_shift' and method 'onDeleteClick'");
    target.btn_delete_shift = finder.castView(deleteView, R.id.btn_delete_shift, "field 'btn_delete_shift'");
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onDeleteClick();
      }
    });
    // These two layouts get no listener; the fragment only changes their visibility.
    view = finder.findRequiredView(source, R.id.rotationLL, "field 'rotationLL'");
    target.rotationLL = finder.castView(view, R.id.rotationLL, "field 'rotationLL'");
    view = finder.findRequiredView(source, R.id.buttonLL, "field 'buttonLL'");
    target.buttonLL = finder.castView(view, R.id.buttonLL, "field 'buttonLL'");
  }

  /**
   * Clears every field set in bind so the fragment no longer holds the views. The listeners
   * attached in bind stay on the views and still hold target.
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
