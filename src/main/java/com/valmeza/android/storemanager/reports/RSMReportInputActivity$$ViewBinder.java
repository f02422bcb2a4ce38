package com.valmeza.android.storemanager.reports;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMReportInputActivity$$ViewBinder<T extends RSMReportInputActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onCloseClick'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    view.setOnClickListener(new InputCloseListener(this, target));
    view = finder.findRequiredView(source, R.id.tvWeek, "field 'tvWeek' and method 'onWeekSelectionClick'");
    target.tvWeek = finder.castView(view, R.id.tvWeek, "field 'tvWeek'");
    view.setOnClickListener(new WeekSelectionListener(this, target));
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'onLocationSelectionClick'");
    target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    view.setOnClickListener(new LocationSelectionListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onSubmitClick'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
    view.setOnClickListener(new InputSubmitListener(this, target));
    view = finder.findRequiredView(source, R.id.locationLL, "field 'locationLL'");
    target.locationLL = finder.castView(view, R.id.locationLL, "field 'locationLL'");
  }

  /**
   * Clears all six view fields. The click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.backBtn = null;
    target.tvWeek = null;
    target.tvLocation = null;
    target.tv_save = null;
    target.locationLL = null;
  }
}
