/*
 * Copies the views of one monthly calendar day cell into the fields of a
 * MonthlyViewAdapter.ViewHolder, and later releases them. bind looks up each view by resource id
 * inside the given source and casts it to the declared type of its field. unbind sets the same
 * seventeen fields back to null so the holder no longer refers to the views. The holder's
 * constructor calls ButterKnife.bind, which must run before any of these fields are read.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The type bound lets the binder write the package-visible fields that
 * MonthlyViewAdapter.ViewHolder declares.
 */
public class MonthlyViewAdapter$ViewHolder$$ViewBinder<T extends MonthlyViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps: findRequiredView resolves the id inside source, then
   * castView converts the result to the field's type. The quoted field name describes the field if
   * either step fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dayInfoTV, "field 'dayInfoTV'");
    target.dayInfoTV = finder.castView(view, R.id.dayInfoTV, "field 'dayInfoTV'");
    view = finder.findRequiredView(source, R.id.dayTV, "field 'dayTV'");
    target.dayTV = finder.castView(view, R.id.dayTV, "field 'dayTV'");
    view = finder.findRequiredView(source, R.id.leftBarLL0, "field 'leftBarLL0'");
    target.leftBarLL0 = finder.castView(view, R.id.leftBarLL0, "field 'leftBarLL0'");
    view = finder.findRequiredView(source, R.id.descriptionTV0, "field 'descriptionTV0'");
    target.descriptionTV0 = finder.castView(view, R.id.descriptionTV0, "field 'descriptionTV0'");
    view = finder.findRequiredView(source, R.id.requestStatusImg0, "field 'requestStatusImg0'");
    target.requestStatusImg0 = finder.castView(view, R.id.requestStatusImg0, "field 'requestStatusImg0'");
    view = finder.findRequiredView(source, R.id.viewLL0, "field 'viewLL0'");
    target.viewLL0 = finder.castView(view, R.id.viewLL0, "field 'viewLL0'");
    view = finder.findRequiredView(source, R.id.leftBarLL1, "field 'leftBarLL1'");
    target.leftBarLL1 = finder.castView(view, R.id.leftBarLL1, "field 'leftBarLL1'");
    view = finder.findRequiredView(source, R.id.descriptionTV1, "field 'descriptionTV1'");
    target.descriptionTV1 = finder.castView(view, R.id.descriptionTV1, "field 'descriptionTV1'");
    view = finder.findRequiredView(source, R.id.requestStatusImg1, "field 'requestStatusImg1'");
    target.requestStatusImg1 = finder.castView(view, R.id.requestStatusImg1, "field 'requestStatusImg1'");
    view = finder.findRequiredView(source, R.id.viewLL1, "field 'viewLL1'");
    target.viewLL1 = finder.castView(view, R.id.viewLL1, "field 'viewLL1'");
    view = finder.findRequiredView(source, R.id.leftBarLL2, "field 'leftBarLL2'");
    target.leftBarLL2 = finder.castView(view, R.id.leftBarLL2, "field 'leftBarLL2'");
    view = finder.findRequiredView(source, R.id.descriptionTV2, "field 'descriptionTV2'");
    target.descriptionTV2 = finder.castView(view, R.id.descriptionTV2, "field 'descriptionTV2'");
    view = finder.findRequiredView(source, R.id.requestStatusImg2, "field 'requestStatusImg2'");
    target.requestStatusImg2 = finder.castView(view, R.id.requestStatusImg2, "field 'requestStatusImg2'");
    view = finder.findRequiredView(source, R.id.viewLL2, "field 'viewLL2'");
    target.viewLL2 = finder.castView(view, R.id.viewLL2, "field 'viewLL2'");
    view = finder.findRequiredView(source, R.id.plus2TV, "field 'plus2TV'");
    target.plus2TV = finder.castView(view, R.id.plus2TV, "field 'plus2TV'");
    // leftBarHeader is declared as a plain View, so the found view is assigned directly with no
    // cast step.
    view = finder.findRequiredView(source, R.id.leftBarHeader, "field 'leftBarHeader'");
    target.leftBarHeader = view;
    view = finder.findRequiredView(source, R.id.monthlyDayView, "field 'monthlyDayView'");
    target.monthlyDayView = finder.castView(view, R.id.monthlyDayView, "field 'monthlyDayView'");
  }

  /**
   * Nulls exactly the fields that bind sets, so any field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.dayInfoTV = null;
    target.dayTV = null;
    target.leftBarLL0 = null;
    target.descriptionTV0 = null;
    target.requestStatusImg0 = null;
    target.viewLL0 = null;
    target.leftBarLL1 = null;
    target.descriptionTV1 = null;
    target.requestStatusImg1 = null;
    target.viewLL1 = null;
    target.leftBarLL2 = null;
    target.descriptionTV2 = null;
    target.requestStatusImg2 = null;
    target.viewLL2 = null;
    target.plus2TV = null;
    target.leftBarHeader = null;
    target.monthlyDayView = null;
  }
}
