/*
 * Butter Knife binder that fills the seven weekday header TextView fields of RSMDatePickerFragment
 * and clears them again. ButterKnife.bind(this, contentView) in the fragment dispatches to this
 * class, with contentView as the source.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMDatePickerFragment$$ViewBinder<T extends RSMDatePickerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field if an id is absent from the inflated
   * layout. castView then casts the found view to the field's TextView type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mDayFirstTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDayFirst, "field 'mDayFirstTV'"), R.id.tvDayFirst, "field 'mDayFirstTV'");
    target.mDaySecondTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDaySecond, "field 'mDaySecondTV'"), R.id.tvDaySecond, "field 'mDaySecondTV'");
    target.mDayThirdTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDayThird, "field 'mDayThirdTV'"), R.id.tvDayThird, "field 'mDayThirdTV'");
    target.mDayForthTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDayFourth, "field 'mDayForthTV'"), R.id.tvDayFourth, "field 'mDayForthTV'");
    target.mDayFifthTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDayFifth, "field 'mDayFifthTV'"), R.id.tvDayFifth, "field 'mDayFifthTV'");
    target.mDaySixthTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDaySixth, "field 'mDaySixthTV'"), R.id.tvDaySixth, "field 'mDaySixthTV'");
    target.mDaySevenTV = finder.castView((View) finder.findRequiredView(source, R.id.tvDaySeven, "field 'mDaySevenTV'"), R.id.tvDaySeven, "field 'mDaySevenTV'");
  }

  /**
   * Nulls every bound field so the fragment stops holding references to the popup's views.
   */
  @Override public void unbind(T target) {
    target.mDayFirstTV = null;
    target.mDaySecondTV = null;
    target.mDayThirdTV = null;
    target.mDayForthTV = null;
    target.mDayFifthTV = null;
    target.mDaySixthTV = null;
    target.mDaySevenTV = null;
  }
}
