/*
 * Connects the holiday activity's layout to its fields and tap handlers. bind looks up each
 * required view by id in the source, casts it into the matching activity field and, for the seven
 * clickable views, installs a listener object that holds both this binder and the activity. unbind
 * clears those same nine fields, so bind must run first and unbind then releases the activity's
 * view references.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddHolidaysActivity$$ViewBinder<T extends RSMAddHolidaysActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each clickable view is fetched once into the local view, so the same instance is stored in the
   * field and given its listener. The description string passed along names the field and handler
   * for the error raised when the id is absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close_activity_icon, "field 'close_activity_icon' and method 'onCloseIconTapped'");
    target.close_activity_icon = finder.castView(view, R.id.close_activity_icon, "field 'close_activity_icon'");
    view.setOnClickListener(new HolidaysCloseIconClickListener(this, target)); 
    view = finder.findRequiredView(source, R.id.effective_date_et, "field 'effective_date_et' and method 'OnEffectiveDateClick'");
    target.effective_date_et = finder.castView(view, R.id.effective_date_et, "field 'effective_date_et'");
    view.setOnClickListener(new HolidaysEffectiveDateClickListener(this, target)); 
    view = finder.findRequiredView(source, R.id.end_date_et, "field 'end_date_et' and method 'OnEndDateClick'");
    target.end_date_et = finder.castView(view, R.id.end_date_et, "field 'end_date_et'");
    view.setOnClickListener(new HolidaysEndDateClickListener(this, target)); 
    view = finder.findRequiredView(source, R.id.type_et, "field 'type_et' and method 'OnTypeSelection'");
    target.type_et = finder.castView(view, R.id.type_et, "field 'type_et'");
    view.setOnClickListener(new HolidayTypeClickListener(this, target)); 
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'clearButtonClick'");
    target.btn_clear = finder.castView(view, R.id.btn_clear, "field 'btn_clear'");
    view.setOnClickListener(new HolidayClearClickListener(this, target)); 
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'OnSaveButtonClick'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new HolidaySaveClickListener(this, target)); 
    // The header and store label only display text, so they are bound without a click listener.
    target.header_tv = finder.castView(finder.findRequiredView(source, R.id.header_tv, "field 'header_tv'"), R.id.header_tv, "field 'header_tv'");
    target.applicable_store_tv = finder.castView(finder.findRequiredView(source, R.id.applicable_store_tv, "field 'applicable_store_tv'"), R.id.applicable_store_tv, "field 'applicable_store_tv'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteClick'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view.setOnClickListener(new HolidayDeleteClickListener(this, target)); 
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.close_activity_icon = null;
    target.effective_date_et = null;
    target.end_date_et = null;
    target.type_et = null;
    target.btn_clear = null;
    target.btn_save = null;
    target.header_tv = null;
    target.applicable_store_tv = null;
    target.btn_delete = null;
  }
}
