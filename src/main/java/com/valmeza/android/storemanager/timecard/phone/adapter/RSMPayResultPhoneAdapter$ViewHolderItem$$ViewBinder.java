/*
 * Binds the seven TextView fields of RSMPayResultPhoneAdapter.ViewHolderItem (date, store,
 * department, activity, job code, pay category and total) to views in the pay result row. bind
 * finds each id in source and casts it to TextView, and ButterKnife reports the quoted field name
 * when an id is missing or has another type. unbind sets all seven fields back to null.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMPayResultPhoneAdapter$ViewHolderItem$$ViewBinder<T extends RSMPayResultPhoneAdapter.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.dateTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dateTV, "field 'dateTV'"), R.id.dateTV, "field 'dateTV'");
        target.storeTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.storeTV, "field 'storeTV'"), R.id.storeTV, "field 'storeTV'");
        target.departmentTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.departmentTV, "field 'departmentTV'"), R.id.departmentTV, "field 'departmentTV'");
        target.activityTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activityTV, "field 'activityTV'"), R.id.activityTV, "field 'activityTV'");
        target.jobCodeTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.jobCodeTV, "field 'jobCodeTV'"), R.id.jobCodeTV, "field 'jobCodeTV'");
        target.payCategoryTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.payCategoryTV, "field 'payCategoryTV'"), R.id.payCategoryTV, "field 'payCategoryTV'");
        target.totalTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.totalTV, "field 'totalTV'"), R.id.totalTV, "field 'totalTV'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row's views.
        target.dateTV = null;
        target.storeTV = null;
        target.departmentTV = null;
        target.activityTV = null;
        target.jobCodeTV = null;
        target.payCategoryTV = null;
        target.totalTV = null;
    }
}
