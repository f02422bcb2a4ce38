/*
 * Connects the add-alternate-location layout to its fragment. bind looks up each required view by
 * id in source through the ButterKnife finder and casts it into the matching field of the target.
 * It also attaches listener objects, each holding this binder and the target, to the unit, status,
 * effective date, end date and save views. unbind sets the six view fields back to null, so bind
 * must run again before the fragment uses them.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddAlternateLocation$$ViewBinder<T extends RSMAddAlternateLocation> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.et_desc, "field 'et_desc'");
    target.et_desc = finder.castView(view, R.id.et_desc, "field 'et_desc'");
    view = finder.findRequiredView(source, R.id.et_unit, "field 'et_unit' and method 'onClickUnit'");
    target.et_unit = finder.castView(view, R.id.et_unit, "field 'et_unit'");
    view.setOnClickListener(new AlternateLocationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_status, "field 'et_status' and method 'onClickStatus'");
    target.et_status = finder.castView(view, R.id.et_status, "field 'et_status'");
    view.setOnClickListener(new AlternateLocationStatusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_effDate, "field 'et_effDate' and method 'selectEffDate'");
    target.et_effDate = finder.castView(view, R.id.et_effDate, "field 'et_effDate'");
    view.setOnClickListener(new EffectiveDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_endDate, "field 'et_endDate' and method 'selectEndDate'");
    target.et_endDate = finder.castView(view, R.id.et_endDate, "field 'et_endDate'");
    view.setOnClickListener(new EndDateClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.et_comment, "field 'et_comment'");
    target.et_comment = finder.castView(view, R.id.et_comment, "field 'et_comment'");
    // The save button only gets a listener and has no field in the target, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'OnClickSave'");
    view.setOnClickListener(new AlternateLocationSaveClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.et_desc = null;
    target.et_unit = null;
    target.et_status = null;
    target.et_effDate = null;
    target.et_endDate = null;
    target.et_comment = null;
  }
}
