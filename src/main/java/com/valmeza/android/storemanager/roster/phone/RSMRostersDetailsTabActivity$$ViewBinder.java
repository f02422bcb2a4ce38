/*
 * Wires the activity's views and click handlers from the layout into its fields, and clears those
 * fields again. bind looks up each view by id, casts it to the field's type and stores it on the
 * target; for the seven clickable views it then attaches a listener object built from this binder
 * and the target. unbind sets the same twelve fields back to null. The text passed with each
 * lookup names the field and the handler method, so a missing or wrongly typed view can be
 * reported by name.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;

/**
 * Bound to RSMRostersDetailsTabActivity or a subclass, so the fields and handlers written below
 * must exist on that type.
 */
public class RSMRostersDetailsTabActivity$$ViewBinder<T extends RSMRostersDetailsTabActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener is attached to the view found
        // just before it.
        View view;
        // A required lookup fails with this text when the id is not in the inflated layout, so
        // removing a view from the layout breaks binding for the whole activity.
        view = finder.findRequiredView(source, R.id.ib_back_btn, "field 'mBackBtn' and method 'onBackButtonClick'");
        target.mBackBtn = (ImageButton) finder.castView(view, R.id.ib_back_btn, "field 'mBackBtn'");
        // The listener goes on the raw view right after the cast. The lookup text names
        // onBackButtonClick as the method this click stands for.
        view.setOnClickListener(new RosterDetailsBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_associate_name, "field 'mAssociateNameTv' and method 'onAssociateClick'");
        target.mAssociateNameTv = (TextView) finder.castView(view, R.id.tv_associate_name, "field 'mAssociateNameTv'");
        view.setOnClickListener(new RosterDetailsAssociateClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ibMoreTabs, "field 'mMoreTabsBtn' and method 'onMoreBtnClicked'");
        target.mMoreTabsBtn = (ImageButton) finder.castView(view, R.id.ibMoreTabs, "field 'mMoreTabsBtn'");
        view.setOnClickListener(new RosterDetailsMoreClickListener(this, target));
        // The pager, tab layout, profile picture and coordinator layout are only stored, with no
        // click listener.
        view = finder.findRequiredView(source, R.id.rosterViewPager, "field 'mRosterViewPager'");
        target.mRosterViewPager = (RSMCustomSinglePageViewPager) finder.castView(view, R.id.rosterViewPager, "field 'mRosterViewPager'");
        view = finder.findRequiredView(source, R.id.rosterTabs, "field 'mRosterTabLayout'");
        target.mRosterTabLayout = (TabLayout) finder.castView(view, R.id.rosterTabs, "field 'mRosterTabLayout'");
        view = finder.findRequiredView(source, R.id.profile_pic, "field 'mProfilePic'");
        target.mProfilePic = (ImageView) finder.castView(view, R.id.profile_pic, "field 'mProfilePic'");
        view = finder.findRequiredView(source, R.id.btn_edit, "field 'mEditBtn' and method 'onEditClick'");
        target.mEditBtn = (ImageButton) finder.castView(view, R.id.btn_edit, "field 'mEditBtn'");
        view.setOnClickListener(new RosterDetailsEditClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_save, "field 'mSaveBtn' and method 'onSaveClick'");
        target.mSaveBtn = (TextView) finder.castView(view, R.id.btn_save, "field 'mSaveBtn'");
        view.setOnClickListener(new RosterDetailsSaveClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mCancelBtn' and method 'onCancelClick'");
        target.mCancelBtn = (TextView) finder.castView(view, R.id.btn_cancel, "field 'mCancelBtn'");
        view.setOnClickListener(new CancelClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_add, "field 'mAddBtn' and method 'onAddClick'");
        target.mAddBtn = (ImageButton) finder.castView(view, R.id.btn_add, "field 'mAddBtn'");
        view.setOnClickListener(new AddClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rosterDetailsCoordinatorLayout, "field 'mRosterCoordinatorL'");
        target.mRosterCoordinatorL = (CoordinatorLayout) finder.castView(view, R.id.rosterDetailsCoordinatorLayout, "field 'mRosterCoordinatorL'");
        view = finder.findRequiredView(source, R.id.ib_internal_back_btn, "field 'mInternalBackBtn' and method 'onIntBackBtnClick'");
        target.mInternalBackBtn = (ImageButton) finder.castView(view, R.id.ib_internal_back_btn, "field 'mInternalBackBtn'");
        view.setOnClickListener(new IntBackClickListener(this, target));
    }

    /**
     * Only the fields are cleared. The listeners stay on the views and keep their reference to the
     * target.
     */
    @Override
    public void unbind(T target) {
        target.mBackBtn = null;
        target.mAssociateNameTv = null;
        target.mMoreTabsBtn = null;
        target.mRosterViewPager = null;
        target.mRosterTabLayout = null;
        target.mProfilePic = null;
        target.mEditBtn = null;
        target.mSaveBtn = null;
        target.mCancelBtn = null;
        target.mAddBtn = null;
        target.mRosterCoordinatorL = null;
        target.mInternalBackBtn = null;
    }
}
