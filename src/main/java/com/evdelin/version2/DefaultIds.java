package com.evdelin.version2;

public final class DefaultIds {
    /**
     * The fallback drawable id that V2_MotorDetailActivity reads when "imageId" is missing.
     */
    public static final int defaultImageId;

    static {
        defaultImageId = 2131558416;
    }

    public DefaultIds(){}
}
