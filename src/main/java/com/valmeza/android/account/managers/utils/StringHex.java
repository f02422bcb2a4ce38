package com.valmeza.android.account.managers.utils;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Hex form of UTF-8 text, used for preference keys and file names and for account data.
 * toString reverses toHex, for example toHex("ab") gives "6162" and toString("6162") gives "ab".
 */
public final class StringHex {

    private StringHex() {
    }

    /**
     * Two uppercase hex digits per UTF-8 byte. A null value gives "".
     */
    public static String toHex(String value) {
        if (value == null) {
            return "";
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            int v = element & 0xff;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    /**
     * Reads text written by toHex; either letter case is accepted. A null value gives "", and text
     * that is not hex throws IllegalArgumentException.
     */
    public static String toString(String hex) {
        if (hex == null) {
            return "";
        }
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd length hex: " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex digit at " + (i * 2));
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
