/*
 * Connects the timecard actions popup fragment to its inflated views. bind finds each required
 * view by id, casts it to the type of the matching fragment field and stores it there. For the six
 * action text views it also attaches a click listener that calls the matching fragment handler,
 * while the five row layouts are only stored. unbind clears every field that bind set.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T is bounded to the fragment type so that bind and unbind can write its package-private view
 * fields directly.
 */
public class RSMTimecardDetailsActionsFragment$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardDetailsActionsFragment>
    implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, T source, Object object) {
    View viewSource;
    viewSource = finder.findRequiredView(object, R.id.tv_add_lunch, "field 'mAddLunch' and method 'onAddLunchClick'");
    // castView puts the field description in its error if the found view cannot be cast to the
    // field's TextView type.
    source.mAddLunch = finder.castView(viewSource, R.id.tv_add_lunch, "field 'mAddLunch'");
    ((View) viewSource).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
      
      source.onAddLunchClick();

      }
      });

    viewSource = finder.findRequiredView(object, R.id.tv_add_clock, "field 'mAddClock' and method 'onAddClockClick'");
    source.mAddClock = finder.castView(viewSource, R.id.tv_add_clock, "field 'mAddClock'");
    ((View) viewSource).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
      
      source.onAddClockClick();

      }
      });

    viewSource = finder.findRequiredView(object, R.id.tv_add_shift, "field 'mAddShift' and method 'onAddShiftClick'");
    source.mAddShift = finder.castView(viewSource, R.id.tv_add_shift, "field 'mAddShift'");
    ((View) viewSource).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
      
      source.onAddShiftClick();

      }
      });

    viewSource = finder.findRequiredView(object, R.id.tv_add_special_pay, "field 'mAddSpecialPay' and method 'onAddSpecialPayClick'");
    source.mAddSpecialPay = finder.castView(viewSource, R.id.tv_add_special_pay, "field 'mAddSpecialPay'");
    ((View) viewSource).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
      
      source.onAddSpecialPayClick();

      }
      });

    // The handler is onAddnotesClick with a lowercase n, and this call must match the fragment
    // method's spelling exactly.
    viewSource = finder.findRequiredView(object, R.id.tv_add_notes, "field 'mAddNotes' and method 'onAddnotesClick'");
    source.mAddNotes = finder.castView(viewSource, R.id.tv_add_notes, "field 'mAddNotes'");
    ((View) viewSource).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
      
      source.onAddnotesClick();

      }
      });

    viewSource = finder.findRequiredView(object, R.id.tv_add_break, "field 'mAddBreak' and method 'onAddBreakClick'");
    source.mAddBreak = finder.castView(viewSource, R.id.tv_add_break, "field 'mAddBreak'");
    ((View) viewSource).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
      
      source.onAddBreakClick();

      }
      });

    // From here on only row layouts are bound, with no click handling. The fragment uses
    // mAddBreakLayout to show or hide the break row.
    viewSource = finder.findRequiredView(object, R.id.addShiftRelativeLayout, "field 'mAddShiftLayout'");
    source.mAddShiftLayout = finder.castView(viewSource, R.id.addShiftRelativeLayout, "field 'mAddShiftLayout'");
    
    viewSource = finder.findRequiredView(object, R.id.addClockRelativeLayout, "field 'mAddClockLayout'");
    source.mAddClockLayout = finder.castView(viewSource, R.id.addClockRelativeLayout, "field 'mAddClockLayout'");
    
    viewSource = finder.findRequiredView(object, R.id.addLunchRelativeLayout, "field 'mAddLunchLayout'");
    source.mAddLunchLayout = finder.castView(viewSource, R.id.addLunchRelativeLayout, "field 'mAddLunchLayout'");
    
    viewSource = finder.findRequiredView(object, R.id.addBreakRelativeLayout, "field 'mAddBreakLayout'");
    source.mAddBreakLayout = finder.castView(viewSource, R.id.addBreakRelativeLayout, "field 'mAddBreakLayout'");
    
    viewSource = finder.findRequiredView(object, R.id.addSpecialPayRelativeLayout, "field 'mAddSpecialPayLayout'");
    source.mAddSpecialPayLayout = finder.castView(viewSource, R.id.addSpecialPayRelativeLayout, "field 'mAddSpecialPayLayout'");
    
  }

  @Override
  public void unbind(T source) {
    source.mAddLunch = null;
    source.mAddClock = null;
    source.mAddShift = null;
    source.mAddSpecialPay = null;
    source.mAddNotes = null;
    source.mAddBreak = null;
    source.mAddShiftLayout = null;
    source.mAddClockLayout = null;
    source.mAddLunchLayout = null;
    source.mAddBreakLayout = null;
    source.mAddSpecialPayLayout = null;
  }
}
