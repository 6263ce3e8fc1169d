/*
 * Gson response listing door magnetic boxes: "data" maps to BoxListWrapper, whose "nets" array
 * holds the MagneticBoxInfo entries, so callers reach them through
 * getBoxListWrapper().getMagneticBoxInfos().
 */
package com.brirovo.owner.model.doormagnetic;

import com.google.gson.annotations.SerializedName;
import com.ht.htmanager.controller.model.DoorMagneticBaseModel;

import java.io.Serializable;
import java.util.List;

public class BoxListResponse extends DoorMagneticBaseModel implements Serializable {

    @SerializedName("data")
    private BoxListWrapper boxListWrapper;

    public BoxListWrapper getBoxListWrapper() {
        return boxListWrapper;
    }

    public void setBoxListWrapper(BoxListWrapper boxListWrapper) {
        this.boxListWrapper = boxListWrapper;
    }

    /**
     * Gson leaves either level null when "data" or "nets" is absent, so check both before
     * iterating.
     */
    public static class BoxListWrapper implements Serializable {

        @SerializedName("nets")
        private List<MagneticBoxInfo> magneticBoxInfos;

        public List<MagneticBoxInfo> getMagneticBoxInfos() {
            return magneticBoxInfos;
        }

        public void setMagneticBoxInfos(List<MagneticBoxInfo> magneticBoxInfos) {
            this.magneticBoxInfos = magneticBoxInfos;
        }
    }
}
