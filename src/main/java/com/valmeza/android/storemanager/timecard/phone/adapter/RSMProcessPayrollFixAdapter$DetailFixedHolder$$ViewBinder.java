/*
 * Binds the views of RSMProcessPayrollFixAdapter.DetailFixedHolder: the associate image, the name,
 * employee id and employee type texts, two time card status images and the item's LinearLayout.
 * bind finds each id in source and casts it to the field's type, and ButterKnife names the quoted
 * field in its error if the id is missing or has another type. unbind sets each field back to
 * null.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMProcessPayrollFixAdapter$DetailFixedHolder$$ViewBinder<T extends RSMProcessPayrollFixAdapter.DetailFixedHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each cast targets the declared field type, so an id that names a different widget type
        // fails here rather than later when the field is used.
        target.imgAssociate = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_associate, "field 'imgAssociate'"), R.id.img_associate, "field 'imgAssociate'");
        target.tvAssociateName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAssociateName, "field 'tvAssociateName'"), R.id.tvAssociateName, "field 'tvAssociateName'");
        target.tvEmployeeId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEmployeeId, "field 'tvEmployeeId'"), R.id.tvEmployeeId, "field 'tvEmployeeId'");
        target.tvEmployeeType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEmployeeType, "field 'tvEmployeeType'"), R.id.tvEmployeeType, "field 'tvEmployeeType'");
        target.ivTimeCardStatus1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivTimeCardStatus1, "field 'ivTimeCardStatus1'"), R.id.ivTimeCardStatus1, "field 'ivTimeCardStatus1'");
        target.ivTimeCardStatus2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivTimeCardStatus2, "field 'ivTimeCardStatus2'"), R.id.ivTimeCardStatus2, "field 'ivTimeCardStatus2'");
        target.llFixedItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llFixedItem, "field 'llFixedItem'"), R.id.llFixedItem, "field 'llFixedItem'");
    }

    @Override
    public void unbind(T target) {
        target.imgAssociate = null;
        target.tvAssociateName = null;
        target.tvEmployeeId = null;
        target.tvEmployeeType = null;
        target.ivTimeCardStatus1 = null;
        target.ivTimeCardStatus2 = null;
        target.llFixedItem = null;
    }
}
