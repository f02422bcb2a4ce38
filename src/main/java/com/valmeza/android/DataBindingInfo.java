package com.valmeza.android;

/**
 * Declares no members or behaviour of its own.
 */
public class DataBindingInfo {
}
