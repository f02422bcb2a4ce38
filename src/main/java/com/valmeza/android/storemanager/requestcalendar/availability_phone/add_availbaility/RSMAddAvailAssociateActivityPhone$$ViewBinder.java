/*
 * Binds the associate picker's views onto RSMAddAvailAssociateActivityPhone fields by id and
 * attaches click listeners to the clear icon and the home button. Unbind clears the fields that
 * bind set.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddAvailAssociateActivityPhone$$ViewBinder<T extends RSMAddAvailAssociateActivityPhone> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView throws IllegalStateException, naming the description
        // string, when the id is not found in source.
        view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClearClicked'");
        target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
        // The listener must be attached here, before the view variable is reused for btn_home
        // below; both listeners receive this binder and the target.
        view.setOnClickListener(new AssociateClearClickListener(this, target));
        // Fields with no click handler are found and cast in one expression, with no local kept.
        target.searchValueEdt = finder.castView(finder.findRequiredView(source, R.id.searchValueEdt, "field 'searchValueEdt'"), R.id.searchValueEdt, "field 'searchValueEdt'");
        view = finder.findRequiredView(source, R.id.btn_home, "field 'mHomeBTN' and method 'onBackClicked'");
        target.mHomeBTN = finder.castView(view, R.id.btn_home, "field 'mHomeBTN'");
        view.setOnClickListener(new AssociateBackClickListener(this, target));
        target.mTitleTV = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTV'"), R.id.tv_title, "field 'mTitleTV'");
        target.mEmptyView = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'mEmptyView'"), R.id.tv_empty, "field 'mEmptyView'");
        target.reasonRecyclerView = finder.castView(finder.findRequiredView(source, R.id.reasons_recycler_view, "field 'reasonRecyclerView'"), R.id.reasons_recycler_view, "field 'reasonRecyclerView'");
        target.searchLL = finder.castView(finder.findRequiredView(source, R.id.searchLL, "field 'searchLL'"), R.id.searchLL, "field 'searchLL'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same seven fields that bind assigned, so the target no longer references those
        // views.
        target.ivClear = null;
        target.searchValueEdt = null;
        target.mHomeBTN = null;
        target.mTitleTV = null;
        target.mEmptyView = null;
        target.reasonRecyclerView = null;
        target.searchLL = null;
    }
}
