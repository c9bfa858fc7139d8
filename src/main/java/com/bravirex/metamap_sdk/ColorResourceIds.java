/*
 * Holds one colour id, whose value is whatever R.color assigns at build time.
 */
package com.bravirex.metamap_sdk;

/**
 * Colour ids copied from R.color under the same name.
 */
public final class ColorResourceIds {

    public static final int metamap_primary_text = R.color.metamap_primary_text;
}
