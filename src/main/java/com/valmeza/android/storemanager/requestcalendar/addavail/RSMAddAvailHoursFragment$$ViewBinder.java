/*
 * Binds a RSMAddAvailHoursFragment's widget fields to views found in a layout root, and attaches a
 * click listener to each button, day checkbox and per-day availability row. bind fills the fields
 * in a fixed order: five action buttons, two all-week toggles and three header labels. It then
 * fills seven day blocks, each with a label, a checkbox, three rows (Base, Preferred, OnCall) of
 * two text views plus a clickable layout, and a container. A table row, a rotations layout and a
 * TabLayout come last. unbind sets all 97 fields back to null. Every lookup is required, so a
 * missing id or a wrong widget type stops binding with an error that names the field.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is bounded by the fragment type, so one binder can serve the fragment or any subclass of it.
 * The fields are assigned directly from this class, so the fragment must not declare them private.
 */
public class RSMAddAvailHoursFragment$$ViewBinder<T extends RSMAddAvailHoursFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * ButterKnife calls bind with a Finder matched to the kind of source (an activity, a view or a
   * dialog). source is passed unchanged to every lookup, so all ids are resolved within that one
   * root.
   */
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for every view that needs a listener. The listener is then set on
    // the same object that was just cast and stored, without a second lookup.
    View view;
    // findRequiredView fails with an error when the id is absent from source, and the quoted text
    // is used only to build that message. The "and method" wording just adds the handler name to
    // the message, so a missing view reports both the field and the handler.
    view = (View) finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteClicked'");
    // castView checks the found view against Button and fails with a message naming btn_delete if
    // the layout declares another widget type. The field is written only after that check passes.
    target.btn_delete = (android.widget.Button) finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    // Each listener is a new instance that receives this binder and the target. It is attached to
    // the View object, not the field, so later nulling of the field leaves the listener in place
    // on the view.
    view.setOnClickListener(
            new HoursDeleteClickListener(this, target));
    // The clear button follows the same three steps as delete: look up, cast and store, then
    // attach its own listener class.
    view = (View) finder.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'onClearClicked'");
    target.btn_clear = (android.widget.Button) finder.castView(view, R.id.btn_clear, "field 'btn_clear'");
    view.setOnClickListener(
            new ClearClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_decline, "field 'btn_decline' and method 'onDeclineClicked'");
    target.btn_decline = (android.widget.Button) finder.castView(view, R.id.btn_decline, "field 'btn_decline'");
    view.setOnClickListener(
            new DeclineClickListener(this, target));
    // Each of the five buttons gets a different listener class, so changing one button's click
    // behaviour does not affect the others.
    view = (View) finder.findRequiredView(source, R.id.btn_approve, "field 'btn_approve' and method 'onApproveClicked'");
    target.btn_approve = (android.widget.Button) finder.castView(view, R.id.btn_approve, "field 'btn_approve'");
    view.setOnClickListener(
            new ApproveClickListener(this, target));
    // Lookups run strictly in sequence. If any required view fails before this point, bind stops
    // and every field from here on stays null in the target.
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onSubmitClicked'");
    target.btn_submit = (android.widget.Button) finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view.setOnClickListener(
            new SubmitClickListener(this, target));
    // The two toggles get no listener, so the lookup result is passed straight into castView
    // instead of through the shared view variable. The cast is to ToggleButton, so a layout that
    // used a Switch for this id would fail, because Switch is not a ToggleButton subclass.
    target.mAllWeekAvailableSwitch = (android.widget.ToggleButton) finder.castView(finder.findRequiredView(source, R.id.all_days_available_toggle, "field 'mAllWeekAvailableSwitch'"), R.id.all_days_available_toggle, "field 'mAllWeekAvailableSwitch'");
    // Bound with the same nested lookup-and-cast form as the available toggle, and likewise with
    // no listener attached here.
    target.mAllWeekUnavailableSwitch = (android.widget.ToggleButton) finder.castView(finder.findRequiredView(source, R.id.all_days_unavailable_toggle, "field 'mAllWeekUnavailableSwitch'"), R.id.all_days_unavailable_toggle, "field 'mAllWeekUnavailableSwitch'");
    // These three header TextViews share names with the three row kinds bound for each day below.
    // They are bound without listeners.
    target.tvBase = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvBase, "field 'tvBase'"), R.id.tvBase, "field 'tvBase'");
    target.tvPreferred = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvPreferred, "field 'tvPreferred'"), R.id.tvPreferred, "field 'tvPreferred'");
    target.tvOnCall = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvOnCall, "field 'tvOnCall'"), R.id.tvOnCall, "field 'tvOnCall'");
    // The day 1 block starts here and fixes a pattern that days 2 to 7 repeat in the same order:
    // label, checkbox, Base pair and row, Preferred pair and row, OnCall pair and row, then the
    // day container.
    target.tvDay1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay1, "field 'tvDay1'"), R.id.tvDay1, "field 'tvDay1'");
    // The checkbox gets an OnClickListener rather than a checked-change listener. It therefore
    // fires on user taps or performClick, not when code calls setChecked.
    view = (View) finder.findRequiredView(source, R.id.cbDay1, "field 'cbDay1' and method 'onViewClicked'");
    target.cbDay1 = (android.widget.CheckBox) finder.castView(view, R.id.cbDay1, "field 'cbDay1'");
    // ViewTapListener is used only for cbDay1. The other checkboxes use HoursViewClickListener
    // (shared by days 2 and 3), HoursViewClickListener2 to 4 (days 4 to 6) and ViewClickListener
    // (day 7).
    view.setOnClickListener(
            new ViewTapListener(this, target));
    // The two text views of a row are bound without listeners. Plain TextViews are not clickable
    // by default, so a tap on the row's text is handled by the row layout's listener.
    target.tvDay1Base1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay1Base1, "field 'tvDay1Base1'"), R.id.tvDay1Base1, "field 'tvDay1Base1'");
    target.tvDay1Base2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay1Base2, "field 'tvDay1Base2'"), R.id.tvDay1Base2, "field 'tvDay1Base2'");
    // The whole LinearLayout is the click target for the Base row, so the clickable area covers
    // both text views inside it.
    view = (View) finder.findRequiredView(source, R.id.llDay1Base, "field 'llDay1Base' and method 'onAvailabilityClick'");
    target.llDay1Base = (android.widget.LinearLayout) finder.castView(view, R.id.llDay1Base, "field 'llDay1Base'");
    // Each day 1 row gets a distinct listener class: AvailabilityToggleListener for Base,
    // AvailabilityCheckListener for Preferred and AvailabilityMarkListener for OnCall.
    view.setOnClickListener(
            new AvailabilityToggleListener(this, target));
    target.tvDay1Preferred1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay1Preferred1, "field 'tvDay1Preferred1'"), R.id.tvDay1Preferred1, "field 'tvDay1Preferred1'");
    target.tvDay1Preferred2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay1Preferred2, "field 'tvDay1Preferred2'"), R.id.tvDay1Preferred2, "field 'tvDay1Preferred2'");
    // The Preferred row repeats the Base row's steps with its own ids. Its description text
    // reports the same handler name, onAvailabilityClick, on failure.
    view = (View) finder.findRequiredView(source, R.id.llDay1Preferred, "field 'llDay1Preferred' and method 'onAvailabilityClick'");
    target.llDay1Preferred = (android.widget.LinearLayout) finder.castView(view, R.id.llDay1Preferred, "field 'llDay1Preferred'");
    view.setOnClickListener(
            new AvailabilityCheckListener(this, target));
    target.tvDay1OnCall1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay1OnCall1, "field 'tvDay1OnCall1'"), R.id.tvDay1OnCall1, "field 'tvDay1OnCall1'");
    target.tvDay1OnCall2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay1OnCall2, "field 'tvDay1OnCall2'"), R.id.tvDay1OnCall2, "field 'tvDay1OnCall2'");
    // Third and last row of day 1. After it, only the day container remains to be bound.
    view = (View) finder.findRequiredView(source, R.id.llDay1OnCall, "field 'llDay1OnCall' and method 'onAvailabilityClick'");
    target.llDay1OnCall = (android.widget.LinearLayout) finder.castView(view, R.id.llDay1OnCall, "field 'llDay1OnCall'");
    view.setOnClickListener(
            new AvailabilityMarkListener(this, target));
    // The day container closes the day 1 block and has no listener. Its row layouts above are its
    // own fields, so a click on a row reaches that row's listener, not one on the container.
    target.llDay1 = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.llDay1, "field 'llDay1'"), R.id.llDay1, "field 'llDay1'");
    // The day 2 block repeats the day 1 pattern with Day2 ids.
    target.tvDay2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay2, "field 'tvDay2'"), R.id.tvDay2, "field 'tvDay2'");
    view = (View) finder.findRequiredView(source, R.id.cbDay2, "field 'cbDay2' and method 'onViewClicked'");
    target.cbDay2 = (android.widget.CheckBox) finder.castView(view, R.id.cbDay2, "field 'cbDay2'");
    // cbDay2 and cbDay3 both get HoursViewClickListener, built with identical arguments. The
    // clicked View passed to onClick is the only input that differs between them, and editing that
    // class changes both checkboxes.
    view.setOnClickListener(
            new HoursViewClickListener(this, target));
    target.tvDay2Base1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay2Base1, "field 'tvDay2Base1'"), R.id.tvDay2Base1, "field 'tvDay2Base1'");
    target.tvDay2Base2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay2Base2, "field 'tvDay2Base2'"), R.id.tvDay2Base2, "field 'tvDay2Base2'");
    view = (View) finder.findRequiredView(source, R.id.llDay2Base, "field 'llDay2Base' and method 'onAvailabilityClick'");
    target.llDay2Base = (android.widget.LinearLayout) finder.castView(view, R.id.llDay2Base, "field 'llDay2Base'");
    // llDay2Base and llDay2Preferred both receive new instances of HoursAvailabilityClickListener
    // with the same arguments. One class therefore handles two different rows.
    view.setOnClickListener(
            new HoursAvailabilityClickListener(this, target));
    target.tvDay2Preferred1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay2Preferred1, "field 'tvDay2Preferred1'"), R.id.tvDay2Preferred1, "field 'tvDay2Preferred1'");
    target.tvDay2Preferred2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay2Preferred2, "field 'tvDay2Preferred2'"), R.id.tvDay2Preferred2, "field 'tvDay2Preferred2'");
    view = (View) finder.findRequiredView(source, R.id.llDay2Preferred, "field 'llDay2Preferred' and method 'onAvailabilityClick'");
    target.llDay2Preferred = (android.widget.LinearLayout) finder.castView(view, R.id.llDay2Preferred, "field 'llDay2Preferred'");
    view.setOnClickListener(
            new HoursAvailabilityClickListener(this, target));
    target.tvDay2OnCall1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay2OnCall1, "field 'tvDay2OnCall1'"), R.id.tvDay2OnCall1, "field 'tvDay2OnCall1'");
    target.tvDay2OnCall2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay2OnCall2, "field 'tvDay2OnCall2'"), R.id.tvDay2OnCall2, "field 'tvDay2OnCall2'");
    view = (View) finder.findRequiredView(source, R.id.llDay2OnCall, "field 'llDay2OnCall' and method 'onAvailabilityClick'");
    target.llDay2OnCall = (android.widget.LinearLayout) finder.castView(view, R.id.llDay2OnCall, "field 'llDay2OnCall'");
    // The OnCall row of day 2 uses a separate class, HoursAvailabilityClickListener2, unlike the
    // two rows above it.
    view.setOnClickListener(
            new HoursAvailabilityClickListener2(this, target));
    target.llDay2 = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.llDay2, "field 'llDay2'"), R.id.llDay2, "field 'llDay2'");
    // The day 3 block repeats the same pattern with Day3 ids.
    target.tvDay3 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay3, "field 'tvDay3'"), R.id.tvDay3, "field 'tvDay3'");
    view = (View) finder.findRequiredView(source, R.id.cbDay3, "field 'cbDay3' and method 'onViewClicked'");
    target.cbDay3 = (android.widget.CheckBox) finder.castView(view, R.id.cbDay3, "field 'cbDay3'");
    // This is a second HoursViewClickListener instance, the same class used for cbDay2 above.
    view.setOnClickListener(
            new HoursViewClickListener(this, target));
    target.tvDay3Base1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay3Base1, "field 'tvDay3Base1'"), R.id.tvDay3Base1, "field 'tvDay3Base1'");
    target.tvDay3Base2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay3Base2, "field 'tvDay3Base2'"), R.id.tvDay3Base2, "field 'tvDay3Base2'");
    view = (View) finder.findRequiredView(source, R.id.llDay3Base, "field 'llDay3Base' and method 'onAvailabilityClick'");
    target.llDay3Base = (android.widget.LinearLayout) finder.castView(view, R.id.llDay3Base, "field 'llDay3Base'");
    // From day 3 through day 5, each row gets its own numbered class:
    // HoursAvailabilityClickListener3 to 5 for day 3, 6 to 8 for day 4, and 9 to 11 for day 5, in
    // the order Base, Preferred, OnCall.
    view.setOnClickListener(
            new HoursAvailabilityClickListener3(this, target));
    target.tvDay3Preferred1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay3Preferred1, "field 'tvDay3Preferred1'"), R.id.tvDay3Preferred1, "field 'tvDay3Preferred1'");
    target.tvDay3Preferred2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay3Preferred2, "field 'tvDay3Preferred2'"), R.id.tvDay3Preferred2, "field 'tvDay3Preferred2'");
    view = (View) finder.findRequiredView(source, R.id.llDay3Preferred, "field 'llDay3Preferred' and method 'onAvailabilityClick'");
    target.llDay3Preferred = (android.widget.LinearLayout) finder.castView(view, R.id.llDay3Preferred, "field 'llDay3Preferred'");
    // Day 3 Preferred uses HoursAvailabilityClickListener4, the second of the three numbered
    // classes for this day.
    view.setOnClickListener(
            new HoursAvailabilityClickListener4(this, target));
    target.tvDay3OnCall1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay3OnCall1, "field 'tvDay3OnCall1'"), R.id.tvDay3OnCall1, "field 'tvDay3OnCall1'");
    target.tvDay3OnCall2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay3OnCall2, "field 'tvDay3OnCall2'"), R.id.tvDay3OnCall2, "field 'tvDay3OnCall2'");
    view = (View) finder.findRequiredView(source, R.id.llDay3OnCall, "field 'llDay3OnCall' and method 'onAvailabilityClick'");
    target.llDay3OnCall = (android.widget.LinearLayout) finder.castView(view, R.id.llDay3OnCall, "field 'llDay3OnCall'");
    // Day 3 OnCall uses HoursAvailabilityClickListener5, which completes the three rows for day 3.
    view.setOnClickListener(
            new HoursAvailabilityClickListener5(this, target));
    target.llDay3 = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.llDay3, "field 'llDay3'"), R.id.llDay3, "field 'llDay3'");
    // The day 4 block repeats the same pattern with Day4 ids.
    target.tvDay4 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay4, "field 'tvDay4'"), R.id.tvDay4, "field 'tvDay4'");
    view = (View) finder.findRequiredView(source, R.id.cbDay4, "field 'cbDay4' and method 'onViewClicked'");
    target.cbDay4 = (android.widget.CheckBox) finder.castView(view, R.id.cbDay4, "field 'cbDay4'");
    // cbDay4 uses HoursViewClickListener2, not the class shared by the day 2 and day 3 checkboxes.
    view.setOnClickListener(
            new HoursViewClickListener2(this, target));
    target.tvDay4Base1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay4Base1, "field 'tvDay4Base1'"), R.id.tvDay4Base1, "field 'tvDay4Base1'");
    target.tvDay4Base2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay4Base2, "field 'tvDay4Base2'"), R.id.tvDay4Base2, "field 'tvDay4Base2'");
    view = (View) finder.findRequiredView(source, R.id.llDay4Base, "field 'llDay4Base' and method 'onAvailabilityClick'");
    target.llDay4Base = (android.widget.LinearLayout) finder.castView(view, R.id.llDay4Base, "field 'llDay4Base'");
    // Day 4 Base uses HoursAvailabilityClickListener6, following on from the day 3 numbering.
    view.setOnClickListener(
            new HoursAvailabilityClickListener6(this, target));
    target.tvDay4Preferred1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay4Preferred1, "field 'tvDay4Preferred1'"), R.id.tvDay4Preferred1, "field 'tvDay4Preferred1'");
    target.tvDay4Preferred2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay4Preferred2, "field 'tvDay4Preferred2'"), R.id.tvDay4Preferred2, "field 'tvDay4Preferred2'");
    view = (View) finder.findRequiredView(source, R.id.llDay4Preferred, "field 'llDay4Preferred' and method 'onAvailabilityClick'");
    target.llDay4Preferred = (android.widget.LinearLayout) finder.castView(view, R.id.llDay4Preferred, "field 'llDay4Preferred'");
    view.setOnClickListener(
            new HoursAvailabilityClickListener7(this, target));
    target.tvDay4OnCall1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay4OnCall1, "field 'tvDay4OnCall1'"), R.id.tvDay4OnCall1, "field 'tvDay4OnCall1'");
    target.tvDay4OnCall2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay4OnCall2, "field 'tvDay4OnCall2'"), R.id.tvDay4OnCall2, "field 'tvDay4OnCall2'");
    view = (View) finder.findRequiredView(source, R.id.llDay4OnCall, "field 'llDay4OnCall' and method 'onAvailabilityClick'");
    target.llDay4OnCall = (android.widget.LinearLayout) finder.castView(view, R.id.llDay4OnCall, "field 'llDay4OnCall'");
    view.setOnClickListener(
            new HoursAvailabilityClickListener8(this, target));
    target.llDay4 = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.llDay4, "field 'llDay4'"), R.id.llDay4, "field 'llDay4'");
    // The day 5 block repeats the same pattern with Day5 ids. Its rows use classes 9, 10 and 11.
    target.tvDay5 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay5, "field 'tvDay5'"), R.id.tvDay5, "field 'tvDay5'");
    view = (View) finder.findRequiredView(source, R.id.cbDay5, "field 'cbDay5' and method 'onViewClicked'");
    target.cbDay5 = (android.widget.CheckBox) finder.castView(view, R.id.cbDay5, "field 'cbDay5'");
    // cbDay5 uses HoursViewClickListener3.
    view.setOnClickListener(
            new HoursViewClickListener3(this, target));
    target.tvDay5Base1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay5Base1, "field 'tvDay5Base1'"), R.id.tvDay5Base1, "field 'tvDay5Base1'");
    target.tvDay5Base2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay5Base2, "field 'tvDay5Base2'"), R.id.tvDay5Base2, "field 'tvDay5Base2'");
    view = (View) finder.findRequiredView(source, R.id.llDay5Base, "field 'llDay5Base' and method 'onAvailabilityClick'");
    target.llDay5Base = (android.widget.LinearLayout) finder.castView(view, R.id.llDay5Base, "field 'llDay5Base'");
    view.setOnClickListener(
            new HoursAvailabilityClickListener9(this, target));
    target.tvDay5Preferred1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay5Preferred1, "field 'tvDay5Preferred1'"), R.id.tvDay5Preferred1, "field 'tvDay5Preferred1'");
    target.tvDay5Preferred2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay5Preferred2, "field 'tvDay5Preferred2'"), R.id.tvDay5Preferred2, "field 'tvDay5Preferred2'");
    view = (View) finder.findRequiredView(source, R.id.llDay5Preferred, "field 'llDay5Preferred' and method 'onAvailabilityClick'");
    target.llDay5Preferred = (android.widget.LinearLayout) finder.castView(view, R.id.llDay5Preferred, "field 'llDay5Preferred'");
    view.setOnClickListener(
            new HoursAvailabilityClickListener10(this, target));
    target.tvDay5OnCall1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay5OnCall1, "field 'tvDay5OnCall1'"), R.id.tvDay5OnCall1, "field 'tvDay5OnCall1'");
    target.tvDay5OnCall2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay5OnCall2, "field 'tvDay5OnCall2'"), R.id.tvDay5OnCall2, "field 'tvDay5OnCall2'");
    view = (View) finder.findRequiredView(source, R.id.llDay5OnCall, "field 'llDay5OnCall' and method 'onAvailabilityClick'");
    target.llDay5OnCall = (android.widget.LinearLayout) finder.castView(view, R.id.llDay5OnCall, "field 'llDay5OnCall'");
    // HoursAvailabilityClickListener11 is the last class in the numbered sequence. Days 6 and 7
    // switch to differently named classes.
    view.setOnClickListener(
            new HoursAvailabilityClickListener11(this, target));
    target.llDay5 = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.llDay5, "field 'llDay5'"), R.id.llDay5, "field 'llDay5'");
    // The day 6 block repeats the same pattern with Day6 ids.
    target.tvDay6 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay6, "field 'tvDay6'"), R.id.tvDay6, "field 'tvDay6'");
    view = (View) finder.findRequiredView(source, R.id.cbDay6, "field 'cbDay6' and method 'onViewClicked'");
    target.cbDay6 = (android.widget.CheckBox) finder.castView(view, R.id.cbDay6, "field 'cbDay6'");
    // cbDay6 uses HoursViewClickListener4.
    view.setOnClickListener(
            new HoursViewClickListener4(this, target));
    target.tvDay6Base1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay6Base1, "field 'tvDay6Base1'"), R.id.tvDay6Base1, "field 'tvDay6Base1'");
    target.tvDay6Base2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay6Base2, "field 'tvDay6Base2'"), R.id.tvDay6Base2, "field 'tvDay6Base2'");
    view = (View) finder.findRequiredView(source, R.id.llDay6Base, "field 'llDay6Base' and method 'onAvailabilityClick'");
    target.llDay6Base = (android.widget.LinearLayout) finder.castView(view, R.id.llDay6Base, "field 'llDay6Base'");
    // Day 6 rows use AvailabilityClickListener for Base, AvailabilityClickListener2 for Preferred
    // and AvailabilityTapListener for OnCall.
    view.setOnClickListener(
            new AvailabilityClickListener(this, target));
    target.tvDay6Preferred1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay6Preferred1, "field 'tvDay6Preferred1'"), R.id.tvDay6Preferred1, "field 'tvDay6Preferred1'");
    target.tvDay6Preferred2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay6Preferred2, "field 'tvDay6Preferred2'"), R.id.tvDay6Preferred2, "field 'tvDay6Preferred2'");
    view = (View) finder.findRequiredView(source, R.id.llDay6Preferred, "field 'llDay6Preferred' and method 'onAvailabilityClick'");
    target.llDay6Preferred = (android.widget.LinearLayout) finder.castView(view, R.id.llDay6Preferred, "field 'llDay6Preferred'");
    view.setOnClickListener(
            new AvailabilityClickListener2(this, target));
    target.tvDay6OnCall1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay6OnCall1, "field 'tvDay6OnCall1'"), R.id.tvDay6OnCall1, "field 'tvDay6OnCall1'");
    target.tvDay6OnCall2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay6OnCall2, "field 'tvDay6OnCall2'"), R.id.tvDay6OnCall2, "field 'tvDay6OnCall2'");
    view = (View) finder.findRequiredView(source, R.id.llDay6OnCall, "field 'llDay6OnCall' and method 'onAvailabilityClick'");
    target.llDay6OnCall = (android.widget.LinearLayout) finder.castView(view, R.id.llDay6OnCall, "field 'llDay6OnCall'");
    view.setOnClickListener(
            new AvailabilityTapListener(this, target));
    target.llDay6 = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.llDay6, "field 'llDay6'"), R.id.llDay6, "field 'llDay6'");
    // The day 7 block is the last day block and repeats the same pattern with Day7 ids.
    target.tvDay7 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay7, "field 'tvDay7'"), R.id.tvDay7, "field 'tvDay7'");
    view = (View) finder.findRequiredView(source, R.id.cbDay7, "field 'cbDay7' and method 'onViewClicked'");
    target.cbDay7 = (android.widget.CheckBox) finder.castView(view, R.id.cbDay7, "field 'cbDay7'");
    // cbDay7 uses ViewClickListener, the sixth distinct checkbox listener class across the seven
    // days.
    view.setOnClickListener(
            new ViewClickListener(this, target));
    target.tvDay7Base1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay7Base1, "field 'tvDay7Base1'"), R.id.tvDay7Base1, "field 'tvDay7Base1'");
    target.tvDay7Base2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay7Base2, "field 'tvDay7Base2'"), R.id.tvDay7Base2, "field 'tvDay7Base2'");
    view = (View) finder.findRequiredView(source, R.id.llDay7Base, "field 'llDay7Base' and method 'onAvailabilityClick'");
    target.llDay7Base = (android.widget.LinearLayout) finder.castView(view, R.id.llDay7Base, "field 'llDay7Base'");
    // Day 7 rows use AvailabilityPressListener for Base, AvailabilitySelectListener for Preferred
    // and AvailabilityChoiceListener for OnCall.
    view.setOnClickListener(
            new AvailabilityPressListener(this, target));
    target.tvDay7Preferred1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay7Preferred1, "field 'tvDay7Preferred1'"), R.id.tvDay7Preferred1, "field 'tvDay7Preferred1'");
    target.tvDay7Preferred2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay7Preferred2, "field 'tvDay7Preferred2'"), R.id.tvDay7Preferred2, "field 'tvDay7Preferred2'");
    view = (View) finder.findRequiredView(source, R.id.llDay7Preferred, "field 'llDay7Preferred' and method 'onAvailabilityClick'");
    target.llDay7Preferred = (android.widget.LinearLayout) finder.castView(view, R.id.llDay7Preferred, "field 'llDay7Preferred'");
    view.setOnClickListener(
            new AvailabilitySelectListener(this, target));
    target.tvDay7OnCall1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay7OnCall1, "field 'tvDay7OnCall1'"), R.id.tvDay7OnCall1, "field 'tvDay7OnCall1'");
    target.tvDay7OnCall2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tvDay7OnCall2, "field 'tvDay7OnCall2'"), R.id.tvDay7OnCall2, "field 'tvDay7OnCall2'");
    view = (View) finder.findRequiredView(source, R.id.llDay7OnCall, "field 'llDay7OnCall' and method 'onAvailabilityClick'");
    target.llDay7OnCall = (android.widget.LinearLayout) finder.castView(view, R.id.llDay7OnCall, "field 'llDay7OnCall'");
    view.setOnClickListener(
            new AvailabilityChoiceListener(this, target));
    // The day 7 container is the 84th day-block field (12 per day across 7 days). Only three
    // layout fields follow.
    target.llDay7 = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.llDay7, "field 'llDay7'"), R.id.llDay7, "field 'llDay7'");
    // This field is cast to TableRow, so the layout element with this id must be a TableRow or a
    // subclass of it, or binding fails here.
    target.toggleBtnLL = (android.widget.TableRow) finder.castView(finder.findRequiredView(source, R.id.toggleBtnLL, "field 'toggleBtnLL'"), R.id.toggleBtnLL, "field 'toggleBtnLL'");
    target.llRotations = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.llRotations, "field 'llRotations'"), R.id.llRotations, "field 'llRotations'");
    // The cast needs the Material Components TabLayout class on the classpath and that exact
    // widget (or a subclass) in the layout. It is the last required lookup, so any error here
    // arrives after every other field is already set.
    target.tlNumberOfRotations = (com.google.android.material.tabs.TabLayout) finder.castView(finder.findRequiredView(source, R.id.tlNumberOfRotations, "field 'tlNumberOfRotations'"), R.id.tlNumberOfRotations, "field 'tlNumberOfRotations'");
  }

  /**
   * Runs after the views are no longer needed. It only writes null, so calling it before bind or
   * twice has no further effect, and it removes no click listeners from the views.
   */
  @Override
  public void unbind(T target) {
    // The five buttons are cleared first, mirroring their order in bind. A field added to bind
    // needs a matching line here, or the fragment keeps a reference to the old view.
    target.btn_delete = null;
    target.btn_clear = null;
    target.btn_decline = null;
    target.btn_approve = null;
    target.btn_submit = null;
    // The toggles and header labels are cleared next, matching their place in bind.
    target.mAllWeekAvailableSwitch = null;
    target.mAllWeekUnavailableSwitch = null;
    target.tvBase = null;
    target.tvPreferred = null;
    target.tvOnCall = null;
    // Each day block is cleared as 12 fields in bind order: label, checkbox, three rows of two
    // text views plus a layout, then the container.
    target.tvDay1 = null;
    target.cbDay1 = null;
    target.tvDay1Base1 = null;
    target.tvDay1Base2 = null;
    target.llDay1Base = null;
    target.tvDay1Preferred1 = null;
    target.tvDay1Preferred2 = null;
    target.llDay1Preferred = null;
    target.tvDay1OnCall1 = null;
    target.tvDay1OnCall2 = null;
    target.llDay1OnCall = null;
    target.llDay1 = null;
    // The day 2 block follows the same 12-field order.
    target.tvDay2 = null;
    target.cbDay2 = null;
    target.tvDay2Base1 = null;
    target.tvDay2Base2 = null;
    target.llDay2Base = null;
    target.tvDay2Preferred1 = null;
    target.tvDay2Preferred2 = null;
    target.llDay2Preferred = null;
    target.tvDay2OnCall1 = null;
    target.tvDay2OnCall2 = null;
    target.llDay2OnCall = null;
    target.llDay2 = null;
    // The day 3 block follows the same 12-field order.
    target.tvDay3 = null;
    target.cbDay3 = null;
    target.tvDay3Base1 = null;
    target.tvDay3Base2 = null;
    target.llDay3Base = null;
    target.tvDay3Preferred1 = null;
    target.tvDay3Preferred2 = null;
    target.llDay3Preferred = null;
    target.tvDay3OnCall1 = null;
    target.tvDay3OnCall2 = null;
    target.llDay3OnCall = null;
    target.llDay3 = null;
    // The day 4 block follows the same 12-field order.
    target.tvDay4 = null;
    target.cbDay4 = null;
    target.tvDay4Base1 = null;
    target.tvDay4Base2 = null;
    target.llDay4Base = null;
    target.tvDay4Preferred1 = null;
    target.tvDay4Preferred2 = null;
    target.llDay4Preferred = null;
    target.tvDay4OnCall1 = null;
    target.tvDay4OnCall2 = null;
    target.llDay4OnCall = null;
    target.llDay4 = null;
    // The day 5 block follows the same 12-field order.
    target.tvDay5 = null;
    target.cbDay5 = null;
    target.tvDay5Base1 = null;
    target.tvDay5Base2 = null;
    target.llDay5Base = null;
    target.tvDay5Preferred1 = null;
    target.tvDay5Preferred2 = null;
    target.llDay5Preferred = null;
    target.tvDay5OnCall1 = null;
    target.tvDay5OnCall2 = null;
    target.llDay5OnCall = null;
    target.llDay5 = null;
    // The day 6 block follows the same 12-field order.
    target.tvDay6 = null;
    target.cbDay6 = null;
    target.tvDay6Base1 = null;
    target.tvDay6Base2 = null;
    target.llDay6Base = null;
    target.tvDay6Preferred1 = null;
    target.tvDay6Preferred2 = null;
    target.llDay6Preferred = null;
    target.tvDay6OnCall1 = null;
    target.tvDay6OnCall2 = null;
    target.llDay6OnCall = null;
    target.llDay6 = null;
    // The day 7 block follows the same 12-field order, ending with llDay7.
    target.tvDay7 = null;
    target.cbDay7 = null;
    target.tvDay7Base1 = null;
    target.tvDay7Base2 = null;
    target.llDay7Base = null;
    target.tvDay7Preferred1 = null;
    target.tvDay7Preferred2 = null;
    target.llDay7Preferred = null;
    target.tvDay7OnCall1 = null;
    target.tvDay7OnCall2 = null;
    target.llDay7OnCall = null;
    target.llDay7 = null;
    // The three trailing layout fields come last, as they do in bind.
    target.toggleBtnLL = null;
    target.llRotations = null;
    // After this line all 97 fields are null. Fragment code that reads any of them after unbind
    // will throw a NullPointerException unless it checks for null first.
    target.tlNumberOfRotations = null;
  }
}
