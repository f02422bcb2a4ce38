/*
 * Looks up the shift list, the week-date header row and the button row of the shifts layout by id
 * and stores them in the target fragment's fields; unbind sets all three back to null. Each lookup
 * is required, so a missing id makes the bind fail.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateTemplateShiftsFragment$$ViewBinder<T extends RSMAssociateTemplateShiftsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shiftsRV, "field 'shiftsRV'");
    target.shiftsRV = finder.castView(view, R.id.shiftsRV, "field 'shiftsRV'");
    view = finder.findRequiredView(source, R.id.week_dates_ll, "field 'mWeekDatesLL'");
    target.mWeekDatesLL = finder.castView(view, R.id.week_dates_ll, "field 'mWeekDatesLL'");
    view = finder.findRequiredView(source, R.id.buttonLL, "field 'buttonLL'");
    target.buttonLL = finder.castView(view, R.id.buttonLL, "field 'buttonLL'");
  }

  @Override public void unbind(T target) {
    target.shiftsRV = null;
    target.mWeekDatesLL = null;
    target.buttonLL = null;
  }
}
