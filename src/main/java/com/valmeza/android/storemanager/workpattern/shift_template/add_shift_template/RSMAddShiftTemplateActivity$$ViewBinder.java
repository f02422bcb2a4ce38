/*
 * Connects the views of the add-shift-template screen to the fields of an
 * RSMAddShiftTemplateActivity and routes their events to its handler methods. bind looks up every
 * view by id in source, stores it in the matching field and, for most of them, attaches a click or
 * checked-change listener that calls back into the same target. The five radio buttons feed just
 * two shared handlers, so the handler, not the listener, works out which button changed. unbind
 * clears the same 27 fields afterwards; between the two calls the target holds direct references
 * to the views.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAddShiftTemplateActivity$$ViewBinder<T extends com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template.RSMAddShiftTemplateActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Runs strictly in the order written. Each view is fetched with findRequiredView, which throws
     * an exception naming the field when the id is absent from source, then cast with castView to
     * the field's declared type before it is assigned. A missing view stops binding part-way, so
     * the fields after it stay null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view variable is reused for each widget that also gets a listener, because the
        // listener is attached to the view found here rather than read back from the field;
        // widgets without a listener are fetched and assigned in one expression instead.
        view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onBtnCloseClicked'");
        target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
        // ButterKnife's DebouncingOnClickListener ignores a click that follows too closely on an
        // earlier one, so rapid taps reach the handler once; every click binding below uses the
        // same wrapper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // The clicked view is dropped here; only the modifier and event fields further
                // down pass it on to their handlers.
                target.onBtnCloseClicked();
            }
        });
        // Four fields get no listener at all: etName, etStaffGroup and the two RecyclerViews. The
        // activity attaches its own click listener to etStaffGroup after binding.
        target.etName = finder.castView(finder.findRequiredView(source, R.id.etName, "field 'etName'"), R.id.etName, "field 'etName'");
        target.etStaffGroup = finder.castView(finder.findRequiredView(source, R.id.etStaffGroup, "field 'etStaffGroup'"), R.id.etStaffGroup, "field 'etStaffGroup'");
        target.applicableDaysRV = finder.castView(finder.findRequiredView(source, R.id.applicableDaysRV, "field 'applicableDaysRV'"), R.id.applicableDaysRV, "field 'applicableDaysRV'");
        // The message names both the field and the handler, so a missing eventBasedShiftStartRB is
        // reported as breaking both bindings.
        view = finder.findRequiredView(source, R.id.eventBasedShiftStartRB, "field 'eventBasedShiftStartRB' and method 'setStartTimeCheckGroupBy'");
        target.eventBasedShiftStartRB = finder.castView(view, R.id.eventBasedShiftStartRB, "field 'eventBasedShiftStartRB'");
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            // A checked-change listener fires on checking and on unchecking, and also when code
            // calls setChecked. The handler therefore sees every change and reads the button's own
            // state instead of the boolean passed here.
            @Override
            public void onCheckedChanged(
                    android.widget.CompoundButton p0,
                    boolean p1
            ) {
                // The cast assumes the widget with this id is a RadioButton; any other
                // CompoundButton would pass bind and fail here at its first state change.
                target.setStartTimeCheckGroupBy((android.widget.RadioButton) p0);
            }
        });
        view = finder.findRequiredView(source, R.id.decrementStartEventTimeIV, "field 'decrementStartEventTimeIV' and method 'onDecrementStartEventTimeIVClick'");
        target.decrementStartEventTimeIV = finder.castView(view, R.id.decrementStartEventTimeIV, "field 'decrementStartEventTimeIV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onDecrementStartEventTimeIVClick();
            }
        });
        // A tap on startEventTimeTV goes to onShiftStartEventDurationPickerETClick. This is a
        // different handler from the increment and decrement icons on either side of it.
        view = finder.findRequiredView(source, R.id.startEventTimeTV, "field 'startEventTimeTV' and method 'onShiftStartEventDurationPickerETClick'");
        target.startEventTimeTV = finder.castView(view, R.id.startEventTimeTV, "field 'startEventTimeTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onShiftStartEventDurationPickerETClick();
            }
        });
        view = finder.findRequiredView(source, R.id.incrementStartEventTimeIV, "field 'incrementStartEventTimeIV' and method 'onIncrementStartEventTimeIVClick'");
        target.incrementStartEventTimeIV = finder.castView(view, R.id.incrementStartEventTimeIV, "field 'incrementStartEventTimeIV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onIncrementStartEventTimeIVClick();
            }
        });
        view = finder.findRequiredView(source, R.id.shiftStartModifierET, "field 'shiftStartModifierET' and method 'onShiftStartModifierETClick'");
        target.shiftStartModifierET = finder.castView(view, R.id.shiftStartModifierET, "field 'shiftStartModifierET'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // The tapped view is passed through because onShiftStartModifierETClick hands it
                // on to the dropdown it opens.
                target.onShiftStartModifierETClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shiftStartEventET, "field 'shiftStartEventET' and method 'onShiftStartEventETClick'");
        target.shiftStartEventET = finder.castView(view, R.id.shiftStartEventET, "field 'shiftStartEventET'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onShiftStartEventETClick(p0);
            }
        });
        // Shares setStartTimeCheckGroupBy with eventBasedShiftStartRB; the handler tells the two
        // apart by button id.
        view = finder.findRequiredView(source, R.id.durationPickerShiftStartRB, "field 'durationPickerShiftStartRB' and method 'setStartTimeCheckGroupBy'");
        target.durationPickerShiftStartRB = finder.castView(view, R.id.durationPickerShiftStartRB, "field 'durationPickerShiftStartRB'");
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(
                    android.widget.CompoundButton p0,
                    boolean p1
            ) {
                target.setStartTimeCheckGroupBy((android.widget.RadioButton) p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shiftStartTimePickerET, "field 'shiftStartTimePickerET' and method 'onShiftStartTimePickerETClick'");
        target.shiftStartTimePickerET = finder.castView(view, R.id.shiftStartTimePickerET, "field 'shiftStartTimePickerET'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onShiftStartTimePickerETClick();
            }
        });
        // The end section has three radio buttons, and all of them go to setEndTimeCheckGroupBy,
        // which again switches on the id.
        view = finder.findRequiredView(source, R.id.eventBasedShiftEndRB, "field 'eventBasedShiftEndRB' and method 'setEndTimeCheckGroupBy'");
        target.eventBasedShiftEndRB = finder.castView(view, R.id.eventBasedShiftEndRB, "field 'eventBasedShiftEndRB'");
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(
                    android.widget.CompoundButton p0,
                    boolean p1
            ) {
                target.setEndTimeCheckGroupBy((android.widget.RadioButton) p0);
            }
        });
        view = finder.findRequiredView(source, R.id.decrementEndEventTimeIV, "field 'decrementEndEventTimeIV' and method 'onDecrementEndEventTimeIVClick'");
        target.decrementEndEventTimeIV = finder.castView(view, R.id.decrementEndEventTimeIV, "field 'decrementEndEventTimeIV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onDecrementEndEventTimeIVClick();
            }
        });
        view = finder.findRequiredView(source, R.id.endEventTimeTV, "field 'endEventTimeTV' and method 'onShiftEndEventDurationPickerETClick'");
        target.endEventTimeTV = finder.castView(view, R.id.endEventTimeTV, "field 'endEventTimeTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onShiftEndEventDurationPickerETClick();
            }
        });
        view = finder.findRequiredView(source, R.id.incrementEndEventTimeIV, "field 'incrementEndEventTimeIV' and method 'onIncrementEndEventTimeIVClick'");
        target.incrementEndEventTimeIV = finder.castView(view, R.id.incrementEndEventTimeIV, "field 'incrementEndEventTimeIV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onIncrementEndEventTimeIVClick();
            }
        });
        view = finder.findRequiredView(source, R.id.shiftEndModifierET, "field 'shiftEndModifierET' and method 'onShiftEndModifierETClick'");
        target.shiftEndModifierET = finder.castView(view, R.id.shiftEndModifierET, "field 'shiftEndModifierET'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onShiftEndModifierETClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shiftEndEventET, "field 'shiftEndEventET' and method 'onShiftEndEventETClick'");
        target.shiftEndEventET = finder.castView(view, R.id.shiftEndEventET, "field 'shiftEndEventET'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onShiftEndEventETClick(p0);
            }
        });
        // timePickerShiftEndRB joins the same end handler, as does durationPickerShiftEndRB below.
        view = finder.findRequiredView(source, R.id.timePickerShiftEndRB, "field 'timePickerShiftEndRB' and method 'setEndTimeCheckGroupBy'");
        target.timePickerShiftEndRB = finder.castView(view, R.id.timePickerShiftEndRB, "field 'timePickerShiftEndRB'");
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(
                    android.widget.CompoundButton p0,
                    boolean p1
            ) {
                target.setEndTimeCheckGroupBy((android.widget.RadioButton) p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shiftEndTimePickerET, "field 'shiftEndTimePickerET' and method 'onShiftEndTimePickerETClick'");
        target.shiftEndTimePickerET = finder.castView(view, R.id.shiftEndTimePickerET, "field 'shiftEndTimePickerET'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onShiftEndTimePickerETClick();
            }
        });
        view = finder.findRequiredView(source, R.id.durationPickerShiftEndRB, "field 'durationPickerShiftEndRB' and method 'setEndTimeCheckGroupBy'");
        target.durationPickerShiftEndRB = finder.castView(view, R.id.durationPickerShiftEndRB, "field 'durationPickerShiftEndRB'");
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(
                    android.widget.CompoundButton p0,
                    boolean p1
            ) {
                target.setEndTimeCheckGroupBy((android.widget.RadioButton) p0);
            }
        });
        view = finder.findRequiredView(source, R.id.decrementEndDurationIV, "field 'decrementEndDurationIV' and method 'onDecrementEndDurationIVClick'");
        target.decrementEndDurationIV = finder.castView(view, R.id.decrementEndDurationIV, "field 'decrementEndDurationIV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onDecrementEndDurationIVClick();
            }
        });
        // endDurationTV's tap opens onShiftEndDurationPickerETClick, separate from the 15-minute
        // step icons bound next to it.
        view = finder.findRequiredView(source, R.id.endDurationTV, "field 'endDurationTV' and method 'onShiftEndDurationPickerETClick'");
        target.endDurationTV = finder.castView(view, R.id.endDurationTV, "field 'endDurationTV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onShiftEndDurationPickerETClick();
            }
        });
        view = finder.findRequiredView(source, R.id.incrementEndDurationIV, "field 'incrementEndDurationIV' and method 'onIncrementEndDurationIVClick'");
        target.incrementEndDurationIV = finder.castView(view, R.id.incrementEndDurationIV, "field 'incrementEndDurationIV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onIncrementEndDurationIVClick();
            }
        });
        // taskRV is only stored here; its rows and any listeners on them come from the adapter the
        // activity installs.
        target.taskRV = finder.castView(finder.findRequiredView(source, R.id.taskRV, "field 'taskRV'"), R.id.taskRV, "field 'taskRV'");
        view = finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onBtnClearClicked'");
        target.btnClear = finder.castView(view, R.id.btn_clear, "field 'btnClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onBtnClearClicked();
            }
        });
        // The save button is wired to onViewClicked, which validates the form and submits it.
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Clears every field that bind assigned, so the target stops referring to the views. The
     * listeners stay attached to the views, and those anonymous listeners still hold the target.
     */
    @Override
    public void unbind(T target) {
        target.btnClose = null;
        target.etName = null;
        target.etStaffGroup = null;
        target.applicableDaysRV = null;
        target.eventBasedShiftStartRB = null;
        target.decrementStartEventTimeIV = null;
        target.startEventTimeTV = null;
        target.incrementStartEventTimeIV = null;
        target.shiftStartModifierET = null;
        target.shiftStartEventET = null;
        target.durationPickerShiftStartRB = null;
        target.shiftStartTimePickerET = null;
        target.eventBasedShiftEndRB = null;
        target.decrementEndEventTimeIV = null;
        target.endEventTimeTV = null;
        target.incrementEndEventTimeIV = null;
        target.shiftEndModifierET = null;
        target.shiftEndEventET = null;
        target.timePickerShiftEndRB = null;
        target.shiftEndTimePickerET = null;
        target.durationPickerShiftEndRB = null;
        target.decrementEndDurationIV = null;
        target.endDurationTV = null;
        target.incrementEndDurationIV = null;
        target.taskRV = null;
        target.btnClear = null;
        target.btnSave = null;
    }
}
