/*
 * Connects the coverage fragment's layout views to its fields and sends the three radio buttons'
 * check changes to its setCheckGroupBy handler. bind looks up each required view by id in source
 * through the Finder, casts it to the field's type and assigns it to the target. The description
 * strings name the field, and the method where there is one, so a missing or wrongly typed view
 * can be reported by name. unbind sets the same twelve fields back to null, so bind must run
 * before the target reads any of them.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMCoverageFragmentNew$$ViewBinder<T extends RSMCoverageFragmentNew> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The radio-button view is looked up once and used twice: it is cast into the field, then cast
    // to CompoundButton (a RadioButton is one) to attach the check listener.
    view = finder.findRequiredView(source, R.id.scheduleDemandRB, "field 'scheduleDemandRB' and method 'setCheckGroupBy'");
    target.scheduleDemandRB = finder.castView(view, R.id.scheduleDemandRB, "field 'scheduleDemandRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // The listener fires on both check and uncheck and ignores the new state; it passes the
          // button itself, cast to RadioButton, so the handler reads isChecked and the id to
          // decide what to draw.
          target.setCheckGroupBy(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "setCheckGroupBy", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.overShortsRB, "field 'overShortsRB' and method 'setCheckGroupBy'");
    target.overShortsRB = finder.castView(view, R.id.overShortsRB, "field 'overShortsRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.setCheckGroupBy(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "setCheckGroupBy", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.allGraphRB, "field 'allGraphRB' and method 'setCheckGroupBy'");
    target.allGraphRB = finder.castView(view, R.id.allGraphRB, "field 'allGraphRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.setCheckGroupBy(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "setCheckGroupBy", 0));
        }
      });
    // These nine views have no listener, so each is looked up, cast and stored in one expression;
    // view is reassigned only as a side effect.
    target.scheduleVsDemandplot = finder.castView(view = finder.findRequiredView(source, R.id.scheduleVsDemandplot, "field 'scheduleVsDemandplot'"), R.id.scheduleVsDemandplot, "field 'scheduleVsDemandplot'");
    target.allTypeScheduleVsDemandplot = finder.castView(view = finder.findRequiredView(source, R.id.allTypeScheduleVsDemandplot, "field 'allTypeScheduleVsDemandplot'"), R.id.allTypeScheduleVsDemandplot, "field 'allTypeScheduleVsDemandplot'");
    target.allTypeCoverageVarianceplot = finder.castView(view = finder.findRequiredView(source, R.id.allTypeCoverageVarianceplot, "field 'allTypeCoverageVarianceplot'"), R.id.allTypeCoverageVarianceplot, "field 'allTypeCoverageVarianceplot'");
    target.ScheduleVSDemandLL = finder.castView(view = finder.findRequiredView(source, R.id.ScheduleVSDemandLL, "field 'ScheduleVSDemandLL'"), R.id.ScheduleVSDemandLL, "field 'ScheduleVSDemandLL'");
    target.OversVSShortsLL = finder.castView(view = finder.findRequiredView(source, R.id.OversVSShortsLL, "field 'OversVSShortsLL'"), R.id.OversVSShortsLL, "field 'OversVSShortsLL'");
    target.AllTypeLL = finder.castView(view = finder.findRequiredView(source, R.id.AllTypeLL, "field 'AllTypeLL'"), R.id.AllTypeLL, "field 'AllTypeLL'");
    target.mainGraphlLL = finder.castView(view = finder.findRequiredView(source, R.id.mainGraphlLL, "field 'mainGraphlLL'"), R.id.mainGraphlLL, "field 'mainGraphlLL'");
    target.timeLL = finder.castView(view = finder.findRequiredView(source, R.id.timeLL, "field 'timeLL'"), R.id.timeLL, "field 'timeLL'");
    target.mainLLErrorMsgTV = finder.castView(view = finder.findRequiredView(source, R.id.mainLLErrorMsgTV, "field 'mainLLErrorMsgTV'"), R.id.mainLLErrorMsgTV, "field 'mainLLErrorMsgTV'");
  }

  /**
   * Only fields are reset here; the check listeners attached in bind stay on the buttons.
   */
  @Override public void unbind(T target) {
    target.scheduleDemandRB = null;
    target.overShortsRB = null;
    target.allGraphRB = null;
    target.scheduleVsDemandplot = null;
    target.allTypeScheduleVsDemandplot = null;
    target.allTypeCoverageVarianceplot = null;
    target.ScheduleVSDemandLL = null;
    target.OversVSShortsLL = null;
    target.AllTypeLL = null;
    target.mainGraphlLL = null;
    target.timeLL = null;
    target.mainLLErrorMsgTV = null;
  }
}
