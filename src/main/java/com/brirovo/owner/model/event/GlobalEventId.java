package com.brirovo.owner.model.event;

/**
 * Global Event id.
 */
public class GlobalEventId {

    /** got a new box */
    public static final int MAGNETIC_NEW_BOX = 1;

    /** app came to foreground */
    public static final int APP_IN_FOREGROUND = 2;

    /** smart cat phone ring was not answered. */
    public static final int SMART_CAT_MISSED_CALL = 3;

    /**
     * Ids 1 to 5 must stay distinct. A new id should take 6 or later.
     */
    public static final int AUTH_CHANGED = 4;

    public static final int GET_VOICE_DETAIL = 5;

}
