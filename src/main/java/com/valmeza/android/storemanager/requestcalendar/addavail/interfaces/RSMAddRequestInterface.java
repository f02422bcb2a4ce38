package com.valmeza.android.storemanager.requestcalendar.addavail.interfaces;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailDetailsDisplayData;

/**
 * Classes that implements the interface can listen for the next button click of Addrequest.
 */
public interface RSMAddRequestInterface {
    /**
     * Receives the details entered on the add-request screen once the next button is clicked.
     */
    void onNextButtonClicked(RSMAvailDetailsDisplayData addRequestData);
    /**
     * Called instead of onNextButtonClicked when the next button is clicked but no request data is
     * passed on.
     */
    void onNextButtonClickedFail();
}
