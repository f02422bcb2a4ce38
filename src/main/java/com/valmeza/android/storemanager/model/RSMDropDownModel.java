/*
 * Parcelable key/value entry with a flag marking it as a header row. writeToParcel and the Parcel
 * constructor must keep the same order (key, value, header byte), or fields are read into the
 * wrong slots. CREATOR delegates to a separate creator class in this package.
 */
package com.valmeza.android.storemanager.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RSMDropDownModel implements Parcelable {

    private String key;
    private String value;
    private boolean header;

    public RSMDropDownModel(String key, String value, boolean header) {
        this.key = key;
        this.value = value;
        this.header = header;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The creator lives in its own class and reaches the protected Parcel constructor through
     * package access.
     */
    public static final Parcelable.Creator<RSMDropDownModel> CREATOR = new RSMDropDownModelCreator();
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        // The flag is written as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.header ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must mirror the write order exactly; adding a field means adding it at the same
     * position in both methods.
     */
    protected RSMDropDownModel(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.header = in.readByte() != 0;
    }
}
