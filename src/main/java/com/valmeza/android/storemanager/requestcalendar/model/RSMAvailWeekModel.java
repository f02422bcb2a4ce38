package com.valmeza.android.storemanager.requestcalendar.model;

import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.model.RSMAvailWeekModelPhone;

/**
 * The week of an availability request being submitted; the same model the phone screens use.
 */
public class RSMAvailWeekModel extends RSMAvailWeekModelPhone {
}
