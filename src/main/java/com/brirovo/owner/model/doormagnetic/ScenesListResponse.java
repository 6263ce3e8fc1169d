/*
 * Gson response for a box's scenes: "data" maps to SceneInfosWrapper, which holds the gateway id
 * from "netId" and the SceneInfo list from "scenesList".
 */
package com.brirovo.owner.model.doormagnetic;

import com.google.gson.annotations.SerializedName;
import com.ht.htmanager.controller.model.DoorMagneticBaseModel;

import java.io.Serializable;
import java.util.List;

public class ScenesListResponse extends DoorMagneticBaseModel implements Serializable {

    @SerializedName("data")
    private SceneInfosWrapper data;

    public SceneInfosWrapper getData() {
        return data;
    }

    public void setData(SceneInfosWrapper data) {
        this.data = data;
    }

    /**
     * gatewayId lets a caller match this reply to the MagneticBoxInfo with the same id. Gson
     * leaves either field null when its key is absent, so check it before use.
     */
    public static class SceneInfosWrapper implements Serializable {
        @SerializedName("netId")
        private String gatewayId;
        @SerializedName("scenesList")
        private List<SceneInfo> sceneInfoList;

        public String getGatewayId() {
            return gatewayId;
        }

        public void setGatewayId(String gatewayId) {
            this.gatewayId = gatewayId;
        }

        public List<SceneInfo> getSceneInfoList() {
            return sceneInfoList;
        }

        public void setSceneInfoList(List<SceneInfo> sceneInfoList) {
            this.sceneInfoList = sceneInfoList;
        }
    }
}
