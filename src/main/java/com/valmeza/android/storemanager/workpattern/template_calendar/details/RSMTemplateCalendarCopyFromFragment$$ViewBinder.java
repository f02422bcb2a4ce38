/*
 * Binds the copy-from fragment's views for ButterKnife. The year and location fields are looked
 * up, cast to EditText and given click handlers for their drop-downs. The copy and cancel buttons
 * call onCopyClick and onCancelClick. All four listeners debounce repeated taps, and unbind clears
 * only the two field references.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMTemplateCalendarCopyFromFragment$$ViewBinder<T extends RSMTemplateCalendarCopyFromFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The same view is both field and click target, so the description names both for the error
    // raised when the id is missing.
    view = finder.findRequiredView(source, R.id.etYearList, "field 'etYearList' and method 'onYearClick'");
    target.etYearList = finder.<EditText>castView(view, R.id.etYearList, "field 'etYearList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onYearClick();
      }
    });
    view = finder.findRequiredView(source, R.id.etLocationList, "field 'etLocationList' and method 'onLocationClick'");
    target.etLocationList = finder.<EditText>castView(view, R.id.etLocationList, "field 'etLocationList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLocationClick();
      }
    });
    // The buttons are only click targets, so no fields are kept for them and unbind leaves their
    // listeners in place.
    view = finder.findRequiredView(source, R.id.btn_copy, "method 'onCopyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCopyClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etYearList = null;
    target.etLocationList = null;
  }
}
