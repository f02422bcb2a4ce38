/*
 * Copies the seven weekday header TextViews of the picker layout into the fragment's fields on
 * bind, and clears them on unbind. bind looks up each id in source through the finder, then casts
 * the view to the field's TextView type. findRequiredView fails with the quoted field description
 * when a view is missing. unbind sets every field back to null, so the fragment keeps no view
 * reference after teardown.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMWeekDatePickerFragment$$ViewBinder<T extends RSMWeekDatePickerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind(fragment, view) reaches this method, and source is the inflated layout view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvDayFirst, "field 'mDayFirstTV'");
    target.mDayFirstTV = finder.castView(view, R.id.tvDayFirst, "field 'mDayFirstTV'");
    view = finder.findRequiredView(source, R.id.tvDaySecond, "field 'mDaySecondTV'");
    target.mDaySecondTV = finder.castView(view, R.id.tvDaySecond, "field 'mDaySecondTV'");
    view = finder.findRequiredView(source, R.id.tvDayThird, "field 'mDayThirdTV'");
    target.mDayThirdTV = finder.castView(view, R.id.tvDayThird, "field 'mDayThirdTV'");
    // The id tvDayFourth fills the field spelled mDayForthTV, and the description string names the
    // field as it is written.
    view = finder.findRequiredView(source, R.id.tvDayFourth, "field 'mDayForthTV'");
    target.mDayForthTV = finder.castView(view, R.id.tvDayFourth, "field 'mDayForthTV'");
    view = finder.findRequiredView(source, R.id.tvDayFifth, "field 'mDayFifthTV'");
    target.mDayFifthTV = finder.castView(view, R.id.tvDayFifth, "field 'mDayFifthTV'");
    view = finder.findRequiredView(source, R.id.tvDaySixth, "field 'mDaySixthTV'");
    target.mDaySixthTV = finder.castView(view, R.id.tvDaySixth, "field 'mDaySixthTV'");
    view = finder.findRequiredView(source, R.id.tvDaySeven, "field 'mDaySevenTV'");
    target.mDaySevenTV = finder.castView(view, R.id.tvDaySeven, "field 'mDaySevenTV'");
  }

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
