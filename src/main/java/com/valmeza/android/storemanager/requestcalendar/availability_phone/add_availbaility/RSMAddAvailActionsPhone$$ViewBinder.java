/*
 * Connects an RSMAddAvailActionsPhone activity to its inflated layout. bind finds each required
 * view by ID in source, casts it into the matching field of target, and attaches click listeners
 * that pass taps on to the activity's handler methods. unbind later clears those field references.
 * The activity calls ButterKnife.bind(this) right after setContentView, so bind runs once per
 * creation and needs every view it asks for to exist in that layout.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * The type bound T lets one binder serve RSMAddAvailActionsPhone and its subclasses. The field
 * writes below reach the activity's members that have no access modifier, because the binder sits
 * in the same package.
 */
public class RSMAddAvailActionsPhone$$ViewBinder<T extends RSMAddAvailActionsPhone> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in the order written here. If an ID is missing, findRequiredView throws: fields
   * assigned before it stay set and later ones stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only names the target member in the error raised when this ID is
    // absent. It plays no part in the lookup itself.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_AV, "field 'mAvailTextView' and method 'onTextViewClicked'");
    target.mAvailTextView = finder.castView(view, R.id.tv_AV, "field 'mAvailTextView'");
    // A DebouncingOnClickListener drops a tap that arrives before the previous tap's re-enable
    // step has run on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // castParam narrows the clicked View to TextView because onTextViewClicked takes a
          // TextView. All three tab labels share that handler, which tells them apart by getId().
          target.onTextViewClicked(
            finder.<TextView>castParam(p0, "doClick", 0, "onTextViewClicked", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_PF, "field 'mPrefTextView' and method 'onTextViewClicked'");
    target.mPrefTextView = finder.castView(view, R.id.tv_PF, "field 'mPrefTextView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTextViewClicked(
            finder.<TextView>castParam(p0, "doClick", 0, "onTextViewClicked", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_SO, "field 'mSubOnlyTextView' and method 'onTextViewClicked'");
    target.mSubOnlyTextView = finder.castView(view, R.id.tv_SO, "field 'mSubOnlyTextView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTextViewClicked(
            finder.<TextView>castParam(p0, "doClick", 0, "onTextViewClicked", 0)
          );
        }
      });
    // These three views are stored without listeners. The activity only changes their visibility
    // to mark which tab is active.
    target.mAvailView = finder.findRequiredView(source, R.id.view_AV, "field 'mAvailView'");
    target.mPreferredView = finder.findRequiredView(source, R.id.view_PF, "field 'mPreferredView'");
    target.mSubOnlyView = finder.findRequiredView(source, R.id.view_SO, "field 'mSubOnlyView'");
    view = finder.findRequiredView(source, R.id.LL_AV, "field 'mAvailLL'");
    target.mAvailLL = finder.castView(view, R.id.LL_AV, "field 'mAvailLL'");
    view = finder.findRequiredView(source, R.id.LL_PF, "field 'mPreferredLL'");
    target.mPreferredLL = finder.castView(view, R.id.LL_PF, "field 'mPreferredLL'");
    view = finder.findRequiredView(source, R.id.LL_SO, "field 'mSubOnlyLL'");
    target.mSubOnlyLL = finder.castView(view, R.id.LL_SO, "field 'mSubOnlyLL'");
    view = finder.findRequiredView(source, R.id.ll_data, "field 'mDataLayout'");
    target.mDataLayout = finder.castView(view, R.id.ll_data, "field 'mDataLayout'");
    view = finder.findRequiredView(source, R.id.ll_body_AV, "field 'mAvailLayout'");
    target.mAvailLayout = finder.castView(view, R.id.ll_body_AV, "field 'mAvailLayout'");
    view = finder.findRequiredView(source, R.id.ll_body_PF, "field 'mPrefLayout'");
    target.mPrefLayout = finder.castView(view, R.id.ll_body_PF, "field 'mPrefLayout'");
    view = finder.findRequiredView(source, R.id.ll_body_SO, "field 'mSubOnlyLayout'");
    target.mSubOnlyLayout = finder.castView(view, R.id.ll_body_SO, "field 'mSubOnlyLayout'");
    view = finder.findRequiredView(source, R.id.rotationLL, "field 'rotationLL'");
    target.rotationLL = finder.castView(view, R.id.rotationLL, "field 'rotationLL'");
    // All eight rotation buttons share onRotationClicked, which receives the raw View and switches
    // on its ID to choose the rotation number.
    view = finder.findRequiredView(source, R.id.btnFirstRotation, "field 'btnFirstRotation' and method 'onRotationClicked'");
    target.btnFirstRotation = finder.castView(view, R.id.btnFirstRotation, "field 'btnFirstRotation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnSecondRotation, "field 'btnSecondRotation' and method 'onRotationClicked'");
    target.btnSecondRotation = finder.castView(view, R.id.btnSecondRotation, "field 'btnSecondRotation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnThirdRotation, "field 'btnThirdRotation' and method 'onRotationClicked'");
    target.btnThirdRotation = finder.castView(view, R.id.btnThirdRotation, "field 'btnThirdRotation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnFourthRotation, "field 'btnFourthRotation' and method 'onRotationClicked'");
    target.btnFourthRotation = finder.castView(view, R.id.btnFourthRotation, "field 'btnFourthRotation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnFifthRotation, "field 'btnFifthRotation' and method 'onRotationClicked'");
    target.btnFifthRotation = finder.castView(view, R.id.btnFifthRotation, "field 'btnFifthRotation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnSixthRotation, "field 'btnSixthRotation' and method 'onRotationClicked'");
    target.btnSixthRotation = finder.castView(view, R.id.btnSixthRotation, "field 'btnSixthRotation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnSeventhRotation, "field 'btnSeventhRotation' and method 'onRotationClicked'");
    target.btnSeventhRotation = finder.castView(view, R.id.btnSeventhRotation, "field 'btnSeventhRotation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onRotationClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnEightRotation, "field 'btnEightRotation' and method 'onRotationClicked'");
    target.btnEightRotation = finder.castView(view, R.id.btnEightRotation, "field 'btnEightRotation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onRotationClicked(p0);
        }
      });
    // The submit and cancel buttons get listeners but no fields, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'OnDoneButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnDoneButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_Cancel, "method 'onCancelButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onCancelButtonClicked();
        }
      });
  }

  /**
   * Sets each bound field to null so the activity no longer holds its views. Listeners already
   * attached to those views are left as they are.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mAvailTextView = null;
    target.mPrefTextView = null;
    target.mSubOnlyTextView = null;
    target.mAvailView = null;
    target.mPreferredView = null;
    target.mSubOnlyView = null;
    target.mAvailLL = null;
    target.mPreferredLL = null;
    target.mSubOnlyLL = null;
    target.mDataLayout = null;
    target.mAvailLayout = null;
    target.mPrefLayout = null;
    target.mSubOnlyLayout = null;
    target.rotationLL = null;
    target.btnFirstRotation = null;
    target.btnSecondRotation = null;
    target.btnThirdRotation = null;
    target.btnFourthRotation = null;
    target.btnFifthRotation = null;
    target.btnSixthRotation = null;
    target.btnSeventhRotation = null;
    target.btnEightRotation = null;
  }
}
