/*
 * Gson type token whose `getType()` returns the `RSMScheduleShiftsData` type, for Gson calls that
 * accept a `Type`. It keeps a reference to the swap fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class SwapShiftTypeToken extends TypeToken<RSMScheduleShiftsData> {
        private final RSMShiftDetailsSwapFragment swapFragment;

        SwapShiftTypeToken(RSMShiftDetailsSwapFragment swapFragmentObj) {
            swapFragment = swapFragmentObj;
        }
    }
