/*
 * Binds the open-shifts fragment's view fields to views found by id in the given source, and wires
 * the add button's clicks to a listener. bind fills every field with its required view, cast to
 * the field's type, and unbind sets the same fields back to null. bind has to run before the
 * fragment touches any of these fields.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * The type parameter lets the same binder fill fields on RSMOpenShiftsFragment or on any subclass
 * of it.
 */
public class RSMOpenShiftsFragment$$ViewBinder<T extends RSMOpenShiftsFragment>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The add button's view is kept in this local so that the click listener is attached to the
    // same view that was cast into mAddNewShifts.
    View view;
    // The description string names the field and the method that need this id, and
    // findRequiredView uses it in its failure message when the layout has no such view.
    view = finder.findRequiredView(source, R.id.btn_add_new_open_shifts,
        "field 'mAddNewShifts' and method 'onAddShiftsClick'");
    target.mAddNewShifts = finder.castView(view, R.id.btn_add_new_open_shifts, "field 'mAddNewShifts'");
    // Clicks go to an AddShiftsClickListener built with this binder and the target fragment.
    view.setOnClickListener(new AddShiftsClickListener(this, target));
    target.mOpenShiftsList = 
      finder.castView(finder.findRequiredView(source, R.id.open_shifts_list,
        "field 'mOpenShiftsList'"), R.id.open_shifts_list, "field 'mOpenShiftsList'");
    target.mErrOpenShifts = 
      finder.castView(finder.findRequiredView(source, R.id.err_open_shifts,
        "field 'mErrOpenShifts'"), R.id.err_open_shifts, "field 'mErrOpenShifts'");
    target.mWeekDatesLL = 
      finder.castView(finder.findRequiredView(source, R.id.week_dates_ll,
        "field 'mWeekDatesLL'"), R.id.week_dates_ll, "field 'mWeekDatesLL'");
    target.mWeeklyOpenShiftList = 
      finder.castView(finder.findRequiredView(source, R.id.weekly_open_shifts_list,
        "field 'mWeeklyOpenShiftList'"), R.id.weekly_open_shifts_list, "field 'mWeeklyOpenShiftList'");
    target.weeklyScrollView = 
      finder.castView(finder.findRequiredView(source, R.id.weeklyScrollView,
        "field 'weeklyScrollView'"), R.id.weeklyScrollView, "field 'weeklyScrollView'");
    // The seven day lists are bound in Sunday-to-Saturday order, which is the order the fragment's
    // weekly path fills them by index 0 to 6.
    target.sun_weekly_open_shifts_list = 
      finder.castView(finder.findRequiredView(source, R.id.sun_weekly_open_shifts_list,
        "field 'sun_weekly_open_shifts_list'"), R.id.sun_weekly_open_shifts_list, "field 'sun_weekly_open_shifts_list'");
    target.mon_weekly_open_shifts_list = 
      finder.castView(finder.findRequiredView(source, R.id.mon_weekly_open_shifts_list,
        "field 'mon_weekly_open_shifts_list'"), R.id.mon_weekly_open_shifts_list, "field 'mon_weekly_open_shifts_list'");
    target.tue_weekly_open_shifts_list = 
      finder.castView(finder.findRequiredView(source, R.id.tue_weekly_open_shifts_list,
        "field 'tue_weekly_open_shifts_list'"), R.id.tue_weekly_open_shifts_list, "field 'tue_weekly_open_shifts_list'");
    target.wed_weekly_open_shifts_list = 
      finder.castView(finder.findRequiredView(source, R.id.wed_weekly_open_shifts_list,
        "field 'wed_weekly_open_shifts_list'"), R.id.wed_weekly_open_shifts_list, "field 'wed_weekly_open_shifts_list'");
    target.thu_weekly_open_shifts_list = 
      finder.castView(finder.findRequiredView(source, R.id.thu_weekly_open_shifts_list,
        "field 'thu_weekly_open_shifts_list'"), R.id.thu_weekly_open_shifts_list, "field 'thu_weekly_open_shifts_list'");
    target.fri_weekly_open_shifts_list = 
      finder.castView(finder.findRequiredView(source, R.id.fri_weekly_open_shifts_list,
        "field 'fri_weekly_open_shifts_list'"), R.id.fri_weekly_open_shifts_list, "field 'fri_weekly_open_shifts_list'");
    target.sat_weekly_open_shifts_list = 
      finder.castView(finder.findRequiredView(source, R.id.sat_weekly_open_shifts_list,
        "field 'sat_weekly_open_shifts_list'"), R.id.sat_weekly_open_shifts_list, "field 'sat_weekly_open_shifts_list'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field means the fragment holds no views once its view is gone. Until
    // the next bind, these fields are null.
    target.mAddNewShifts = null;
    target.mOpenShiftsList = null;
    target.mErrOpenShifts = null;
    target.mWeekDatesLL = null;
    target.mWeeklyOpenShiftList = null;
    target.weeklyScrollView = null;
    target.sun_weekly_open_shifts_list = null;
    target.mon_weekly_open_shifts_list = null;
    target.tue_weekly_open_shifts_list = null;
    target.wed_weekly_open_shifts_list = null;
    target.thu_weekly_open_shifts_list = null;
    target.fri_weekly_open_shifts_list = null;
    target.sat_weekly_open_shifts_list = null;
  }
}
