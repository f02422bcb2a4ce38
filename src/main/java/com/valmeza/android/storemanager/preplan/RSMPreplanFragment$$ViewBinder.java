/*
 * Connects the preplan fragment to its layout. For each view the fragment needs, bind looks the
 * view up in the given source, casts it to the field's type and stores it in the fragment. It also
 * attaches click listeners to five buttons. unbind later sets the same seventeen fields back to
 * null. bind has to run before the fragment reads any of these fields, which is why onCreateView
 * calls ButterKnife.bind right after inflating.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The type parameter lets one binder fill RSMPreplanFragment or any subclass, because it only
 * writes fields declared on RSMPreplanFragment. Those fields have no access modifier, so this
 * binder must stay in the same package.
 */
public class RSMPreplanFragment$$ViewBinder<T extends RSMPreplanFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView fails with the given description when an id is missing from
   * source, and castView fails with it when the view has another type. A layout change that drops
   * or retypes one of these ids therefore fails during binding rather than at first use.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Just after each findRequiredView it holds the found
    // view, and the setOnClickListener calls that follow attach listeners to it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.wv_roster, "field 'mRosterWebview'");
    target.mRosterWebview = (WebView) finder.castView(view, R.id.wv_roster, "field 'mRosterWebview'");
    view = (View) finder.findRequiredView(source, R.id.ib_nav_lines, "field 'mNavLines' and method 'onNavigationClick'");
    target.mNavLines = (ImageButton) finder.castView(view, R.id.ib_nav_lines, "field 'mNavLines'");
    // Each listener gets this binder and the target. The description string names
    // onNavigationClick as the fragment method this click belongs to.
    view.setOnClickListener(new PreplanNavigationClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tv_title_request, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.tv_title_request, "field 'titleText'");
    view = (View) finder.findRequiredView(source, R.id.preplanCalBtn, "field 'preplanCalBtn' and method 'selectCalDate'");
    target.preplanCalBtn = (Button) finder.castView(view, R.id.preplanCalBtn, "field 'preplanCalBtn'");
    view.setOnClickListener(new CalendarDateClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_prev_week, "field 'btn_prev_week' and method 'previousWeekClick'");
    target.btn_prev_week = (ImageButton) finder.castView(view, R.id.btn_prev_week, "field 'btn_prev_week'");
    view.setOnClickListener(new PreviousWeekClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.btn_next_week, "field 'btn_next_week' and method 'nextWeekClick'");
    target.btn_next_week = (ImageButton) finder.castView(view, R.id.btn_next_week, "field 'btn_next_week'");
    view.setOnClickListener(new NextWeekClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.day1_tv, "field 'day1_tv'");
    target.day1_tv = (TextView) finder.castView(view, R.id.day1_tv, "field 'day1_tv'");
    view = (View) finder.findRequiredView(source, R.id.day2_tv, "field 'day2_tv'");
    target.day2_tv = (TextView) finder.castView(view, R.id.day2_tv, "field 'day2_tv'");
    view = (View) finder.findRequiredView(source, R.id.day3_tv, "field 'day3_tv'");
    target.day3_tv = (TextView) finder.castView(view, R.id.day3_tv, "field 'day3_tv'");
    view = (View) finder.findRequiredView(source, R.id.day4_tv, "field 'day4_tv'");
    target.day4_tv = (TextView) finder.castView(view, R.id.day4_tv, "field 'day4_tv'");
    view = (View) finder.findRequiredView(source, R.id.day5_tv, "field 'day5_tv'");
    target.day5_tv = (TextView) finder.castView(view, R.id.day5_tv, "field 'day5_tv'");
    view = (View) finder.findRequiredView(source, R.id.day6_tv, "field 'day6_tv'");
    target.day6_tv = (TextView) finder.castView(view, R.id.day6_tv, "field 'day6_tv'");
    view = (View) finder.findRequiredView(source, R.id.day7_tv, "field 'day7_tv'");
    target.day7_tv = (TextView) finder.castView(view, R.id.day7_tv, "field 'day7_tv'");
    view = (View) finder.findRequiredView(source, R.id.upcoming_rv, "field 'upcoming_rv'");
    target.upcoming_rv = (RecyclerView) finder.castView(view, R.id.upcoming_rv, "field 'upcoming_rv'");
    view = (View) finder.findRequiredView(source, R.id.btn_add_request, "field 'btn_add_request' and method 'OnAddIconClick'");
    target.btn_add_request = (ImageButton) finder.castView(view, R.id.btn_add_request, "field 'btn_add_request'");
    view.setOnClickListener(new PreplanAddIconClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = (CoordinatorLayout) finder.castView(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    view = (View) finder.findRequiredView(source, R.id.nativeLL, "field 'nativeLL'");
    target.nativeLL = (LinearLayout) finder.castView(view, R.id.nativeLL, "field 'nativeLL'");
  }

  /**
   * Clears every field that bind set, so the fragment no longer refers to views of a layout that
   * is going away. The click listeners attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mRosterWebview = null;
    target.mNavLines = null;
    target.titleText = null;
    target.preplanCalBtn = null;
    target.btn_prev_week = null;
    target.btn_next_week = null;
    target.day1_tv = null;
    target.day2_tv = null;
    target.day3_tv = null;
    target.day4_tv = null;
    target.day5_tv = null;
    target.day6_tv = null;
    target.day7_tv = null;
    target.upcoming_rv = null;
    target.btn_add_request = null;
    target.mCoordinatorLayout = null;
    target.nativeLL = null;
  }
}
