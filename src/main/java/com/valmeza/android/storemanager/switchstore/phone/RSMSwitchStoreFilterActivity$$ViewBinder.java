/*
 * Connects RSMSwitchStoreFilterActivity's nine view fields to their layout views and attaches
 * click listeners to four of them. bind looks up each view by id in source, casts it to the
 * field's type and stores it on the target. ButterKnife's findRequiredView fails with the given
 * description text when a view is absent. The layout must already be set on source before bind
 * runs, and unbind later clears the same fields.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSwitchStoreFilterActivity$$ViewBinder<T extends RSMSwitchStoreFilterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The field and method names in each description string only appear in error messages; lookups
   * go by the R.id value alone.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.org_lvl_drop_down_tv, "field 'mOrgLvlTextView'");
    target.mOrgLvlTextView = finder.castView(view, R.id.org_lvl_drop_down_tv, "field 'mOrgLvlTextView'");
    view = finder.findRequiredView(source, R.id.linearLayoutUnitOrgLevel, "field 'mUnitOrgLvlLL'");
    target.mUnitOrgLvlLL = finder.castView(view, R.id.linearLayoutUnitOrgLevel, "field 'mUnitOrgLvlLL'");
    view = finder.findRequiredView(source, R.id.unitOrgLevelList, "field 'mUnitOrgLvlList'");
    target.mUnitOrgLvlList = finder.castView(view, R.id.unitOrgLevelList, "field 'mUnitOrgLvlList'");
    // The state label gets both a field and a click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.state_drop_down_tv, "field 'mStateTextView' and method 'onStateTvClick'");
    target.mStateTextView = finder.castView(view, R.id.state_drop_down_tv, "field 'mStateTextView'");
    // Each listener holds this binder and the target activity, and its doClick calls back into the
    // matching activity method.
    view.setOnClickListener(new StateTvClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lilaStateList, "field 'mStateListLL'");
    target.mStateListLL = finder.castView(view, R.id.lilaStateList, "field 'mStateListLL'");
    view = finder.findRequiredView(source, R.id.state_list, "field 'mStateList'");
    target.mStateList = finder.castView(view, R.id.state_list, "field 'mStateList'");
    view = finder.findRequiredView(source, R.id.tv_filter_cancel, "field 'mFilterCancelBtn' and method 'onFilterCancel'");
    target.mFilterCancelBtn = finder.castView(view, R.id.tv_filter_cancel, "field 'mFilterCancelBtn'");
    view.setOnClickListener(new FilterCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_filter_save, "field 'mFilterSaveBtn' and method 'onFilterSaveClick'");
    target.mFilterSaveBtn = finder.castView(view, R.id.tv_filter_save, "field 'mFilterSaveBtn'");
    view.setOnClickListener(new FilterSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_reset_filter, "field 'mResetFilter' and method 'onResetFilterClick'");
    target.mResetFilter = finder.castView(view, R.id.tv_reset_filter, "field 'mResetFilter'");
    view.setOnClickListener(new ResetFilterClickListener(this, target));
  }

  /**
   * Clears every field that bind assigned so the activity stops referring to its views; the click
   * listeners set on those views are left attached.
   */
  @Override public void unbind(T target) {
    target.mOrgLvlTextView = null;
    target.mUnitOrgLvlLL = null;
    target.mUnitOrgLvlList = null;
    target.mStateTextView = null;
    target.mStateListLL = null;
    target.mStateList = null;
    target.mFilterCancelBtn = null;
    target.mFilterSaveBtn = null;
    target.mResetFilter = null;
  }
}
