package com.valmeza.android.storemanager.preplan.model;

/*
*
* Context Call POST Body Parameters
*
* */
public class RSMGetPreplanContextPostBodyModel {
}
