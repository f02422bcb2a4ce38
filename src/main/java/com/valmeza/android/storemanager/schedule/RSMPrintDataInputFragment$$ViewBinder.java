/*
 * Connects the print input dialog's fields to the views of its layout and routes clicks on five of
 * those views to the dialog's handlers. bind looks up each view by id, casts it to the field's
 * type and stores it in the target. For each clickable view it then attaches a listener that calls
 * the matching handler method. unbind clears the same eight fields so the dialog stops holding
 * views it no longer shows.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMPrintDataInputFragment$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.RSMPrintDataInputFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a layout lacking any of these ids fails here with the
     * quoted field description rather than leaving a null field for later code to trip over.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The same view object serves both the field and the click listener, which is why the
        // listener is set on view after the cast rather than on a second lookup.
        view = finder.findRequiredView(source, R.id.etSelectAssociate, "field 'etSelectAssociate' and method 'onEtSelectAssociateClick'");
        target.etSelectAssociate = finder.castView(view, R.id.etSelectAssociate, "field 'etSelectAssociate'");
        // ButterKnife's debouncing listener ignores clicks that follow too closely on one already
        // handled, so a quick double tap opens one picker or starts one print, not two.
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.onEtSelectAssociateClick();
            }
          });
        view = finder.findRequiredView(source, R.id.ll_start_end_date_picker, "field 'llStartEndDatePicker'");
        target.llStartEndDatePicker = finder.castView(view, R.id.ll_start_end_date_picker, "field 'llStartEndDatePicker'");
        view = finder.findRequiredView(source, R.id.etStartDate, "field 'etStartDate' and method 'onClickStartDate'");
        target.etStartDate = finder.castView(view, R.id.etStartDate, "field 'etStartDate'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.onClickStartDate();
            }
          });
        view = finder.findRequiredView(source, R.id.etEndDate, "field 'etEndDate' and method 'onClickEndDate'");
        target.etEndDate = finder.castView(view, R.id.etEndDate, "field 'etEndDate'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.onClickEndDate();
            }
          });
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClick'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.onCancelClick();
            }
          });
        view = finder.findRequiredView(source, R.id.btn_print, "field 'btnPrint' and method 'onPrintClick'");
        target.btnPrint = finder.castView(view, R.id.btn_print, "field 'btnPrint'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.onPrintClick();
            }
          });
        view = finder.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'onClickCloseButton'");
        target.closeButton = finder.castView(view, R.id.closeButton, "field 'closeButton'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.onClickCloseButton();
            }
          });
      }

  /**
   * Clears each field bound above and no others; the click listeners stay on the views themselves,
   * since nothing here detaches them.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.etSelectAssociate = null;
    target.llStartEndDatePicker = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.btnCancel = null;
    target.btnPrint = null;
    target.closeButton = null;
      }
}
