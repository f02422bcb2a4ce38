/*
 * Callback through which an implementer is asked to delete the entry at a given position.
 */
package com.valmeza.android.storemanager.preplan.Listners;

public interface RSMMeetingListner {
    void deleteData(int position);
}
