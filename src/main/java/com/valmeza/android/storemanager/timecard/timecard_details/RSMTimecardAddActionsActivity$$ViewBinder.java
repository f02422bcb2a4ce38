/*
 * Connects the timecard add-actions screen's layout to its activity. bind looks up each view by
 * resource id in the given source, casts it to the field's widget type and stores it on the
 * target, then attaches a click or checked-change listener where a handler is declared. The views
 * form groups for lunch, break, clock, shift, special pay and notes, each with its own container
 * layout and input fields, followed by shared cancel and save buttons. bind must run before the
 * target reads any of these fields, and unbind later sets the same fields back to null.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Generic over T so the same binder serves the activity or any subclass of it. Every field it
 * writes must exist with a compatible type on RSMTimecardAddActionsActivity.
 */
public class RSMTimecardAddActionsActivity$$ViewBinder<T extends RSMTimecardAddActionsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups strictly top to bottom. If findRequiredView finds no view for an id, or
     * castView meets the wrong widget type, ButterKnife throws and bind stops there. Fields
     * assigned before the failure stay set and later ones stay null. The quoted description string
     * passed with each id is the text ButterKnife puts in that error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // No explicit cast is needed here because castView is generic and takes its return type
        // from the field being assigned. The header only receives text and gets no listener.
        target.mHeaderTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_action_header, "field 'mHeaderTv'"), R.id.tv_action_header, "field 'mHeaderTv'");
        // The single local `view` is reused for every lookup that also needs a listener. Each
        // block must finish its field assignment and listener registration before the next
        // findRequiredView overwrites it.
        View view = (View) finder.findRequiredView(source, R.id.btn_close, "field 'mCloseBtn' and method 'onCloseBtnClick'");
        target.mCloseBtn = (ImageButton) finder.castView(view, R.id.btn_close, "field 'mCloseBtn'");
        // The listener is given both this binder and the target. That lets the click reach the
        // activity without the view holding any other reference to it.
        view.setOnClickListener(new CloseClickListener(this, target));
        // From here, each lunch field follows the same three steps as the close button: find the
        // view, cast and store it, then attach its own listener class.
        view = (View) finder.findRequiredView(source, R.id.tv_add_lunch_date, "field 'nAddLunchDateTv' and method 'selectCalDate'");
        target.nAddLunchDateTv = (TextView) finder.castView(view, R.id.tv_add_lunch_date, "field 'nAddLunchDateTv'");
        view.setOnClickListener(new AddActionsCalendarDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_lunch_endDate, "field 'nAddLunchEndDateTv' and method 'selectCalEndDate'");
        target.nAddLunchEndDateTv = (TextView) finder.castView(view, R.id.tv_add_lunch_endDate, "field 'nAddLunchEndDateTv'");
        view.setOnClickListener(new CalEndDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_lunch_meal_start_time, "field 'mAddLunchStartTimeTV' and method 'selectAddLunchMealStartTime'");
        target.mAddLunchStartTimeTV = (TextView) finder.castView(view, R.id.tv_add_lunch_meal_start_time, "field 'mAddLunchStartTimeTV'");
        view.setOnClickListener(new LunchMealStartTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_lunch_meal_end_time, "field 'mAddLunchEndTimeTV' and method 'selectAddLunchMealEndTime'");
        target.mAddLunchEndTimeTV = (TextView) finder.castView(view, R.id.tv_add_lunch_meal_end_time, "field 'mAddLunchEndTimeTV'");
        view.setOnClickListener(new LunchMealEndTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_lunch_reason, "field 'mAddLunchReasonTV' and method 'selectAddLunchReason'");
        // The reason input is an EditText but still gets a click listener, so taps on it are
        // handled like those on the date and time TextViews. Swapping it for a TextView in the
        // layout still passes this cast, because EditText extends TextView, but the field type
        // would then have to change.
        target.mAddLunchReasonTV = (EditText) finder.castView(view, R.id.tv_add_lunch_reason, "field 'mAddLunchReasonTV'");
        view.setOnClickListener(new LunchReasonClickListener(this, target));
        // The break container is stored for the activity's own use and gets no listener. Unlike
        // the other sections it is named mAddBreakLayout rather than following the ...LL pattern.
        target.mAddBreakLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.add_break_LL, "field 'mAddBreakLayout'"), R.id.add_break_LL, "field 'mAddBreakLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_add_break_date, "field 'mAddBreakStartDateTv' and method 'onAddBreakStartDate'");
        target.mAddBreakStartDateTv = (TextView) finder.castView(view, R.id.tv_add_break_date, "field 'mAddBreakStartDateTv'");
        view.setOnClickListener(new BreakStartDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_break_endDate, "field 'mAddBreakEndDateTv' and method 'onAddBreakEndDate'");
        target.mAddBreakEndDateTv = (TextView) finder.castView(view, R.id.tv_add_break_endDate, "field 'mAddBreakEndDateTv'");
        view.setOnClickListener(new AddBreakEndDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_break_meal_start_time, "field 'mAddBreakStartTimeTV' and method 'onAddBreakMealStartTime'");
        target.mAddBreakStartTimeTV = (TextView) finder.castView(view, R.id.tv_add_break_meal_start_time, "field 'mAddBreakStartTimeTV'");
        view.setOnClickListener(new AddBreakMealStartClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_break_meal_end_time, "field 'mAddBreakEndTimeTV' and method 'onAddBreakMealEndTime'");
        target.mAddBreakEndTimeTV = (TextView) finder.castView(view, R.id.tv_add_break_meal_end_time, "field 'mAddBreakEndTimeTV'");
        view.setOnClickListener(new AddBreakMealEndTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_break_reason, "field 'mAddBreakReasonTV' and method 'onAddBreakReason'");
        target.mAddBreakReasonTV = (EditText) finder.castView(view, R.id.tv_add_break_reason, "field 'mAddBreakReasonTV'");
        view.setOnClickListener(new AddBreakReasonClickListener(this, target));
        // These five containers hold the lunch, clock, shift, special pay and notes inputs.
        // Together with mAddBreakLayout they are the section views the activity can work with per
        // action kind. None of them gets a listener.
        target.mAddLunchLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.add_lunch_LL, "field 'mAddLunchLL'"), R.id.add_lunch_LL, "field 'mAddLunchLL'");
        target.mAddClockLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.add_clock_LL, "field 'mAddClockLL'"), R.id.add_clock_LL, "field 'mAddClockLL'");
        target.mAddShiftLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.add_shift_LL, "field 'mAddShiftLL'"), R.id.add_shift_LL, "field 'mAddShiftLL'");
        target.mAddSpecialPayLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.add_special_pay_LL, "field 'mAddSpecialPayLL'"), R.id.add_special_pay_LL, "field 'mAddSpecialPayLL'");
        target.mAddNotesPayLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.add_notes_LL, "field 'mAddNotesPayLL'"), R.id.add_notes_LL, "field 'mAddNotesPayLL'");
        view = (View) finder.findRequiredView(source, R.id.tv_add_clock_date, "field 'mAddClockDateTV' and method 'selectClockCalDate'");
        // The clock group's date, time, transaction type and reason fields are all cast to
        // EditText. The layout must declare EditText, or a subclass of it, for each of these ids
        // or castView throws.
        target.mAddClockDateTV = (EditText) finder.castView(view, R.id.tv_add_clock_date, "field 'mAddClockDateTV'");
        view.setOnClickListener(new ClockCalDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_clock_time, "field 'mAddClockTimeTV' and method 'selectAddClockTime'");
        target.mAddClockTimeTV = (EditText) finder.castView(view, R.id.tv_add_clock_time, "field 'mAddClockTimeTV'");
        view.setOnClickListener(new AddClockTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_clock_transaction_type, "field 'mAddClockTransactionTypeTV' and method 'selectAddClockTransactionType'");
        target.mAddClockTransactionTypeTV = (EditText) finder.castView(view, R.id.tv_add_clock_transaction_type, "field 'mAddClockTransactionTypeTV'");
        view.setOnClickListener(new ClockTransactionTypeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_clock_reason, "field 'mAddClockReasonTV' and method 'selectAddClockReason'");
        target.mAddClockReasonTV = (EditText) finder.castView(view, R.id.tv_add_clock_reason, "field 'mAddClockReasonTV'");
        view.setOnClickListener(new AddClockReasonClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_shift_start_date, "field 'mAddShiftStartDateTV' and method 'selectAddShiftStartDate'");
        target.mAddShiftStartDateTV = (TextView) finder.castView(view, R.id.tv_add_shift_start_date, "field 'mAddShiftStartDateTV'");
        view.setOnClickListener(new ShiftStartDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_shift_end_date, "field 'mAddShiftEndDateTV' and method 'selectAddShiftEndDate'");
        target.mAddShiftEndDateTV = (TextView) finder.castView(view, R.id.tv_add_shift_end_date, "field 'mAddShiftEndDateTV'");
        view.setOnClickListener(new ShiftEndDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_shift_start_time, "field 'mAddShiftStartTimeTV' and method 'selectAddShiftStartTime'");
        target.mAddShiftStartTimeTV = (TextView) finder.castView(view, R.id.tv_add_shift_start_time, "field 'mAddShiftStartTimeTV'");
        view.setOnClickListener(new ShiftStartTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_shift_end_time, "field 'mAddShiftEndTimeTV' and method 'selectAddShiftEndTime'");
        target.mAddShiftEndTimeTV = (TextView) finder.castView(view, R.id.tv_add_shift_end_time, "field 'mAddShiftEndTimeTV'");
        view.setOnClickListener(new ShiftEndTimeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_shift_location, "field 'mAddShiftLocationTV' and method 'selectAddShiftLocation'");
        target.mAddShiftLocationTV = (EditText) finder.castView(view, R.id.tv_add_shift_location, "field 'mAddShiftLocationTV'");
        view.setOnClickListener(new AddShiftLocationClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_shift_department, "field 'mAddShiftDepartmentTV' and method 'selectAddShiftDepartment'");
        target.mAddShiftDepartmentTV = (EditText) finder.castView(view, R.id.tv_add_shift_department, "field 'mAddShiftDepartmentTV'");
        view.setOnClickListener(new AddShiftDepartmentClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_shift_activity, "field 'mAddShiftActivityTV' and method 'selectAddShiftActivity'");
        target.mAddShiftActivityTV = (EditText) finder.castView(view, R.id.tv_add_shift_activity, "field 'mAddShiftActivityTV'");
        view.setOnClickListener(new AddShiftActivityClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_shift_reason, "field 'mAddShiftReasonTV' and method 'selectAddShiftReason'");
        target.mAddShiftReasonTV = (EditText) finder.castView(view, R.id.tv_add_shift_reason, "field 'mAddShiftReasonTV'");
        view.setOnClickListener(new AddShiftReasonClickListener(this, target));
        // The description names two handlers for this one radio button. A CompoundButton holds
        // only one OnCheckedChangeListener, so a single listener object is registered for both. A
        // second setOnCheckedChangeListener call would replace the first rather than add to it.
        view = (View) finder.findRequiredView(source, R.id.radioAddShiftAssociateLocation, "field 'mAddShiftAssociateLocationRB', method 'setDefaultLocationForAddShift', and method 'setCheckShiftLocation'");
        // Checked-change listeners, unlike click listeners, also receive the finder in addition to
        // the binder and target.
        target.mAddShiftAssociateLocationRB = (RadioButton) finder.castView(view, R.id.radioAddShiftAssociateLocation, "field 'mAddShiftAssociateLocationRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new AddShiftLocationCheckListener(this, target, finder));
        // The alternate-location button shares one handler name with the associate-location button
        // above but gets a separate listener class. Each of the two radio buttons owns its own
        // listener instance.
        view = (View) finder.findRequiredView(source, R.id.radioAddShiftAlternateLocation, "field 'mAddShiftAlternateLocationRB' and method 'setCheckShiftLocation'");
        target.mAddShiftAlternateLocationRB = (RadioButton) finder.castView(view, R.id.radioAddShiftAlternateLocation, "field 'mAddShiftAlternateLocationRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new ShiftLocationListener(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.tv_add_special_pay_date, "field 'mAddSpecialPayDateTV' and method 'selectSpecialPayDate'");
        target.mAddSpecialPayDateTV = (TextView) finder.castView(view, R.id.tv_add_special_pay_date, "field 'mAddSpecialPayDateTV'");
        view.setOnClickListener(new AddActionsSpecialPayDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_special_pay_pay_code, "field 'mAddSpecialPayPayCodeTV' and method 'selectAddSpecialPayPayCode'");
        target.mAddSpecialPayPayCodeTV = (EditText) finder.castView(view, R.id.tv_add_special_pay_pay_code, "field 'mAddSpecialPayPayCodeTV'");
        view.setOnClickListener(new AddSpecialPayPayCodeClickListener(this, target));
        // The usage-code input is wired to a handler the description names onClickDuration, not a
        // name built from its field. Its listener is AddActionsDurationClickListener.
        view = (View) finder.findRequiredView(source, R.id.tv_add_special_pay_usage_code, "field 'mAddSpecialPayUnitUsageTV' and method 'onClickDuration'");
        target.mAddSpecialPayUnitUsageTV = (EditText) finder.castView(view, R.id.tv_add_special_pay_usage_code, "field 'mAddSpecialPayUnitUsageTV'");
        view.setOnClickListener(new AddActionsDurationClickListener(this, target));
        // The units field is display-only here: it is bound but gets no listener, unlike its
        // neighbouring special-pay inputs.
        target.mAddSpecialPayUnitsTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_add_special_pay_units, "field 'mAddSpecialPayUnitsTV'"), R.id.tv_add_special_pay_units, "field 'mAddSpecialPayUnitsTV'");
        view = (View) finder.findRequiredView(source, R.id.tv_add_special_pay_location, "field 'mAddSpecialPayLocationTV' and method 'selectSpecialPayLocation'");
        target.mAddSpecialPayLocationTV = (EditText) finder.castView(view, R.id.tv_add_special_pay_location, "field 'mAddSpecialPayLocationTV'");
        view.setOnClickListener(new AddActionsLocationClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_special_pay_department, "field 'mAddSpecialPayDepartmentTV' and method 'selectAddSpecialPayDepartment'");
        target.mAddSpecialPayDepartmentTV = (EditText) finder.castView(view, R.id.tv_add_special_pay_department, "field 'mAddSpecialPayDepartmentTV'");
        view.setOnClickListener(new SelectSpecialPayDepartmentClick(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_special_pay_reason, "field 'mAddSpecialPayReasonTV' and method 'selectAddSpecialPayReason'");
        target.mAddSpecialPayReasonTV = (EditText) finder.castView(view, R.id.tv_add_special_pay_reason, "field 'mAddSpecialPayReasonTV'");
        view.setOnClickListener(new SelectSpecialPayReasonClick(this, target));
        // The special-pay radio pair mirrors the shift pair above. The associate button's
        // description again lists two handlers, covered by one registered listener because only
        // one checked-change listener can be held per button.
        view = (View) finder.findRequiredView(source, R.id.radioAddSpecialPayAssociateLocation, "field 'mAddSpecialAssociateLocationRB', method 'setDefaultLocationForAddSpecialPay', and method 'setCheckSplPayLocationBy'");
        target.mAddSpecialAssociateLocationRB = (RadioButton) finder.castView(view, R.id.radioAddSpecialPayAssociateLocation, "field 'mAddSpecialAssociateLocationRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new DefaultLocationCheckedListener(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.radioAddSpecialPayAlternateLocation, "field 'mAddSpecialAlternateLocationRB' and method 'setCheckSplPayLocationBy'");
        target.mAddSpecialAlternateLocationRB = (RadioButton) finder.castView(view, R.id.radioAddSpecialPayAlternateLocation, "field 'mAddSpecialAlternateLocationRB'");
        ((CompoundButton) view).setOnCheckedChangeListener(new LocationCheckedListener(this, target, finder));
        // The leave-balance container, its EditText and the special-pay reason container are bound
        // without listeners. Their contents are left entirely to the activity.
        target.mLeaveBalanceLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.leaveBalanceLL, "field 'mLeaveBalanceLL'"), R.id.leaveBalanceLL, "field 'mLeaveBalanceLL'");
        target.mLeaveBalanceTV = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_leave_balance, "field 'mLeaveBalanceTV'"), R.id.tv_leave_balance, "field 'mLeaveBalanceTV'");
        target.addSplPayReasonLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.addSplPayReasonLL, "field 'addSplPayReasonLL'"), R.id.addSplPayReasonLL, "field 'addSplPayReasonLL'");
        view = (View) finder.findRequiredView(source, R.id.tv_add_note_type, "field 'mAddNoteTypeTV' and method 'selectAddNoteType'");
        target.mAddNoteTypeTV = (EditText) finder.castView(view, R.id.tv_add_note_type, "field 'mAddNoteTypeTV'");
        view.setOnClickListener(new SelectNoteTypeClick(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_note_date, "field 'mAddNoteDateTV' and method 'selectAddNoteDate'");
        target.mAddNoteDateTV = (TextView) finder.castView(view, R.id.tv_add_note_date, "field 'mAddNoteDateTV'");
        view.setOnClickListener(new AddNoteDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_add_note_text, "field 'mAddNoteTextTV' and method 'onClickNotes'");
        target.mAddNoteTextTV = (EditText) finder.castView(view, R.id.tv_add_note_text, "field 'mAddNoteTextTV'");
        view.setOnClickListener(new AddNotesClickListener(this, target));
        // Cancel and save are bound as Button fields, and each gets a click listener. Any layout
        // change that renames these ids makes bind throw before the note radio buttons below are
        // bound.
        view = (View) finder.findRequiredView(source, R.id.btn_add_action_cancel, "field 'mAddActionCancelBtn' and method 'onCancelBtnClick'");
        target.mAddActionCancelBtn = (Button) finder.castView(view, R.id.btn_add_action_cancel, "field 'mAddActionCancelBtn'");
        view.setOnClickListener(new AddActionsCancelClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_add_action_save, "field 'mAddActionSaveBtn' and method 'onSaveBtnClick'");
        target.mAddActionSaveBtn = (Button) finder.castView(view, R.id.btn_add_action_save, "field 'mAddActionSaveBtn'");
        view.setOnClickListener(new AddActionsSaveClickListener(this, target));
        target.addNoteDateLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.addNoteDateLL, "field 'addNoteDateLL'"), R.id.addNoteDateLL, "field 'addNoteDateLL'");
        // The daily and weekly note buttons share the handler name noteTypeRadioCheck. Each is
        // registered with its own listener class, and each listener also receives the finder.
        view = (View) finder.findRequiredView(source, R.id.rbDailyNotes, "field 'rbDailyNotes' and method 'noteTypeRadioCheck'");
        target.rbDailyNotes = (RadioButton) finder.castView(view, R.id.rbDailyNotes, "field 'rbDailyNotes'");
        ((CompoundButton) view).setOnCheckedChangeListener(new NoteTypeCheckedListener(this, target, finder));
        view = (View) finder.findRequiredView(source, R.id.rbWeeklyNotes, "field 'rbWeeklyNotes' and method 'noteTypeRadioCheck'");
        target.rbWeeklyNotes = (RadioButton) finder.castView(view, R.id.rbWeeklyNotes, "field 'rbWeeklyNotes'");
        ((CompoundButton) view).setOnCheckedChangeListener(new NoteTypeCheckedListener2(this, target, finder));
        // Stored as a plain View with no cast, so any widget type at this id is accepted. It is
        // the last lookup, so it is bound only if every earlier lookup succeeded.
        target.viewAboveNoteDateLL = finder.findRequiredView(source, R.id.viewAboveNoteDateLL, "field 'viewAboveNoteDateLL'");
    }

    /**
     * Releases the target's references to the views by setting each field bound above to null. The
     * listeners set in bind are not removed here and stay attached to the views. Reading any of
     * these fields after unbind yields null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        // Cleared in the same order the fields were assigned in bind, so a field added to bind
        // needs a matching line in this list.
        target.mHeaderTv = null;
        target.mCloseBtn = null;
        target.nAddLunchDateTv = null;
        target.nAddLunchEndDateTv = null;
        target.mAddLunchStartTimeTV = null;
        target.mAddLunchEndTimeTV = null;
        target.mAddLunchReasonTV = null;
        target.mAddBreakLayout = null;
        target.mAddBreakStartDateTv = null;
        target.mAddBreakEndDateTv = null;
        target.mAddBreakStartTimeTV = null;
        target.mAddBreakEndTimeTV = null;
        target.mAddBreakReasonTV = null;
        target.mAddLunchLL = null;
        target.mAddClockLL = null;
        target.mAddShiftLL = null;
        target.mAddSpecialPayLL = null;
        target.mAddNotesPayLL = null;
        target.mAddClockDateTV = null;
        target.mAddClockTimeTV = null;
        target.mAddClockTransactionTypeTV = null;
        target.mAddClockReasonTV = null;
        target.mAddShiftStartDateTV = null;
        target.mAddShiftEndDateTV = null;
        target.mAddShiftStartTimeTV = null;
        target.mAddShiftEndTimeTV = null;
        target.mAddShiftLocationTV = null;
        target.mAddShiftDepartmentTV = null;
        target.mAddShiftActivityTV = null;
        target.mAddShiftReasonTV = null;
        target.mAddShiftAssociateLocationRB = null;
        target.mAddShiftAlternateLocationRB = null;
        target.mAddSpecialPayDateTV = null;
        target.mAddSpecialPayPayCodeTV = null;
        target.mAddSpecialPayUnitUsageTV = null;
        target.mAddSpecialPayUnitsTV = null;
        target.mAddSpecialPayLocationTV = null;
        target.mAddSpecialPayDepartmentTV = null;
        target.mAddSpecialPayReasonTV = null;
        target.mAddSpecialAssociateLocationRB = null;
        target.mAddSpecialAlternateLocationRB = null;
        target.mLeaveBalanceLL = null;
        target.mLeaveBalanceTV = null;
        target.addSplPayReasonLL = null;
        target.mAddNoteTypeTV = null;
        target.mAddNoteDateTV = null;
        target.mAddNoteTextTV = null;
        target.mAddActionCancelBtn = null;
        target.mAddActionSaveBtn = null;
        target.addNoteDateLL = null;
        target.rbDailyNotes = null;
        target.rbWeeklyNotes = null;
        // The last field assigned in bind is also the last one cleared. This completes the full
        // set of fields bind writes.
        target.viewAboveNoteDateLL = null;
    }
}
