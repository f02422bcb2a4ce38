/*
 * Connects RSMPredictabilityFragment's fields to the views in its layout and routes clicks to its
 * handler methods. bind looks up each view by id through the Finder and casts it into the matching
 * target field. For five of the views it also installs a DebouncingOnClickListener that calls the
 * matching clicked method; the two layouts and two text views get fields only. unbind clears all
 * nine fields, so the fragment must not use them after its view is torn down.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMPredictabilityFragment$$ViewBinder<T extends RSMPredictabilityFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind. findRequiredView throws if an id is not
   * found, and the description string names the field and method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click handler, so the stored view is the same
    // instance that receives the listener.
    view = finder.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'onCloseButtonClicked'");
    target.closeButton = finder.<ImageButton>castView(view, R.id.closeButton, "field 'closeButton'");
    // A debouncing listener ignores further clicks until a re-enable post runs on the main thread,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final        View v        ) {
        target.onCloseButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.etReasonCodeSource, "field 'etReasonCodeSource' and method 'onEtReasonCodeClicked'");
    target.etReasonCodeSource = finder.<EditText>castView(view, R.id.etReasonCodeSource, "field 'etReasonCodeSource'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final        View v        ) {
        target.onEtReasonCodeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.etReasonCodeTarget, "field 'etReasonCodeTarget' and method 'onTargetReasonClicked'");
    target.etReasonCodeTarget = finder.<EditText>castView(view, R.id.etReasonCodeTarget, "field 'etReasonCodeTarget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final        View v        ) {
        target.onTargetReasonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onBtnCancelClicked'");
    target.btnCancel = finder.<Button>castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final        View v        ) {
        target.onBtnCancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
    target.btnSave = finder.<Button>castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final        View v        ) {
        target.onBtnSaveClicked();
      }
    });
    // These four views have no click handler, so each is looked up and cast in a single
    // expression.
    target.llSource = finder.<LinearLayout>castView((View) finder.findRequiredView(source, R.id.llSource, "field 'llSource'"), R.id.llSource, "field 'llSource'");
    target.llTarget = finder.<LinearLayout>castView((View) finder.findRequiredView(source, R.id.llTarget, "field 'llTarget'"), R.id.llTarget, "field 'llTarget'");
    target.tvSourceName = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tvSourceName, "field 'tvSourceName'"), R.id.tvSourceName, "field 'tvSourceName'");
    target.tvTargetName = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tvTargetName, "field 'tvTargetName'"), R.id.tvTargetName, "field 'tvTargetName'");
  }

  /**
   * Runs when the fragment calls ButterKnife.unbind in onDestroyView, and nulls every field that
   * bind set.
   */
  @Override public void unbind(final T target) {
    target.closeButton = null;
    target.etReasonCodeSource = null;
    target.etReasonCodeTarget = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.llSource = null;
    target.llTarget = null;
    target.tvSourceName = null;
    target.tvTargetName = null;
  }
}
