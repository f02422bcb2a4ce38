package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

/**
 * This uses Guava's TypeToken, not Gson's. Subclassing keeps List<RSMDropDownModel> available at
 * runtime.
 */
class SwapDropDownListTypeToken extends TypeToken<List<RSMDropDownModel>> {
        private final RSMShiftDetailsSwapFragment swapFragment;

          SwapDropDownListTypeToken(RSMShiftDetailsSwapFragment swapFragmentObj) {
              swapFragment = swapFragmentObj;
          }
      }
