/*
 * Connects the fragment's annotated view fields and click handlers to the inflated layout. bind
 * looks up each required view by id, casts it into the matching field on the target, and attaches
 * click listeners to the three availability radio buttons and to the done and cancel buttons.
 * unbind clears the seven view fields. bind must run before the fragment touches any of those
 * fields, and after unbind they are null again.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddAvailSelectHoursFragment$$ViewBinder<T extends RSMAddAvailSelectHoursFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method when the id is
    // absent, so every id listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ll_body_AV, "field 'mAvailLayout'");
    target.mAvailLayout = finder.castView(view, R.id.ll_body_AV, "field 'mAvailLayout'");
    view = finder.findRequiredView(source, R.id.ll_body_PF, "field 'mPrefLayout'");
    target.mPrefLayout = finder.castView(view, R.id.ll_body_PF, "field 'mPrefLayout'");
    view = finder.findRequiredView(source, R.id.ll_body_SO, "field 'mSubOnlyLayout'");
    target.mSubOnlyLayout = finder.castView(view, R.id.ll_body_SO, "field 'mSubOnlyLayout'");
    view = finder.findRequiredView(source, R.id.rb_base, "field 'mBaseButton' and method 'onRadioButtonClicked'");
    target.mBaseButton = finder.castView(view, R.id.rb_base, "field 'mBaseButton'");
    // Each radio button gets its own listener instance, built from this binder, the target and the
    // finder.
    view.setOnClickListener(
      new SelectHoursRadioClickListener(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.rb_preferred, "field 'mPreferredButton' and method 'onRadioButtonClicked'");
    target.mPreferredButton = finder.castView(view, R.id.rb_preferred, "field 'mPreferredButton'");
    view.setOnClickListener(
      new SelectHoursRadioClickListener2(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.rb_on_call, "field 'mOnCallButton' and method 'onRadioButtonClicked'");
    target.mOnCallButton = finder.castView(view, R.id.rb_on_call, "field 'mOnCallButton'");
    view.setOnClickListener(
      new SelectHoursRadioClickListener3(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.rg_avail_types, "field 'mAvailTypesGroup'");
    target.mAvailTypesGroup = finder.castView(view, R.id.rg_avail_types, "field 'mAvailTypesGroup'");
    // The done and cancel buttons get only listeners and no fields, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.btn_done, "method 'OnDoneButtonClicked'");
    view.setOnClickListener(
      new SelectHoursDoneClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelButtonClicked'");
    view.setOnClickListener(
      new SelectHoursCancelClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.mAvailLayout = null;
    target.mPrefLayout = null;
    target.mSubOnlyLayout = null;
    target.mBaseButton = null;
    target.mPreferredButton = null;
    target.mOnCallButton = null;
    target.mAvailTypesGroup = null;
  }
}
