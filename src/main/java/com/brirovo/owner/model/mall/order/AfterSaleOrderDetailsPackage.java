/*
 * Fixes JsonResult's payload type to AfterSaleOrderDetails for the after-sale detail response.
 */
package com.brirovo.owner.model.mall.order;

import com.brirovo.owner.model.JsonResult;

public class AfterSaleOrderDetailsPackage extends JsonResult<AfterSaleOrderDetails> {
}
