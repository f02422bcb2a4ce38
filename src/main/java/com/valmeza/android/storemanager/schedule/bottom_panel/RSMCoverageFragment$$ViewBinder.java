/*
 * Connects an RSMCoverageFragment to the views of its layout. bind finds each view by resource id,
 * checks its type and stores it in a field of the fragment. unbind sets those same fields back to
 * null. Only the three radio buttons also get behavior: each one gets a checked-change listener
 * that passes the button to the fragment's setCheckGroupBy. The other views are charts, labels and
 * layout containers that the fragment reads after binding. The fields are state shared with the
 * fragment: they hold views only between a bind and the next unbind.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidplot.xy.XYPlot;
import com.valmeza.android.R;

/**
 * The type parameter lets one binder serve RSMCoverageFragment and any subclass of it. The binder
 * writes straight into the target's fields, so none of those fields can be private to the
 * fragment.
 */
public class RSMCoverageFragment$$ViewBinder<T extends RSMCoverageFragment> implements ButterKnife.ViewBinder<T> {

   /**
    * source is whatever the finder searches, and every id below is resolved against it. Lookups
    * run top to bottom and an exception stops the method. If a view is missing or has the wrong
    * type, the fields before it stay set and every field after it stays null.
    */
   @Override
   public void bind(ButterKnife.Finder finder, T target, Object source) {
      // findRequiredView throws instead of returning null when the id is absent. Its description
      // names both the field and the handler method, so the error says which binding broke.
      View view = (View)finder.findRequiredView(source, R.id.scheduleDemandRB, "field \'scheduleDemandRB\' and method \'setCheckGroupBy\'");
      // castView checks that the found view really is a RadioButton and reports the field name if
      // it is not. The same View object then gets the listener, so the field and the listener
      // always refer to one button.
      target.scheduleDemandRB = (RadioButton)finder.castView(view, R.id.scheduleDemandRB, "field \'scheduleDemandRB\'");
      ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         // This fires on both check and uncheck; setCheckGroupBy reads the state and the id from
         // the button it gets.
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // This cast cannot fail, because the listener is registered only on a view that
            // castView has just accepted as a RadioButton. The isChecked flag is dropped here;
            // only the button is passed on.
            target.setCheckGroupBy((RadioButton) buttonView);
         }
      });
      // Same four steps as the first button: lookup, type check, field, listener. All three
      // buttons share one handler method, so the button object is the only thing that tells their
      // callbacks apart.
      View view1 = (View)finder.findRequiredView(source, R.id.overShortsRB, "field \'overShortsRB\' and method \'setCheckGroupBy\'");
      target.overShortsRB = (RadioButton)finder.castView(view1, R.id.overShortsRB, "field \'overShortsRB\'");
      ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Goes to the same setCheckGroupBy as the other two buttons. There is no separate
            // method per button.
            target.setCheckGroupBy((RadioButton) buttonView);
         }
      });
      // The third and last button that gets a listener. Every view after this one is only stored
      // in a field, with no handler.
      View view2 = (View)finder.findRequiredView(source, R.id.allGraphRB, "field \'allGraphRB\' and method \'setCheckGroupBy\'");
      target.allGraphRB = (RadioButton)finder.castView(view2, R.id.allGraphRB, "field \'allGraphRB\'");
      ((CompoundButton)view2).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            target.setCheckGroupBy((RadioButton) buttonView);
         }
      });
      // From here on, each binding looks up the view and casts it in one expression. The id is
      // passed twice because findRequiredView and castView each build their own error message. For
      // example, an id declared in the layout as a plain View would pass the lookup and then fail
      // in castView.
      target.scheduleVsDemandplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.scheduleVsDemandplot, "field \'scheduleVsDemandplot\'"), R.id.scheduleVsDemandplot, "field \'scheduleVsDemandplot\'");
      // XYPlot comes from the androidplot library. The layout must declare each of these ids with
      // that view class or a subclass of it, or castView rejects it.
      target.overVsShortplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.overVsShortplot, "field \'overVsShortplot\'"), R.id.overVsShortplot, "field \'overVsShortplot\'");
      target.allScheduleVsDemandplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allScheduleVsDemandplot, "field \'allScheduleVsDemandplot\'"), R.id.allScheduleVsDemandplot, "field \'allScheduleVsDemandplot\'");
      target.allOverVsShortplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allOverVsShortplot, "field \'allOverVsShortplot\'"), R.id.allOverVsShortplot, "field \'allOverVsShortplot\'");
      // The last of the five plots bound one at a time before the per-day groups. Its field is
      // cleared in unbind in the same position.
      target.allCoverageVarianceplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allCoverageVarianceplot, "field \'allCoverageVarianceplot\'"), R.id.allCoverageVarianceplot, "field \'allCoverageVarianceplot\'");
      // Text labels are only bound here. Nothing in this binder sets their text or visibility.
      target.graphRangeLabelTV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.graphRangeLabelTV, "field \'graphRangeLabelTV\'"), R.id.graphRangeLabelTV, "field \'graphRangeLabelTV\'");
      // textView1 and textView2 are bound like any other label. They need ids of the same names in
      // the layout.
      target.textView1 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.textView1, "field \'textView1\'"), R.id.textView1, "field \'textView1\'");
      target.textView2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.textView2, "field \'textView2\'"), R.id.textView2, "field \'textView2\'");
      // The LinearLayout fields are bound as containers. Any showing, hiding or filling of them
      // happens in the fragment, not here.
      target.graphLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.graphLL, "field \'graphLL\'"), R.id.graphLL, "field \'graphLL\'");
      target.allGraphLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.allGraphLL, "field \'allGraphLL\'"), R.id.allGraphLL, "field \'allGraphLL\'");
      // Here the layout id shift_time_ll differs from the field name mShiftTimeLL. The description
      // string uses the field name, so a failure message names the field and not the id.
      target.mShiftTimeLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.shift_time_ll, "field \'mShiftTimeLL\'"), R.id.shift_time_ll, "field \'mShiftTimeLL\'");
      target.allGraphShiftLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.allGraphShiftLL, "field \'allGraphShiftLL\'"), R.id.allGraphShiftLL, "field \'allGraphShiftLL\'");
      target.weeklySchDemandLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.weeklySchDemandLL, "field \'weeklySchDemandLL\'"), R.id.weeklySchDemandLL, "field \'weeklySchDemandLL\'");
      // A second range label, bound separately from graphRangeLabelTV. Each label has its own id,
      // so they are distinct views.
      target.graphRangeLabelTV_1 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.graphRangeLabelTV_1, "field \'graphRangeLabelTV_1\'"), R.id.graphRangeLabelTV_1, "field \'graphRangeLabelTV_1\'");
      // The first of seven per-day plots, numbered day1 to day7. There is no loop or array. Each
      // day is its own id, field and line, so a change to the number of days needs matching lines
      // here and in unbind.
      target.day1ScheduleVsDemandGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day1ScheduleVsDemandGraph, "field \'day1ScheduleVsDemandGraph\'"), R.id.day1ScheduleVsDemandGraph, "field \'day1ScheduleVsDemandGraph\'");
      target.day2ScheduleVsDemandGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day2ScheduleVsDemandGraph, "field \'day2ScheduleVsDemandGraph\'"), R.id.day2ScheduleVsDemandGraph, "field \'day2ScheduleVsDemandGraph\'");
      target.day3ScheduleVsDemandGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day3ScheduleVsDemandGraph, "field \'day3ScheduleVsDemandGraph\'"), R.id.day3ScheduleVsDemandGraph, "field \'day3ScheduleVsDemandGraph\'");
      target.day4ScheduleVsDemandGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day4ScheduleVsDemandGraph, "field \'day4ScheduleVsDemandGraph\'"), R.id.day4ScheduleVsDemandGraph, "field \'day4ScheduleVsDemandGraph\'");
      target.day5ScheduleVsDemandGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day5ScheduleVsDemandGraph, "field \'day5ScheduleVsDemandGraph\'"), R.id.day5ScheduleVsDemandGraph, "field \'day5ScheduleVsDemandGraph\'");
      target.day6ScheduleVsDemandGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day6ScheduleVsDemandGraph, "field \'day6ScheduleVsDemandGraph\'"), R.id.day6ScheduleVsDemandGraph, "field \'day6ScheduleVsDemandGraph\'");
      target.day7ScheduleVsDemandGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day7ScheduleVsDemandGraph, "field \'day7ScheduleVsDemandGraph\'"), R.id.day7ScheduleVsDemandGraph, "field \'day7ScheduleVsDemandGraph\'");
      // These layout containers are bound between the two groups of daily plots. Their position in
      // the list only matters for which fields are already set when an earlier lookup fails.
      target.weeklyOverShortsLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.weeklyOverShortsLL, "field \'weeklyOverShortsLL\'"), R.id.weeklyOverShortsLL, "field \'weeklyOverShortsLL\'");
      target.weeklyAllGraphLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.weeklyAllGraphLL, "field \'weeklyAllGraphLL\'"), R.id.weeklyAllGraphLL, "field \'weeklyAllGraphLL\'");
      target.weeklyOverShortsLLShiftLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.weeklyOverShortsLLShiftLL, "field \'weeklyOverShortsLLShiftLL\'"), R.id.weeklyOverShortsLLShiftLL, "field \'weeklyOverShortsLLShiftLL\'");
      target.weeklySchDemandShiftLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.weeklySchDemandShiftLL, "field \'weeklySchDemandShiftLL\'"), R.id.weeklySchDemandShiftLL, "field \'weeklySchDemandShiftLL\'");
      target.allGraphWeeklyShiftLL = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.allGraphWeeklyShiftLL, "field \'allGraphWeeklyShiftLL\'"), R.id.allGraphWeeklyShiftLL, "field \'allGraphWeeklyShiftLL\'");
      // A third range label, bound just before the seven daily over/short plots.
      target.graphRangeLabelTV_2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.graphRangeLabelTV_2, "field \'graphRangeLabelTV_2\'"), R.id.graphRangeLabelTV_2, "field \'graphRangeLabelTV_2\'");
      // The second set of seven daily plots follows the same one-line-per-day pattern as
      // day1ScheduleVsDemandGraph to day7ScheduleVsDemandGraph.
      target.day1OverShortsGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day1OverShortsGraph, "field \'day1OverShortsGraph\'"), R.id.day1OverShortsGraph, "field \'day1OverShortsGraph\'");
      target.day2OverShortsGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day2OverShortsGraph, "field \'day2OverShortsGraph\'"), R.id.day2OverShortsGraph, "field \'day2OverShortsGraph\'");
      target.day3OverShortsGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day3OverShortsGraph, "field \'day3OverShortsGraph\'"), R.id.day3OverShortsGraph, "field \'day3OverShortsGraph\'");
      target.day4OverShortsGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day4OverShortsGraph, "field \'day4OverShortsGraph\'"), R.id.day4OverShortsGraph, "field \'day4OverShortsGraph\'");
      target.day5OverShortsGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day5OverShortsGraph, "field \'day5OverShortsGraph\'"), R.id.day5OverShortsGraph, "field \'day5OverShortsGraph\'");
      target.day6OverShortsGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day6OverShortsGraph, "field \'day6OverShortsGraph\'"), R.id.day6OverShortsGraph, "field \'day6OverShortsGraph\'");
      target.day7OverShortsGraph = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.day7OverShortsGraph, "field \'day7OverShortsGraph\'"), R.id.day7OverShortsGraph, "field \'day7OverShortsGraph\'");
      // Three more sets of seven per-day plots follow, twenty-one lines in all. Each line binds
      // one id to the field of the same name.
      target.allDay1ScheduleVsDemandplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay1ScheduleVsDemandplot, "field \'allDay1ScheduleVsDemandplot\'"), R.id.allDay1ScheduleVsDemandplot, "field \'allDay1ScheduleVsDemandplot\'");
      target.allDay2ScheduleVsDemandplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay2ScheduleVsDemandplot, "field \'allDay2ScheduleVsDemandplot\'"), R.id.allDay2ScheduleVsDemandplot, "field \'allDay2ScheduleVsDemandplot\'");
      target.allDay3ScheduleVsDemandplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay3ScheduleVsDemandplot, "field \'allDay3ScheduleVsDemandplot\'"), R.id.allDay3ScheduleVsDemandplot, "field \'allDay3ScheduleVsDemandplot\'");
      target.allDay4ScheduleVsDemandplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay4ScheduleVsDemandplot, "field \'allDay4ScheduleVsDemandplot\'"), R.id.allDay4ScheduleVsDemandplot, "field \'allDay4ScheduleVsDemandplot\'");
      target.allDay5ScheduleVsDemandplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay5ScheduleVsDemandplot, "field \'allDay5ScheduleVsDemandplot\'"), R.id.allDay5ScheduleVsDemandplot, "field \'allDay5ScheduleVsDemandplot\'");
      target.allDay6ScheduleVsDemandplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay6ScheduleVsDemandplot, "field \'allDay6ScheduleVsDemandplot\'"), R.id.allDay6ScheduleVsDemandplot, "field \'allDay6ScheduleVsDemandplot\'");
      target.allDay7ScheduleVsDemandplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay7ScheduleVsDemandplot, "field \'allDay7ScheduleVsDemandplot\'"), R.id.allDay7ScheduleVsDemandplot, "field \'allDay7ScheduleVsDemandplot\'");
      // The per-day over/short plots of this combined set. They are separate views from the
      // day1OverShortsGraph set, with their own ids.
      target.allDay1OverVsShortplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay1OverVsShortplot, "field \'allDay1OverVsShortplot\'"), R.id.allDay1OverVsShortplot, "field \'allDay1OverVsShortplot\'");
      target.allDay2OverVsShortplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay2OverVsShortplot, "field \'allDay2OverVsShortplot\'"), R.id.allDay2OverVsShortplot, "field \'allDay2OverVsShortplot\'");
      target.allDay3OverVsShortplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay3OverVsShortplot, "field \'allDay3OverVsShortplot\'"), R.id.allDay3OverVsShortplot, "field \'allDay3OverVsShortplot\'");
      target.allDay4OverVsShortplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay4OverVsShortplot, "field \'allDay4OverVsShortplot\'"), R.id.allDay4OverVsShortplot, "field \'allDay4OverVsShortplot\'");
      target.allDay5OverVsShortplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay5OverVsShortplot, "field \'allDay5OverVsShortplot\'"), R.id.allDay5OverVsShortplot, "field \'allDay5OverVsShortplot\'");
      target.allDay6OverVsShortplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay6OverVsShortplot, "field \'allDay6OverVsShortplot\'"), R.id.allDay6OverVsShortplot, "field \'allDay6OverVsShortplot\'");
      target.allDay7OverVsShortplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay7OverVsShortplot, "field \'allDay7OverVsShortplot\'"), R.id.allDay7OverVsShortplot, "field \'allDay7OverVsShortplot\'");
      // The last per-day set, coverage variance for days one to seven.
      target.allDay1CoverageVarianceplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay1CoverageVarianceplot, "field \'allDay1CoverageVarianceplot\'"), R.id.allDay1CoverageVarianceplot, "field \'allDay1CoverageVarianceplot\'");
      target.allDay2CoverageVarianceplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay2CoverageVarianceplot, "field \'allDay2CoverageVarianceplot\'"), R.id.allDay2CoverageVarianceplot, "field \'allDay2CoverageVarianceplot\'");
      target.allDay3CoverageVarianceplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay3CoverageVarianceplot, "field \'allDay3CoverageVarianceplot\'"), R.id.allDay3CoverageVarianceplot, "field \'allDay3CoverageVarianceplot\'");
      target.allDay4CoverageVarianceplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay4CoverageVarianceplot, "field \'allDay4CoverageVarianceplot\'"), R.id.allDay4CoverageVarianceplot, "field \'allDay4CoverageVarianceplot\'");
      target.allDay5CoverageVarianceplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay5CoverageVarianceplot, "field \'allDay5CoverageVarianceplot\'"), R.id.allDay5CoverageVarianceplot, "field \'allDay5CoverageVarianceplot\'");
      target.allDay6CoverageVarianceplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay6CoverageVarianceplot, "field \'allDay6CoverageVarianceplot\'"), R.id.allDay6CoverageVarianceplot, "field \'allDay6CoverageVarianceplot\'");
      target.allDay7CoverageVarianceplot = (XYPlot)finder.castView((View)finder.findRequiredView(source, R.id.allDay7CoverageVarianceplot, "field \'allDay7CoverageVarianceplot\'"), R.id.allDay7CoverageVarianceplot, "field \'allDay7CoverageVarianceplot\'");
      // The id mainLL is stored in a field spelled mainlLL, and the view is cast as a
      // RelativeLayout, not a LinearLayout. The layout must declare this id as a RelativeLayout or
      // a subclass of it, or castView throws.
      target.mainlLL = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.mainLL, "field \'mainlLL\'"), R.id.mainLL, "field \'mainlLL\'");
      // The final binding. Because lookups stop at the first failure, this field is set only when
      // every view above was found and had the right type.
      target.mainLLErrorMsgTV = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.mainLLErrorMsgTV, "field \'mainLLErrorMsgTV\'"), R.id.mainLLErrorMsgTV, "field \'mainLLErrorMsgTV\'");
   }

   /**
    * Does no lookups at all. It only drops the fragment's references to views that bind stored.
    * Each line matches one assignment in bind, in the same order.
    */
   @Override
   public void unbind(T target) {
      // The radio button fields are cleared like the others. This method does not touch the
      // listeners bind attached to those buttons.
      target.scheduleDemandRB = null;
      target.overShortsRB = null;
      target.allGraphRB = null;
      target.scheduleVsDemandplot = null;
      target.overVsShortplot = null;
      target.allScheduleVsDemandplot = null;
      target.allOverVsShortplot = null;
      target.allCoverageVarianceplot = null;
      target.graphRangeLabelTV = null;
      target.textView1 = null;
      target.textView2 = null;
      target.graphLL = null;
      target.allGraphLL = null;
      target.mShiftTimeLL = null;
      target.allGraphShiftLL = null;
      target.weeklySchDemandLL = null;
      target.graphRangeLabelTV_1 = null;
      // The seven daily plot fields are cleared one by one, matching the seven separate lines in
      // bind.
      target.day1ScheduleVsDemandGraph = null;
      target.day2ScheduleVsDemandGraph = null;
      target.day3ScheduleVsDemandGraph = null;
      target.day4ScheduleVsDemandGraph = null;
      target.day5ScheduleVsDemandGraph = null;
      target.day6ScheduleVsDemandGraph = null;
      target.day7ScheduleVsDemandGraph = null;
      target.weeklyOverShortsLL = null;
      target.weeklyAllGraphLL = null;
      target.weeklyOverShortsLLShiftLL = null;
      target.weeklySchDemandShiftLL = null;
      target.allGraphWeeklyShiftLL = null;
      target.graphRangeLabelTV_2 = null;
      target.day1OverShortsGraph = null;
      target.day2OverShortsGraph = null;
      target.day3OverShortsGraph = null;
      target.day4OverShortsGraph = null;
      target.day5OverShortsGraph = null;
      target.day6OverShortsGraph = null;
      target.day7OverShortsGraph = null;
      // The three seven-day sets are cleared in the same order bind assigned them. A field added
      // to bind needs its own null line here, or the fragment keeps that view after unbind.
      target.allDay1ScheduleVsDemandplot = null;
      target.allDay2ScheduleVsDemandplot = null;
      target.allDay3ScheduleVsDemandplot = null;
      target.allDay4ScheduleVsDemandplot = null;
      target.allDay5ScheduleVsDemandplot = null;
      target.allDay6ScheduleVsDemandplot = null;
      target.allDay7ScheduleVsDemandplot = null;
      target.allDay1OverVsShortplot = null;
      target.allDay2OverVsShortplot = null;
      target.allDay3OverVsShortplot = null;
      target.allDay4OverVsShortplot = null;
      target.allDay5OverVsShortplot = null;
      target.allDay6OverVsShortplot = null;
      target.allDay7OverVsShortplot = null;
      target.allDay1CoverageVarianceplot = null;
      target.allDay2CoverageVarianceplot = null;
      target.allDay3CoverageVarianceplot = null;
      target.allDay4CoverageVarianceplot = null;
      target.allDay5CoverageVarianceplot = null;
      target.allDay6CoverageVarianceplot = null;
      target.allDay7CoverageVarianceplot = null;
      // Cleared under the field name mainlLL, the same spelling bind used when storing the mainLL
      // view.
      target.mainlLL = null;
      // The last reference is cleared. From here until the next bind, every view field bind
      // assigned is null.
      target.mainLLErrorMsgTV = null;
   }
}
