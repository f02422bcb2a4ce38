/*
 * Connects the activity's layout to its fields and click handlers. bind looks up each required
 * view by resource id, casts it to the field's type and stores it on the target activity. It also
 * attaches click listeners that call three of the activity's handler methods. ButterKnife.bind on
 * the activity runs bind, so the fields are filled only after that call. unbind clears the same
 * fields again.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;

/**
 * Generic in T so the binder also accepts subclasses of the activity; every access goes through
 * the typed target.
 */
public class RSMAboveStoreOpenShiftActivity$$ViewBinder<T extends RSMAboveStoreOpenShiftActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when the layout lacks the id, so a renamed
   * or removed view surfaces here rather than as a later null field; castView then checks the
   * view's type against the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id recyclerForStores feeds the field outerRecyclerForWeek, so renaming either
    // side means editing both strings here.
    view = finder.findRequiredView(source, R.id.recyclerForStores, "field 'outerRecyclerForWeek'");
    target.outerRecyclerForWeek = finder.castView(view, R.id.recyclerForStores, "field 'outerRecyclerForWeek'");
    view = finder.findRequiredView(source, R.id.tvSunday, "field 'tvSunday'");
    target.tvSunday = finder.castView(view, R.id.tvSunday, "field 'tvSunday'");
    view = finder.findRequiredView(source, R.id.tvMonday, "field 'tvMonday'");
    target.tvMonday = finder.castView(view, R.id.tvMonday, "field 'tvMonday'");
    view = finder.findRequiredView(source, R.id.tvTuesday, "field 'tvTuesday'");
    target.tvTuesday = finder.castView(view, R.id.tvTuesday, "field 'tvTuesday'");
    view = finder.findRequiredView(source, R.id.tvWednesday, "field 'tvWednesday'");
    target.tvWednesday = finder.castView(view, R.id.tvWednesday, "field 'tvWednesday'");
    view = finder.findRequiredView(source, R.id.tvThursday, "field 'tvThursday'");
    target.tvThursday = finder.castView(view, R.id.tvThursday, "field 'tvThursday'");
    view = finder.findRequiredView(source, R.id.tvFriday, "field 'tvFriday'");
    target.tvFriday = finder.castView(view, R.id.tvFriday, "field 'tvFriday'");
    view = finder.findRequiredView(source, R.id.tvSaturday, "field 'tvSaturday'");
    target.tvSaturday = finder.castView(view, R.id.tvSaturday, "field 'tvSaturday'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.tvSelectStore, "field 'tvSelectStore'");
    target.tvSelectStore = finder.castView(view, R.id.tvSelectStore, "field 'tvSelectStore'");
    view = finder.findRequiredView(source, R.id.open_shifts_count, "field 'mOpenShiftsCountTV'");
    target.mOpenShiftsCountTV = finder.castView(view, R.id.open_shifts_count, "field 'mOpenShiftsCountTV'");
    // The description names both the field and the method because this one view is stored and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.btn_open_shifts, "field 'btnOpenShifts' and method 'onOpenShiftButtonClicked'");
    target.btnOpenShifts = finder.castView(view, R.id.btn_open_shifts, "field 'btnOpenShifts'");
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
    // finished, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenShiftButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_new_open_shifts, "field 'btnAddNewOpenShifts' and method 'onAddNewOpenShiftClick'");
    target.btnAddNewOpenShifts = finder.castView(view, R.id.btn_add_new_open_shifts, "field 'btnAddNewOpenShifts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewOpenShiftClick();
      }
    });
    // The target field is a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.tabIndicatorView, "field 'tabIndicatorView'");
    target.tabIndicatorView = view;
    view = finder.findRequiredView(source, R.id.allStoreRelativeLayout, "field 'allStoreRelativeLayout'");
    target.allStoreRelativeLayout = finder.castView(view, R.id.allStoreRelativeLayout, "field 'allStoreRelativeLayout'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.recyclerForPinnedStores, "field 'recyclerForPinnedStores'");
    target.recyclerForPinnedStores = finder.castView(view, R.id.recyclerForPinnedStores, "field 'recyclerForPinnedStores'");
    // The close button has no field, only a listener, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btn_open_shift_close, "method 'onCloseOpenShiftClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseOpenShiftClick();
      }
    });
  }

  /**
   * Sets every field filled by bind back to null; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.outerRecyclerForWeek = null;
    target.tvSunday = null;
    target.tvMonday = null;
    target.tvTuesday = null;
    target.tvWednesday = null;
    target.tvThursday = null;
    target.tvFriday = null;
    target.tvSaturday = null;
    target.tvNoData = null;
    target.tvSelectStore = null;
    target.mOpenShiftsCountTV = null;
    target.btnOpenShifts = null;
    target.btnAddNewOpenShifts = null;
    target.tabIndicatorView = null;
    target.allStoreRelativeLayout = null;
    target.mSchTabLayout = null;
    target.recyclerForPinnedStores = null;
  }
}
