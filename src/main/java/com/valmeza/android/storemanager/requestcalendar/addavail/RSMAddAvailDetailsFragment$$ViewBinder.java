/*
 * Binds the availability details fragment's layout views to its fields and click handlers. bind
 * looks up each required view in the source by id, casts it to the field's type and, for most
 * views, attaches a click listener that calls the matching handler on the target. unbind nulls the
 * same twelve fields so the fragment holds no views after teardown.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAddAvailDetailsFragment$$ViewBinder<T extends RSMAddAvailDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler, so a missing id can be reported
    // against the member that needed it.
    view = finder.findRequiredView(source, R.id.edtAvailAssociate, "field 'mAddAvailName' and method 'onEditAssociateClicked'");
    target.mAddAvailName = finder.castView(view, R.id.edtAvailAssociate, "field 'mAddAvailName'");
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap opens one drop-down
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onEditAssociateClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.edtAvailType, "field 'mAddAvailType' and method 'onEditTypeClicked'");
    target.mAddAvailType = finder.castView(view, R.id.edtAvailType, "field 'mAddAvailType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onEditTypeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.edtAvailStartWeek, "field 'mAddAvailStartWeek' and method 'onStartWeekClick'");
    target.mAddAvailStartWeek = finder.castView(view, R.id.edtAvailStartWeek, "field 'mAddAvailStartWeek'");
    // The start-week field and the start-week layout both call onStartWeekClick with the tapped
    // view, so a tap anywhere on the row opens the week picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onStartWeekClick(p0);
      }
    });
    // The end-week field is bound with no click handler, because its text is filled in by the
    // fragment and not chosen by the user.
    view = finder.findRequiredView(source, R.id.edtAvailEndWeek, "field 'mAddAvailEndWeek'");
    target.mAddAvailEndWeek = finder.castView(view, R.id.edtAvailEndWeek, "field 'mAddAvailEndWeek'");
    view = finder.findRequiredView(source, R.id.availStatusTV, "field 'mAvailStatusTV' and method 'onStatusClicked'");
    target.mAvailStatusTV = finder.castView(view, R.id.availStatusTV, "field 'mAvailStatusTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onStatusClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.LL_start_week, "field 'startWeekLayout' and method 'onStartWeekClick'");
    target.startWeekLayout = finder.castView(view, R.id.LL_start_week, "field 'startWeekLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onStartWeekClick(p0);
      }
    });
    // The status and rotation rows are bound as plain fields so the fragment can show or hide
    // them.
    view = finder.findRequiredView(source, R.id.availStatusLL, "field 'availStatusLL'");
    target.availStatusLL = finder.castView(view, R.id.availStatusLL, "field 'availStatusLL'");
    view = finder.findRequiredView(source, R.id.availReasonTV, "field 'availReasonTV' and method 'onReasonClicked'");
    target.availReasonTV = finder.castView(view, R.id.availReasonTV, "field 'availReasonTV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onReasonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextButtonClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onNextButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.availRotationLL, "field 'availRotationLL'");
    target.availRotationLL = finder.castView(view, R.id.availRotationLL, "field 'availRotationLL'");
    view = finder.findRequiredView(source, R.id.tvRotations, "field 'tvRotations'");
    target.tvRotations = finder.castView(view, R.id.tvRotations, "field 'tvRotations'");
    view = finder.findRequiredView(source, R.id.etRotations, "field 'etRotations' and method 'onRotationClicked'");
    target.etRotations = finder.castView(view, R.id.etRotations, "field 'etRotations'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onRotationClicked();
      }
    });
  }

  /**
   * Clears exactly the fields set in bind; the click listeners stay attached to the views and are
   * released with them.
   */
  @Override public void unbind(T target) {
    target.mAddAvailName = null;
    target.mAddAvailType = null;
    target.mAddAvailStartWeek = null;
    target.mAddAvailEndWeek = null;
    target.mAvailStatusTV = null;
    target.startWeekLayout = null;
    target.availStatusLL = null;
    target.availReasonTV = null;
    target.btnNext = null;
    target.availRotationLL = null;
    target.tvRotations = null;
    target.etRotations = null;
  }
}
