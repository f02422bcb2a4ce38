/*
 * Connects the efficiency details fragment to its inflated layout. bind looks up each view id in
 * the source, casts the view to the type of the matching field and stores it on the target. For
 * five controls it also attaches a click listener that forwards to a handler method on the same
 * fragment. unbind clears the same view fields, so the fragment no longer references those views.
 * bind must run before any bound field is read, and the fragment calls it from onCreateView.
 */
package com.valmeza.android.storemanager.mystore.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;

/**
 * T is bounded to the fragment class, so this code can assign the fragment's package-private
 * fields and call its handler methods directly.
 */
public class RSMEfficiencyDetailsFragment$$ViewBinder<T extends RSMEfficiencyDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the fragment passed to ButterKnife.bind, here the inflated root view. The
   * local view variable is reused for each control that needs both a field and a listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and the method, so that failure says which binding broke. castView then checks the
    // view against the field's type before the assignment.
    view = finder.findRequiredView(source, R.id.btn_prev, "field 'btn_prev' and method 'onPrevClick'");
    target.btn_prev = (ImageButton) finder.castView(view, R.id.btn_prev, "field 'btn_prev'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // dispatched, so a quick double tap reaches onPrevClick once. The same pattern repeats for the
    // date, next, title and legend controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPrevClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_cal_date, "field 'et_cal_date' and method 'onDateClick'");
    target.et_cal_date = (Button) finder.castView(view, R.id.et_cal_date, "field 'et_cal_date'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = (ImageButton) finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_request, "field 'tv_title_request' and method 'onTitleClick'");
    target.tv_title_request = (TextView) finder.castView(view, R.id.tv_title_request, "field 'tv_title_request'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_legend, "field 'btn_legend' and method 'onLegendClick'");
    target.btn_legend = (ImageButton) finder.castView(view, R.id.btn_legend, "field 'btn_legend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLegendClick();
      }
    });
    // These views have no click handler, so each one is found and cast in a single expression. A
    // missing id throws here during bind, not later when the fragment touches the field.
    target.graphScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.graphScrollView, "field 'graphScrollView'"), R.id.graphScrollView, "field 'graphScrollView'");
    target.headerLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.headerLL, "field 'headerLL'"), R.id.headerLL, "field 'headerLL'");
    target.leftValuesLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.leftValuesLL, "field 'leftValuesLL'"), R.id.leftValuesLL, "field 'leftValuesLL'");
    target.rightValuesLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rightValuesLL, "field 'rightValuesLL'"), R.id.rightValuesLL, "field 'rightValuesLL'");
    target.timeIntervalLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.timeIntervalLL, "field 'timeIntervalLL'"), R.id.timeIntervalLL, "field 'timeIntervalLL'");
    target.plotLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.plotLL, "field 'plotLL'"), R.id.plotLL, "field 'plotLL'");
    target.plotHeaderLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.plotHeaderLL, "field 'plotHeaderLL'"), R.id.plotHeaderLL, "field 'plotHeaderLL'");
    target.plotColumnLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.plotColumnLL, "field 'plotColumnLL'"), R.id.plotColumnLL, "field 'plotColumnLL'");
    target.scheduleVsDemandplot = (XYPlot) finder.castView((View) finder.findRequiredView(source, R.id.scheduleVsDemandplot, "field 'scheduleVsDemandplot'"), R.id.scheduleVsDemandplot, "field 'scheduleVsDemandplot'");
    target.tv_err = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_err, "field 'tv_err'"), R.id.tv_err, "field 'tv_err'");
    target.overShortsLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.overShortsLL, "field 'overShortsLL'"), R.id.overShortsLL, "field 'overShortsLL'");
    target.varianceLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.varianceLL, "field 'varianceLL'"), R.id.varianceLL, "field 'varianceLL'");
    target.varianceTimeIntervalLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.varianceTimeIntervalLL, "field 'varianceTimeIntervalLL'"), R.id.varianceTimeIntervalLL, "field 'varianceTimeIntervalLL'");
    target.varianceScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.varianceScrollView, "field 'varianceScrollView'"), R.id.varianceScrollView, "field 'varianceScrollView'");
    // btn_back gets only a handler and no field, which is why unbind has nothing for it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onBackPressed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  /**
   * Only the view fields are set to null; the click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.btn_prev = null;
    target.et_cal_date = null;
    target.btn_next = null;
    target.tv_title_request = null;
    target.btn_legend = null;
    target.graphScrollView = null;
    target.headerLL = null;
    target.leftValuesLL = null;
    target.rightValuesLL = null;
    target.timeIntervalLL = null;
    target.plotLL = null;
    target.plotHeaderLL = null;
    target.plotColumnLL = null;
    target.scheduleVsDemandplot = null;
    target.tv_err = null;
    target.overShortsLL = null;
    target.varianceLL = null;
    target.varianceTimeIntervalLL = null;
    target.varianceScrollView = null;
  }
}
