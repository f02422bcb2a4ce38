package com.valmeza.android.storemanager.roster.model;

/**
 * A code value with its display name, such as a department or staff group id and the name shown
 * for it.
 */
public class RSMCodeObj {

    private String value;

    private String name;

    public RSMCodeObj(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
