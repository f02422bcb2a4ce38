/*
 * Binds the request-details activity's layout to its fields and click handlers. bind finds each
 * view by id through the Finder, casts it into the matching field on the target, and attaches
 * debounced click listeners that call the target's handler methods. unbind nulls the fields that
 * bind set. bind must run after the content view is set, because findRequiredView fails when an id
 * is missing from the layout.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMRequestDetailsTabActivityPhone$$ViewBinder<T extends RSMRequestDetailsTabActivityPhone> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only describes the binding, for use in the error raised when the view is
    // absent.
    view = finder.findRequiredView(source, R.id.img_associate, "field 'img_associate'");
    target.img_associate = finder.castView(view, R.id.img_associate, "field 'img_associate'");
    view = finder.findRequiredView(source, R.id.tv_associate_name, "field 'tv_associate_name'");
    target.tv_associate_name = finder.castView(view, R.id.tv_associate_name, "field 'tv_associate_name'");
    view = finder.findRequiredView(source, R.id.tv_reason_name, "field 'tv_reason_name'");
    target.tv_reason_name = finder.castView(view, R.id.tv_reason_name, "field 'tv_reason_name'");
    view = finder.findRequiredView(source, R.id.tv_title_request, "field 'tv_title_request'");
    target.tv_title_request = finder.castView(view, R.id.tv_title_request, "field 'tv_title_request'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    // btn_edit and ib_edit_button both call onEditpressed, so either one toggles the same edit
    // mode on the target.
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onEditpressed'");
    target.btn_edit = finder.castView(view, R.id.btn_edit, "field 'btn_edit'");
    // DebouncingOnClickListener drops a click that follows another debounced click before the main
    // thread has run again, so a double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditpressed();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSavepressed'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavepressed();
      }
    });
    view = finder.findRequiredView(source, R.id.ib_edit_button, "field 'ib_edit_button' and method 'onEditpressed'");
    target.ib_edit_button = finder.castView(view, R.id.ib_edit_button, "field 'ib_edit_button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditpressed();
      }
    });
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.llRequestReason, "field 'llRequestReason' and method 'onLayoutPressed'");
    target.llRequestReason = finder.castView(view, R.id.llRequestReason, "field 'llRequestReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutPressed();
      }
    });
    // ib_back_arrow and reasonIV get listeners but no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.ib_back_arrow, "method 'onBackPressed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = finder.findRequiredView(source, R.id.reasonIV, "method 'onAccrualBalanceClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccrualBalanceClicked();
      }
    });
  }

  /**
   * Clears the eleven view fields set in bind; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.img_associate = null;
    target.tv_associate_name = null;
    target.tv_reason_name = null;
    target.tv_title_request = null;
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
    target.btn_edit = null;
    target.btn_save = null;
    target.ib_edit_button = null;
    target.mCoordinatorLayout = null;
    target.llRequestReason = null;
  }
}
