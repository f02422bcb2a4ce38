/*
 * Butter Knife binder for the delegation tab: bind finds the recycler list and error text view in
 * the source by id and assigns them to the fragment's fields, and unbind clears both fields.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMRosterDelegationFragment$$ViewBinder<T extends RSMRosterDelegationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and its message uses the
    // quoted field description.
    view = finder.findRequiredView(source, R.id.recyclerDelegationList, "field 'recyclerDelegationList'");
    target.recyclerDelegationList = finder.castView(view, R.id.recyclerDelegationList, "field 'recyclerDelegationList'");
    view = finder.findRequiredView(source, R.id.errorTv, "field 'errorTv'");
    target.errorTv = finder.castView(view, R.id.errorTv, "field 'errorTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to views that no longer belong to it.
    target.recyclerDelegationList = null;
    target.errorTv = null;
  }
}
