/*
 * Binds the views of RSMShiftRequestTabActivity into its fields and connects three buttons to its
 * click handlers. bind finds each required view by id and casts it into the target's field. For
 * ivLeaveBalance, btn_sort and btn_back it also attaches a debounced listener that calls
 * detailsLeaveBalance, onSortClick or onBackButtonClicked. unbind clears the seven fields that
 * bind set.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.view.View;

import com.valmeza.android.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RSMShiftRequestTabActivity$$ViewBinder<T extends com.valmeza.android.storemanager.requests.shiftrequestphone.details.RSMShiftRequestTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field or method, and it is used in the error raised when
    // the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.img_associate, "field 'mAssociateImage'");
    target.mAssociateImage = finder.castView(view, R.id.img_associate, "field 'mAssociateImage'");
    view = finder.findRequiredView(source, R.id.tvAssociateName, "field 'tvAssociateName'");
    target.tvAssociateName = finder.castView(view, R.id.tvAssociateName, "field 'tvAssociateName'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mSchTabLayout'");
    target.mSchTabLayout = finder.castView(view, R.id.tabs, "field 'mSchTabLayout'");
    view = finder.findRequiredView(source, R.id.tcViewPager, "field 'mSchViewPager'");
    target.mSchViewPager = finder.castView(view, R.id.tcViewPager, "field 'mSchViewPager'");
    view = finder.findRequiredView(source, R.id.ivLeaveBalance, "field 'ivLeaveBalance' and method 'detailsLeaveBalance'");
    target.ivLeaveBalance = finder.castView(view, R.id.ivLeaveBalance, "field 'ivLeaveBalance'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap reaches the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.detailsLeaveBalance();
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitleShiftRequest, "field 'tvTitleShiftRequest'");
    target.tvTitleShiftRequest = finder.castView(view, R.id.tvTitleShiftRequest, "field 'tvTitleShiftRequest'");
    view = finder.findRequiredView(source, R.id.btn_sort, "field 'btnSort' and method 'onSortClick'");
    target.btnSort = finder.castView(view, R.id.btn_sort, "field 'btnSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onSortClick();
      }
    });
    // btn_back only gets a listener here and no field receives it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onBackButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onBackButtonClicked();
      }
    });
  }

  /**
   * Nulls only the fields that bind assigned, so the activity stops holding its views. The
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mAssociateImage = null;
    target.tvAssociateName = null;
    target.mSchTabLayout = null;
    target.mSchViewPager = null;
    target.ivLeaveBalance = null;
    target.tvTitleShiftRequest = null;
    target.btnSort = null;
  }
}
