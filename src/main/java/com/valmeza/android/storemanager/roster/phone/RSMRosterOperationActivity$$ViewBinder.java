/*
 * Connects RSMRosterOperationActivity's layout to its fields and click handlers. bind looks up
 * each view id in source through the Finder, casts it to the field's type and stores it on the
 * target. For the six buttons it reuses the same found view to attach a click listener built from
 * this binder and the target. unbind clears every field that bind set, so bind must run before the
 * activity touches any of these fields.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * Generic over T so subclasses of the activity can reuse the same binding; each field is written
 * directly, so the fields cannot be private.
 */
public class RSMRosterOperationActivity$$ViewBinder<T extends RSMRosterOperationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind( final ButterKnife.Finder finder, final T target, Object source ) {
    View view;
    // findRequiredView fails with this description text when the id is absent from the layout, so
    // a missing view shows up at bind time rather than as a later null.
    view = finder.findRequiredView( source, R.id.ib_back_btn, "field 'mBackBtn' and method 'onBackButtonPressed'" );
    target.mBackBtn = finder.castView( view, R.id.ib_back_btn, "field 'mBackBtn'" );
    view.setOnClickListener( new RosterOperationBackClickListener( this, target ) );
    // Display-only views get no listener, so the lookup and the cast are nested in one statement.
    target.mAssociateNameTv = finder.castView( finder.findRequiredView( source, R.id.tv_associate_name, "field 'mAssociateNameTv'" ), R.id.tv_associate_name, "field 'mAssociateNameTv'" );
    target.mProfilePic = finder.castView( finder.findRequiredView( source, R.id.profile_pic, "field 'mProfilePic'" ), R.id.profile_pic, "field 'mProfilePic'" );
    view = finder.findRequiredView( source, R.id.btn_edit, "field 'mEditBtn' and method 'onEditClick'" );
    target.mEditBtn = finder.castView( view, R.id.btn_edit, "field 'mEditBtn'" );
    view.setOnClickListener( new RosterOperationEditClickListener( this, target ) );
    view = finder.findRequiredView( source, R.id.btn_save, "field 'mSaveBtn' and method 'onSaveButtonClick'" );
    target.mSaveBtn = finder.castView( view, R.id.btn_save, "field 'mSaveBtn'" );
    view.setOnClickListener( new RosterOperationSaveClickListener( this, target ) );
    view = finder.findRequiredView( source, R.id.btn_cancel, "field 'mCancelBtn' and method 'onCancelBtnClick'" );
    target.mCancelBtn = finder.castView( view, R.id.btn_cancel, "field 'mCancelBtn'" );
    view.setOnClickListener( new RosterOperationCancelClickListener( this, target ) );
    view = finder.findRequiredView( source, R.id.btn_add, "field 'mAddBtn' and method 'onAddBtnClick'" );
    target.mAddBtn = finder.castView( view, R.id.btn_add, "field 'mAddBtn'" );
    view.setOnClickListener( new RosterOperationAddClickListener( this, target ) );

    target.mTitleTv = finder.castView( finder.findRequiredView( source, R.id.tv_title, "field 'mTitleTv'" ), R.id.tv_title, "field 'mTitleTv'" );
    target.mCoordinatorLayout = finder.castView( finder.findRequiredView( source, R.id.opCoordinatorLayout, "field 'mCoordinatorLayout'" ), R.id.opCoordinatorLayout, "field 'mCoordinatorLayout'" );
    target.mAssociateHeaderLL = finder.castView( finder.findRequiredView( source, R.id.associateHeaderLL, "field 'mAssociateHeaderLL'" ), R.id.associateHeaderLL, "field 'mAssociateHeaderLL'" );
    view = finder.findRequiredView( source, R.id.ib_internal_back_btn, "field 'mInternalBackBtn' and method 'onIntBackBtnClick'" );
    target.mInternalBackBtn = finder.castView( view, R.id.ib_internal_back_btn, "field 'mInternalBackBtn'" );
    view.setOnClickListener( new RosterOperationIntBackClickListener( this, target ) );
  }

  @Override
  public void unbind( T target ) {
    // Only the view fields are cleared; the listeners set in bind stay on the views themselves.
    target.mBackBtn = null;
    target.mAssociateNameTv = null;
    target.mProfilePic = null;
    target.mEditBtn = null;
    target.mSaveBtn = null;
    target.mCancelBtn = null;
    target.mAddBtn = null;
    target.mTitleTv = null;
    target.mCoordinatorLayout = null;
    target.mAssociateHeaderLL = null;
    target.mInternalBackBtn = null;
  }
}
