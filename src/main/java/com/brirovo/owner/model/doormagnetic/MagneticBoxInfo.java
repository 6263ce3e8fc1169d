/*
 * Holds one gateway box mapped by Gson from the netId, netList, netName and netStatus keys, with
 * its devices kept as a list of MagneticDeviceInfo. Identity rests on gatewayId alone: equals and
 * hashCode both read only that field. Two boxes with the same id but different names, status or
 * devices therefore count as the same entry in sets, maps and list lookups.
 */
package com.brirovo.owner.model.doormagnetic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MagneticBoxInfo implements Serializable {

    /**
     * Server netId, and the only field used for equality and hashing.
     */
    @SerializedName("netId")
    private String gatewayId;
    @SerializedName("netList")
    private List<MagneticDeviceInfo> deviceInfos;
    @SerializedName("netName")
    private String netName;
    //0未绑定 1已绑定
    @SerializedName("netStatus")
    private String netStatus;

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public List<MagneticDeviceInfo> getDeviceInfos() {
        return deviceInfos;
    }

    public void setDeviceInfos(List<MagneticDeviceInfo> deviceInfos) {
        this.deviceInfos = deviceInfos;
    }

    /**
     * A null gatewayId equals only another null one: null vs "A" is false, while "A" vs "A" is
     * true.
     */
    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        if (this == o) {
            equals = true;
        } else if (o == null) {
            equals = false;
        } else if (!(o instanceof MagneticBoxInfo)) {
            equals = false;
        } else {
            MagneticBoxInfo cmp = (MagneticBoxInfo) o;
            if (gatewayId == null) {
                if (cmp.gatewayId != null) {
                    equals = false;
                } else {
                    equals = true;
                }
            } else {
                equals = this.gatewayId.equals(cmp.gatewayId);
            }

        }
        return equals;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which keeps hashing consistent with equals treating all null-id
        // boxes alike.
        return gatewayId == null ? 0 : gatewayId.hashCode();
    }

    public String getNetName() {
        return netName;
    }

    public void setNetName(String netName) {
        this.netName = netName;
    }

    public String getNetStatus() {
        return netStatus;
    }

    public void setNetStatus(String netStatus) {
        this.netStatus = netStatus;
    }
}
