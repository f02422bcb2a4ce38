/*
 * Connects each view of the delegation details screen to the matching field of the target activity
 * and attaches listener objects for clicks and for the toggle's checked change. bind looks up
 * every view by resource id through the Finder, casts it to the field's declared type and stores
 * it on the target. Each listener is built with this binder and the target. unbind clears the same
 * fourteen fields that bind fills, so bind must run before the activity touches any of them.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMDelegationDetailsActivity$$ViewBinder<T extends com.valmeza.android.storemanager.roster.RSMDelegationDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView expects the view to exist. The description naming both the field and its
    // handler is used in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onBtnCloseClicked'");
    // castView checks the found view against the field's type, here ImageButton, before it is
    // assigned.
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    // The same view object is reused for the listener, so the click handler is attached to exactly
    // the view stored in the field.
    view.setOnClickListener(
      new DelegationCloseClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.etAssociateName, "field 'etAssociateName' and method 'onEtAssociateNameClicked'");
    target.etAssociateName = finder.castView(view, R.id.etAssociateName, "field 'etAssociateName'");
    view.setOnClickListener(
      new DelegationAssociateNameClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.etEffectiveDate, "field 'etEffectiveDate' and method 'onEtEffectiveDateClicked'");
    target.etEffectiveDate = finder.castView(view, R.id.etEffectiveDate, "field 'etEffectiveDate'");
    view.setOnClickListener(
      new DelegationEffectiveDateClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.etEndDate, "field 'etEndDate' and method 'onEtEndDateClicked'");
    target.etEndDate = finder.castView(view, R.id.etEndDate, "field 'etEndDate'");
    view.setOnClickListener(
      new EndDateFieldClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.etReason, "field 'etReason' and method 'onEtReasonClicked'");
    target.etReason = finder.castView(view, R.id.etReason, "field 'etReason'");
    view.setOnClickListener(
      new ReasonFieldClickListener(this, target)
    );
    // The toggle needs a checked-change listener rather than a click listener, so the view is cast
    // to CompoundButton; ToggleButton is one.
    view = finder.findRequiredView(source, R.id.delegateToggle, "field 'delegateToggle' and method 'setDelegateAsPerToggle'");
    target.delegateToggle = finder.castView(view, R.id.delegateToggle, "field 'delegateToggle'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new DelegateToggleListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.etNotes, "field 'etNotes' and method 'onEtNotesClicked'");
    target.etNotes = finder.castView(view, R.id.etNotes, "field 'etNotes'");
    view.setOnClickListener(
      new NotesFieldClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ivAddDelegationDetail, "field 'ivAddDelegationDetail' and method 'onIvAddDelegationDetailClicked'");
    target.ivAddDelegationDetail = finder.castView(view, R.id.ivAddDelegationDetail, "field 'ivAddDelegationDetail'");
    view.setOnClickListener(
      new AddDetailClickListener(this, target)
    );
    // The recycler and the details layout get no listener, so find and cast are done in one
    // expression with no intermediate view variable.
    target.delegationDetailsRecycler = finder.castView(finder.findRequiredView(source, R.id.delegationDetailsRecycler, "field 'delegationDetailsRecycler'"), R.id.delegationDetailsRecycler, "field 'delegationDetailsRecycler'");
    target.llDetailsToggleLayout = finder.castView(finder.findRequiredView(source, R.id.llDetailsToggleLayout, "field 'llDetailsToggleLayout'"), R.id.llDetailsToggleLayout, "field 'llDetailsToggleLayout'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onBtnDeleteClicked'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view.setOnClickListener(
      new DeleteDelegationClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onBtnClearClicked'");
    target.btnClear = finder.castView(view, R.id.btn_clear, "field 'btnClear'");
    view.setOnClickListener(
      new DelegationClearClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(
      new DelegationSaveClickListener(this, target)
    );
    // The scroll view is bound last and without a listener. The activity uses it only to scroll to
    // the bottom when a detail row is added.
    target.nestedScrollView = finder.castView(finder.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'"), R.id.nestedScrollView, "field 'nestedScrollView'");
  }

  @Override
  public void unbind(T target) {
    // Each field is set to null so the activity keeps no view references after unbinding.
    // Listeners already set on the views are not removed here.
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
  }
}
