/*
 * Connects RSMAssociateOpenShiftsFragment to its inflated layout through ButterKnife. bind looks
 * up ten views by id in source and casts each into the matching fragment field. It also attaches
 * debounced click listeners that forward taps to fragment methods. unbind nulls the same ten
 * fields. bind must run before the fragment touches any of these fields, and after unbind they
 * read null again.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateOpenShiftsFragment$$ViewBinder<T extends com.valmeza.android.storemanager.associatedetails.RSMAssociateOpenShiftsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source lacks the id, so a layout missing any of these views fails
    // at bind time instead of leaving a null field. The quoted text only names the field and
    // method in that error message.
    view = finder.findRequiredView(source, R.id.open_shift_assign_list, "field 'mOpenShiftAssignList'");
    target.mOpenShiftAssignList = finder.castView(view, R.id.open_shift_assign_list, "field 'mOpenShiftAssignList'");
    view = finder.findRequiredView(source, R.id.tverrText, "field 'mErrTv'");
    target.mErrTv = finder.castView(view, R.id.tverrText, "field 'mErrTv'");
    view = finder.findRequiredView(source, R.id.myStoreReassignBtn, "field 'myStoreReassignBtn' and method 'onClickAssignMysStoreButton'");
    target.myStoreReassignBtn = finder.castView(view, R.id.myStoreReassignBtn, "field 'myStoreReassignBtn'");
    // The debouncing listener drops taps that arrive before the previous debounced click has been
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickAssignMysStoreButton();
        }
      });
    view = finder.findRequiredView(source, R.id.nearByStoreReassignBtn, "field 'nearByStoreReassignBtn' and method 'onClickAssignNearbyStoreButton'");
    target.nearByStoreReassignBtn = finder.castView(view, R.id.nearByStoreReassignBtn, "field 'nearByStoreReassignBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickAssignNearbyStoreButton();
        }
      });
    view = finder.findRequiredView(source, R.id.crossStoreLL, "field 'crossStoreLL'");
    target.crossStoreLL = finder.castView(view, R.id.crossStoreLL, "field 'crossStoreLL'");
    // The search field and the ib_search button both route to onIbSearchClicked, so tapping either
    // one enters search mode.
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onIbSearchClicked'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onIbSearchClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.btnClearSearch, "field 'btnClearSearch', method 'onBtnClearSearchClicked', and method 'onClearButtonClick'");
    target.btnClearSearch = finder.castView(view, R.id.btnClearSearch, "field 'btnClearSearch'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Both handlers run for one tap, in this order. onBtnClearSearchClicked restores the
          // headers, then onClearButtonClick hides the keyboard and empties the text a second
          // time.
          target.onBtnClearSearchClicked();
          target.onClearButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ib_search, "field 'ibSearch' and method 'onIbSearchClicked'");
    target.ibSearch = finder.castView(view, R.id.ib_search, "field 'ibSearch'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onIbSearchClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.RLSearchHeader, "field 'RLSearchHeader'");
    target.RLSearchHeader = finder.castView(view, R.id.RLSearchHeader, "field 'RLSearchHeader'");
    view = finder.findRequiredView(source, R.id.RLButtonsHeader, "field 'RLButtonsHeader'");
    target.RLButtonsHeader = finder.castView(view, R.id.RLButtonsHeader, "field 'RLButtonsHeader'");
  }

  /**
   * Clears exactly the fields that bind set. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mOpenShiftAssignList = null;
    target.mErrTv = null;
    target.myStoreReassignBtn = null;
    target.nearByStoreReassignBtn = null;
    target.crossStoreLL = null;
    target.edtSearch = null;
    target.btnClearSearch = null;
    target.ibSearch = null;
    target.RLSearchHeader = null;
    target.RLButtonsHeader = null;
  }
}
