package com.valmeza.android.storemanager.timecard.model;

import java.io.Serializable;

/**
 * One record of an associate's actual and scheduled time for a day. The manager summary asks for
 * these records but reads none of their fields.
 */
public class RSMTimecardDailyActualsData implements Serializable {
}
