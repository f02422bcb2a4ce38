/*
 * Describes what a fixed-header table needs from its data: row and column counts, cell views that
 * may reuse convertView, row heights, column widths, cell view types and observer registration.
 */
package com.valmeza.android.storemanager.utils.customviews.tablefixheaders;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface TableAdapter {
	int IGNORE_ITEM_VIEW_TYPE = -1;

	int getRowCount();
	int getColumnCount();

	View getView(int row, int column, View convertView, ViewGroup parent);
	int getHeight(int row);
	int getWidth(int column);

	int getItemViewType(int row, int column);
	int getViewTypeCount();

	void registerDataSetObserver(DataSetObserver observer);

	void unregisterDataSetObserver(DataSetObserver observer);
}
