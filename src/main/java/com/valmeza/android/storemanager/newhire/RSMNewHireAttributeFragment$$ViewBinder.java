/*
 * Binds RSMNewHireAttributeFragment's two attribute fields and its back and save buttons from the
 * inflated layout. Each view gets a click listener built from this binder and the target, and
 * unbind clears the fields again.
 */
package com.valmeza.android.storemanager.newhire;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMNewHireAttributeFragment$$ViewBinder<T extends RSMNewHireAttributeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so all four
        // views must exist in the layout; castView then checks the view against the field's type.
        view = (View) finder.findRequiredView(source, R.id.tv_attributeName, "field 'tv_attributeName' and method 'onClickAttributeName'");
        target.tv_attributeName = (EditText) finder.castView(view, R.id.tv_attributeName, "field 'tv_attributeName'");
        view.setOnClickListener(new AttributeNameClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_attributeValue, "field 'tv_attributeValue' and method 'onClickAttributeValue'");
        target.tv_attributeValue = (EditText) finder.castView(view, R.id.tv_attributeValue, "field 'tv_attributeValue'");
        view.setOnClickListener(new AttributeValueClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onBackButtonClick'");
        target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
        view.setOnClickListener(new BackClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveButtonClick'");
        target.btn_save = (Button) finder.castView(view, R.id.btn_save, "field 'btn_save'");
        view.setOnClickListener(new SaveClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Dropping the four references keeps the fragment from holding views after it has been
        // unbound.
        target.tv_attributeName = null;
        target.tv_attributeValue = null;
        target.btn_back = null;
        target.btn_save = null;
    }
}
