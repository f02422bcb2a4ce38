/*
 * Copies the views of one row layout into the seven package-level fields of a
 * RSMExceptionMgmtFixAdapter.DetailFixedHolder, and clears them again. ButterKnife.bind in the
 * holder's constructor leads to bind, which must finish before the adapter reads any field; unbind
 * afterwards drops the view references.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMExceptionMgmtFixAdapter$DetailFixedHolder$$ViewBinder<T extends RSMExceptionMgmtFixAdapter.DetailFixedHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each pair finds a view by id with findRequiredView, which fails with the quoted field
        // name if the layout lacks that id. castView then gives the view the field's own type:
        // ImageView, TextView or LinearLayout.
        View view;
        view = finder.findRequiredView(source, R.id.img_associate, "field 'imgAssociate'");
        target.imgAssociate = finder.castView(view, R.id.img_associate, "field 'imgAssociate'");
        view = finder.findRequiredView(source, R.id.tvAssociateName, "field 'tvAssociateName'");
        target.tvAssociateName = finder.castView(view, R.id.tvAssociateName, "field 'tvAssociateName'");
        view = finder.findRequiredView(source, R.id.tvEmployeeId, "field 'tvEmployeeId'");
        target.tvEmployeeId = finder.castView(view, R.id.tvEmployeeId, "field 'tvEmployeeId'");
        view = finder.findRequiredView(source, R.id.tvEmployeeType, "field 'tvEmployeeType'");
        target.tvEmployeeType = finder.castView(view, R.id.tvEmployeeType, "field 'tvEmployeeType'");
        view = finder.findRequiredView(source, R.id.ivTimeCardStatus1, "field 'ivTimeCardStatus1'");
        target.ivTimeCardStatus1 = finder.castView(view, R.id.ivTimeCardStatus1, "field 'ivTimeCardStatus1'");
        view = finder.findRequiredView(source, R.id.ivTimeCardStatus2, "field 'ivTimeCardStatus2'");
        target.ivTimeCardStatus2 = finder.castView(view, R.id.ivTimeCardStatus2, "field 'ivTimeCardStatus2'");
        view = finder.findRequiredView(source, R.id.llFixedItem, "field 'llFixedItem'");
        target.llFixedItem = finder.castView(view, R.id.llFixedItem, "field 'llFixedItem'");
    }

    @Override
    public void unbind(T target) {
        // Sets every field bound above back to null, so after unbind the holder keeps none of the
        // row's views.
        target.imgAssociate = null;
        target.tvAssociateName = null;
        target.tvEmployeeId = null;
        target.tvEmployeeType = null;
        target.ivTimeCardStatus1 = null;
        target.ivTimeCardStatus2 = null;
        target.llFixedItem = null;
    }
}
