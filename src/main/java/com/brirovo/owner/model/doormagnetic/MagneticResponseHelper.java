/*
 * Treats a door magnetic response as successful only when it is non-null and its status equals 1.
 */
package com.brirovo.owner.model.doormagnetic;

import com.ht.htmanager.controller.model.DoorMagneticBaseModel;

public class MagneticResponseHelper {
    private static final int RESPONSE_OK = 1;
    public static final int STATUS_CODE_NOT_BIND = -1002;

    public static boolean isResponseOk(DoorMagneticBaseModel model) {
        return model != null &&
                model.getStatus() == RESPONSE_OK;
    }
}
