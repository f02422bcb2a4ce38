/*
 * Connects the edit activity's layout to its fields. bind looks up each of thirteen views by id in
 * the source, casts it to the field's type and stores it on the target. It also gives the close,
 * cancel and save views click listeners that call the target's closeTapped, cancelTapped and
 * saveNewValue. unbind clears the same thirteen fields, so bind must run before any of those
 * fields is read.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * Typed on T so one binder also serves subclasses of the activity; the target is captured by the
 * anonymous listeners, which is why bind takes it as final.
 */
public class RMSForecastEditActivity$$ViewBinder<T extends RMSForecastEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn, so a listener must be attached before the next
    // lookup overwrites it, as the close, cancel and save steps do.
    View view;
    // A view missing from source makes findRequiredView fail, and this description names the field
    // and method that needed it.
    view = finder.findRequiredView(source, R.id.close_activity_icon, "field 'btn_close' and method 'closeTapped'");
    target.btn_close = finder.castView(view, R.id.close_activity_icon, "field 'btn_close'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, which damps rapid repeat taps on close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTapped();
      }
    });
    view = finder.findRequiredView(source, R.id.original_value_tv, "field 'original_value_tv'");
    target.original_value_tv = finder.castView(view, R.id.original_value_tv, "field 'original_value_tv'");
    view = finder.findRequiredView(source, R.id.new_value_et, "field 'new_value_et'");
    target.new_value_et = finder.castView(view, R.id.new_value_et, "field 'new_value_et'");
    view = finder.findRequiredView(source, R.id.notes_et, "field 'notes_et'");
    target.notes_et = finder.castView(view, R.id.notes_et, "field 'notes_et'");
    view = finder.findRequiredView(source, R.id.corporate_no_record_error_ll, "field 'corporate_no_record_error_ll'");
    target.corporate_no_record_error_ll = finder.castView(view, R.id.corporate_no_record_error_ll, "field 'corporate_no_record_error_ll'");
    view = finder.findRequiredView(source, R.id.store_no_record_error_ll, "field 'store_no_record_error_ll'");
    target.store_no_record_error_ll = finder.castView(view, R.id.store_no_record_error_ll, "field 'store_no_record_error_ll'");
    view = finder.findRequiredView(source, R.id.corporates_audit_record_ll, "field 'corporates_audit_record_ll'");
    target.corporates_audit_record_ll = finder.castView(view, R.id.corporates_audit_record_ll, "field 'corporates_audit_record_ll'");
    view = finder.findRequiredView(source, R.id.store_audit_record_ll, "field 'store_audit_record_ll'");
    target.store_audit_record_ll = finder.castView(view, R.id.store_audit_record_ll, "field 'store_audit_record_ll'");
    view = finder.findRequiredView(source, R.id.corporates_audit_record_rv, "field 'corporates_audit_record_rv'");
    target.corporates_audit_record_rv = finder.castView(view, R.id.corporates_audit_record_rv, "field 'corporates_audit_record_rv'");
    view = finder.findRequiredView(source, R.id.store_audit_record_rv, "field 'store_audit_record_rv'");
    target.store_audit_record_rv = finder.castView(view, R.id.store_audit_record_rv, "field 'store_audit_record_rv'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'cancelTapped'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelTapped();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save_value, "field 'btn_save_value' and method 'saveNewValue'");
    target.btn_save_value = finder.castView(view, R.id.btn_save_value, "field 'btn_save_value'");
    // Save is debounced the same way, so a quick double tap does not start saveNewValue twice in
    // one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNewValue();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.btn_close = null;
    target.original_value_tv = null;
    target.new_value_et = null;
    target.notes_et = null;
    target.corporate_no_record_error_ll = null;
    target.store_no_record_error_ll = null;
    target.corporates_audit_record_ll = null;
    target.store_audit_record_ll = null;
    target.corporates_audit_record_rv = null;
    target.store_audit_record_rv = null;
    target.btn_cancel = null;
    target.btn_save_value = null;
    target.title_tv = null;
  }
}
