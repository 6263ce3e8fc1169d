/*
 * Serializable holder for a supplier's id, its list of access URLs and the access type that
 * applies to them, with plain getters and setters and no checks.
 */
package com.brirovo.owner.model.washclothes;

import java.io.Serializable;
import java.util.ArrayList;

public class WashSupplier implements Serializable {
    /**
     * 供应商 URLs
     */
    private ArrayList<String> accessUrls;
    /**
     * 供应商 URLs 对应的访问类型
     */
    private String accessType;

    /**
     * 供应商 Id
     */
    private int id;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<String> getAccessUrls() {
        return accessUrls;
    }

    public void setAccessUrls(ArrayList<String> accessUrls) {
        this.accessUrls = accessUrls;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
