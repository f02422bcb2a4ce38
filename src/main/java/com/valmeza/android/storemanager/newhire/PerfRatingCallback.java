/*
 * Applies a performance-rating pick from the drop-down, showing the full label and storing its
 * leading number.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class PerfRatingCallback implements RSMDropDownList.RSMEmpCallbackInterface {

    final RSMNewHireContractInfoFragment fragment;

    PerfRatingCallback(RSMNewHireContractInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String string) {
        // The label must start with an integer then a space: "4 Strong" splits to "4" and stores
        // 4; a non-numeric start throws NumberFormatException after the label is shown.
        String[] splitStrings = string.split(" ");
        fragment.tv_perf_rating.setText(string);
        fragment.performanceRating = Integer.parseInt(splitStrings[0]);
    }
}
