/*
 * Connects the activity's layout to its fields and handlers. bind finds each required view by id
 * in the given source, casts it to the field's type and stores it on the target. For clickable
 * views it also attaches a listener that forwards to the matching target method. unbind clears the
 * same twenty fields. bind has to run after the content view exists, because every lookup is
 * required and none has a fallback.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * The bound on T lets this class assign the activity's package-private fields and call its
 * package-private handlers directly, so both classes must stay in the same package.
 */
public class RSMDelegationDetailsAddEditActivity$$ViewBinder<T extends RSMDelegationDetailsAddEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder decides how views are looked up inside source. Each findRequiredView call fails
   * with the quoted description, naming the field and method, when the id is absent from the
   * layout. A layout missing any one of these ids therefore stops binding at that lookup, and the
   * fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each block reads it right after reassigning it, so the
    // listener always lands on the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onBtnCloseClicked'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still being dispatched. A quick double tap therefore calls the handler
    // once rather than twice, and the same holds for every click handler below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCloseClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.etAssociateName, "field 'etAssociateName' and method 'onEtAssociateNameClicked'");
    target.etAssociateName = finder.castView(view, R.id.etAssociateName, "field 'etAssociateName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtAssociateNameClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.etEffectiveDate, "field 'etEffectiveDate' and method 'onEtEffectiveDateClicked'");
    target.etEffectiveDate = finder.castView(view, R.id.etEffectiveDate, "field 'etEffectiveDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtEffectiveDateClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.etEndDate, "field 'etEndDate' and method 'onEtEndDateClicked'");
    target.etEndDate = finder.castView(view, R.id.etEndDate, "field 'etEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtEndDateClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.etReason, "field 'etReason' and method 'onEtReasonClicked'");
    target.etReason = finder.castView(view, R.id.etReason, "field 'etReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtReasonClicked();
      }
    });
    // The toggle gets a checked-change listener rather than a click listener, and it is not
    // debounced. It fires on every state change, including setChecked calls made by the activity
    // itself. It ignores both the button and the new state, because setDelegateAsPerToggle reads
    // the toggle directly.
    view = finder.findRequiredView(source, R.id.delegateToggle, "field 'delegateToggle' and method 'setDelegateAsPerToggle'");
    target.delegateToggle = finder.castView(view, R.id.delegateToggle, "field 'delegateToggle'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.setDelegateAsPerToggle();
        }
      });
    view = finder.findRequiredView(source, R.id.etNotes, "field 'etNotes' and method 'onEtNotesClicked'");
    target.etNotes = finder.castView(view, R.id.etNotes, "field 'etNotes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtNotesClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ivAddDelegationDetail, "field 'ivAddDelegationDetail' and method 'onIvAddDelegationDetailClicked'");
    target.ivAddDelegationDetail = finder.castView(view, R.id.ivAddDelegationDetail, "field 'ivAddDelegationDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvAddDelegationDetailClicked();
      }
    });
    // The recycler, the toggle layout, the scroll view, the tab layout, the notes editor, the
    // spacer view and the button row are bound as fields only, with no handler attached.
    view = finder.findRequiredView(source, R.id.delegationDetailsRecycler, "field 'delegationDetailsRecycler'");
    target.delegationDetailsRecycler = finder.castView(view, R.id.delegationDetailsRecycler, "field 'delegationDetailsRecycler'");
    view = finder.findRequiredView(source, R.id.llDetailsToggleLayout, "field 'llDetailsToggleLayout'");
    target.llDetailsToggleLayout = finder.castView(view, R.id.llDetailsToggleLayout, "field 'llDetailsToggleLayout'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onBtnDeleteClicked'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDeleteClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onBtnClearClicked'");
    target.btnClear = finder.castView(view, R.id.btn_clear, "field 'btnClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClearClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onDoneNotesClick'");
    target.btnDone = finder.castView(view, R.id.btn_done, "field 'btnDone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneNotesClick();
      }
    });
    view = finder.findRequiredView(source, R.id.editTextNotes, "field 'editTextNotes'");
    target.editTextNotes = finder.castView(view, R.id.editTextNotes, "field 'editTextNotes'");
    view = finder.findRequiredView(source, R.id.viewAboveButtonsLayout, "field 'viewAboveButtonsLayout'");
    // viewAboveButtonsLayout is declared as a plain View, so it is stored without a cast.
    target.viewAboveButtonsLayout = view;
    view = finder.findRequiredView(source, R.id.rlButtons, "field 'rlButtons'");
    target.rlButtons = finder.castView(view, R.id.rlButtons, "field 'rlButtons'");
  }

  /**
   * Only the field references are cleared; listeners set in bind stay on the views. After this
   * call the target must not touch these fields, since each one reads as null.
   */
  @Override public void unbind(T target) {
    target.btnClose = null;
    target.etAssociateName = null;
    target.etEffectiveDate = null;
    target.etEndDate = null;
    target.etReason = null;
    target.delegateToggle = null;
    target.etNotes = null;
    target.ivAddDelegationDetail = null;
    target.delegationDetailsRecycler = null;
    target.llDetailsToggleLayout = null;
    target.btnDelete = null;
    target.btnClear = null;
    target.btnSave = null;
    target.nestedScrollView = null;
    target.tabLayout = null;
    target.btnCancel = null;
    target.btnDone = null;
    target.editTextNotes = null;
    target.viewAboveButtonsLayout = null;
    target.rlButtons = null;
  }
}
