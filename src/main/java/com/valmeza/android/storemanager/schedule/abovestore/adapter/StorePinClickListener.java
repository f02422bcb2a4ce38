/*
 * Toggles a store row's pin icon between pin_off and pin_on and reports the new pinned state for
 * that store. The current state comes from the button's right compound drawable, compared with a
 * freshly loaded pin_off by ConstantState. The store key is taken from the adapter's shiftsByStore
 * key set at the position captured when the listener was built.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.valmeza.android.R;

class StorePinClickListener implements View.OnClickListener {
    final RSMAboveStoreOpenShiftStoresAdapter adapter;
    final com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreOpenShiftStoresAdapter.RSMViewHolder holder;
    final int position;

    StorePinClickListener(RSMAboveStoreOpenShiftStoresAdapter storesAdapter,
                          com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreOpenShiftStoresAdapter.RSMViewHolder viewHolder,
                          int itemPosition) {
        adapter = storesAdapter;
        holder = viewHolder;
        position = itemPosition;
    }

    @Override
    public void onClick(View view) {
        // Loaded only for the comparison; drawables from the same resource share a ConstantState,
        // so a match means the button currently shows pin_off.
        Drawable turnOffDrawable = ResourcesCompat.getDrawable(adapter.context.getResources(), R.drawable.pin_off, null);
        // index 2 is the right-hand compound drawable
        if (holder.btnStore.getCompoundDrawables()[2].getConstantState().equals(turnOffDrawable.getConstantState())) {
            holder.btnStore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pin_on, 0);
            // The key is picked by the map's iteration order, so position 1 selects the second
            // key; rows and keys line up only if that order matches the row order.
            adapter.storeClickListener.onStoreClickedForPining((String) adapter.shiftsByStore.keySet().toArray()[position], position, true);
        } else {
            // Any other right drawable, including pin_on, counts as pinned, so the click switches
            // it off and reports false.
            holder.btnStore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pin_off, 0);
            adapter.storeClickListener.onStoreClickedForPining((String) adapter.shiftsByStore.keySet().toArray()[position], position, false);
        }
    }
}
