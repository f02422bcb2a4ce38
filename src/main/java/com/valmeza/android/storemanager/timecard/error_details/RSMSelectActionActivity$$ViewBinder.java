/*
 * ButterKnife view binder for RSMSelectActionActivity. bind finds each of the five views by id
 * under the source and casts it into the matching field of the target, and unbind nulls those same
 * five fields. The quoted field name in each call is used in the exception ButterKnife raises when
 * a required view is absent or has the wrong type.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMSelectActionActivity$$ViewBinder<T extends RSMSelectActionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws rather than returning null, so every field below is set on
        // success.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTV'");
        target.mTitleTV = finder.castView(view, R.id.tv_title, "field 'mTitleTV'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.tv_empty, "field 'mEmptyView'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'searchText'");
        target.searchText = finder.castView(view, R.id.et_search, "field 'searchText'");
        view = finder.findRequiredView(source, R.id.btn_home, "field 'mHomeBTN'");
        target.mHomeBTN = finder.castView(view, R.id.btn_home, "field 'mHomeBTN'");
        view = finder.findRequiredView(source, R.id.reasons_recycler_view, "field 'reasonRecyclerView'");
        target.reasonRecyclerView = finder.castView(view, R.id.reasons_recycler_view, "field 'reasonRecyclerView'");
    }

    /**
     * Clearing the fields stops the target from holding view references after it has been unbound.
     */
    @Override
    public void unbind(T target) {
        target.mTitleTV = null;
        target.mEmptyView = null;
        target.searchText = null;
        target.mHomeBTN = null;
        target.reasonRecyclerView = null;
    }
}
