/*
 * Connects the add-availability activity's layout to the activity. bind looks up each view by
 * resource id in source, stores it in a matching field on the target, and for most views installs
 * a click listener that forwards to a handler method on that activity. Many views share one
 * handler, so the handlers are where clicks from the week pickers, the seven day rows, the eight
 * rotation buttons and the two radio buttons are told apart or treated alike. Every lookup is
 * required, so bind must run once the layout holding these ids is in place. unbind later clears
 * the same fields, and the binder keeps no state of its own.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;
import android.widget.RadioButton;

import com.valmeza.android.R;

/**
 * The type bound lets bind write the activity's view fields and call its handlers directly, so
 * each of those fields and methods must be visible from this package, not private. Renaming one in
 * the activity without changing this class breaks compilation here rather than failing at run
 * time.
 */
public class RSMAddAvailActivityPhone$$ViewBinder<T extends com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.RSMAddAvailActivityPhone> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override 
  @SuppressWarnings("UnnecessaryLocalVariable")
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries the current view from findRequiredView
    // into castView and setOnClickListener, and the annotation above only silences the IDE
    // inspection about that pattern.
    View view;
    // The description names both the field and the handler because this one view serves both. The
    // same text appears in the exception if edtAvailEndWeek is missing from the layout.
    view = finder.findRequiredView(source, R.id.edtAvailEndWeek, "field 'mAddAvailEndWeek' and method 'onEndWeekClick'");
    target.mAddAvailEndWeek = finder.castView(view, R.id.edtAvailEndWeek, "field 'mAddAvailEndWeek'");
    // Every listener in bind is a DebouncingOnClickListener, whose doClick runs in place of
    // onClick. It ignores a click that arrives too soon after the previous one, so a fast double
    // tap on a view like this calls its handler once rather than twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // The base listener calls doClick only for clicks it has not dropped, so the code inside
        // it needs no debounce logic of its own.
        @Override public void doClick(
          android.view.View p0
        ) {
          // The end-week edit field and the LL_end_week layout reach the same handler, which
          // takes no argument.
          target.onEndWeekClick();
        }
      });
    // Only a click listener is set on the associate view. No text-change listener is installed
    // here, so any reaction to typed input would have to be set up by the activity itself.
    view = finder.findRequiredView(source, R.id.edtAvailAssociate, "field 'mAddAvailName' and method 'onEditAssociateClicked'");
    target.mAddAvailName = finder.castView(view, R.id.edtAvailAssociate, "field 'mAddAvailName'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // onEditAssociateClicked takes no argument, so the clicked
          // view is discarded.
          target.onEditAssociateClicked();
        }
      });
    // Unlike the end-week pair, the start-week handler receives the clicked view, because two
    // views reach it: this field and LL_start_week further down. The argument is whichever of the
    // two was tapped.
    view = finder.findRequiredView(source, R.id.edtAvailStartWeek, "field 'mAddAvailStartWeek' and method 'onStartWeekClick'");
    target.mAddAvailStartWeek = finder.castView(view, R.id.edtAvailStartWeek, "field 'mAddAvailStartWeek'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // p0 is passed uncast, so onStartWeekClick must accept a View or a supertype of it. It
          // receives this edit field from this binding and the layout from the LL_start_week
          // binding.
          target.onStartWeekClick(p0);
        }
      });
    // The status text view is the only view wired to onStatusClicked and hands itself over as the
    // argument. availStatusLL, bound just below, gets no listener in this binder.
    view = finder.findRequiredView(source, R.id.availStatusTV, "field 'mAvailStatusTV' and method 'onStatusClicked'");
    target.mAvailStatusTV = finder.castView(view, R.id.availStatusTV, "field 'mAvailStatusTV'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The handler gets the status view as p0 and can use it directly, for example as an
          // anchor for whatever it shows, without looking it up again.
          target.onStatusClicked(p0);
        }
      });
    // This is the second route to onStartWeekClick. A tap on this layout arrives with the layout
    // as the argument, so the handler must not assume its argument is always the edit field.
    view = finder.findRequiredView(source, R.id.LL_start_week, "field 'startWeekLayout' and method 'onStartWeekClick'");
    target.startWeekLayout = finder.castView(view, R.id.LL_start_week, "field 'startWeekLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onStartWeekClick(p0);
        }
      });
    // Bound only as a field. This binder attaches no click handler to it.
    view = finder.findRequiredView(source, R.id.availStatusLL, "field 'availStatusLL'");
    target.availStatusLL = finder.castView(view, R.id.availStatusLL, "field 'availStatusLL'");
    // availReasonTV is the only view wired to onReasonClicked. Because the handler takes no
    // argument, the clicked view is dropped.
    view = finder.findRequiredView(source, R.id.availReasonTV, "field 'availReasonTV' and method 'onReasonClicked'");
    target.availReasonTV = finder.castView(view, R.id.availReasonTV, "field 'availReasonTV'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onReasonClicked();
        }
      });
    // Like LL_start_week, this layout repeats its edit field's handler. Unlike the start-week
    // pair, nothing passes the view, so onEndWeekClick cannot tell a tap here from one on
    // edtAvailEndWeek.
    view = finder.findRequiredView(source, R.id.LL_end_week, "field 'endWeekLayout' and method 'onEndWeekClick'");
    target.endWeekLayout = finder.castView(view, R.id.LL_end_week, "field 'endWeekLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onEndWeekClick();
        }
      });
    // Both radio buttons call setCheckGroupBy with themselves as the argument. The handler tells
    // r_perm from r_temp by the RadioButton it receives, not by having a separate method per
    // button.
    view = finder.findRequiredView(source, R.id.r_perm, "field 'r_perm' and method 'setCheckGroupBy'");
    target.r_perm = finder.castView(view, R.id.r_perm, "field 'r_perm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // castParam converts the listener's View argument to RadioButton for setCheckGroupBy's
          // first parameter. If the clicked view is not a RadioButton it throws, naming argument 0
          // of doClick and parameter 0 of setCheckGroupBy in its message. The cast happens on each
          // click, not at bind time.
          target.setCheckGroupBy(finder.<RadioButton>castParam(p0, "doClick", 0, "setCheckGroupBy", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.r_temp, "field 'r_temp' and method 'setCheckGroupBy'");
    target.r_temp = finder.castView(view, R.id.r_temp, "field 'r_temp'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The same conversion applies for r_temp. This binder does no grouping of the two
          // buttons, so any exclusive checking between them comes from the layout or from
          // setCheckGroupBy.
          target.setCheckGroupBy(finder.<RadioButton>castParam(p0, "doClick", 0, "setCheckGroupBy", 0));
        }
      });
    // The two week-wide switches are bound as fields only. No listener is attached to them here,
    // so any handling of their state changes lives in the activity.
    view = finder.findRequiredView(source, R.id.all_days_available_toggle, "field 'mAllWeekAvailableSwitch'");
    target.mAllWeekAvailableSwitch = finder.castView(view, R.id.all_days_available_toggle, "field 'mAllWeekAvailableSwitch'");
    view = finder.findRequiredView(source, R.id.all_days_unavailable_toggle, "field 'mAllWeekUnavailableSwitch'");
    target.mAllWeekUnavailableSwitch = finder.castView(view, R.id.all_days_unavailable_toggle, "field 'mAllWeekUnavailableSwitch'");
    // toggleBtnLL and the three header labels that follow are fields only. The headers share the
    // Base, Preferred and OnCall suffixes used by the views repeated in each day block below.
    view = finder.findRequiredView(source, R.id.toggleBtnLL, "field 'toggleBtnLL'");
    target.toggleBtnLL = finder.castView(view, R.id.toggleBtnLL, "field 'toggleBtnLL'");
    view = finder.findRequiredView(source, R.id.tvBase, "field 'tvBase'");
    target.tvBase = finder.castView(view, R.id.tvBase, "field 'tvBase'");
    view = finder.findRequiredView(source, R.id.tvPreferred, "field 'tvPreferred'");
    target.tvPreferred = finder.castView(view, R.id.tvPreferred, "field 'tvPreferred'");
    view = finder.findRequiredView(source, R.id.tvOnCall, "field 'tvOnCall'");
    target.tvOnCall = finder.castView(view, R.id.tvOnCall, "field 'tvOnCall'");
    // Each of the seven day blocks binds the same twelve views in the same order. It binds the
    // label tvDayN and the check box cbDayN, then for each of Base, Preferred and OnCall two text
    // views and one ll layout, and finally the row llDayN. A change to one day's ids has to be
    // repeated for all seven days, both here and in unbind.
    view = finder.findRequiredView(source, R.id.tvDay1, "field 'tvDay1'");
    target.tvDay1 = finder.castView(view, R.id.tvDay1, "field 'tvDay1'");
    // All seven day check boxes call the one onViewClicked with the check box as the argument. The
    // handler therefore tells days apart by the view it receives, for instance by comparing it
    // with cbDay3 or reading its id.
    view = finder.findRequiredView(source, R.id.cbDay1, "field 'cbDay1' and method 'onViewClicked'");
    target.cbDay1 = finder.castView(view, R.id.cbDay1, "field 'cbDay1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // p0 is cbDay1 itself. If it is a compound button such as a CheckBox, the platform
          // toggles its checked state before calling click listeners, so the handler sees the new
          // state.
          target.onViewClicked(p0);
        }
      });
    // tvDay1Base1 and tvDay1Base2 are plain fields. For the Base column, only llDay1Base gets a
    // listener in this binder.
    view = finder.findRequiredView(source, R.id.tvDay1Base1, "field 'tvDay1Base1'");
    target.tvDay1Base1 = finder.castView(view, R.id.tvDay1Base1, "field 'tvDay1Base1'");
    view = finder.findRequiredView(source, R.id.tvDay1Base2, "field 'tvDay1Base2'");
    target.tvDay1Base2 = finder.castView(view, R.id.tvDay1Base2, "field 'tvDay1Base2'");
    // The 21 column layouts (Base, Preferred and OnCall for each of seven days) all call the same
    // no-argument onAvailabilityClick. The handler therefore gets no indication of which day or
    // column was tapped. Telling them apart would need the view passed in, which means changing
    // the handler's signature and every one of these calls.
    view = finder.findRequiredView(source, R.id.llDay1Base, "field 'llDay1Base' and method 'onAvailabilityClick'");
    target.llDay1Base = finder.castView(view, R.id.llDay1Base, "field 'llDay1Base'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // p0 is dropped here, as it is in every one of the 21 column bindings.
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay1Preferred1, "field 'tvDay1Preferred1'");
    target.tvDay1Preferred1 = finder.castView(view, R.id.tvDay1Preferred1, "field 'tvDay1Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay1Preferred2, "field 'tvDay1Preferred2'");
    target.tvDay1Preferred2 = finder.castView(view, R.id.tvDay1Preferred2, "field 'tvDay1Preferred2'");
    // The Preferred column for day one uses the same handler as llDay1Base above, so
    // onAvailabilityClick sees a tap here and a tap there identically.
    view = finder.findRequiredView(source, R.id.llDay1Preferred, "field 'llDay1Preferred' and method 'onAvailabilityClick'");
    target.llDay1Preferred = finder.castView(view, R.id.llDay1Preferred, "field 'llDay1Preferred'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay1OnCall1, "field 'tvDay1OnCall1'");
    target.tvDay1OnCall1 = finder.castView(view, R.id.tvDay1OnCall1, "field 'tvDay1OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay1OnCall2, "field 'tvDay1OnCall2'");
    target.tvDay1OnCall2 = finder.castView(view, R.id.tvDay1OnCall2, "field 'tvDay1OnCall2'");
    // The OnCall layout completes the three handled layouts for day one. The same Base, Preferred
    // and OnCall trio repeats through day seven.
    view = finder.findRequiredView(source, R.id.llDay1OnCall, "field 'llDay1OnCall' and method 'onAvailabilityClick'");
    target.llDay1OnCall = finder.castView(view, R.id.llDay1OnCall, "field 'llDay1OnCall'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    // The day-one row layout gets no listener and closes the block. The next lookup starts day two
    // with the same twelve-view sequence.
    view = finder.findRequiredView(source, R.id.llDay1, "field 'llDay1'");
    target.llDay1 = finder.castView(view, R.id.llDay1, "field 'llDay1'");
    view = finder.findRequiredView(source, R.id.tvDay2, "field 'tvDay2'");
    target.tvDay2 = finder.castView(view, R.id.tvDay2, "field 'tvDay2'");
    // cbDay2 joins cbDay1 on onViewClicked, and the handler receives cbDay2 as its argument here.
    view = finder.findRequiredView(source, R.id.cbDay2, "field 'cbDay2' and method 'onViewClicked'");
    target.cbDay2 = finder.castView(view, R.id.cbDay2, "field 'cbDay2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay2Base1, "field 'tvDay2Base1'");
    target.tvDay2Base1 = finder.castView(view, R.id.tvDay2Base1, "field 'tvDay2Base1'");
    view = finder.findRequiredView(source, R.id.tvDay2Base2, "field 'tvDay2Base2'");
    target.tvDay2Base2 = finder.castView(view, R.id.tvDay2Base2, "field 'tvDay2Base2'");
    view = finder.findRequiredView(source, R.id.llDay2Base, "field 'llDay2Base' and method 'onAvailabilityClick'");
    target.llDay2Base = finder.castView(view, R.id.llDay2Base, "field 'llDay2Base'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay2Preferred1, "field 'tvDay2Preferred1'");
    target.tvDay2Preferred1 = finder.castView(view, R.id.tvDay2Preferred1, "field 'tvDay2Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay2Preferred2, "field 'tvDay2Preferred2'");
    target.tvDay2Preferred2 = finder.castView(view, R.id.tvDay2Preferred2, "field 'tvDay2Preferred2'");
    view = finder.findRequiredView(source, R.id.llDay2Preferred, "field 'llDay2Preferred' and method 'onAvailabilityClick'");
    target.llDay2Preferred = finder.castView(view, R.id.llDay2Preferred, "field 'llDay2Preferred'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay2OnCall1, "field 'tvDay2OnCall1'");
    target.tvDay2OnCall1 = finder.castView(view, R.id.tvDay2OnCall1, "field 'tvDay2OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay2OnCall2, "field 'tvDay2OnCall2'");
    target.tvDay2OnCall2 = finder.castView(view, R.id.tvDay2OnCall2, "field 'tvDay2OnCall2'");
    view = finder.findRequiredView(source, R.id.llDay2OnCall, "field 'llDay2OnCall' and method 'onAvailabilityClick'");
    target.llDay2OnCall = finder.castView(view, R.id.llDay2OnCall, "field 'llDay2OnCall'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.llDay2, "field 'llDay2'");
    target.llDay2 = finder.castView(view, R.id.llDay2, "field 'llDay2'");
    view = finder.findRequiredView(source, R.id.tvDay3, "field 'tvDay3'");
    target.tvDay3 = finder.castView(view, R.id.tvDay3, "field 'tvDay3'");
    // Day three follows the same pattern as days one and two. The check box passes itself to
    // onViewClicked, and the three column layouts call onAvailabilityClick without arguments.
    view = finder.findRequiredView(source, R.id.cbDay3, "field 'cbDay3' and method 'onViewClicked'");
    target.cbDay3 = finder.castView(view, R.id.cbDay3, "field 'cbDay3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay3Base1, "field 'tvDay3Base1'");
    target.tvDay3Base1 = finder.castView(view, R.id.tvDay3Base1, "field 'tvDay3Base1'");
    view = finder.findRequiredView(source, R.id.tvDay3Base2, "field 'tvDay3Base2'");
    target.tvDay3Base2 = finder.castView(view, R.id.tvDay3Base2, "field 'tvDay3Base2'");
    view = finder.findRequiredView(source, R.id.llDay3Base, "field 'llDay3Base' and method 'onAvailabilityClick'");
    target.llDay3Base = finder.castView(view, R.id.llDay3Base, "field 'llDay3Base'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay3Preferred1, "field 'tvDay3Preferred1'");
    target.tvDay3Preferred1 = finder.castView(view, R.id.tvDay3Preferred1, "field 'tvDay3Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay3Preferred2, "field 'tvDay3Preferred2'");
    target.tvDay3Preferred2 = finder.castView(view, R.id.tvDay3Preferred2, "field 'tvDay3Preferred2'");
    view = finder.findRequiredView(source, R.id.llDay3Preferred, "field 'llDay3Preferred' and method 'onAvailabilityClick'");
    target.llDay3Preferred = finder.castView(view, R.id.llDay3Preferred, "field 'llDay3Preferred'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay3OnCall1, "field 'tvDay3OnCall1'");
    target.tvDay3OnCall1 = finder.castView(view, R.id.tvDay3OnCall1, "field 'tvDay3OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay3OnCall2, "field 'tvDay3OnCall2'");
    target.tvDay3OnCall2 = finder.castView(view, R.id.tvDay3OnCall2, "field 'tvDay3OnCall2'");
    view = finder.findRequiredView(source, R.id.llDay3OnCall, "field 'llDay3OnCall' and method 'onAvailabilityClick'");
    target.llDay3OnCall = finder.castView(view, R.id.llDay3OnCall, "field 'llDay3OnCall'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.llDay3, "field 'llDay3'");
    target.llDay3 = finder.castView(view, R.id.llDay3, "field 'llDay3'");
    view = finder.findRequiredView(source, R.id.tvDay4, "field 'tvDay4'");
    target.tvDay4 = finder.castView(view, R.id.tvDay4, "field 'tvDay4'");
    // In day four, as in every block, a missing or mistyped id in any of the twelve lookups throws
    // from bind. Every later field, including the action and rotation buttons, is then left unset.
    view = finder.findRequiredView(source, R.id.cbDay4, "field 'cbDay4' and method 'onViewClicked'");
    target.cbDay4 = finder.castView(view, R.id.cbDay4, "field 'cbDay4'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay4Base1, "field 'tvDay4Base1'");
    target.tvDay4Base1 = finder.castView(view, R.id.tvDay4Base1, "field 'tvDay4Base1'");
    view = finder.findRequiredView(source, R.id.tvDay4Base2, "field 'tvDay4Base2'");
    target.tvDay4Base2 = finder.castView(view, R.id.tvDay4Base2, "field 'tvDay4Base2'");
    view = finder.findRequiredView(source, R.id.llDay4Base, "field 'llDay4Base' and method 'onAvailabilityClick'");
    target.llDay4Base = finder.castView(view, R.id.llDay4Base, "field 'llDay4Base'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay4Preferred1, "field 'tvDay4Preferred1'");
    target.tvDay4Preferred1 = finder.castView(view, R.id.tvDay4Preferred1, "field 'tvDay4Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay4Preferred2, "field 'tvDay4Preferred2'");
    target.tvDay4Preferred2 = finder.castView(view, R.id.tvDay4Preferred2, "field 'tvDay4Preferred2'");
    view = finder.findRequiredView(source, R.id.llDay4Preferred, "field 'llDay4Preferred' and method 'onAvailabilityClick'");
    target.llDay4Preferred = finder.castView(view, R.id.llDay4Preferred, "field 'llDay4Preferred'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay4OnCall1, "field 'tvDay4OnCall1'");
    target.tvDay4OnCall1 = finder.castView(view, R.id.tvDay4OnCall1, "field 'tvDay4OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay4OnCall2, "field 'tvDay4OnCall2'");
    target.tvDay4OnCall2 = finder.castView(view, R.id.tvDay4OnCall2, "field 'tvDay4OnCall2'");
    view = finder.findRequiredView(source, R.id.llDay4OnCall, "field 'llDay4OnCall' and method 'onAvailabilityClick'");
    target.llDay4OnCall = finder.castView(view, R.id.llDay4OnCall, "field 'llDay4OnCall'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.llDay4, "field 'llDay4'");
    target.llDay4 = finder.castView(view, R.id.llDay4, "field 'llDay4'");
    view = finder.findRequiredView(source, R.id.tvDay5, "field 'tvDay5'");
    target.tvDay5 = finder.castView(view, R.id.tvDay5, "field 'tvDay5'");
    // Day five repeats the pattern. The description strings carry the field names, and that is
    // what an exception message would show if, for example, tvDay5Base2 were absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.cbDay5, "field 'cbDay5' and method 'onViewClicked'");
    target.cbDay5 = finder.castView(view, R.id.cbDay5, "field 'cbDay5'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay5Base1, "field 'tvDay5Base1'");
    target.tvDay5Base1 = finder.castView(view, R.id.tvDay5Base1, "field 'tvDay5Base1'");
    view = finder.findRequiredView(source, R.id.tvDay5Base2, "field 'tvDay5Base2'");
    target.tvDay5Base2 = finder.castView(view, R.id.tvDay5Base2, "field 'tvDay5Base2'");
    view = finder.findRequiredView(source, R.id.llDay5Base, "field 'llDay5Base' and method 'onAvailabilityClick'");
    target.llDay5Base = finder.castView(view, R.id.llDay5Base, "field 'llDay5Base'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay5Preferred1, "field 'tvDay5Preferred1'");
    target.tvDay5Preferred1 = finder.castView(view, R.id.tvDay5Preferred1, "field 'tvDay5Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay5Preferred2, "field 'tvDay5Preferred2'");
    target.tvDay5Preferred2 = finder.castView(view, R.id.tvDay5Preferred2, "field 'tvDay5Preferred2'");
    view = finder.findRequiredView(source, R.id.llDay5Preferred, "field 'llDay5Preferred' and method 'onAvailabilityClick'");
    target.llDay5Preferred = finder.castView(view, R.id.llDay5Preferred, "field 'llDay5Preferred'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay5OnCall1, "field 'tvDay5OnCall1'");
    target.tvDay5OnCall1 = finder.castView(view, R.id.tvDay5OnCall1, "field 'tvDay5OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay5OnCall2, "field 'tvDay5OnCall2'");
    target.tvDay5OnCall2 = finder.castView(view, R.id.tvDay5OnCall2, "field 'tvDay5OnCall2'");
    view = finder.findRequiredView(source, R.id.llDay5OnCall, "field 'llDay5OnCall' and method 'onAvailabilityClick'");
    target.llDay5OnCall = finder.castView(view, R.id.llDay5OnCall, "field 'llDay5OnCall'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.llDay5, "field 'llDay5'");
    target.llDay5 = finder.castView(view, R.id.llDay5, "field 'llDay5'");
    view = finder.findRequiredView(source, R.id.tvDay6, "field 'tvDay6'");
    target.tvDay6 = finder.castView(view, R.id.tvDay6, "field 'tvDay6'");
    // In day six, cbDay6 passes itself to the shared check-box handler, and its three column
    // layouts go to onAvailabilityClick.
    view = finder.findRequiredView(source, R.id.cbDay6, "field 'cbDay6' and method 'onViewClicked'");
    target.cbDay6 = finder.castView(view, R.id.cbDay6, "field 'cbDay6'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay6Base1, "field 'tvDay6Base1'");
    target.tvDay6Base1 = finder.castView(view, R.id.tvDay6Base1, "field 'tvDay6Base1'");
    view = finder.findRequiredView(source, R.id.tvDay6Base2, "field 'tvDay6Base2'");
    target.tvDay6Base2 = finder.castView(view, R.id.tvDay6Base2, "field 'tvDay6Base2'");
    view = finder.findRequiredView(source, R.id.llDay6Base, "field 'llDay6Base' and method 'onAvailabilityClick'");
    target.llDay6Base = finder.castView(view, R.id.llDay6Base, "field 'llDay6Base'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay6Preferred1, "field 'tvDay6Preferred1'");
    target.tvDay6Preferred1 = finder.castView(view, R.id.tvDay6Preferred1, "field 'tvDay6Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay6Preferred2, "field 'tvDay6Preferred2'");
    target.tvDay6Preferred2 = finder.castView(view, R.id.tvDay6Preferred2, "field 'tvDay6Preferred2'");
    view = finder.findRequiredView(source, R.id.llDay6Preferred, "field 'llDay6Preferred' and method 'onAvailabilityClick'");
    target.llDay6Preferred = finder.castView(view, R.id.llDay6Preferred, "field 'llDay6Preferred'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay6OnCall1, "field 'tvDay6OnCall1'");
    target.tvDay6OnCall1 = finder.castView(view, R.id.tvDay6OnCall1, "field 'tvDay6OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay6OnCall2, "field 'tvDay6OnCall2'");
    target.tvDay6OnCall2 = finder.castView(view, R.id.tvDay6OnCall2, "field 'tvDay6OnCall2'");
    view = finder.findRequiredView(source, R.id.llDay6OnCall, "field 'llDay6OnCall' and method 'onAvailabilityClick'");
    target.llDay6OnCall = finder.castView(view, R.id.llDay6OnCall, "field 'llDay6OnCall'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.llDay6, "field 'llDay6'");
    target.llDay6 = finder.castView(view, R.id.llDay6, "field 'llDay6'");
    view = finder.findRequiredView(source, R.id.tvDay7, "field 'tvDay7'");
    target.tvDay7 = finder.castView(view, R.id.tvDay7, "field 'tvDay7'");
    // Day seven is the last day block. After llDay7 the binder moves on to the action buttons.
    view = finder.findRequiredView(source, R.id.cbDay7, "field 'cbDay7' and method 'onViewClicked'");
    target.cbDay7 = finder.castView(view, R.id.cbDay7, "field 'cbDay7'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay7Base1, "field 'tvDay7Base1'");
    target.tvDay7Base1 = finder.castView(view, R.id.tvDay7Base1, "field 'tvDay7Base1'");
    view = finder.findRequiredView(source, R.id.tvDay7Base2, "field 'tvDay7Base2'");
    target.tvDay7Base2 = finder.castView(view, R.id.tvDay7Base2, "field 'tvDay7Base2'");
    view = finder.findRequiredView(source, R.id.llDay7Base, "field 'llDay7Base' and method 'onAvailabilityClick'");
    target.llDay7Base = finder.castView(view, R.id.llDay7Base, "field 'llDay7Base'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay7Preferred1, "field 'tvDay7Preferred1'");
    target.tvDay7Preferred1 = finder.castView(view, R.id.tvDay7Preferred1, "field 'tvDay7Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay7Preferred2, "field 'tvDay7Preferred2'");
    target.tvDay7Preferred2 = finder.castView(view, R.id.tvDay7Preferred2, "field 'tvDay7Preferred2'");
    view = finder.findRequiredView(source, R.id.llDay7Preferred, "field 'llDay7Preferred' and method 'onAvailabilityClick'");
    target.llDay7Preferred = finder.castView(view, R.id.llDay7Preferred, "field 'llDay7Preferred'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tvDay7OnCall1, "field 'tvDay7OnCall1'");
    target.tvDay7OnCall1 = finder.castView(view, R.id.tvDay7OnCall1, "field 'tvDay7OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay7OnCall2, "field 'tvDay7OnCall2'");
    target.tvDay7OnCall2 = finder.castView(view, R.id.tvDay7OnCall2, "field 'tvDay7OnCall2'");
    view = finder.findRequiredView(source, R.id.llDay7OnCall, "field 'llDay7OnCall' and method 'onAvailabilityClick'");
    target.llDay7OnCall = finder.castView(view, R.id.llDay7OnCall, "field 'llDay7OnCall'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAvailabilityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.llDay7, "field 'llDay7'");
    target.llDay7 = finder.castView(view, R.id.llDay7, "field 'llDay7'");
    // Of the five action buttons, delete, clear, decline and approve each have a handler of their
    // own that takes no argument, so the method that runs identifies the button. None of the five
    // receives the view.
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteClicked'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDeleteClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'onClearClicked'");
    target.btn_clear = finder.castView(view, R.id.btn_clear, "field 'btn_clear'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClearClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_decline, "field 'btn_decline' and method 'onDeclineClicked'");
    target.btn_decline = finder.castView(view, R.id.btn_decline, "field 'btn_decline'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDeclineClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_approve, "field 'btn_approve' and method 'onApproveClicked'");
    target.btn_approve = finder.castView(view, R.id.btn_approve, "field 'btn_approve'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onApproveClicked();
        }
      });
    // onSubmitClicked is also reached from save_button near the end of bind. Since no argument is
    // passed, the handler cannot tell whether btn_submit or save_button was tapped.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onSubmitClicked'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSubmitClicked();
        }
      });
    // ib_edit_button is stored as ibEditRequest and calls onEditRequestCall with no argument. The
    // description string uses the field name, not the id.
    view = finder.findRequiredView(source, R.id.ib_edit_button, "field 'ibEditRequest' and method 'onEditRequestCall'");
    target.ibEditRequest = finder.castView(view, R.id.ib_edit_button, "field 'ibEditRequest'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onEditRequestCall();
        }
      });
    view = finder.findRequiredView(source, R.id.mainLL, "field 'mainLL'");
    target.mainLL = finder.castView(view, R.id.mainLL, "field 'mainLL'");
    // noOfRotationsEdt calls onRotationsClicked, a different method from onRotationClicked used by
    // the eight rotation buttons below. The two names differ by one letter, so take care to edit
    // the right one.
    view = finder.findRequiredView(source, R.id.noOfRotationsEdt, "field 'noOfRotationsEdt' and method 'onRotationsClicked'");
    target.noOfRotationsEdt = finder.castView(view, R.id.noOfRotationsEdt, "field 'noOfRotationsEdt'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRotationsClicked();
        }
      });
    // rotationLL is a field only. Unlike the buttons that follow, it has no click handler here.
    view = finder.findRequiredView(source, R.id.rotationLL, "field 'rotationLL'");
    target.rotationLL = finder.castView(view, R.id.rotationLL, "field 'rotationLL'");
    // All eight rotation buttons call onRotationClicked with the button as the argument. The
    // handler distinguishes them by the view it receives, for instance by comparing it with
    // btnFirstRotation through btnEightRotation.
    view = finder.findRequiredView(source, R.id.btnFirstRotation, "field 'btnFirstRotation' and method 'onRotationClicked'");
    target.btnFirstRotation = finder.castView(view, R.id.btnFirstRotation, "field 'btnFirstRotation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // p0 is btnFirstRotation here. Each of the next seven bindings passes its own button in
          // the same way.
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnSecondRotation, "field 'btnSecondRotation' and method 'onRotationClicked'");
    target.btnSecondRotation = finder.castView(view, R.id.btnSecondRotation, "field 'btnSecondRotation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnThirdRotation, "field 'btnThirdRotation' and method 'onRotationClicked'");
    target.btnThirdRotation = finder.castView(view, R.id.btnThirdRotation, "field 'btnThirdRotation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnFourthRotation, "field 'btnFourthRotation' and method 'onRotationClicked'");
    target.btnFourthRotation = finder.castView(view, R.id.btnFourthRotation, "field 'btnFourthRotation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnFifthRotation, "field 'btnFifthRotation' and method 'onRotationClicked'");
    target.btnFifthRotation = finder.castView(view, R.id.btnFifthRotation, "field 'btnFifthRotation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnSixthRotation, "field 'btnSixthRotation' and method 'onRotationClicked'");
    target.btnSixthRotation = finder.castView(view, R.id.btnSixthRotation, "field 'btnSixthRotation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnSeventhRotation, "field 'btnSeventhRotation' and method 'onRotationClicked'");
    target.btnSeventhRotation = finder.castView(view, R.id.btnSeventhRotation, "field 'btnSeventhRotation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRotationClicked(p0);
        }
      });
    // This is the last rotation button. Its field name appears here, in its description string and
    // in unbind, and all three must match the activity's field.
    view = finder.findRequiredView(source, R.id.btnEightRotation, "field 'btnEightRotation' and method 'onRotationClicked'");
    target.btnEightRotation = finder.castView(view, R.id.btnEightRotation, "field 'btnEightRotation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRotationClicked(p0);
        }
      });
    // ll_no_of_rotations, tv_title and the associate header views that follow are fields only.
    // bind sets no listener on them.
    view = finder.findRequiredView(source, R.id.ll_no_of_rotations, "field 'll_no_of_rotations'");
    target.ll_no_of_rotations = finder.castView(view, R.id.ll_no_of_rotations, "field 'll_no_of_rotations'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // LL_AssociateName is stored as mAssociateNameLL and associateHeaderLL as mAssociateHdrLL.
    // Because the id and field names differ, search the layout by id and the activity by field
    // name.
    view = finder.findRequiredView(source, R.id.LL_AssociateName, "field 'mAssociateNameLL'");
    target.mAssociateNameLL = finder.castView(view, R.id.LL_AssociateName, "field 'mAssociateNameLL'");
    view = finder.findRequiredView(source, R.id.associateHeaderLL, "field 'mAssociateHdrLL'");
    target.mAssociateHdrLL = finder.castView(view, R.id.associateHeaderLL, "field 'mAssociateHdrLL'");
    view = finder.findRequiredView(source, R.id.tv_associate_name, "field 'mAssociateName'");
    target.mAssociateName = finder.castView(view, R.id.tv_associate_name, "field 'mAssociateName'");
    view = finder.findRequiredView(source, R.id.profile_pic, "field 'mProfilePic'");
    target.mProfilePic = finder.castView(view, R.id.profile_pic, "field 'mProfilePic'");
    // The save button is stored in a field named tvSaveDeatils and shares onSubmitClicked with
    // btn_submit. The field's spelling here and in unbind must match the activity's.
    view = finder.findRequiredView(source, R.id.save_button, "field 'tvSaveDeatils' and method 'onSubmitClicked'");
    target.tvSaveDeatils = finder.castView(view, R.id.save_button, "field 'tvSaveDeatils'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSubmitClicked();
        }
      });
    // btn_Cancel is the only view bound without a field. Its description mentions only the method,
    // castView is skipped, and unbind has nothing to clear for it. The lookup is still required,
    // so the layout must contain this id.
    view = finder.findRequiredView(source, R.id.btn_Cancel, "method 'onCancelClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCancelClick();
        }
      });
  }

  /**
   * Sets every field that bind assigned back to null, in the same order. The listeners bind
   * installed stay on the views, and each one captures target. So unbind drops the activity's
   * references to the views, but not the views' listener references back to the activity.
   */
  @Override public void unbind(T target) {
    // Each field written in bind needs a matching line here. A field added to bind but left out
    // here would keep its view after unbind.
    target.mAddAvailEndWeek = null;
    target.mAddAvailName = null;
    target.mAddAvailStartWeek = null;
    target.mAvailStatusTV = null;
    target.startWeekLayout = null;
    target.availStatusLL = null;
    target.availReasonTV = null;
    target.endWeekLayout = null;
    target.r_perm = null;
    target.r_temp = null;
    target.mAllWeekAvailableSwitch = null;
    target.mAllWeekUnavailableSwitch = null;
    target.toggleBtnLL = null;
    target.tvBase = null;
    target.tvPreferred = null;
    target.tvOnCall = null;
    // The day blocks are cleared in the same twelve-field order in which they were bound.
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
    // The action buttons, rotation views and header views follow. btn_Cancel has no field, so it
    // has no line here.
    target.btn_delete = null;
    target.btn_clear = null;
    target.btn_decline = null;
    target.btn_approve = null;
    target.btn_submit = null;
    target.ibEditRequest = null;
    target.mainLL = null;
    target.noOfRotationsEdt = null;
    target.rotationLL = null;
    target.btnFirstRotation = null;
    target.btnSecondRotation = null;
    target.btnThirdRotation = null;
    target.btnFourthRotation = null;
    target.btnFifthRotation = null;
    target.btnSixthRotation = null;
    target.btnSeventhRotation = null;
    target.btnEightRotation = null;
    target.ll_no_of_rotations = null;
    target.tv_title = null;
    target.mAssociateNameLL = null;
    target.mAssociateHdrLL = null;
    target.mAssociateName = null;
    target.mProfilePic = null;
    // This is the last field. After it, the target holds none of the views bound above.
    target.tvSaveDeatils = null;
  }
}
