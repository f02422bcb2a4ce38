/*
 * Connects RSMTimecardDetailsPhoneActivity's view fields to the views of its inflated layout and
 * attaches click listeners, using ButterKnife's Finder. bind looks up each view by resource id in
 * the source object, casts it to the field's type and stores it on the activity. Clickable views
 * also get a listener object built from this binder and the activity. unbind later clears the same
 * fields. bind must run once a layout holding every referenced id exists, because each lookup is a
 * required one and fails when the id is absent.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

/**
 * T is bounded by the activity type so bind and unbind can assign its package-private fields
 * directly, which also ties this binder to the activity's package.
 */
public class RSMTimecardDetailsPhoneActivity$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.phone.RSMTimecardDetailsPhoneActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * source is the object handed to ButterKnife.bind; the activity passes its inflated root view,
   * so every lookup searches that view tree. Each description string names the field, and the
   * handler where there is one, for the error raised when a view is missing or has the wrong
   * class.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T activity, Object source)
  {
    activity.mCoordinatorLayout = ((CoordinatorLayout)finder.castView((View)finder.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'"), R.id.coordinatorLayout, "field 'mCoordinatorLayout'"));
    // The found view is kept in a local variable so the same instance is both cast into the field
    // and given its click listener; the variable is reused for each clickable view below.
    View view = (View)finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBtnBackClicked'");
    activity.btnBack = ((ImageButton)finder.castView(view, R.id.btn_back, "field 'btnBack'"));
    // Every listener receives this binder and the activity; which activity method it ends up
    // invoking is decided inside the listener class, not here.
    view.setOnClickListener(new DetailsBackButtonListener(this, activity));
    // The warning-aware previous and next arrows are separate views from the plain previous and
    // next arrows, and each has its own listener class.
    view = (View)finder.findRequiredView(source, R.id.previousAssociateWithWarningIV, "field 'previousAssociateWithWarningIV' and method 'onPreviousAssociateWithWarningIVClicked'");
    activity.previousAssociateWithWarningIV = ((ImageButton)finder.castView(view, R.id.previousAssociateWithWarningIV, "field 'previousAssociateWithWarningIV'"));
    view.setOnClickListener(new DetailsPreviousWarningListener(this, activity));
    view = (View)finder.findRequiredView(source, R.id.previousAssociateIV, "field 'previousAssociateIV' and method 'onPreviousAssociateIVClicked'");
    activity.previousAssociateIV = ((ImageButton)finder.castView(view, R.id.previousAssociateIV, "field 'previousAssociateIV'"));
    view.setOnClickListener(new DetailsPreviousAssociateListener(this, activity));
    // imgAssociate has no click handler, so it is looked up and cast inline without the shared
    // variable.
    activity.imgAssociate = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_associate, "field 'imgAssociate'"), R.id.img_associate, "field 'imgAssociate'"));
    view = (View)finder.findRequiredView(source, R.id.tv_associate_name, "field 'tvAssociateName' and method 'onTvAssociateNameClicked'");
    activity.tvAssociateName = ((TextView)finder.castView(view, R.id.tv_associate_name, "field 'tvAssociateName'"));
    view.setOnClickListener(new DetailsAssociateNameListener(this, activity));
    view = (View)finder.findRequiredView(source, R.id.nextAssociateIV, "field 'nextAssociateIV' and method 'onNextAssociateIVClicked'");
    activity.nextAssociateIV = ((ImageButton)finder.castView(view, R.id.nextAssociateIV, "field 'nextAssociateIV'"));
    view.setOnClickListener(new TimecardDetailsNextAssociateClickListener(this, activity));
    view = (View)finder.findRequiredView(source, R.id.nextAssociateWithWarningIV, "field 'nextAssociateWithWarningIV' and method 'onNextAssociateWithWarningIVClicked'");
    activity.nextAssociateWithWarningIV = ((ImageButton)finder.castView(view, R.id.nextAssociateWithWarningIV, "field 'nextAssociateWithWarningIV'"));
    view.setOnClickListener(new TimecardDetailsNextAssociateWarningClickListener(this, activity));
    // btnLegend is declared as an ImageView, not an ImageButton; castView checks against the
    // field's declared class, so the layout view must be compatible with it.
    view = (View)finder.findRequiredView(source, R.id.btn_legend, "field 'btnLegend' and method 'onLegendClick'");
    activity.btnLegend = ((ImageView)finder.castView(view, R.id.btn_legend, "field 'btnLegend'"));
    view.setOnClickListener(new TimecardDetailsLegendClickListener(this, activity));
    // The previous-week, calendar-date and next-week controls each get a separate
    // DetailsWeekClickListener instance.
    view = (View)finder.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onBtnPrevClicked'");
    activity.btnPrev = ((ImageButton)finder.castView(view, R.id.btn_prev, "field 'btnPrev'"));
    view.setOnClickListener(new DetailsWeekClickListener(this, activity));
    view = (View)finder.findRequiredView(source, R.id.btn_cal_date, "field 'btnCalDate' and method 'onBtnCalDateClicked'");
    activity.btnCalDate = ((Button)finder.castView(view, R.id.btn_cal_date, "field 'btnCalDate'"));
    view.setOnClickListener(new DetailsWeekClickListener(this, activity));
    view = (View)finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onBtnNextClicked'");
    activity.btnNext = ((ImageButton)finder.castView(view, R.id.btn_next, "field 'btnNext'"));
    view.setOnClickListener(new DetailsWeekClickListener(this, activity));
    // tvSchDropdown is typed as plain View, so the found view is assigned without a castView
    // check.
    activity.tvSchDropdown = ((View)finder.findRequiredView(source, R.id.tv_sch_dropdown, "field 'tvSchDropdown'"));
    view = (View)finder.findRequiredView(source, R.id.tvActions, "field 'tvActions' and method 'onTvActionsClicked'");
    activity.tvActions = ((TextView)finder.castView(view, R.id.tvActions, "field 'tvActions'"));
    view.setOnClickListener(new TimecardDetailsActionsClickListener(this, activity));
    // For the whole-week cell and each of the seven day cells, the day and date TextViews are only
    // stored, while the enclosing LinearLayout is the view that receives a click listener.
    activity.tvDayAll = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_dayAll, "field 'tvDayAll'"), R.id.tv_dayAll, "field 'tvDayAll'"));
    activity.tvDateAll = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_dateAll, "field 'tvDateAll'"), R.id.tv_dateAll, "field 'tvDateAll'"));
    view = (View)finder.findRequiredView(source, R.id.ll_dayAll, "field 'llDayAll' and method 'onViewClicked'");
    activity.llDayAll = ((LinearLayout)finder.castView(view, R.id.ll_dayAll, "field 'llDayAll'"));
    view.setOnClickListener(new TimecardDetailsViewClickListener(this, activity));
    activity.tvDay1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_day1, "field 'tvDay1'"), R.id.tv_day1, "field 'tvDay1'"));
    activity.tvDate1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date1, "field 'tvDate1'"), R.id.tv_date1, "field 'tvDate1'"));
    view = (View)finder.findRequiredView(source, R.id.ll_day1, "field 'llDay1' and method 'onViewClicked'");
    activity.llDay1 = ((LinearLayout)finder.castView(view, R.id.ll_day1, "field 'llDay1'"));
    view.setOnClickListener(new TimecardDetailsViewClickListener(this, activity));
    activity.tvDay2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_day2, "field 'tvDay2'"), R.id.tv_day2, "field 'tvDay2'"));
    activity.tvDate2 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date2, "field 'tvDate2'"), R.id.tv_date2, "field 'tvDate2'"));
    view = (View)finder.findRequiredView(source, R.id.ll_day2, "field 'llDay2' and method 'onViewClicked'");
    activity.llDay2 = ((LinearLayout)finder.castView(view, R.id.ll_day2, "field 'llDay2'"));
    // ll_day2 through ll_day5 get the numbered listener classes TimecardDetailsViewClickListener2
    // to 5, while the whole-week, first, sixth and seventh cells use
    // TimecardDetailsViewClickListener.
    view.setOnClickListener(new TimecardDetailsViewClickListener2(this, activity));
    activity.tvDay3 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_day3, "field 'tvDay3'"), R.id.tv_day3, "field 'tvDay3'"));
    activity.tvDate3 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date3, "field 'tvDate3'"), R.id.tv_date3, "field 'tvDate3'"));
    view = (View)finder.findRequiredView(source, R.id.ll_day3, "field 'llDay3' and method 'onViewClicked'");
    activity.llDay3 = ((LinearLayout)finder.castView(view, R.id.ll_day3, "field 'llDay3'"));
    view.setOnClickListener(new TimecardDetailsViewClickListener3(this, activity));
    activity.tvDay4 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_day4, "field 'tvDay4'"), R.id.tv_day4, "field 'tvDay4'"));
    activity.tvDate4 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date4, "field 'tvDate4'"), R.id.tv_date4, "field 'tvDate4'"));
    view = (View)finder.findRequiredView(source, R.id.ll_day4, "field 'llDay4' and method 'onViewClicked'");
    activity.llDay4 = ((LinearLayout)finder.castView(view, R.id.ll_day4, "field 'llDay4'"));
    view.setOnClickListener(new TimecardDetailsViewClickListener4(this, activity));
    activity.tvDay5 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_day5, "field 'tvDay5'"), R.id.tv_day5, "field 'tvDay5'"));
    activity.tvDate5 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date5, "field 'tvDate5'"), R.id.tv_date5, "field 'tvDate5'"));
    view = (View)finder.findRequiredView(source, R.id.ll_day5, "field 'llDay5' and method 'onViewClicked'");
    activity.llDay5 = ((LinearLayout)finder.castView(view, R.id.ll_day5, "field 'llDay5'"));
    view.setOnClickListener(new TimecardDetailsViewClickListener5(this, activity));
    activity.tvDay6 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_day6, "field 'tvDay6'"), R.id.tv_day6, "field 'tvDay6'"));
    activity.tvDate6 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date6, "field 'tvDate6'"), R.id.tv_date6, "field 'tvDate6'"));
    view = (View)finder.findRequiredView(source, R.id.ll_day6, "field 'llDay6' and method 'onViewClicked'");
    activity.llDay6 = ((LinearLayout)finder.castView(view, R.id.ll_day6, "field 'llDay6'"));
    view.setOnClickListener(new TimecardDetailsViewClickListener(this, activity));
    activity.tvDay7 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_day7, "field 'tvDay7'"), R.id.tv_day7, "field 'tvDay7'"));
    activity.tvDate7 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date7, "field 'tvDate7'"), R.id.tv_date7, "field 'tvDate7'"));
    view = (View)finder.findRequiredView(source, R.id.ll_day7, "field 'llDay7' and method 'onViewClicked'");
    activity.llDay7 = ((LinearLayout)finder.castView(view, R.id.ll_day7, "field 'llDay7'"));
    view.setOnClickListener(new TimecardDetailsViewClickListener(this, activity));
    // The weekly header row, tab strip, alerts container and pager are stored without listeners;
    // the viewPager view in the layout must be an RSMCustomSinglePageViewPager or castView rejects
    // it.
    activity.llWeeklyHeader = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_weekly_header, "field 'llWeeklyHeader'"), R.id.ll_weekly_header, "field 'llWeeklyHeader'"));
    activity.tabs = ((TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'"));
    activity.alertsContainer = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.alerts_container, "field 'alertsContainer'"), R.id.alerts_container, "field 'alertsContainer'"));
    activity.viewPager = ((RSMCustomSinglePageViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'"));
  }
  
  /**
   * Nulls every field that bind assigned, in the same order, so the activity stops holding its
   * views; the click listeners set on those views are not removed here. Activity code that touches
   * these fields after this call gets a NullPointerException.
   */
  @Override
  public void unbind(T activity)
  {
    activity.mCoordinatorLayout = null;
    activity.btnBack = null;
    activity.previousAssociateWithWarningIV = null;
    activity.previousAssociateIV = null;
    activity.imgAssociate = null;
    activity.tvAssociateName = null;
    activity.nextAssociateIV = null;
    activity.nextAssociateWithWarningIV = null;
    activity.btnLegend = null;
    activity.btnPrev = null;
    activity.btnCalDate = null;
    activity.btnNext = null;
    activity.tvSchDropdown = null;
    activity.tvActions = null;
    activity.tvDayAll = null;
    activity.tvDateAll = null;
    activity.llDayAll = null;
    activity.tvDay1 = null;
    activity.tvDate1 = null;
    activity.llDay1 = null;
    activity.tvDay2 = null;
    activity.tvDate2 = null;
    activity.llDay2 = null;
    activity.tvDay3 = null;
    activity.tvDate3 = null;
    activity.llDay3 = null;
    activity.tvDay4 = null;
    activity.tvDate4 = null;
    activity.llDay4 = null;
    activity.tvDay5 = null;
    activity.tvDate5 = null;
    activity.llDay5 = null;
    activity.tvDay6 = null;
    activity.tvDate6 = null;
    activity.llDay6 = null;
    activity.tvDay7 = null;
    activity.tvDate7 = null;
    activity.llDay7 = null;
    activity.llWeeklyHeader = null;
    activity.tabs = null;
    activity.alertsContainer = null;
    activity.viewPager = null;
  }
}
