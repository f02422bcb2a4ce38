/*
 * Connects RSMCopyToFragment to its inflated layout. bind looks up each required view in source
 * through the finder, casts it to the target's field type and stores it on the target. It also
 * attaches listeners to the two radio buttons, both date fields and the copy button. unbind is the
 * counterpart and sets the eight stored view fields back to null.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMCopyToFragment$$ViewBinder<T extends RSMCopyToFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; each findRequiredView and castView pair uses the same id,
    // and the quoted text names the field and handler tied to that id.
    View view;
    view = (View) finder.findRequiredView(source, R.id.applicableDaysRV, "field 'applicableDaysRV'");
    target.applicableDaysRV = (RecyclerView) finder.castView(view, R.id.applicableDaysRV, "field 'applicableDaysRV'");
    // The two radio buttons get different listener classes, though both description strings name
    // setCheckGroupBy.
    view = (View) finder.findRequiredView(source, R.id.rb_weekDay, "field 'rb_weekDay' and method 'setCheckGroupBy'");
    target.rb_weekDay = (RadioButton) finder.castView(view, R.id.rb_weekDay, "field 'rb_weekDay'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CopyToGroupByListener(this, target, finder));
    view = (View) finder.findRequiredView(source, R.id.rb_weeks, "field 'rb_weeks' and method 'setCheckGroupBy'");
    target.rb_weeks = (RadioButton) finder.castView(view, R.id.rb_weeks, "field 'rb_weeks'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CopyToRadioListener(this, target, finder));
    view = (View) finder.findRequiredView(source, R.id.et_effDate, "field 'et_effDate' and method 'selectEffDate'");
    target.et_effDate = (EditText) finder.castView(view, R.id.et_effDate, "field 'et_effDate'");
    view.setOnClickListener(new EffDateClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.et_endDate, "field 'et_endDate' and method 'selectEndDate'");
    target.et_endDate = (EditText) finder.castView(view, R.id.et_endDate, "field 'et_endDate'");
    view.setOnClickListener(new EndDateClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.et_Name, "field 'et_Name'");
    target.et_Name = (EditText) finder.castView(view, R.id.et_Name, "field 'et_Name'");
    view = (View) finder.findRequiredView(source, R.id.diffrentWeekLL, "field 'diffrentWeekLL'");
    target.diffrentWeekLL = (LinearLayout) finder.castView(view, R.id.diffrentWeekLL, "field 'diffrentWeekLL'");
    view = (View) finder.findRequiredView(source, R.id.sameWeekLL, "field 'sameWeekLL'");
    target.sameWeekLL = (LinearLayout) finder.castView(view, R.id.sameWeekLL, "field 'sameWeekLL'");
    // The copy button is never stored on the target, so only its click listener is attached here
    // and unbind has no field to clear for it.
    view = (View) finder.findRequiredView(source, R.id.btn_copy, "method 'onClickCopy'");
    view.setOnClickListener(new CopyClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the view fields that bind assigned, in the same order.
    target.applicableDaysRV = null;
    target.rb_weekDay = null;
    target.rb_weeks = null;
    target.et_effDate = null;
    target.et_endDate = null;
    target.et_Name = null;
    target.diffrentWeekLL = null;
    target.sameWeekLL = null;
  }
}
