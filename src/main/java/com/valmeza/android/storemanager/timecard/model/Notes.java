package com.valmeza.android.storemanager.timecard.model;

import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestNotesPostData;

/**
 * Body of a timecard note post: the same notes-only body the request screens send.
 */
public class Notes extends RSMRequestNotesPostData {
}
