/*
 * Connects the phone associate-details screen to its layout. bind looks up each required view by
 * id, casts it to the field's type and stores it on the target activity. For the more-tabs, back,
 * cancel, save, schedule-details and schedule-type views it also installs a click listener built
 * from this binder and the target. unbind clears the same eleven fields.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

public class RSMAssociateDetailsActivityPhone$$ViewBinder<T extends RSMAssociateDetailsActivityPhone> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids stops binding with
   * an error built from the quoted description, which names the field and, where there is one, its
   * click handler. The activity's fields must stay non-private for these direct assignments to
   * compile.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_associate, "field 'mAssProfileImg'");
    target.mAssProfileImg = finder.castView(view, R.id.img_associate, "field 'mAssProfileImg'");
    view = finder.findRequiredView(source, R.id.tv_associate_name, "field 'mAssNameTV'");
    target.mAssNameTV = finder.castView(view, R.id.tv_associate_name, "field 'mAssNameTV'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    view = finder.findRequiredView(source, R.id.ibMoreTabs, "field 'ibMoreTabs' and method 'onIbMoreClicked'");
    target.ibMoreTabs = finder.castView(view, R.id.ibMoreTabs, "field 'ibMoreTabs'");
    // Each listener receives both this binder and the target; the description above pairs this
    // view with onIbMoreClicked.
    view.setOnClickListener(new MoreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onbackClick'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onBtnCancelClicked'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view.setOnClickListener(new CancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onBtnSaveClicked'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new SaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.phoneScheduleTabsCL, "field 'phoneScheduleTabsCL'");
    target.phoneScheduleTabsCL = finder.castView(view, R.id.phoneScheduleTabsCL, "field 'phoneScheduleTabsCL'");
    view = finder.findRequiredView(source, R.id.scheduleDetailsBtn, "field 'scheduleDetailsBtn' and method 'onScheduleDetailsClicked'");
    target.scheduleDetailsBtn = finder.castView(view, R.id.scheduleDetailsBtn, "field 'scheduleDetailsBtn'");
    // scheduleDetailsBtn and tv_scheduleType are both paired with onScheduleDetailsClicked, but
    // each gets its own listener class.
    view.setOnClickListener(new ScheduleDetailsClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tv_scheduleType, "field 'tv_scheduleType' and method 'onScheduleDetailsClicked'");
    target.tv_scheduleType = finder.castView(view, R.id.tv_scheduleType, "field 'tv_scheduleType'");
    view.setOnClickListener(new ScheduleDetailsSecondaryClickListener(this, target));
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.mAssProfileImg = null;
    target.mAssNameTV = null;
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
    target.ibMoreTabs = null;
    target.btn_back = null;
    target.btn_cancel = null;
    target.btn_save = null;
    target.phoneScheduleTabsCL = null;
    target.scheduleDetailsBtn = null;
    target.tv_scheduleType = null;
  }
}
