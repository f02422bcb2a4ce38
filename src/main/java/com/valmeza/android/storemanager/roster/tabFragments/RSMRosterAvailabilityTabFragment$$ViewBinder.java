/*
 * Connects each view field of an RSMRosterAvailabilityTabFragment to its widget in an inflated
 * layout and routes taps on some of those widgets to the fragment's handler methods. bind looks up
 * each id through the given Finder, casts the found view to the field being assigned, stores it on
 * the target, and for clickable widgets attaches a listener that calls back into that same target.
 * The layout has a header area, then seven repeating day blocks (each with a checkbox and three
 * clickable slot layouts), then action buttons and rotation controls. unbind is meant to follow
 * bind and nulls every field that bind set, in the same order.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

/**
 * The type parameter lets one binder serve the fragment class or any subclass of it. bind and
 * unbind read and write fields and call methods declared on RSMRosterAvailabilityTabFragment
 * directly, so those members must be visible from this class in the same package and cannot be
 * private.
 */
public class RSMRosterAvailabilityTabFragment$$ViewBinder<T extends RSMRosterAvailabilityTabFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because each anonymous click listener captures it and calls a handler on it
   * later, long after bind has returned. source is whatever container the Finder knows how to
   * search. Every lookup here is required, so a layout missing any one of these ids makes bind
   * throw at that lookup, leaving earlier fields assigned and later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. Each listener is attached through it
    // before the next findRequiredView overwrites it, so moving a setOnClickListener call below
    // the following lookup would put that listener on the wrong widget.
    View view;
    // findRequiredView returns the view with this id or fails. The quoted text only feeds the
    // failure message: it names the field, so an error points at the declaration and the layout id
    // to check.
    view = finder.findRequiredView(source, R.id.side_nav_recycle_view, "field 'sideNavRecycleView'");
    // castView converts the found view to the declared type of the field on the left, inferred
    // from the assignment. If the layout holds a widget of another class, the cast fails with the
    // same descriptive text instead of a bare ClassCastException.
    target.sideNavRecycleView = finder.castView(view, R.id.side_nav_recycle_view, "field 'sideNavRecycleView'");
    view = finder.findRequiredView(source, R.id.availability_type_tv, "field 'availabilityTypeTv'");
    target.availabilityTypeTv = finder.castView(view, R.id.availability_type_tv, "field 'availabilityTypeTv'");
    view = finder.findRequiredView(source, R.id.availability_eff_week_tv, "field 'availabilityEffWeekTv'");
    target.availabilityEffWeekTv = finder.castView(view, R.id.availability_eff_week_tv, "field 'availabilityEffWeekTv'");
    // When a field also has a click handler, the lookup message names both the field and the
    // method, while the cast message names only the field. A missing-view error therefore also
    // tells which handler would have gone unwired.
    view = finder.findRequiredView(source, R.id.availability_reason_et, "field 'availabilityReasonEt' and method 'onReasonClicked'");
    target.availabilityReasonEt = finder.castView(view, R.id.availability_reason_et, "field 'availabilityReasonEt'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on the reason field calls onReasonClicked once. The clicked view p0 is not passed on here
    // because this handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onReasonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.availability_end_week_tv, "field 'availabilityEndWeekTv'");
    target.availabilityEndWeekTv = finder.castView(view, R.id.availability_end_week_tv, "field 'availabilityEndWeekTv'");
    // The status field follows the same pattern as the reason field: it is stored as a field, and
    // tapping it calls onStatusClicked with no arguments.
    view = finder.findRequiredView(source, R.id.availability_status_ed, "field 'availabilityStatusEd' and method 'onStatusClicked'");
    target.availabilityStatusEd = finder.castView(view, R.id.availability_status_ed, "field 'availabilityStatusEd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onStatusClicked();
      }
    });
    // The two all-days toggles get fields only. No listener is attached here, so any reaction to
    // toggling them has to be registered elsewhere on the fragment.
    view = finder.findRequiredView(source, R.id.all_days_available_toggle, "field 'mAllWeekAvailableSwitch'");
    target.mAllWeekAvailableSwitch = finder.castView(view, R.id.all_days_available_toggle, "field 'mAllWeekAvailableSwitch'");
    view = finder.findRequiredView(source, R.id.all_days_unavailable_toggle, "field 'mAllWeekUnavailableSwitch'");
    target.mAllWeekUnavailableSwitch = finder.castView(view, R.id.all_days_unavailable_toggle, "field 'mAllWeekUnavailableSwitch'");
    // tvBase, tvPreferred and tvOnCall are bound once for the whole page, separately from the
    // per-day text views of the same three kinds that follow.
    view = finder.findRequiredView(source, R.id.tvBase, "field 'tvBase'");
    target.tvBase = finder.castView(view, R.id.tvBase, "field 'tvBase'");
    view = finder.findRequiredView(source, R.id.tvPreferred, "field 'tvPreferred'");
    target.tvPreferred = finder.castView(view, R.id.tvPreferred, "field 'tvPreferred'");
    view = finder.findRequiredView(source, R.id.tvOnCall, "field 'tvOnCall'");
    target.tvOnCall = finder.castView(view, R.id.tvOnCall, "field 'tvOnCall'");
    // The day-1 block starts here. Each of the seven days binds twelve fields in the same order:
    // day label, checkbox, two base texts, base layout, two preferred texts, preferred layout, two
    // on-call texts, on-call layout, then the day's row layout. Adding a slot means adding its
    // lookups to all seven blocks and the matching nulls in unbind.
    view = finder.findRequiredView(source, R.id.tvDay1, "field 'tvDay1'");
    target.tvDay1 = finder.castView(view, R.id.tvDay1, "field 'tvDay1'");
    // All seven day checkboxes share onViewClicked. The listener forwards the clicked view p0, and
    // that view is the only argument that tells the handler which day's checkbox was tapped.
    view = finder.findRequiredView(source, R.id.cbDay1, "field 'cbDay1' and method 'onViewClicked'");
    target.cbDay1 = finder.castView(view, R.id.cbDay1, "field 'cbDay1'");
    // The handler receives the checkbox itself, passed through unchanged from the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Base1 and Base2 are bound as plain fields with no listener of their own. Only the enclosing
    // base layout bound next has a click handler.
    view = finder.findRequiredView(source, R.id.tvDay1Base1, "field 'tvDay1Base1'");
    target.tvDay1Base1 = finder.castView(view, R.id.tvDay1Base1, "field 'tvDay1Base1'");
    view = finder.findRequiredView(source, R.id.tvDay1Base2, "field 'tvDay1Base2'");
    target.tvDay1Base2 = finder.castView(view, R.id.tvDay1Base2, "field 'tvDay1Base2'");
    // The base, preferred and on-call layouts of every day, twenty-one in all, route to the single
    // handler onAvailabilityClick with the tapped layout as argument. That handler therefore has
    // to work out both the day and the slot kind from that one view.
    view = finder.findRequiredView(source, R.id.llDay1Base, "field 'llDay1Base' and method 'onAvailabilityClick'");
    target.llDay1Base = finder.castView(view, R.id.llDay1Base, "field 'llDay1Base'");
    // Passing p0 rather than a fixed value is what lets one handler serve all twenty-one slot
    // layouts. Each slot gets its own listener instance, but all of them call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay1Preferred1, "field 'tvDay1Preferred1'");
    target.tvDay1Preferred1 = finder.castView(view, R.id.tvDay1Preferred1, "field 'tvDay1Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay1Preferred2, "field 'tvDay1Preferred2'");
    target.tvDay1Preferred2 = finder.castView(view, R.id.tvDay1Preferred2, "field 'tvDay1Preferred2'");
    // Preferred slot of day 1. It uses the same handler and the same view-forwarding as the base
    // slot above.
    view = finder.findRequiredView(source, R.id.llDay1Preferred, "field 'llDay1Preferred' and method 'onAvailabilityClick'");
    target.llDay1Preferred = finder.castView(view, R.id.llDay1Preferred, "field 'llDay1Preferred'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay1OnCall1, "field 'tvDay1OnCall1'");
    target.tvDay1OnCall1 = finder.castView(view, R.id.tvDay1OnCall1, "field 'tvDay1OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay1OnCall2, "field 'tvDay1OnCall2'");
    target.tvDay1OnCall2 = finder.castView(view, R.id.tvDay1OnCall2, "field 'tvDay1OnCall2'");
    // On-call slot of day 1, the third of the day's three clickable slot layouts, again forwarded
    // to onAvailabilityClick.
    view = finder.findRequiredView(source, R.id.llDay1OnCall, "field 'llDay1OnCall' and method 'onAvailabilityClick'");
    target.llDay1OnCall = finder.castView(view, R.id.llDay1OnCall, "field 'llDay1OnCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    // llDay1 is the day-1 row container and is bound without a listener. It closes the day-1
    // block, and day 2 begins with the next lookup.
    view = finder.findRequiredView(source, R.id.llDay1, "field 'llDay1'");
    target.llDay1 = finder.castView(view, R.id.llDay1, "field 'llDay1'");
    // Day 2 repeats the day-1 sequence with ids suffixed 2. Its checkbox again routes to
    // onViewClicked and its three slot layouts to onAvailabilityClick.
    view = finder.findRequiredView(source, R.id.tvDay2, "field 'tvDay2'");
    target.tvDay2 = finder.castView(view, R.id.tvDay2, "field 'tvDay2'");
    view = finder.findRequiredView(source, R.id.cbDay2, "field 'cbDay2' and method 'onViewClicked'");
    target.cbDay2 = finder.castView(view, R.id.cbDay2, "field 'cbDay2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay2Base1, "field 'tvDay2Base1'");
    target.tvDay2Base1 = finder.castView(view, R.id.tvDay2Base1, "field 'tvDay2Base1'");
    view = finder.findRequiredView(source, R.id.tvDay2Base2, "field 'tvDay2Base2'");
    target.tvDay2Base2 = finder.castView(view, R.id.tvDay2Base2, "field 'tvDay2Base2'");
    view = finder.findRequiredView(source, R.id.llDay2Base, "field 'llDay2Base' and method 'onAvailabilityClick'");
    target.llDay2Base = finder.castView(view, R.id.llDay2Base, "field 'llDay2Base'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay2Preferred1, "field 'tvDay2Preferred1'");
    target.tvDay2Preferred1 = finder.castView(view, R.id.tvDay2Preferred1, "field 'tvDay2Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay2Preferred2, "field 'tvDay2Preferred2'");
    target.tvDay2Preferred2 = finder.castView(view, R.id.tvDay2Preferred2, "field 'tvDay2Preferred2'");
    view = finder.findRequiredView(source, R.id.llDay2Preferred, "field 'llDay2Preferred' and method 'onAvailabilityClick'");
    target.llDay2Preferred = finder.castView(view, R.id.llDay2Preferred, "field 'llDay2Preferred'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay2OnCall1, "field 'tvDay2OnCall1'");
    target.tvDay2OnCall1 = finder.castView(view, R.id.tvDay2OnCall1, "field 'tvDay2OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay2OnCall2, "field 'tvDay2OnCall2'");
    target.tvDay2OnCall2 = finder.castView(view, R.id.tvDay2OnCall2, "field 'tvDay2OnCall2'");
    view = finder.findRequiredView(source, R.id.llDay2OnCall, "field 'llDay2OnCall' and method 'onAvailabilityClick'");
    target.llDay2OnCall = finder.castView(view, R.id.llDay2OnCall, "field 'llDay2OnCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llDay2, "field 'llDay2'");
    target.llDay2 = finder.castView(view, R.id.llDay2, "field 'llDay2'");
    // Day 3 follows the same twelve-field order. Keeping the order identical across days makes it
    // easy to spot a skipped or misnamed id when comparing blocks.
    view = finder.findRequiredView(source, R.id.tvDay3, "field 'tvDay3'");
    target.tvDay3 = finder.castView(view, R.id.tvDay3, "field 'tvDay3'");
    view = finder.findRequiredView(source, R.id.cbDay3, "field 'cbDay3' and method 'onViewClicked'");
    target.cbDay3 = finder.castView(view, R.id.cbDay3, "field 'cbDay3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay3Base1, "field 'tvDay3Base1'");
    target.tvDay3Base1 = finder.castView(view, R.id.tvDay3Base1, "field 'tvDay3Base1'");
    view = finder.findRequiredView(source, R.id.tvDay3Base2, "field 'tvDay3Base2'");
    target.tvDay3Base2 = finder.castView(view, R.id.tvDay3Base2, "field 'tvDay3Base2'");
    view = finder.findRequiredView(source, R.id.llDay3Base, "field 'llDay3Base' and method 'onAvailabilityClick'");
    target.llDay3Base = finder.castView(view, R.id.llDay3Base, "field 'llDay3Base'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay3Preferred1, "field 'tvDay3Preferred1'");
    target.tvDay3Preferred1 = finder.castView(view, R.id.tvDay3Preferred1, "field 'tvDay3Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay3Preferred2, "field 'tvDay3Preferred2'");
    target.tvDay3Preferred2 = finder.castView(view, R.id.tvDay3Preferred2, "field 'tvDay3Preferred2'");
    view = finder.findRequiredView(source, R.id.llDay3Preferred, "field 'llDay3Preferred' and method 'onAvailabilityClick'");
    target.llDay3Preferred = finder.castView(view, R.id.llDay3Preferred, "field 'llDay3Preferred'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay3OnCall1, "field 'tvDay3OnCall1'");
    target.tvDay3OnCall1 = finder.castView(view, R.id.tvDay3OnCall1, "field 'tvDay3OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay3OnCall2, "field 'tvDay3OnCall2'");
    target.tvDay3OnCall2 = finder.castView(view, R.id.tvDay3OnCall2, "field 'tvDay3OnCall2'");
    view = finder.findRequiredView(source, R.id.llDay3OnCall, "field 'llDay3OnCall' and method 'onAvailabilityClick'");
    target.llDay3OnCall = finder.castView(view, R.id.llDay3OnCall, "field 'llDay3OnCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llDay3, "field 'llDay3'");
    target.llDay3 = finder.castView(view, R.id.llDay3, "field 'llDay3'");
    // Day 4 block. Every id here must exist in the inflated layout, not just in R. An id declared
    // only in another layout still compiles but fails this required lookup at runtime.
    view = finder.findRequiredView(source, R.id.tvDay4, "field 'tvDay4'");
    target.tvDay4 = finder.castView(view, R.id.tvDay4, "field 'tvDay4'");
    view = finder.findRequiredView(source, R.id.cbDay4, "field 'cbDay4' and method 'onViewClicked'");
    target.cbDay4 = finder.castView(view, R.id.cbDay4, "field 'cbDay4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay4Base1, "field 'tvDay4Base1'");
    target.tvDay4Base1 = finder.castView(view, R.id.tvDay4Base1, "field 'tvDay4Base1'");
    view = finder.findRequiredView(source, R.id.tvDay4Base2, "field 'tvDay4Base2'");
    target.tvDay4Base2 = finder.castView(view, R.id.tvDay4Base2, "field 'tvDay4Base2'");
    view = finder.findRequiredView(source, R.id.llDay4Base, "field 'llDay4Base' and method 'onAvailabilityClick'");
    target.llDay4Base = finder.castView(view, R.id.llDay4Base, "field 'llDay4Base'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay4Preferred1, "field 'tvDay4Preferred1'");
    target.tvDay4Preferred1 = finder.castView(view, R.id.tvDay4Preferred1, "field 'tvDay4Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay4Preferred2, "field 'tvDay4Preferred2'");
    target.tvDay4Preferred2 = finder.castView(view, R.id.tvDay4Preferred2, "field 'tvDay4Preferred2'");
    view = finder.findRequiredView(source, R.id.llDay4Preferred, "field 'llDay4Preferred' and method 'onAvailabilityClick'");
    target.llDay4Preferred = finder.castView(view, R.id.llDay4Preferred, "field 'llDay4Preferred'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay4OnCall1, "field 'tvDay4OnCall1'");
    target.tvDay4OnCall1 = finder.castView(view, R.id.tvDay4OnCall1, "field 'tvDay4OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay4OnCall2, "field 'tvDay4OnCall2'");
    target.tvDay4OnCall2 = finder.castView(view, R.id.tvDay4OnCall2, "field 'tvDay4OnCall2'");
    view = finder.findRequiredView(source, R.id.llDay4OnCall, "field 'llDay4OnCall' and method 'onAvailabilityClick'");
    target.llDay4OnCall = finder.castView(view, R.id.llDay4OnCall, "field 'llDay4OnCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llDay4, "field 'llDay4'");
    target.llDay4 = finder.castView(view, R.id.llDay4, "field 'llDay4'");
    // Day 5 block, with the same checkbox handler and slot handler as the earlier days. Only the
    // id suffix changes.
    view = finder.findRequiredView(source, R.id.tvDay5, "field 'tvDay5'");
    target.tvDay5 = finder.castView(view, R.id.tvDay5, "field 'tvDay5'");
    view = finder.findRequiredView(source, R.id.cbDay5, "field 'cbDay5' and method 'onViewClicked'");
    target.cbDay5 = finder.castView(view, R.id.cbDay5, "field 'cbDay5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay5Base1, "field 'tvDay5Base1'");
    target.tvDay5Base1 = finder.castView(view, R.id.tvDay5Base1, "field 'tvDay5Base1'");
    view = finder.findRequiredView(source, R.id.tvDay5Base2, "field 'tvDay5Base2'");
    target.tvDay5Base2 = finder.castView(view, R.id.tvDay5Base2, "field 'tvDay5Base2'");
    view = finder.findRequiredView(source, R.id.llDay5Base, "field 'llDay5Base' and method 'onAvailabilityClick'");
    target.llDay5Base = finder.castView(view, R.id.llDay5Base, "field 'llDay5Base'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay5Preferred1, "field 'tvDay5Preferred1'");
    target.tvDay5Preferred1 = finder.castView(view, R.id.tvDay5Preferred1, "field 'tvDay5Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay5Preferred2, "field 'tvDay5Preferred2'");
    target.tvDay5Preferred2 = finder.castView(view, R.id.tvDay5Preferred2, "field 'tvDay5Preferred2'");
    view = finder.findRequiredView(source, R.id.llDay5Preferred, "field 'llDay5Preferred' and method 'onAvailabilityClick'");
    target.llDay5Preferred = finder.castView(view, R.id.llDay5Preferred, "field 'llDay5Preferred'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay5OnCall1, "field 'tvDay5OnCall1'");
    target.tvDay5OnCall1 = finder.castView(view, R.id.tvDay5OnCall1, "field 'tvDay5OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay5OnCall2, "field 'tvDay5OnCall2'");
    target.tvDay5OnCall2 = finder.castView(view, R.id.tvDay5OnCall2, "field 'tvDay5OnCall2'");
    view = finder.findRequiredView(source, R.id.llDay5OnCall, "field 'llDay5OnCall' and method 'onAvailabilityClick'");
    target.llDay5OnCall = finder.castView(view, R.id.llDay5OnCall, "field 'llDay5OnCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llDay5, "field 'llDay5'");
    target.llDay5 = finder.castView(view, R.id.llDay5, "field 'llDay5'");
    // Day 6 block. A failed lookup anywhere in it leaves days 1 to 5 bound and everything from
    // this point on unset, because bind stops at the first missing view.
    view = finder.findRequiredView(source, R.id.tvDay6, "field 'tvDay6'");
    target.tvDay6 = finder.castView(view, R.id.tvDay6, "field 'tvDay6'");
    view = finder.findRequiredView(source, R.id.cbDay6, "field 'cbDay6' and method 'onViewClicked'");
    target.cbDay6 = finder.castView(view, R.id.cbDay6, "field 'cbDay6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay6Base1, "field 'tvDay6Base1'");
    target.tvDay6Base1 = finder.castView(view, R.id.tvDay6Base1, "field 'tvDay6Base1'");
    view = finder.findRequiredView(source, R.id.tvDay6Base2, "field 'tvDay6Base2'");
    target.tvDay6Base2 = finder.castView(view, R.id.tvDay6Base2, "field 'tvDay6Base2'");
    view = finder.findRequiredView(source, R.id.llDay6Base, "field 'llDay6Base' and method 'onAvailabilityClick'");
    target.llDay6Base = finder.castView(view, R.id.llDay6Base, "field 'llDay6Base'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay6Preferred1, "field 'tvDay6Preferred1'");
    target.tvDay6Preferred1 = finder.castView(view, R.id.tvDay6Preferred1, "field 'tvDay6Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay6Preferred2, "field 'tvDay6Preferred2'");
    target.tvDay6Preferred2 = finder.castView(view, R.id.tvDay6Preferred2, "field 'tvDay6Preferred2'");
    view = finder.findRequiredView(source, R.id.llDay6Preferred, "field 'llDay6Preferred' and method 'onAvailabilityClick'");
    target.llDay6Preferred = finder.castView(view, R.id.llDay6Preferred, "field 'llDay6Preferred'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay6OnCall1, "field 'tvDay6OnCall1'");
    target.tvDay6OnCall1 = finder.castView(view, R.id.tvDay6OnCall1, "field 'tvDay6OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay6OnCall2, "field 'tvDay6OnCall2'");
    target.tvDay6OnCall2 = finder.castView(view, R.id.tvDay6OnCall2, "field 'tvDay6OnCall2'");
    view = finder.findRequiredView(source, R.id.llDay6OnCall, "field 'llDay6OnCall' and method 'onAvailabilityClick'");
    target.llDay6OnCall = finder.castView(view, R.id.llDay6OnCall, "field 'llDay6OnCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llDay6, "field 'llDay6'");
    target.llDay6 = finder.castView(view, R.id.llDay6, "field 'llDay6'");
    // Day 7, the last day block. Its fields are nulled last among the day fields in unbind.
    view = finder.findRequiredView(source, R.id.tvDay7, "field 'tvDay7'");
    target.tvDay7 = finder.castView(view, R.id.tvDay7, "field 'tvDay7'");
    view = finder.findRequiredView(source, R.id.cbDay7, "field 'cbDay7' and method 'onViewClicked'");
    target.cbDay7 = finder.castView(view, R.id.cbDay7, "field 'cbDay7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay7Base1, "field 'tvDay7Base1'");
    target.tvDay7Base1 = finder.castView(view, R.id.tvDay7Base1, "field 'tvDay7Base1'");
    view = finder.findRequiredView(source, R.id.tvDay7Base2, "field 'tvDay7Base2'");
    target.tvDay7Base2 = finder.castView(view, R.id.tvDay7Base2, "field 'tvDay7Base2'");
    view = finder.findRequiredView(source, R.id.llDay7Base, "field 'llDay7Base' and method 'onAvailabilityClick'");
    target.llDay7Base = finder.castView(view, R.id.llDay7Base, "field 'llDay7Base'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay7Preferred1, "field 'tvDay7Preferred1'");
    target.tvDay7Preferred1 = finder.castView(view, R.id.tvDay7Preferred1, "field 'tvDay7Preferred1'");
    view = finder.findRequiredView(source, R.id.tvDay7Preferred2, "field 'tvDay7Preferred2'");
    target.tvDay7Preferred2 = finder.castView(view, R.id.tvDay7Preferred2, "field 'tvDay7Preferred2'");
    view = finder.findRequiredView(source, R.id.llDay7Preferred, "field 'llDay7Preferred' and method 'onAvailabilityClick'");
    target.llDay7Preferred = finder.castView(view, R.id.llDay7Preferred, "field 'llDay7Preferred'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDay7OnCall1, "field 'tvDay7OnCall1'");
    target.tvDay7OnCall1 = finder.castView(view, R.id.tvDay7OnCall1, "field 'tvDay7OnCall1'");
    view = finder.findRequiredView(source, R.id.tvDay7OnCall2, "field 'tvDay7OnCall2'");
    target.tvDay7OnCall2 = finder.castView(view, R.id.tvDay7OnCall2, "field 'tvDay7OnCall2'");
    view = finder.findRequiredView(source, R.id.llDay7OnCall, "field 'llDay7OnCall' and method 'onAvailabilityClick'");
    target.llDay7OnCall = finder.castView(view, R.id.llDay7OnCall, "field 'llDay7OnCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvailabilityClick(p0);
      }
    });
    // llDay7 is the final per-day binding. After it the binder moves to the action buttons, each
    // of which has its own handler that takes no argument.
    view = finder.findRequiredView(source, R.id.llDay7, "field 'llDay7'");
    target.llDay7 = finder.castView(view, R.id.llDay7, "field 'llDay7'");
    // The delete button calls onDeleteClicked. No view is passed because each button has a
    // dedicated method and needs no way to tell itself apart from the others.
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onDeleteClicked'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    // The button with id btn_reset and field btnReset calls onClearClicked. The names differ, so
    // when tracing this action, search for the handler name rather than the button name.
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClearClicked'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    // The decline button calls onDeclineClicked. Like the other buttons, it is debounced, so a
    // double tap produces one call.
    view = finder.findRequiredView(source, R.id.btn_decline, "field 'btnDecline' and method 'onDeclineClicked'");
    target.btnDecline = finder.castView(view, R.id.btn_decline, "field 'btnDecline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDeclineClicked();
      }
    });
    // The approve button calls onApproveClicked, which has the same shape as the decline handler
    // above.
    view = finder.findRequiredView(source, R.id.btn_approve, "field 'btnApprove' and method 'onApproveClicked'");
    target.btnApprove = finder.castView(view, R.id.btn_approve, "field 'btnApprove'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onApproveClicked();
      }
    });
    // The save button calls onSaveClicked. It is the last binding in this file that attaches a
    // listener.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onSaveClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // The remaining bindings are containers, text and input fields with no listeners. Each must
    // still exist in the layout even if it starts hidden, because every lookup is required.
    view = finder.findRequiredView(source, R.id.rl_req_btn, "field 'rlReqBtn'");
    target.rlReqBtn = finder.castView(view, R.id.rl_req_btn, "field 'rlReqBtn'");
    view = finder.findRequiredView(source, R.id.availability_details_ll, "field 'availabilityDetailsLl'");
    target.availabilityDetailsLl = finder.castView(view, R.id.availability_details_ll, "field 'availabilityDetailsLl'");
    view = finder.findRequiredView(source, R.id.llMasterMain, "field 'llMasterMain'");
    target.llMasterMain = finder.castView(view, R.id.llMasterMain, "field 'llMasterMain'");
    // tvNoData is bound like any other required view. It must be present in the layout even on
    // screens that do have data.
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.scrollLayout, "field 'scrollLayout'");
    target.scrollLayout = finder.castView(view, R.id.scrollLayout, "field 'scrollLayout'");
    view = finder.findRequiredView(source, R.id.llRotations, "field 'llRotations'");
    target.llRotations = finder.castView(view, R.id.llRotations, "field 'llRotations'");
    // tlNumberOfRotations is bound without any listener here, so any selection callback on it must
    // be registered elsewhere.
    view = finder.findRequiredView(source, R.id.tlNumberOfRotations, "field 'tlNumberOfRotations'");
    target.tlNumberOfRotations = finder.castView(view, R.id.tlNumberOfRotations, "field 'tlNumberOfRotations'");
    view = finder.findRequiredView(source, R.id.llRotationSelection, "field 'llRotationSelection'");
    target.llRotationSelection = finder.castView(view, R.id.llRotationSelection, "field 'llRotationSelection'");
    // etRotations is the last lookup, so a failure here happens only after every other field has
    // been assigned.
    view = finder.findRequiredView(source, R.id.etRotations, "field 'etRotations'");
    target.etRotations = finder.castView(view, R.id.etRotations, "field 'etRotations'");
  }

  /**
   * unbind sets every field that bind assigned to null, 109 in all, so the fragment no longer
   * holds these widgets. It does not remove the click listeners attached in bind; they stay on
   * their views and keep a reference to target for as long as those views exist. Code that reads
   * these fields after unbind will see null.
   */
  @Override public void unbind(T target) {
    // The nulls run in the same order as the assignments in bind. A field added to bind should get
    // its null at the matching place, or the fragment keeps that widget after unbind.
    target.sideNavRecycleView = null;
    target.availabilityTypeTv = null;
    target.availabilityEffWeekTv = null;
    target.availabilityReasonEt = null;
    target.availabilityEndWeekTv = null;
    target.availabilityStatusEd = null;
    target.mAllWeekAvailableSwitch = null;
    target.mAllWeekUnavailableSwitch = null;
    target.tvBase = null;
    target.tvPreferred = null;
    target.tvOnCall = null;
    // Day fields are cleared in the same twelve-per-day grouping used in bind, from tvDay1 through
    // llDay7.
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
    // The five action buttons are cleared next. Their listeners remain attached to the button
    // views themselves.
    target.btnDelete = null;
    target.btnReset = null;
    target.btnDecline = null;
    target.btnApprove = null;
    target.btnSave = null;
    // The containers and rotation controls are cleared last, mirroring the tail of bind.
    target.rlReqBtn = null;
    target.availabilityDetailsLl = null;
    target.llMasterMain = null;
    target.tvNoData = null;
    target.scrollLayout = null;
    target.llRotations = null;
    target.tlNumberOfRotations = null;
    target.llRotationSelection = null;
    target.etRotations = null;
  }
}
