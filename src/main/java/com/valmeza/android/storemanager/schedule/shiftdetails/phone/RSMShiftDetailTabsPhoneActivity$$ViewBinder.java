/*
 * Binds the shift-detail activity's view fields to views in the layout by id, and wires their
 * click handlers. `bind` looks up each required view through the finder, casts it to the field's
 * type and assigns it to the target. On five of those views it also installs a debouncing click
 * listener that calls the matching activity method. `unbind` sets the same twelve fields back to
 * null.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

/**
 * Generic over `T`, so any subclass of the activity can be bound with the same field assignments.
 */
public class RSMShiftDetailTabsPhoneActivity$$ViewBinder<T extends RSMShiftDetailTabsPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails when the id is not in the source's view tree. The quoted
    // description names the field in that failure message.
    view = finder.findRequiredView(source, R.id.img_associate, "field 'mAssociateImage'");
    target.mAssociateImage = finder.castView(view, R.id.img_associate, "field 'mAssociateImage'");
    view = finder.findRequiredView(source, R.id.tv_associate_name, "field 'tvAssociateName'");
    target.tvAssociateName = finder.castView(view, R.id.tv_associate_name, "field 'tvAssociateName'");
    view = finder.findRequiredView(source, R.id.schDateTV, "field 'schDateTV'");
    target.schDateTV = finder.castView(view, R.id.schDateTV, "field 'schDateTV'");
    // The description names both the field and the click method, because this one view serves both
    // the field and the click handler.
    view = finder.findRequiredView(source, R.id.tv_schedule_timing, "field 'tvScheduleTiming' and method 'onEditTaskIvClicked'");
    target.tvScheduleTiming = finder.castView(view, R.id.tv_schedule_timing, "field 'tvScheduleTiming'");
    // A debouncing listener ignores further clicks until the current click has been dispatched on
    // the main thread. A rapid double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `target` is captured as final, so the listener always calls back into the instance
        // passed to `bind`.
        target.onEditTaskIvClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.alerts_container, "field 'alertsContainer'");
    target.alertsContainer = finder.castView(view, R.id.alerts_container, "field 'alertsContainer'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    view = finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
    target.reqCoordinatorLayout = finder.castView(view, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onBackButtonClicked'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onBtnCancelClicked'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onBtnSaveClicked'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ibMoreTabs, "field 'ibMoreTabs' and method 'onIbMoreClicked'");
    target.ibMoreTabs = finder.castView(view, R.id.ibMoreTabs, "field 'ibMoreTabs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbMoreClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every reference assigned in `bind`. Any field added to `bind` needs a matching line
    // here, or the activity keeps holding that view.
    target.mAssociateImage = null;
    target.tvAssociateName = null;
    target.schDateTV = null;
    target.tvScheduleTiming = null;
    target.mSchTabLayout = null;
    target.alertsContainer = null;
    target.mSchViewPager = null;
    target.reqCoordinatorLayout = null;
    target.btn_back = null;
    target.btn_cancel = null;
    target.btn_save = null;
    target.ibMoreTabs = null;
  }
}
