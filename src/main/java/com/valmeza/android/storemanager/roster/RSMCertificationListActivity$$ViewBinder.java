/*
 * Connects the certification list screen's views to its fields. bind finds each view by id, casts
 * it into the target field, and gives the back button, the search field and the clear button
 * debounced click listeners. Those listeners call onBackBtnClick, onEditTextClick and onClearClick
 * on the target. unbind nulls all five fields afterwards.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMCertificationListActivity$$ViewBinder<T extends RSMCertificationListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.associateList, "field 'mAssociateList'");
    target.mAssociateList = finder.castView(view, R.id.associateList, "field 'mAssociateList'");
    view = finder.findRequiredView(source, R.id.ib_back_btn, "field 'mBackBtn' and method 'onBackBtnClick'");
    target.mBackBtn = finder.castView(view, R.id.ib_back_btn, "field 'mBackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
    // The search field takes both a field binding and a click listener; its click shows the text
    // cursor.
    view = finder.findRequiredView(source, R.id.edt_associate_search, "field 'mSearchAssociate' and method 'onEditTextClick'");
    target.mSearchAssociate = finder.castView(view, R.id.edt_associate_search, "field 'mSearchAssociate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditTextClick();
      }
    });
    view = finder.findRequiredView(source, R.id.search_title, "field 'mPageTitle'");
    target.mPageTitle = finder.castView(view, R.id.search_title, "field 'mPageTitle'");
    // The clear button's handler empties the search text, which in turn triggers the activity's
    // text filter.
    view = finder.findRequiredView(source, R.id.searchClearBtn, "field 'mSearchClearBtn' and method 'onClearClick'");
    target.mSearchClearBtn = finder.castView(view, R.id.searchClearBtn, "field 'mSearchClearBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
  }

  /**
   * Clearing the references lets the views be released when the target no longer needs them.
   */
  @Override public void unbind(T target) {
    target.mAssociateList = null;
    target.mBackBtn = null;
    target.mSearchAssociate = null;
    target.mPageTitle = null;
    target.mSearchClearBtn = null;
  }
}
