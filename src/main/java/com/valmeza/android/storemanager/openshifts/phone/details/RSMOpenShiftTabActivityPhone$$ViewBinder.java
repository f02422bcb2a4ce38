/*
 * Attaches the activity's views from a layout root, and later detaches them. bind resolves each
 * view by id and casts it onto the matching field of the target. It fails fast if a required id is
 * absent, since each lookup uses ButterKnife's required-view call. Six of the views also get click
 * listeners: the schedule timing text, back, cancel, save, sort and more-tabs. unbind nulls every
 * field bind set, but it leaves the listeners on the views.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftTabActivityPhone$$ViewBinder<T extends com.valmeza.android.storemanager.openshifts.phone.details.RSMOpenShiftTabActivityPhone> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once the target's layout exists; source is the root searched for each id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched, then cast to the field's declared type. The quoted string only labels
    // the error message if the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.img_associate, "field 'mAssociateImage'");
    target.mAssociateImage = finder.castView(view, R.id.img_associate, "field 'mAssociateImage'");
    view = finder.findRequiredView(source, R.id.tv_associate_name, "field 'tvAssociateName'");
    target.tvAssociateName = finder.castView(view, R.id.tv_associate_name, "field 'tvAssociateName'");
    view = finder.findRequiredView(source, R.id.schDateTV, "field 'schDateTV'");
    target.schDateTV = finder.castView(view, R.id.schDateTV, "field 'schDateTV'");
    // The description names both the field and a click method, because this view fills a field and
    // also takes a listener.
    view = finder.findRequiredView(source, R.id.tv_schedule_timing, "field 'tvScheduleTiming' and method 'onEditTaskIvClicked'");
    target.tvScheduleTiming = finder.castView(view, R.id.tv_schedule_timing, "field 'tvScheduleTiming'");
    // Each listener receives this binder and the target, so a click can reach back into the
    // activity.
    view.setOnClickListener(new TabPhoneEditTaskClick(this, target));
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.alerts_container, "field 'alertsContainer'");
    target.alertsContainer = finder.castView(view, R.id.alerts_container, "field 'alertsContainer'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    view = finder.findRequiredView(source, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
    target.reqCoordinatorLayout = finder.castView(view, R.id.reqCoordinatorLayout, "field 'reqCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBackButtonClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new TabPhoneBackClick(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onBtnCancelClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new TabPhoneCancelClick(this, target));
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new SaveClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.btn_sort, "field 'btnSort' and method 'onSortClick'");
    target.btnSort = finder.castView(view, R.id.btn_sort, "field 'btnSort'");
    view.setOnClickListener(new SortClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ibMoreTabs, "field 'ibMoreTabs' and method 'onIbMoreClicked'");
    target.ibMoreTabs = finder.castView(view, R.id.ibMoreTabs, "field 'ibMoreTabs'");
    view.setOnClickListener(new MoreClickListener(this, target));
  }

  /**
   * Clearing fields lets the views be collected after the target is torn down. Any use of these
   * fields after unbind finds null.
   */
  @Override
  public void unbind(T target) {
    target.mAssociateImage = null;
    target.tvAssociateName = null;
    target.schDateTV = null;
    target.tvScheduleTiming = null;
    target.mSchTabLayout = null;
    target.alertsContainer = null;
    target.mSchViewPager = null;
    target.reqCoordinatorLayout = null;
    target.btnBack = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.btnSort = null;
    target.ibMoreTabs = null;
  }
}
