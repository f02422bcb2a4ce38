/*
 * Binds the activity's view fields by resource id and sets debounced click handlers that call the
 * back and delete methods; unbind clears every field that bind set. findRequiredView throws when a
 * view with the id is absent from the layout.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTimeCardActionsCommonListActivity$$ViewBinder<T extends RSMTimeCardActionsCommonListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error message ButterKnife raises if the view is
    // missing, so it names both the field and the click method tied to this id.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backButton' and method 'onBackPressed'");
    target.backButton = finder.castView(view, R.id.btn_back, "field 'backButton'");
    // DebouncingOnClickListener ignores further clicks that arrive right after one it has just
    // handled, so a quick double tap calls the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = finder.findRequiredView(source, R.id.rvCommonList, "field 'rvCommonList'");
    target.rvCommonList = finder.castView(view, R.id.rvCommonList, "field 'rvCommonList'");
    view = finder.findRequiredView(source, R.id.searchValueEdt, "field 'mSearchEditText'");
    target.mSearchEditText = finder.castView(view, R.id.searchValueEdt, "field 'mSearchEditText'");
    view = finder.findRequiredView(source, R.id.tvTitleRequest, "field 'tvTitleRequest'");
    target.tvTitleRequest = finder.castView(view, R.id.tvTitleRequest, "field 'tvTitleRequest'");
    view = finder.findRequiredView(source, R.id.addActionErr, "field 'addActionErr'");
    target.addActionErr = finder.castView(view, R.id.addActionErr, "field 'addActionErr'");
    // The delete button is bound like the back button: one lookup sets the field and gets the
    // click listener.
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.llMainContainer, "field 'llMainContainer'");
    target.llMainContainer = finder.castView(view, R.id.llMainContainer, "field 'llMainContainer'");
  }

  /**
   * Nulls each of the seven view fields set in bind, so the activity keeps no references to its
   * views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.backButton = null;
    target.rvCommonList = null;
    target.mSearchEditText = null;
    target.tvTitleRequest = null;
    target.addActionErr = null;
    target.btnDelete = null;
    target.llMainContainer = null;
  }
}
