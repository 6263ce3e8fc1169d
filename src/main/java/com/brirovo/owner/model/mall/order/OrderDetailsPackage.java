/*
 * Fixes JsonResult's payload type to OrderDetails for the order detail response.
 */
package com.brirovo.owner.model.mall.order;

import com.brirovo.owner.model.JsonResult;

public class OrderDetailsPackage extends JsonResult<OrderDetails> {
}
