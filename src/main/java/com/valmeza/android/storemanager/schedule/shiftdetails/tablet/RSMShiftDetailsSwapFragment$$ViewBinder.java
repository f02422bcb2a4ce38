/*
 * Binds the swap fragment's annotated fields to its inflated layout and wires its two store toggle
 * buttons to their click handlers. bind handles one view at a time: it finds the view by id, casts
 * it to the field's type and stores it on the target. For the two toggle buttons it also installs
 * a debounced listener that calls the matching target method. unbind clears the same eight fields,
 * so the target keeps no view references once its layout is released.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsSwapFragment$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMShiftDetailsSwapFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field when the id is absent, so every id
    // used here must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.sch_details_swap_list, "field 'mSchDetailsAlertList'");
    target.mSchDetailsAlertList = finder.castView(view, R.id.sch_details_swap_list, "field 'mSchDetailsAlertList'");
    view = finder.findRequiredView(source, R.id.tv_swap_err, "field 'mSwapErrTV'");
    target.mSwapErrTV = finder.castView(view, R.id.tv_swap_err, "field 'mSwapErrTV'");
    view = finder.findRequiredView(source, R.id.myStoreSwapBtn, "field 'myStoreSwapBtn' and method 'onMyStoreClick'");
    target.myStoreSwapBtn = finder.castView(view, R.id.myStoreSwapBtn, "field 'myStoreSwapBtn'");
    // The listener goes on the same view just stored in the field. The debounce drops clicks that
    // arrive in quick succession, so a rapid double tap starts one own-store fetch, not two.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onMyStoreClick();
        }
      });
    view = finder.findRequiredView(source, R.id.nearByStoreSwapBtn, "field 'nearByStoreSwapBtn' and method 'onNearByStoreClick'");
    target.nearByStoreSwapBtn = finder.castView(view, R.id.nearByStoreSwapBtn, "field 'nearByStoreSwapBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onNearByStoreClick();
        }
      });
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
    target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
    view = finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'");
    target.headerLL = finder.castView(view, R.id.headerLL, "field 'headerLL'");
    view = finder.findRequiredView(source, R.id.listHeader, "field 'listHeader'");
    target.listHeader = finder.castView(view, R.id.listHeader, "field 'listHeader'");
    view = finder.findRequiredView(source, R.id.crossStoreLL, "field 'mCrossStoreLL'");
    target.mCrossStoreLL = finder.castView(view, R.id.crossStoreLL, "field 'mCrossStoreLL'");
  }

  /**
   * The fields cleared here match the eight assigned in bind. A field added to one method needs
   * the same change in the other.
   */
  @Override
  public void unbind(T target) {
    target.mSchDetailsAlertList = null;
    target.mSwapErrTV = null;
    target.myStoreSwapBtn = null;
    target.nearByStoreSwapBtn = null;
    target.edt_search = null;
    target.headerLL = null;
    target.listHeader = null;
    target.mCrossStoreLL = null;
  }
}
