package com.brirovo.owner.model;

import android.text.TextUtils;

import com.alrebex.homeservice.thrift.TSupplier;
import com.ht.baselib.utils.GsonUtil;

import java.io.Serializable;

public class SupplierEntity implements Serializable {
    private int id;
    private String supplierName;
    private int isEnable;
    private String supplierCode;
    private String accessType;
    private String accessUrl;
    private String templateIds;
    private String customerTel;
    private String explainDescription;
    private AccessUrlEntity accessUrlEntity;
    private TemplateIdsEntity templateIdsEntity;

    public int getId() {
        return id;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getAccessType() {
        return accessType;
    }

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getTemplateIds() {
        return templateIds;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getExplainDescription() {
        return explainDescription;
    }

    public AccessUrlEntity getAccessUrlEntity() {
        return accessUrlEntity;
    }

    public void setAccessUrlEntity(AccessUrlEntity accessUrlEntity) {
        this.accessUrlEntity = accessUrlEntity;
    }

    public TemplateIdsEntity getTemplateIdsEntity() {
        return templateIdsEntity;
    }

    public void setTemplateIdsEntity(TemplateIdsEntity templateIdsEntity) {
        this.templateIdsEntity = templateIdsEntity;
    }

    /**
     * Copies a supplier from the home-service struct; the access URLs and template ids come as
     * JSON text and are parsed as RegionInfo does for the region list. Null gives null.
     */
    public static SupplierEntity parse(TSupplier supplier) {
        if (supplier == null) {
            return null;
        }
        SupplierEntity entity = new SupplierEntity();
        entity.id = supplier.getId();
        entity.supplierName = supplier.getSupplierName();
        entity.isEnable = supplier.getIsEnable();
        entity.supplierCode = supplier.getSupplierCode();
        entity.accessType = supplier.getAccessType();
        entity.accessUrl = supplier.getAccessUrl();
        entity.templateIds = supplier.getTemplateIds();
        entity.customerTel = supplier.getCustomerTel();
        entity.explainDescription = supplier.getExplainDescription();
        if (!TextUtils.isEmpty(entity.accessUrl)) {
            entity.accessUrlEntity = GsonUtil.jsonToBean(entity.accessUrl, AccessUrlEntity.class);
        }
        if (!TextUtils.isEmpty(entity.templateIds)) {
            entity.templateIdsEntity = GsonUtil.jsonToBean(entity.templateIds, TemplateIdsEntity.class);
        }
        return entity;
    }
}
