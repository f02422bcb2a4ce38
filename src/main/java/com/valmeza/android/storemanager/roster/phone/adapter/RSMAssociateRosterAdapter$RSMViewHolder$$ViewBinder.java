/*
 * Connects the five views of a roster list row to the matching fields of a view holder, and clears
 * them again. bind looks up each view by its resource id in the source, requires that it exist,
 * and casts it to the field's type. unbind sets every one of those fields back to null, so the
 * holder no longer refers to the views.
 */
package com.valmeza.android.storemanager.roster.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateRosterAdapter$RSMViewHolder$$ViewBinder<T extends RSMAssociateRosterAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails, naming the field in its message, when the layout lacks the id.
        // castView fails in the same way when the view is not of the expected type.
        target.mAssociateName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.associate_name, "field 'mAssociateName'"), R.id.associate_name, "field 'mAssociateName'");
        target.mEmployeeId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.associate_emp_id, "field 'mEmployeeId'"), R.id.associate_emp_id, "field 'mEmployeeId'");
        target.mDeptId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.associate_department, "field 'mDeptId'"), R.id.associate_department, "field 'mDeptId'");
        target.mUnitId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.associate_unit_id, "field 'mUnitId'"), R.id.associate_unit_id, "field 'mUnitId'");
        target.mProfileImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.profile_pic, "field 'mProfileImage'"), R.id.profile_pic, "field 'mProfileImage'");
    }

    @Override
    public void unbind(T target) {
        // These lines match bind field for field, so a view added to bind needs its own line here
        // too.
        target.mAssociateName = null;
        target.mEmployeeId = null;
        target.mDeptId = null;
        target.mUnitId = null;
        target.mProfileImage = null;
    }
}
