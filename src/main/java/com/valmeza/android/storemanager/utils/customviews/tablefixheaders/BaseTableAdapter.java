/*
 * Gives TableAdapter implementations observer support through one DataSetObservable: subclasses
 * call the notify methods after their data changes, and each registered observer receives
 * onChanged or onInvalidated.
 */
package com.valmeza.android.storemanager.utils.customviews.tablefixheaders;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class BaseTableAdapter implements TableAdapter {

	private final DataSetObservable observable = new DataSetObservable();

	public void notifyDataSetChanged() {
		observable.notifyChanged();
	}

	public void notifyDataSetInvalidated() {
		observable.notifyInvalidated();
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}
}
