/*
 * Integer identifiers for data binding variables, numbered from zero.
 */
package com.app;

public class BR {
    public static final int _all = 0;

    public static final int clickListener = 1;
}
