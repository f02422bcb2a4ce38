/*
 * Wires the associate search screen's views into RSMAssociateSearchActivity through ButterKnife.
 * bind looks up each required view by resource id, casts it into the matching field, and attaches
 * click listeners to the back button, search box and clear button, in that order. unbind nulls the
 * same five fields.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateSearchActivity$$ViewBinder<T extends RSMAssociateSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mAssociateList = finder.castView(finder.findRequiredView(source, R.id.associateList, "field 'mAssociateList'"), R.id.associateList, "field 'mAssociateList'");
    view = finder.findRequiredView(source, R.id.ib_back_btn, "field 'mBackBtn' and method 'onBackBtnClick'");
    target.mBackBtn = finder.castView(view, R.id.ib_back_btn, "field 'mBackBtn'");
    view.setOnClickListener(new AssociateSearchBackListener(this, target));
    view = finder.findRequiredView(source, R.id.edt_associate_search, "field 'mSearchAssociate' and method 'onEditTextClick'");
    target.mSearchAssociate = finder.castView(view, R.id.edt_associate_search, "field 'mSearchAssociate'");
    view.setOnClickListener(new AssociateSearchEditTextClickListener(this, target));
    target.mPageTitle = finder.castView(finder.findRequiredView(source, R.id.search_title, "field 'mPageTitle'"), R.id.search_title, "field 'mPageTitle'");
    view = finder.findRequiredView(source, R.id.searchClearBtn, "field 'mSearchClearBtn' and method 'onClearClick'");
    target.mSearchClearBtn = finder.castView(view, R.id.searchClearBtn, "field 'mSearchClearBtn'");
    view.setOnClickListener(new AssociateSearchClearClickListener(this, target));
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.mAssociateList = null;
    target.mBackBtn = null;
    target.mSearchAssociate = null;
    target.mPageTitle = null;
    target.mSearchClearBtn = null;
  }
}
