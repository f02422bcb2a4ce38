/*
 * Plain mutable holder: five string fields, each read and written through its own getter and
 * setter with no checks or conversions.
 */
package com.valmeza.android.storemanager.appointments.model;

import java.io.Serializable;

/**
 * Contact details of the customer of an appointment.
 */
public class RSMCustomerInformation implements Serializable {

    /**
     * No constructor sets these, so each stays null until its setter runs, and readers of any
     * getter must allow for null.
     */
    private String details;
    private String email;
    private String name;
    private String phone;
    private String promoCode;

    public String getDetails() {
        return details;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
