/*
 * ButterKnife view binder for the error-details row holder. bind looks up each required child view
 * by id in the source and assigns it to a holder field, and unbind clears those fields.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMErrorDetailsAdapterPhone$RSMViewHolder$$ViewBinder<T extends RSMErrorDetailsAdapterPhone.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from the layout, naming the quoted field in
        // its message; castView then casts the view to the field's type.
        target.tvError = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvError, "field 'tvError'"), R.id.tvError, "field 'tvError'");
        // The field tvTransactionType is bound from the id spelled tvTransactiontype.
        target.tvTransactionType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTransactiontype, "field 'tvTransactionType'"), R.id.tvTransactiontype, "field 'tvTransactionType'");
        target.tvErrorTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvErrorTime, "field 'tvErrorTime'"), R.id.tvErrorTime, "field 'tvErrorTime'");
        target.tv_Fix_it = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_Fix_it, "field 'tv_Fix_it'"), R.id.tv_Fix_it, "field 'tv_Fix_it'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row views.
        target.tvError = null;
        target.tvTransactionType = null;
        target.tvErrorTime = null;
        target.tv_Fix_it = null;
    }
}
