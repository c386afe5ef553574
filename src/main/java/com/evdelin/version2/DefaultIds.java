/*
 * Holds the drawable id the detail screen falls back to without an image extra.
 */
package com.evdelin.version2;

public final class DefaultIds {
    public static final int defaultImageId;

    static {
        defaultImageId = R.drawable.motor_default;
    }

    public DefaultIds(){}
}
