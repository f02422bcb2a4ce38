/*
 * Binds the six view fields of a delegation-details row holder to views in the row, looked up by
 * id, and clears them again on unbind. bind fills each field through the Finder, and unbind sets
 * the same fields back to null.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMDelegationDetailsRecyclerAdapter$ViewHolder$$ViewBinder<T extends RSMDelegationDetailsRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and fails, naming the
   * quoted field, when no such view exists. castView then converts the found view to the field's
   * declared type: EditText, ToggleButton or ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etFunction, "field 'etFunction'");
    target.etFunction = finder.castView(view, R.id.etFunction, "field 'etFunction'");
    view = finder.findRequiredView(source, R.id.delegateToggle, "field 'delegateToggle'");
    target.delegateToggle = finder.castView(view, R.id.delegateToggle, "field 'delegateToggle'");
    view = finder.findRequiredView(source, R.id.etUnitId, "field 'etUnitId'");
    target.etUnitId = finder.castView(view, R.id.etUnitId, "field 'etUnitId'");
    view = finder.findRequiredView(source, R.id.etNameProfile, "field 'etNameProfile'");
    target.etNameProfile = finder.castView(view, R.id.etNameProfile, "field 'etNameProfile'");
    view = finder.findRequiredView(source, R.id.etDelegatedTo, "field 'etDelegatedTo'");
    target.etDelegatedTo = finder.castView(view, R.id.etDelegatedTo, "field 'etDelegatedTo'");
    view = finder.findRequiredView(source, R.id.ivRemoveItem, "field 'ivRemoveItem'");
    target.ivRemoveItem = finder.castView(view, R.id.ivRemoveItem, "field 'ivRemoveItem'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.etFunction = null;
    target.delegateToggle = null;
    target.etUnitId = null;
    target.etNameProfile = null;
    target.etDelegatedTo = null;
    target.ivRemoveItem = null;
  }
}
