/*
 * Binds the search screen's six view fields from the inflated layout, attaches click listeners to
 * three of them, and releases the fields on unbind. bind looks up each view by its resource ID and
 * casts it into the target's field. For the back button, search field and clear button, it also
 * sets a listener on that same looked-up view, built from this binder and the target. unbind only
 * nulls the fields and leaves the listeners attached.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * RSMSearchActivity$$ViewBinder class is the View binder class, which is used to bind View and set OnClickListener
 * for RSMSearchActivity class
 */
public class RSMSearchActivity$$ViewBinder<T extends RSMSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the ID is absent from source, and the quoted text names the
        // field in that error.
        target.mAssociateList = finder.castView((View) finder.findRequiredView(source, R.id.associateList, "field 'mAssociateList'"), R.id.associateList, "field 'mAssociateList'");
        // The same View instance is kept in view, so the cast field and the listener refer to one
        // widget.
        View view = (View) finder.findRequiredView(source, R.id.ib_back_btn, "field 'mBackBtn' and method 'onBackBtnClick'");
        target.mBackBtn = finder.castView(view, R.id.ib_back_btn, "field 'mBackBtn'");
        view.setOnClickListener(new SearchBackClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.edt_associate_search, "field 'mSearchAssociate' and method 'onEditTextClick'");
        target.mSearchAssociate = finder.castView(view, R.id.edt_associate_search, "field 'mSearchAssociate'");
        view.setOnClickListener(new SearchEditTextClickListener(this, target));
        target.mPageTitle = finder.castView((View) finder.findRequiredView(source, R.id.search_title, "field 'mPageTitle'"), R.id.search_title, "field 'mPageTitle'");
        target.mTableRow = finder.castView((View) finder.findRequiredView(source, R.id.tableRow, "field 'mTableRow'"), R.id.tableRow, "field 'mTableRow'");
        view = (View) finder.findRequiredView(source, R.id.searchClearBtn, "field 'mSearchClearBtn' and method 'onClearClick'");
        target.mSearchClearBtn = finder.castView(view, R.id.searchClearBtn, "field 'mSearchClearBtn'");
        view.setOnClickListener(new SearchClearClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mAssociateList = null;
        target.mBackBtn = null;
        target.mSearchAssociate = null;
        target.mPageTitle = null;
        target.mTableRow = null;
        target.mSearchClearBtn = null;
    }
}
