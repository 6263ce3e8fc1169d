/*
 * Gson response for a single door magnetic box: status comes from DoorMagneticBaseModel and the
 * JSON "data" object is mapped into one MagneticBoxInfo.
 */
package com.brirovo.owner.model.doormagnetic;

import com.google.gson.annotations.SerializedName;
import com.ht.htmanager.controller.model.DoorMagneticBaseModel;

import java.io.Serializable;

public class BoxInfoResponse extends DoorMagneticBaseModel implements Serializable {

    @SerializedName("data")
    private MagneticBoxInfo magneticBoxInfo;

    public MagneticBoxInfo getMagneticBoxInfo() {
        return magneticBoxInfo;
    }

    public void setMagneticBoxInfo(MagneticBoxInfo magneticBoxInfo) {
        this.magneticBoxInfo = magneticBoxInfo;
    }
}
