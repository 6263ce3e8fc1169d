/*
 * Groups everything shown for one after-sale order: the order itself, optional exchange and refund
 * parts, image URLs and an action list. Setters store the given references directly, so later
 * changes to a passed-in list show through the getters.
 */
package com.brirovo.owner.model.mall.order;

import java.io.Serializable;
import java.util.List;

public class AfterSaleOrderDetails implements Serializable {

    private AfterSaleOrderModel afterSaleOrder;

    private AfterSaleExchangeModel exchangeDetails;

    private AfterSaleRefundModel refundDetails;


    /**
     * Images are kept as bare URL strings rather than AfterSaleImgModel or AfterSaleOrderImgModel
     * objects, so image ids are not available from here.
     */
    private List<String> imgs;

    /**
     * The action list is exposed as the same List instance that was set; nothing here sorts or
     * copies it.
     */
    private List<AfterSaleOrderActionModel> actions;

    public AfterSaleOrderModel getAfterSaleOrder() {
        return afterSaleOrder;
    }

    public void setAfterSaleOrder(AfterSaleOrderModel afterSaleOrder) {
        this.afterSaleOrder = afterSaleOrder;
    }

    public AfterSaleExchangeModel getExchangeDetails() {
        return exchangeDetails;
    }

    public void setExchangeDetails(AfterSaleExchangeModel exchangeDetails) {
        this.exchangeDetails = exchangeDetails;
    }

    public AfterSaleRefundModel getRefundDetails() {
        return refundDetails;
    }

    public void setRefundDetails(AfterSaleRefundModel refundDetails) {
        this.refundDetails = refundDetails;
    }

    public List<AfterSaleOrderActionModel> getActions() {
        return actions;
    }

    public void setActions(List<AfterSaleOrderActionModel> actions) {
        this.actions = actions;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
