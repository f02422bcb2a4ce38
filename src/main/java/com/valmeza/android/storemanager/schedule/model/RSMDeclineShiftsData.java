package com.valmeza.android.storemanager.schedule.model;

import java.io.Serializable;

/*
    Pojo class for Day Shift Decline details.
 */

public class RSMDeclineShiftsData implements Serializable {

}
